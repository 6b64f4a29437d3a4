/*
 * Drives SMS-code login on top of BaseCodeViewModel, which supplies the code field, countdown and
 * send flow through the overridden hooks. A successful send caches the phone and send time. On
 * creation that cache restores the remaining countdown and phone, so reopening the screen resumes
 * the wait. Login validates the input, requires the parent's privacy consent, logs in, saves the
 * user, refreshes the user record and finishes. bindParentViewModel must come first; without it
 * both sending and login are refused.
 */
package com.evretro.components_login.ui.login.phone

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.login.LoginCodeCacheEntity
import com.evretro.components_login.base.BaseCodeViewModel
import com.evretro.components_login.ui.login.LoginViewModel
import com.evretro.library_commonlogic.utils.CommonApiUtils
import kotlin.math.max
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.RegexUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class LoginPhoneViewModel(
    application: Application,
    savedStateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : BaseCodeViewModel(application, savedStateRegistryOwner, bundle, model) {

    var parentViewModel: LoginViewModel? = null
    val phoneNumber = ObservableField<String>("")
    val loginCommand = BindingCommand<BindingAction>(BindingAction { onLoginClick() })

    init {
        val loginCodeCache = model.getLoginCodeCache()
        if (loginCodeCache != null) {
            // Seconds left equals totalCountdown minus whole seconds since the cached send,
            // clamped at zero. With totalCountdown 60 and a send 45 s ago, 15 remains; after 75 s
            // it is 0.
            val countdown = max(totalCountdown - (System.currentTimeMillis() - loginCodeCache.codeTime) / 1000, 0)
            this.countdown.set(countdown.toInt())
            // The phone is restored only while the wait is still running, so an expired cache
            // leaves the field empty.
            if (this.countdown.get() > 0){
                phoneNumber.set(loginCodeCache.phone)
            }
        }
        startCountdown()
    }

    private fun onLoginClick() {
        // Checks run in order (length, mobile pattern, code length); the first failure shows a
        // toast and stops.
        if (phoneNumber.get()!!.length < 11) {
            ToastUtils.showShort("请输入完整手机号")
            return
        }
        if (!RegexUtils.isMobile(phoneNumber.get())) {
            ToastUtils.showShort("请输入正确格式手机号")
            return
        }
        if (code.get()!!.length < 6) {
            ToastUtils.showShort("验证码不得少于6位")
            return
        }
        // A null parent or refused consent ends the click with no request.
        if (parentViewModel?.checkPrivacyAgreed() == true) {
            login()
        }
    }

    fun bindParentViewModel(viewModel: LoginViewModel) {
        this.parentViewModel = viewModel
    }

    fun login() {
        viewModelScope.launch {
            // A null result, meaning the request failed and was reported through getUC(), ends the
            // coroutine before anything is saved.
            val user = handleRequest({ model.loginWithSms(phoneNumber.get()!!, code.get()!!) }, getUC())
                ?: return@launch
            CommonApiUtils.saveUserInfo(user)
            ToastUtils.showShort("登录成功")
            // A failed refresh skips only the jump; finish() still runs.
            val user2 = handleRequest({ model.refreshUser() })
            if (user2 != null) {
                ActivityManagerJumpImp.getInstance().saveUser(user2)
            }
            finish()
        }
    }

    override fun backPressed() {
        finish()
    }

    override fun isSendAllowed(): Boolean {
        if (parentViewModel != null){
            return parentViewModel!!.checkPrivacyAgreed()
        }
        return false
    }

    /**
     * The type 1 is paired with whatever phone text is current, possibly empty.
     */
    override fun getSmsTypeAndPhone(): Pair<Int, String?> = Pair(1, phoneNumber.get())

    override fun onSendCodeSuccess() {
        // The stored time is what init uses to compute the remaining countdown on the next launch.
        model.setLoginCodeCache(LoginCodeCacheEntity(phoneNumber.get(), System.currentTimeMillis()))
    }
}
