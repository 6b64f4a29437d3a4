/*
 * Shows a modal agreement prompt with the user and privacy agreement links. Tapping OK runs the
 * command supplied by the caller and then dismisses the dialog, while the close icon only
 * dismisses it. LoginActivity passes a command that marks privacy as agreed.
 */
package com.evretro.components_login.ui.login

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.utils.CommonUtils
import com.blankj.utilcode.util.SpanUtils
import com.evretro.components_login.R
import com.evretro.components_login.databinding.LayoutOneKeyPrivacyBinding
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.spannable.MyLinkMovementMethod
import me.goldze.mvvmhabit.utils.spannable.NoRefCopySpan

class LoginAgreementDialog(command : BindingCommand<BindingAction>):
    BaseDialog<LayoutOneKeyPrivacyBinding, BaseViewModel<*>>() {

    /**
     * The command is held as a nullable var and invoked with ?.execute(), so setting it to null
     * makes OK simply close the dialog.
     */
    var command: BindingCommand<BindingAction>? = command

    override fun initComponents() {
        super.initComponents()
        setOutCancel(false)
        binding.layoutFrame.background = ColorDrawable(Utils.getColor3(R.color.transparent))
        // Without a link movement method on tvMsg, the clickable spans built below would not
        // respond to taps.
        binding.tvMsg.movementMethod = MyLinkMovementMethod.getInstance()
        binding.tvMsg.text = SpanUtils()
            .append("请阅读并同意")
            .append("《用户协议》").setClickSpan(object : NoRefCopySpan() {
                override fun onClick(widget: View) {
                    CommonUtils.openUrl(context, WebViewUtils.getPageUrl("user"))
                }
            })
            .append("《隐私政策》").setClickSpan(object : NoRefCopySpan() {
                override fun onClick(widget: View) {
                    CommonUtils.openUrl(context, WebViewUtils.getPageUrl("privacy"))
                }
            })
            .create()

        binding.tvOk.setOnClickListener {
            // The command runs before dismissal, so the caller's state, such as privacyAgreed, is
            // already updated when the dialog closes. dismissAllowingStateLoss avoids a state-loss
            // exception if the host has already saved its state.
            command?.execute()
            dismissAllowingStateLoss()
        }
        // The close icon skips the command, which leaves the caller's agreement state unchanged.
        binding.ivClose.setOnClickListener{
            dismissAllowingStateLoss()
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<*>>? {
        return null
    }
}
