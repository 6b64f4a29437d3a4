/*
 * Drives a refund screen for one game: it loads the game's details and refund details by gameId,
 * turns them into a status code, lists charge records, and lets the user request a one-time
 * refund, launch the game or open a rules web page. gameId and packageName come from the launch
 * bundle in init, which then calls resetData. resetData runs both requests one after the other in
 * a single coroutine. The refund-details result is applied second, so it can raise status to 3
 * over the value taken from game details. refundCommand asks for confirmation in a dialog before
 * refundApply sends the request and shows a notice dialog.
 */
package com.wellatro.components_game.ui.safe

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.game.reliable.ChargeEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity
import com.blankj.utilcode.util.AppUtils
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.wellatro.components_game.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.ext.packages.getPackageNames
import me.goldze.mvvmhabit.info.InfoController
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class SafePlayViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model) {
    /**
     * Only ChargeEntity items get a layout, item_list_recharge_small, with the item bound to
     * BR.entity. clearExtras runs first so extras set for an earlier item are not carried into
     * this one.
     */
    var itemBinding: ItemBinding<Any> = ItemBinding.of<Any> { itemBinding, position, item ->
        itemBinding.clearExtras()
        if (item is ChargeEntity) {
            itemBinding.set(
                BR.entity,
                R.layout.item_list_recharge_small
            )
        }
    }

    /**
     * Both stay empty unless a bundle is passed. gameId goes into every request, and packageName
     * decides what playCommand launches.
     */
    var gameId = ""
    var packageName = ""

    //game details entity
    var gameDetails = ObservableField<ReliableGameDetailsEntity>()
    var refundDetails = ObservableField<ReliableGameRefundDetailsEntity>()

    /**
     * Backs the list that itemBinding renders, and is refilled on each resetData.
     */
    val chargeItems = ObservableArrayList<ChargeEntity>()
    //状态 0:首充时间为空  1:首充时间不为空  2:可退订  3:申请成功
    val status = ObservableInt()

    var uiChangeLiveData = UIChangeObservable()

    class UIChangeObservable

    init {
        setTitleText("放心玩")
        setRightText("规则")
        // packageName is read from the IntentConfig.nickName key. The "" defaults keep both fields
        // non-null when a key is absent.
        bundle?.let {
            gameId = it.getString(IntentConfig.id, "")
            packageName = it.getString(IntentConfig.nickName, "")
        }
        resetData()
    }

    override fun resetData() {
        super.resetData()
        viewModelScope.launch {
            val detailsEntity = handleRequest({
                model.getReliableGameDetails(gameId)
            }, getUC())
            // A null result skips this block, so gameDetails and status keep their earlier values.
            detailsEntity?.let {
                gameDetails.set(it)
                if (it.isCanRefund) {
                    status.set(2)
                } else {
                    // The == true check makes a null firstChargeTime count as empty: null or ""
                    // gives 0, and any other text gives 1.
                    status.set(if (it.firstChargeTime?.isNotEmpty() == true) 1 else 0)
                }
            }
            // This request starts only after the details request finishes, so status 3 set here
            // overrides 2, 1 or 0. For example, isCanRefund false with a firstChargeTime first
            // gives 1, then isHasRefund true turns it into 3.
            val refundDetailsEntity = handleRequest({
                model.getReliableGameRefundDetails(gameId)
            }, getUC())
            refundDetailsEntity?.let {
                refundDetails.set(it)
                if (it.isHasRefund) {
                    status.set(3)
                }
                // The list is cleared before adding so a reload does not duplicate entries. An
                // absent or empty chargeList leaves it empty.
                chargeItems.clear()
                it.chargeList?.let { list ->
                    if (list.isNotEmpty()) {
                        chargeItems.addAll(list)
                    }
                }
            }
        }
    }

    fun refundApply() {
        viewModelScope.launch {
            val refundInfo = handleRequest({
                model.getReliableGameRefundApply(gameId)
            }, getUC())
            // refundCoin and refundTime are copied into the refundInfo already held by
            // refundDetails, which is changed in place. If refundDetails or its refundInfo is
            // null, the copy is skipped but status still becomes 3.
            refundInfo?.let {
                val details = refundDetails.get()
                details?.refundInfo?.let { info ->
                    info.refundCoin = it.refundCoin
                    info.refundTime = it.refundTime
                }
                status.set(3)
                val params = InfoController.InfoParams()
                params.setTitle("当前小号正在进行回收，您的游戏账号将会被强制下线")
                params.setCancelText("")
                params.setConfirmText("我知道了")
                params.setListener(object : InfoListenerAdapter() {
                    public override fun onConfirm(dialog: InfoDialog?, isOk: Boolean, msg: String?) {
                        dialog?.dismissAllowingStateLoss()
                    }
                })
                showInfoDialog(params)
            }
        }
    }



    /**
     * Opens the rules page in a web view, identified by the page type "safePlay".
     */
    override fun onRightTextClick() {
        super.onRightTextClick()
        val config = WebViewConfig()
        config.pageType = "safePlay"
        config.title = "放心玩"
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }

    //已安装则启动 packageName 对应的应用
    var playCommand: BindingCommand<Any?> = BindingCommand<Any?>(BindingAction {
        // The installed-package list is read on IO, and the app is launched back on Main.
        // packageName must be among the installed packages.
        viewModelScope.launch(Dispatchers.IO) {
            val installedPackages = application.getPackageManager().getPackageNames()
            val installed = installedPackages.contains(packageName)
            withContext(Dispatchers.Main) {
                if (installed) {
                    AppUtils.launchApp(packageName)
                } else {
                    // When the package is not among the installed ones, the screen closes instead
                    // of launching anything.
                    finish()
                }
            }
        }
    })

    var refundCommand: BindingCommand<Any?> = BindingCommand<Any?>(BindingAction {
        // A refund needs loaded game details. Without them a toast is shown and no dialog opens.
        if (gameDetails.get() == null) {
            ToastUtils.showShort("数据异常...")
            return@BindingAction
        }
        val params = InfoController.InfoParams()
        params.setTitle("当前游戏仅有1次退还机会，退还后小号将被回收")
        params.setListener(object : InfoListenerAdapter() {
            public override fun onConfirm(dialog: InfoDialog?, isOk: Boolean, msg: String?) {
                dialog?.dismissAllowingStateLoss()
                // refundApply runs only when the dialog reports isOk as true. Otherwise the dialog
                // is just dismissed and no request is sent.
                if (isOk) {
                    refundApply()
                }
            }
        })
        showInfoDialog(params)
    })
}
