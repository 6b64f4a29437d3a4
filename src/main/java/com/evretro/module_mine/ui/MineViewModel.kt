/*
 * Backs the profile screen: it holds the user's VIP details and the platform-coin and voucher
 * summary texts as observable fields, and exposes binding commands that open the related pages.
 * Six of the page openers run only when the user is logged in. Each resume of the lifecycle owner
 * and each login-success event calls resetData. resetData cancels any pending refresh, waits 100
 * ms and checks the stored token. With a token it fetches user info and the summary in two
 * separate coroutines; without one it clears the VIP info and shows zero counts.
 */
package com.evretro.module_mine.ui

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.model.HttpPreManage
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.module_mine.ui.edit.name.MineEditFragment
import com.evretro.module_mine.ui.platformcoin.MinePlatformCoinActivity
import com.evretro.module_mine.ui.setup.SetUpFragment
import com.wellatro.components_download.ui.manage.home.DownManageHomeActivity
import com.wellatro.components_game.ui.gift.MineGiftListFragment
import com.wellatro.components_game.ui.voucher.MineVoucherHomeActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class MineViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : BaseViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model) {

    /**
     * Pending job from resetData, kept so that a newer call can cancel it; it covers only the
     * delay and token check, not the fetches it starts.
     */
    private var refreshJob: Job? = null

    //平台币
    val platformCoinsText = ObservableField<CharSequence>("")

    //代金券
    val couponCountText = ObservableField<CharSequence>("")

    /**
     * Null means no user data is shown; copyUsername does nothing then, and resetData resets it to
     * null when there is no token.
     */
    val vipInfo = ObservableField<MineVipInfoFillEntity>()
    /**
     * True only until the first fetchUserInfo run, which uses it to show the locally stored user
     * before the network reply arrives.
     */
    private var firstLoad = false

    /**
     * Observers are registered before firstLoad is set, so the first refresh they trigger still
     * sees firstLoad as true.
     */
    init {
        registerObservers()
        firstLoad = true
    }


    val copyUsernameCommand = BindingCommand<Any?>(BindingAction {
        copyUsername()
    })
    // 平台币页面入口
    var platformCoinCommand = BindingCommand<Any?>(BindingAction {
        openPlatformCoin()
    })
    // 代金券列表入口
    var voucherCommand = BindingCommand<Any?>(BindingAction {
        openVoucher()
    })
    // 编辑页面入口
    var editCommand = BindingCommand<Any?>(BindingAction {
        openEdit()
    })
    var savingCardCommand = BindingCommand<Any?>(BindingAction {
        openSavingCard()
    })
    // 下载管理入口
    var downloadCommand = BindingCommand<Any?>(BindingAction {
        openDownloadManager()
    })
    // 礼包列表入口
    var giftCommand = BindingCommand<Any?>(BindingAction {
        openGiftList()
    })
    var contactServiceCommand = BindingCommand<Any?>(BindingAction {
        openCustomerService()
    })
    // 帮助与反馈
    var helpCommand = BindingCommand<Any?>(BindingAction {
        openHelpFeedback()
    })
    // 设置入口
    var setUpCommand = BindingCommand<Any?>(BindingAction {
        openSetUp()
    })
    // VIP入口
    var vipCommand = BindingCommand<Any?>(BindingAction {
        openVip()
    })

    /**
     * When the user is not logged in, this opener and the others guarded by isLoggedIn simply
     * return without opening anything.
     */
    fun openGiftList() {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            MineGiftListFragment.start(mViewModel)
        }
    }

    //帮助与反馈
    fun openHelpFeedback() {
        // No login check here; the web page shown is chosen by pageType, with the title set
        // explicitly.
        val config = WebViewConfig()
        config.title = "帮助与反馈"
        config.pageType = "help"
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }

    fun openPlatformCoin() {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            MinePlatformCoinActivity.startFromViewModel(mViewModel)
        }
    }

    fun openSavingCard() {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            ActivityManagerJumpImp.getInstance().openSavingCard(mViewModel)
        }
    }

    fun openCustomerService() {
        HttpPreManage.openVipContact()
    }

    fun openSetUp() {
        SetUpFragment.start(mViewModel)
    }

    fun openVip() {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            // Opens the VIP web page without margins; its extra page parameters come from
            // WebViewUtils for the given type argument.
            val config = WebViewConfig()
            config.pageType = "vip"
            config.ext = WebViewUtils.buildPageParamsByType(6)
            config.isMargin = false
            JsWebviewActivity.startFromViewModel(mViewModel, config)
        }
    }

    fun openVoucher() {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            MineVoucherHomeActivity.start(mViewModel)
        }
    }

    /**
     * Returns quietly when no VIP info has been loaded, so the toast only appears after a real
     * copy.
     */
    fun copyUsername() {
        val currentVipInfo = vipInfo.get() ?: return
        ClipboardUtils.copyText(currentVipInfo.username)
        ToastUtils.showShort("复制成功")
    }

    fun openEdit() {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            MineEditFragment.start(mViewModel)
        }
    }


    fun openDownloadManager() {
        DownManageHomeActivity.start(mViewModel)
    }


    /**
     * If a resume and a login-success event arrive within 100 ms, the first job is cancelled
     * during its delay and only one pair of fetches runs. A null or empty token leads to vipInfo
     * null and both counts shown as "0".
     */
    override fun resetData() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            delay(100)
            val token = model.token
            if (token.isNullOrEmpty()) {
                vipInfo.set(null)
                updateSummaryTexts("0", "0")
                return@launch
            }
            // Both fetches are launched on viewModelScope rather than as children of refreshJob,
            // so cancelling refreshJob after this point does not stop them.
            fetchUserInfo()
            fetchUserSummary()
        }
    }

    fun registerObservers() {
        // Every ON_RESUME, including returning from any page opened here, triggers a full refresh.
        lifecycleOwner().getLifecycle().addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (Lifecycle.Event.ON_RESUME == event) {
                    resetData()
                }
            }
        })
        LiveEventBusUtils.observeLoginSuccess()
            .observe(lifecycleOwner(), Observer {
               resetData()
            })
    }

    /**
     * Refreshes the user first; only when that returns non-null is the user saved and the VIP info
     * requested. If the user refresh returns null, vipInfo keeps its previous value.
     */
    private fun fetchUserInfo() {
        viewModelScope.launch {
            if(firstLoad){
                //优先先显示数据
                vipInfo.set(CommonApiUtils.buildVipInfoFill(model.getUser(),null))
                firstLoad = false
            }
            // The VIP info result may be null; buildVipInfoFill receives it as it is, just as it
            // receives null on the first local fill.
            val user = handleRequest({ model.refreshUser() })
            if (user != null) {
                CommonApiUtils.saveUserInfo(user)
                val myVipInfo = handleRequest({ model.getMyVipInfo() })
                vipInfo.set(CommonApiUtils.buildVipInfoFill(user, myVipInfo))
            }
        }
    }

    /**
     * When the summary request returns null, the previously shown texts stay; the coupon count is
     * turned into a string before formatting.
     */
    private fun fetchUserSummary() {
        viewModelScope.launch {
            val userSummary = handleRequest({ model.getUserSummary() })
            if (userSummary != null) {
                updateSummaryTexts(userSummary.platformCoins, userSummary.couponCount.toString())
            }
        }
    }


    /**
     * Each SpanUtils setter styles the segment appended just before it, so only the number is bold
     * at 20 sp and the label after the line break keeps the default style; the coin value also
     * passes through formatYuan, for example "0" from resetData.
     */
    private fun updateSummaryTexts(platformCoins: String, couponCount: String) {
        platformCoinsText.set(
            SpanUtils()
                .append(DatabindingUtils.formatYuan(platformCoins))
                .setBold()
                .setFontSize(20, true)
                .append("\n平台币")
                .create()
        )
        couponCountText.set(
            SpanUtils()
                .append(couponCount)
                .setBold()
                .setFontSize(20, true)
                .append("\n代金券")
                .create()
        )
    }


}
