/*
 * Drives account cancellation. It builds agreement text that links to the cancellation terms page
 * and lets confirmation through only when agreeChecked is set. It then calls deleteAccount in
 * viewModelScope; on success it logs out and raises cancelSuccess. jumpCommand separately opens a
 * main tab.
 */
package com.evretro.components_login.ui.logoff

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.blankj.utilcode.util.SpanUtils
import com.evretro.components_login.R
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.spannable.NoRefCopySpan
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class LogOffViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model) {

    init {
        setTitleText("注销账号")
    }

    /**
     * Declared before the second init block, which writes to it, because Kotlin runs initializers
     * in source order.
     */
    val agreementText: ObservableField<CharSequence> = ObservableField("")
    // 同意协议勾选状态
    val agreeChecked = ObservableBoolean(false)
    init {
        // 初始化协议文本
        val spannableAgreement = SpanUtils()
            .append("我已阅读")
            .append("《注销协议》")
            .setForegroundColor(Utils.getColor3(R.color.color_auxiliary_blue))
            .setClickSpan(object :NoRefCopySpan(){
                override fun onClick(widget: View) {
                    // this@LogOffViewModel is needed here because a bare this would be the span
                    // object.
                    JsWebviewActivity.startFromViewModel(this@LogOffViewModel.mViewModel, WebViewConfig().apply {
                        title = "注销协议"
                        pageType = "logOff"
                    })
                }
            })
            .create()
        agreementText.set(spannableAgreement)

    }
    var jumpCommand:BindingCommand<Any> = BindingCommand(BindingAction {
        jumpToPage()
    })
    fun jumpToPage(){
        ActivityManagerJumpImp.getInstance().openMainTab(this.mViewModel,0)
    }
    // 注销成功状态
    val cancelSuccess = ObservableBoolean(false)

    // 确认注销按钮点击命令
    val confirmCommand: BindingCommand<Any> = BindingCommand(BindingAction {
        onConfirmClick()
    })

    private fun onConfirmClick() {
        // Confirming with the box unticked only shows a toast and sends no request.
        if (!agreeChecked.get()) {
            ToastUtils.showShort("请先阅读并同意《注销协议》")
        } else {
            // 调用注销接口
            accountCancellation()
        }
    }

    fun accountCancellation() {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            // Logout runs before cancelSuccess is set, and neither happens unless handleRequest
            // reports success.
            handleRequest(
                block = { model.deleteAccount() },
                uc = getUC(),
                onSuccess = { resp ->
                    ActivityManagerJumpImp.getInstance().logout(true)
                    cancelSuccess.set(true)
                }
            )
        }
    }

}
