/*
 * Runs the login screen. start and startFromModel close any existing LoginActivity before opening
 * a fresh one, and initComponents builds the agreement line with two tappable links.
 * initViewObservable wires the view model's agreement event to LoginAgreementDialog, and it closes
 * the screen after a login success event. Agreeing in the dialog sets
 * LoginViewModel.privacyAgreed, the flag that checkPrivacyAgreed reads.
 */
package com.evretro.components_login.ui.login

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.utils.CommonUtils
import com.blankj.utilcode.util.SpanUtils
import com.evretro.components_login.R
import com.evretro.components_login.databinding.ActivityLoginBinding
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.spannable.MyLinkMovementMethod
import me.goldze.mvvmhabit.utils.spannable.NoRefCopySpan

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    companion object {
        fun start(context: Context) {
            // The existing instance is finished before the new one starts, so an older login
            // screen is not left underneath the new one.
            AppManager.getAppManager().finishActivity(LoginActivity::class.java)

            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }

        fun startFromModel(model: BaseViewModel<*>) {

            AppManager.getAppManager().finishActivity(LoginActivity::class.java)
            model.startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Builds the tap handler for one agreement link: true opens the privacy page and false opens
     * the user page, both through WebViewUtils.getPageUrl and CommonUtils.openUrl with this
     * activity.
     */
    fun getClickableSpan(privacy: Boolean): ClickableSpan {
        return object : NoRefCopySpan() {
            override fun onClick(widget: View) {
                if (privacy) {
                    CommonUtils.openUrl(mActivity, WebViewUtils.getPageUrl("privacy"))
                } else {
                    CommonUtils.openUrl(mActivity, WebViewUtils.getPageUrl("user"))
                }

            }

        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<LoginViewModel>? {
        return null
    }

    override fun initComponents() {
        super.initComponents()
        // Passing 0, 0 turns off the transition animation for this screen.
        overridePendingTransition(0, 0)

        //点击超链接
        binding.tvXieyi.movementMethod = MyLinkMovementMethod()
        // Each setForegroundColor and setClickSpan call applies to the segment appended just
        // before it, so only the two bracketed titles are colored and tappable, and the leading
        // text stays plain.
        binding.tvXieyi.setText(
            SpanUtils()
                .append("已阅读并同意")
                .append("《用户协议》").setForegroundColor(Utils.getColor3(R.color.color_main))
                .setClickSpan(getClickableSpan(false))
                .append("《隐私政策》").setForegroundColor(Utils.getColor3(R.color.color_main))
                .setClickSpan(getClickableSpan(true))
                .create()
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.agreementEvent.observe(this, {
            LoginAgreementDialog(BindingCommand {
                viewModel.privacyAgreed.set(true)
            }).show2(supportFragmentManager)
        })
        // On login success the screen waits 300 ms inside lifecycleScope before finishing; that
        // coroutine is cancelled if the activity is destroyed first.
        LiveEventBusUtils.observeLoginSuccess().observe(this, {
            lifecycleScope.launch {
                delay(300)
                finish()
            }
        })
    }
}
