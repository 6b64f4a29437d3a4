/*
 * Hosts the app's four main tabs in a non-swipeable ViewPager2 that the bottom navigation bar
 * drives. It also handles a pending scheme entity kept in HttpPreManage, and shows the privacy,
 * version, recommended-game and reserved-game dialogs that event buses and the view model request.
 * The tab index arrives as the IntentConfig.pos extra: initParam reads it and selectCurrentTab
 * applies it, and onNewIntent repeats both steps. A scheme passes through checkSchemeStatus, which
 * may ask the user to switch accounts, and then reaches handleScheme. handleScheme routes by type
 * and clears the shared HttpPreManage.schemeEntity once it acts on it. Dialog dismiss listeners
 * call viewModel.proceedToNext.
 */
package com.evretro.wbhd.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.entity.scheme.SchemeEntity
import app2.dfhondoctor.common.entity.user.User
import app2.dfhondoctor.common.entity.version.DownLoadEntity
import app2.dfhondoctor.common.entity.version.VersionEntity
import com.blankj.utilcode.util.GsonUtils
import com.example.module_welfare.WelfareHomeFragment
import com.evretro.components_login.ui.replace.bind.BindPhoneFragment
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.model.HttpPreManage
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.library_commonlogic.utils.SchemeUtils
import com.evretro.module_mine.ui.MineFragment
import com.evretro.module_mine.ui.platformcoin.MinePlatformCoinActivity
import com.evretro.module_mine.ui.savingcard.SavingCardActivity
import com.evretro.wbhd.R
import com.evretro.wbhd.databinding.ActivityMainBinding
import com.evretro.wbhd.ui.privacy.PrivacyDialog
import com.evretro.wbhd.ui.recommend.RecommendGameDialog
import com.evretro.wbhd.ui.reserve.ReserveGameDialog
import com.evretro.wbhd.ui.sdk.switchs.SwitchSdkAccountDialog
import com.evretro.wbhd.utils.EvreTroUtils
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_download.ui.version.VersionDialog
import com.wellatro.components_game.ui.gift.receive.GiftReceiveFragment
import com.wellatro.components_game.ui.voucher.receive.VoucherReceiverFragment
import com.wellatro.module_game.ui.GameHomeV2Fragment
import com.wellatro.module_recommend.ui.RecommendHomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.BaseVp2Adapter
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.ProjectInfoUtils

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * The order of this list sets page indices 0 to 3, and onNavItemSelected maps menu ids to
     * those indices by hand. Adding or reordering a tab means changing both places.
     */
    private val baseVp2Adapter by lazy {
        BaseVp2Adapter(mActivity, listOf(
            RecommendHomeFragment::class.java,
            GameHomeV2Fragment::class.java,
            WelfareHomeFragment::class.java,
            MineFragment::class.java
        ), null)
    }

    /**
     * Index into the bottom navigation menu, taken from the IntentConfig.pos extra with a default
     * of 0. selectCurrentTab uses it as a menu item position.
     */
    var pos = 0

    /**
     * Non-null only while a version dialog is showing. showVersionDialog uses it to avoid opening
     * a second dialog, and the dismiss listener sets it back to null.
     */
    private var versionDialog: VersionDialog? = null
    /**
     * Last version info given to showVersionDialog. The download-result observer reuses it,
     * because that event carries only the download state.
     */
    private var versionEntity: VersionEntity? = null

    /**
     * Time in milliseconds of the back press that last showed the quit toast. Starting at 0 means
     * the first press always shows the toast.
     */
    private var lastBackPressTime: Long = 0L

    override fun getViewModelInitializer(): ViewModelInitializer<MainViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(MainViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()

        // Passing 0 for both arguments turns off the transition animation.
        overridePendingTransition(0, 0)
        AppManager.getAppManager().finishOtherActivities(MainActivity::class.java)

        initBottomNavigation()
        selectCurrentTab()
        // Handles a scheme that was stored in HttpPreManage before this activity existed, after
        // the tabs are set up.
        checkSchemeStatus(HttpPreManage.schemeEntity)
    }

    override fun initParam() {
        super.initParam()
        // Reads whatever intent is current. onNewIntent calls setIntent first, so this picks up
        // the new extra.
        pos = intent.getIntExtra(IntentConfig.pos, 0)
    }

    override fun initVariableId(): Int {
        return 59
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The observation is sticky, so a popup config posted before this subscription still shows
        // the privacy dialog. Confirming the dialog saves that config's versionCode.
        LiveEventBusUtils.observePopupConfig().observeSticky(this) {
            PrivacyDialog(it, BindingCommand(BindingAction {
                ProjectInfoUtils.getInstance().savePrivacyCode(it.versionCode)
            })).show2(supportFragmentManager)
        }

        // 监听版本更新信息
        DownloadLiveEventBusUtils.downloadResultObservable().observe(mActivity, {
            // If a version dialog is already open, showVersionDialog only updates versionEntity,
            // so this download result does not reach a new dialog.
            showVersionDialog(versionEntity!!, it)
        })

        // A token scheme event re-runs the account check on whatever scheme HttpPreManage
        // currently holds.
        LiveEventBusUtils.observeForeverUntilDestroy(this, LiveEventBusUtils.observeTokenScheme(), {
            checkSchemeStatus(HttpPreManage.schemeEntity)
        })

        //登录成功的回调
        LiveEventBusUtils.observeForeverUntilDestroy(this, LiveEventBusUtils.observeLoginSuccess(), {
            val schemeEntity = HttpPreManage.schemeEntity
            // After login the scheme goes straight to handleScheme without the account check. The
            // field is then cleared even when a login-gated branch left it set.
            handleScheme(schemeEntity)
            HttpPreManage.schemeEntity = null
        })

        LiveEventBusUtils.observeJumpCategorizeId().observe(this) {
            //选中游戏首页
            binding.bottomNavigation.selectedItemId = R.id.navigation_game
        }

        viewModel.uiChangeObservable.versionEvent.observe(this, {
            // Only the second element of the event pair is used. A null download entity means no
            // download state is shown yet.
            showVersionDialog(it.second, null)
        })

        viewModel.uiChangeObservable.recommendGameEvent.observe(this) {
            RecommendGameDialog(it.second).setDismissListener {
                // Every popup's dismissal reports back through proceedToNext, the same as the
                // version dialog does.
                viewModel.proceedToNext()
            }.show2(supportFragmentManager)
        }

        viewModel.uiChangeObservable.reserveGameEvent.observe(this) {
            ReserveGameDialog(it.second).setDismissListener {
                viewModel.proceedToNext()
            }.show2(supportFragmentManager)
        }
    }

    /**
     * 检查账号状态
     *
     * @param schemeEntity     脚本实体
     */
    private fun checkSchemeStatus(schemeEntity: SchemeEntity?) {
        if (schemeEntity == null) return
        lifecycleScope.launch {
            val newUser = try {
                val userInfo = schemeEntity.userInfo
                val newUserStr = schemeEntity.data

                when {
                    // userInfo wins over data. A JSON parse failure becomes null through the
                    // catch, and the scheme is then handled without the account check.
                    !TextUtils.isEmpty(userInfo) -> GsonUtils.fromJson(userInfo, User::class.java)
                    !TextUtils.isEmpty(newUserStr) -> GsonUtils.fromJson(newUserStr, User::class.java)
                    else -> null
                }
            } catch (e: Exception) {
                null
            }

            delay(500)

            if (newUser == null || TextUtils.isEmpty(newUser.userId)) {
                handleScheme(schemeEntity)
                return@launch
            }

            val lastUserId = viewModel.model.user?.userId
            // A missing or empty stored user id also counts as a different account. For example,
            // if the stored id is "7" and the scheme's id is "42", the switch dialog is shown, and
            // handleScheme runs only from its callback.
            if (lastUserId.isNullOrEmpty() || lastUserId != newUser.userId) {
                // The dialog is attached to the activity on top, which may not be this one. If
                // that activity is not a FragmentActivity, the code falls through and handles the
                // scheme directly.
                val activity = AppManager.getAppManager().currentActivity()
                if (activity is FragmentActivity) {
                    SwitchSdkAccountDialog(newUser) {
                        handleScheme(schemeEntity)
                    }.show2(activity.supportFragmentManager)
                    return@launch
                }
            }
            handleScheme(schemeEntity)
        }
    }

    /**
     * 初始化底部导航栏
     */
    private fun initBottomNavigation() {
        // isUserInputEnabled is false, so swiping never changes the page; only the navigation bar
        // does.
        binding.viewpager.offscreenPageLimit = 5
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.adapter = baseVp2Adapter

        binding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu_main)
        // A null tint list keeps the icons' own colors instead of tinting them.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setOnItemSelectedListener {
            onNavItemSelected(it)
        }

        (binding.bottomNavigation.getChildAt(0) as ViewGroup).run {
            for (i in 0 until childCount) {
                getChildAt(i).setOnLongClickListener { onLongClick(it) }
            }
        }
    }

    /**
     * 切换导航栏
     */
    private fun onNavItemSelected(item: MenuItem): Boolean {
        // An unknown id leaves the page unchanged, but returning true still marks that item as
        // selected.
        when (item.itemId) {
            R.id.navigation_main -> {
                binding.viewpager.setCurrentItem(0, false)
            }

            R.id.navigation_game -> {
                binding.viewpager.setCurrentItem(1, false)
            }

            R.id.navigation_welfare -> {
                binding.viewpager.setCurrentItem(2, false)
            }

            R.id.navigation_mine -> {
                binding.viewpager.setCurrentItem(3, false)
            }
        }
        return true
    }

    //消费导航项的长按事件
    private fun onLongClick(view: View): Boolean {
        return true
    }

    private fun selectCurrentTab() {
        try {
            // getItem throws when pos is out of range. The empty catch then keeps the current
            // selection. Setting selectedItemId triggers onNavItemSelected, which changes the
            // page.
            val menuItem = binding.bottomNavigation.menu.getItem(pos)
            binding.bottomNavigation.selectedItemId = menuItem.itemId
        } catch (e: Exception) {
        }
    }

    /**
     * 处理跳转参数
     */
    private fun handleScheme(item: SchemeEntity?) {
        if (item == null) return
        // The SDK flow is started with the item's package name for every non-null item, before the
        // type is checked.
        EvreTroUtils.launchSdkFlowWithData(item.packageName, AppManager.getAppManager().currentActivity())
        // A branch clears HttpPreManage.schemeEntity once it acts. The login-gated types
        // (saving_card, vip_center, platform, get_token, game_supper_gift) keep it while logged
        // out, so the login-success observer can handle it later.
        when (item.type) {
            "saving_card" -> {
                if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
                    SavingCardActivity.start(mActivity)
                    HttpPreManage.schemeEntity = null
                }
            }

            "game_gift" -> {
                GiftReceiveFragment.start(mActivity, item.data)
                HttpPreManage.schemeEntity = null
            }

            "game_coupon" -> {
                VoucherReceiverFragment.start(mActivity, item.data)
                HttpPreManage.schemeEntity = null
            }

            "game_details" -> {
                ActivityManagerJumpImp.getInstance().openGameDetails(viewModel, item.data, false)
                HttpPreManage.schemeEntity = null
            }

            "switch_account" -> {
                HttpPreManage.schemeEntity = null
            }

            "point_sign" -> {
                val config = WebViewConfig().apply {
                    pageType = "pointStore"
                    ext = WebViewUtils.buildPageParamsByType(10)
                    isMargin = false
                }
                JsWebviewActivity.start(mActivity, config)
                HttpPreManage.schemeEntity = null
            }

            "vip_center" -> {
                if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
                    val config = WebViewConfig().apply {
                        pageType = "vip"
                        ext = WebViewUtils.buildPageParamsByType(6)
                        isMargin = false
                    }
                    JsWebviewActivity.start(mActivity, config)
                    HttpPreManage.schemeEntity = null
                }
            }

            "platform" -> {
                if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
                    MinePlatformCoinActivity.startActivity(mActivity)
                    HttpPreManage.schemeEntity = null
                }
            }

            "get_token" -> {
                if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
                    // Sends the current user's token back to the calling app, which is identified
                    // by the item's url and package name.
                    SchemeUtils.returnRefreshTokenToApp(item.url, item.packageName, viewModel.model.user!!.token)
                    HttpPreManage.schemeEntity = null
                }
            }

            "game_supper_gift" -> {
                if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
                    val config = WebViewConfig().apply {
                        pageType = "bonusPack"
                        ext = WebViewUtils.buildPageParamsByType(12)
                        isMargin = false
                    }
                    JsWebviewActivity.start(mActivity, config)
                    HttpPreManage.schemeEntity = null
                }
            }

            else -> {
                HttpPreManage.schemeEntity = null
            }
        }

        // After any scheme type, a user who has an id but no phone number is sent to the
        // bind-phone screen.
        viewModel.model.user?.also {
            if (!TextUtils.isEmpty(it.userId) && TextUtils.isEmpty(it.phone)) {
                BindPhoneFragment.start(mActivity)
            }
        }
    }

    /**显示版本更新窗口**/
    private fun showVersionDialog(versionEntity: VersionEntity?, entity: DownLoadEntity?) {
        // versionEntity is stored even when a dialog is already open and no new dialog is created.
        this.versionEntity = versionEntity
        if (versionDialog == null) {
            val dialog = VersionDialog(versionEntity, entity)
            dialog.setDismissListener {
                // Clearing the field lets the next call open a fresh dialog.
                versionDialog = null
                viewModel.proceedToNext()
            }
            dialog.show2(supportFragmentManager)
            versionDialog = dialog
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            // There is a 2000 ms window. A press at t=0 shows the toast, a press at t=1500 exits,
            // and a press at t=2500 would show the toast again. Returning true consumes the back
            // key in both cases.
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtils.showShort(resources.getString(R.string.quit_app))
                lastBackPressTime = currentTime
            } else {
                System.exit(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that initParam sees the new pos. The pending scheme is not
        // re-checked here.
        setIntent(intent)
        initParam()
        selectCurrentTab()
    }

    companion object {

        /**
         * Puts jumpPosition under IntentConfig.pos, which initParam reads back as the menu index.
         */
        fun start(
            context: Context,
            jumpPosition: Int = 0
        ) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(IntentConfig.pos, jumpPosition)
            context.startActivity(intent)
        }

        /**
         * Same extra as start, passed as a Bundle through the view model's startActivity.
         */
        fun startFromViewModel(
            viewModel: BaseViewModel<*>,
            jumpPosition: Int = 0,
        ) {
            val bundle = Bundle().apply {
                putInt(IntentConfig.pos, jumpPosition)
            }
            viewModel.startActivity(MainActivity::class.java, bundle)
        }
    }
}
