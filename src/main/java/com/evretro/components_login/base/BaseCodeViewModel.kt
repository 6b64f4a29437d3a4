/*
 * Sends an SMS verification code and runs the resend countdown shown through data binding. A bound
 * command calls requestSmsCode, which gets the type and number from the subclass, strips the
 * country code, and checks the format and the isSendAllowed hook before calling the repository in
 * viewModelScope. On success the subclass callback runs, then countdown is set to totalCountdown
 * and ticked down once a second.
 */
package com.evretro.components_login.base

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.utils.CommonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.RegexUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

/**
 * 发送验证码基类
 */
abstract class BaseCodeViewModel(application: Application, stateRegistryOwner: SavedStateRegistryOwner?, bundle: Bundle?, model: DemoRepository) :
    ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model){

    val code = ObservableField("")

    /** 倒计时秒数 */
    val countdown = ObservableInt(0)

    /** 倒计时总秒数 */
    val totalCountdown = 60

    val smsCodeCommand = BindingCommand<BindingAction>(BindingAction {
        requestSmsCode()
    })

    /**
     * 获取验证码
     */
    fun requestSmsCode() {
        val (smsType, phoneNumber) = getSmsTypeAndPhone()
        // Both the format check and the request use the number without its country code.
        val realPhoneNumber = CommonUtils.stripCountryCode(phoneNumber)

        if (!RegexUtils.isMobile(realPhoneNumber)) {
            ToastUtils.showShort("请输入正确格式手机号")
            return
        }

        // Runs only after the format check passes, so a subclass veto never hides the format
        // toast.
        if (!isSendAllowed()) {
            return
        }

        // 请求发送验证码，成功后启动倒计时
        viewModelScope.launch {
            handleRequest(block = {
                model.sendVerifyCode(smsType, realPhoneNumber!!)
            }, uc = getUC(), onSuccess = {
                onSendCodeSuccess()
                countdown.set(totalCountdown)
                startCountdown()
            })
        }
    }

    /**
     * 获取短信类型（1 登录，2 找回密码，3 绑定，4 更换）+手机号
     */
    abstract fun getSmsTypeAndPhone(): Pair<Int,String?>

    /**
     * 验证码发送成功后回调
     */
    abstract fun onSendCodeSuccess()

    /**
     * 是否允许发送验证码
     * 可重写返回false以存在不允许发送验证码的情况
     */
    open fun isSendAllowed(): Boolean {
        return true
    }

    /**
     * 开始计时
     */
    fun startCountdown() {
        // A countdown of zero or less leaves nothing to count, so no coroutine is started.
        if (countdown.get() < 1) {
            return
        }
        // With countdown at 60 this sets 59, 58 … 0, waiting one second after each set, so 60
        // itself shows only until the first tick.
        viewModelScope.launch {
            (0 until countdown.get()).reversed().forEach {
                countdown.set(it)
                delay(1000)
            }
        }
    }
}
