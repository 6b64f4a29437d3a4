/*
 * Handles an incoming deep link and then closes itself. It first sets AutoSize's screen size so
 * that the short side is the width, then reads the intent's data URI. When the URI carries the
 * expected marker, its JSON data parameter is parsed into a SchemeEntity and passed to
 * handleSchemeEntity. The activity finishes at once unless that call returns true. In the true
 * case, the view model's saveUserInfo runs, and the activity closes only when it fires
 * finishEvent. The activity observes that event from initViewObservable until onDestroy.
 */
package com.evretro.wbhd.ui.h5

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.entity.scheme.SchemeEntity
import com.blankj.utilcode.util.EncodeUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.model.HttpPreManage
import com.evretro.library_commonlogic.utils.SchemeUtils
import com.evretro.wbhd.app.XApplication
import com.evretro.wbhd.databinding.ActivitySchemeBinding
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.StringUtils
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.ScreenUtils
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.SchemeKey
import xm.xxg.http.data.DemoRepository

class XmSchemeActivity : BaseActivity<ActivitySchemeBinding, XmSchemeViewModel>() {

    /**
     * Kept in a field so that onDestroy can remove the same instance that was registered with
     * observeForever.
     */
    val finishObserver = Observer<Any> { o -> finishActivity(o) }

    private fun finishActivity(o: Any?) {
        finish()
    }

    override fun getViewModelInitializer(): ViewModelInitializer<XmSchemeViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(XmSchemeViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()
        val screenSize = ScreenUtils.getScreenSize(application) // 获取屏幕宽高
        val width: Int = screenSize[0]
        val height: Int = screenSize[1]
        // The short side always becomes AutoSize's width and the long side its height, whatever
        // the orientation. For example, a 2400x1080 landscape screen gives min 1080 and max 2400.
        val min: Int = if (width > height) {
            height
        } else {
            width
        }
        val max: Int = if (width > height) {
            width
        } else {
            height
        }
        AutoSizeConfig.getInstance().screenWidth = min
        AutoSizeConfig.getInstance().screenHeight = max
        // Runs after both sizes are set, so the global density is converted using the
        // orientation-independent values.
        AutoSize.autoConvertDensityOfGlobal(this)
        KLog.i(
            "AndroidAutoSize",
            "......  ?? " + AutoSizeConfig.getInstance().screenHeight + "   " + AutoSizeConfig.getInstance().screenWidth + "  \n " + screenSize[0] + "   " + screenSize[1] + "  "
        )
        // Only handleSchemeEntity can set this to true. A missing URI, a wrong marker, or any
        // exception thrown during parsing leaves it false, and the activity finishes.
        var success = false
        try {
            val dataUri = intent.data
            KLog.d("----  " + dataUri + "    ")
            if (dataUri != null) {
                // Only links whose PARAMS_KEY query value equals this exact literal go on to
                // parsing.
                if ("evreTro" == dataUri.getQueryParameter(SchemeKey.PARAMS_KEY)) {
                    //合法参数
                    val dataJsonString: String =
                        getSchemeParam(dataUri, SchemeKey.DATA_KEY)
                    val schemeEntity: SchemeEntity = SchemeUtils.parseScheme(dataJsonString)
                    //获取到参数则进行接口调用获取token等
                    success = handleSchemeEntity(schemeEntity)
                }
            }
        } catch (e: Exception) {
            KLog.d("------   " + e.message)
        }
        if (!success) {
            finish()
        }
    }

    fun getSchemeParam(dataUri: Uri, key: String): String {
        // Returns an empty string when the key is absent, so callers never receive null.
        val param: String = dataUri.getQueryParameter(key) ?: ""
        return if (TextUtils.isEmpty(param)) "" else param
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // observeForever is not bound to the lifecycle, so the removal in onDestroy is what
        // detaches it.
        viewModel.uiChangeObservable.finishEvent.observeForever(finishObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.uiChangeObservable?.finishEvent?.removeObserver(finishObserver)
    }

    /**
     * Returns true only for "get_token" when the repository already holds a non-empty token. Every
     * other valid entity posts to the token-scheme bus and returns false, so the activity
     * finishes.
     */
    fun handleSchemeEntity(entity: SchemeEntity?): Boolean {
        if (entity != null && !TextUtils.isEmpty(entity.type)) {
            if (!StringUtils.isAnyEmpty(entity.url)) {
                // The URL is decoded before the entity is stored, so later readers of
                // HttpPreManage see the decoded form.
                entity.url = EncodeUtils.urlDecode(entity.url)
            }
            // Stored before the project-enabled check, so the entity stays set even when the
            // method returns false.
            HttpPreManage.schemeEntity = entity
            if (!XApplication.getInstance().isProjectEnabled()) {
                return false
            }
            val repository: DemoRepository =
                AppViewModelFactory.getInstance().getRepository()

            // The listed types have empty branches, so they reach the bus post exactly as unlisted
            // types do. "get_token" without a token does the same.
            when (entity.type) {
                "get_token" -> {//获取用户信息
                    if (!TextUtils.isEmpty(repository.token)) {
                        //用户登录过,则获取用户信息刷新token
                        viewModel.saveUserInfo(entity)
                        return true
                    }
                }

                "refresh_token", "saving_card", "open_app", "game_coupon",
                "switch_account", "vip_center", "game_gift",
                "platform" -> {
                }
            }
            // 其余情况发送通知
            LiveEventBusUtils.observeTokenScheme().post(1)
        }
        return false
    }
}
