/*
 * Backs the password-reset form by holding the phone, password and SMS code inputs and submitting
 * the reset through the repository. BaseCodeViewModel supplies code sending and the countdown, and
 * calls back into isSendAllowed, getSmsTypeAndPhone and onSendCodeSuccess. attachParentViewModel
 * must run before any send or reset, because both read the parent's privacy check and treat a
 * missing parent as not allowed. A successful send is cached with its timestamp, so a reopened
 * screen resumes the countdown.
 */
package com.evretro.components_login.ui.login.find

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import app2.dfhondoctor.common.entity.login.LoginCodeCacheEntity
import app2.dfhondoctor.common.utils.CommonUtils

import com.evretro.components_login.base.BaseCodeViewModel
import com.evretro.components_login.ui.login.LoginViewModel

import kotlin.math.max

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ToastUtils

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils

class FindPasswordViewModel(application: Application, stateRegistryOwner: SavedStateRegistryOwner?, args: Bundle?, model: DemoRepository):
    BaseCodeViewModel(application, stateRegistryOwner, args, model){
    var parentViewModel: LoginViewModel? = null
    val phone: ObservableField<String> = ObservableField("")
    val defaultPhone: ObservableField<String> = ObservableField("")
    val password: ObservableField<String> = ObservableField("")

    fun attachParentViewModel(parentViewModel: LoginViewModel){
        this.parentViewModel = parentViewModel
    }

    init{
        val entity = model.user
        defaultPhone.set(CommonUtils.stripCountryCode(entity?.phone))
        phone.set(defaultPhone.get())
        setTitleLoading(false)
        setTitleCharSequence("修改密码")
        //检查缓存
        val entity2 = model.loginCodeCache
        if(entity2 != null){
            // Remaining seconds are totalCountdown minus the seconds since the cached send,
            // floored at 0. For example, with totalCountdown at 60, a code sent 45 s ago gives 15
            // and one sent 90 s ago gives 0.
            countdown.set(max(totalCountdown - (System.currentTimeMillis() - entity2.codeTime) / 1000, 0L).toInt())
            if(countdown.get() > 0){
                // The cached phone fills the field only while its code is still counting down and
                // no stored user phone was set.
                if(phone.get().isNullOrEmpty()){
                    phone.set(entity2.phone)
                }
            }
        }
        startCountdown()
    }

    override fun backPressed() = finish()

    override fun isSendAllowed() = parentViewModel?.checkPrivacyAgreed() ?: false

    override fun getSmsTypeAndPhone() = Pair(2, phone.get())

    override fun onSendCodeSuccess() = model.setLoginCodeCache(LoginCodeCacheEntity(phone.get(), System.currentTimeMillis()))

    /**
     * Checks run in order and stop at the first failure. Each of these shows a toast: empty phone,
     * empty password, code under 6 characters, password under 8 characters, password of digits
     * only. A failed privacy check returns without a toast from this code.
     */
    val resetCommand = BindingCommand<BindingAction>({
        val password = password.get()!!
        val phone = this.phone.get()!!
        val smsCode = this.code.get()!!
        if(phone.isEmpty()){
            ToastUtils.showShort("请输入手机号")
            return@BindingCommand
        }
        if(password.isEmpty()){
            ToastUtils.showShort("请输入密码")
            return@BindingCommand
        }
        if(smsCode.length < 6){
            ToastUtils.showShort("验证码不得少于6位")
            return@BindingCommand
        }
        if(password.length < 8){
            ToastUtils.showShort("密码不得低于8位数")
            return@BindingCommand
        }
        if(password.all { it.isDigit() }){
            ToastUtils.showShort("密码不能是纯数字")
            return@BindingCommand
        }
        if(parentViewModel?.checkPrivacyAgreed() != true){
            return@BindingCommand
        }
        resetPassword(phone, password, smsCode)
    })

    fun resetPassword(phone: String, password: String, smsCode: String) {
        viewModelScope.launch {
            // On success, posts 1 on the update-info event and closes the screen. Failures are
            // handled inside handleRequest with getUC().
            handleRequest({ model.resetPassword(phone, password, smsCode) }, getUC(), {
                ToastUtils.showShort("修改成功")
                LiveEventBusUtils.observeUpdateInfo().post(1)
                finish()
            })
        }
    }
}
