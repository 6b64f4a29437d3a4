/*
 * Binds a phone number to the stored user, or changes it if the user already has one. An empty
 * stored phone means bind mode, and any other value means change mode. On creation it restores a
 * running SMS countdown from the cached send time and starts the timer. The inherited send-code
 * flow reads getSmsTypeAndPhone and then calls onSendCodeSuccess, which records the send time.
 * Submit checks the input and calls the matching repository request. On success it updates the
 * stored user, posts an info-update event and closes the screen.
 */
package com.evretro.components_login.ui.replace.bind

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.login.LoginCodeCacheEntity
import com.evretro.components_login.base.BaseCodeViewModel
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.RegexUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class BindPhoneViewModel(
    application: Application,
    handle: SavedStateRegistryOwner?,
    withArgs: Bundle?,
    model: DemoRepository
) : BaseCodeViewModel(application, handle, withArgs, model) {
    /**
     * The phone already on the stored user. It is set once at construction, and every later
     * bind-or-change decision reads it.
     */
    var phoneNumber = ""

    val phoneInput = ObservableField("")
    init {
        setDividerVisible(false)
        phoneNumber = model.user?.phone ?: ""
        val titleString = if (phoneNumber.isEmpty()) "绑定手机号" else "更换手机号"
        setTitleText(titleString)

        // Change mode keeps only the send time (onSendCodeSuccess), so it resumes from that.
        (if (phoneNumber.isEmpty()) model.getBindPhoneCodeCache() else LoginCodeCacheEntity("", model.changePhoneCodeTime))?.let {
            // Seconds left are totalCountdown minus the seconds since the code was sent. For
            // example, with a totalCountdown of 60 and a send 25 s ago, 35 remain; older sends go
            // negative and are clamped to 0.
            val startTimeCount = totalCountdown - (System.currentTimeMillis() - it.codeTime) / 1000
            countdown.set(Math.max(startTimeCount, 0L).toInt())
            // Only bind mode caches the number, so only bind mode refills the input while a
            // countdown is still running.
            if (countdown.get() > 0 && phoneNumber.isEmpty()) {
                phoneInput.set(it.phone)
            }
        }
        //设置计时器
        startCountdown()

    }
    val submitCommand = BindingCommand<BindingAction>(
        BindingAction {
            val phone = phoneInput.get() as String
            // Length is checked before format so that a short entry gets its own message.
            if (phone.length < 11) {
                ToastUtils.showShort("请输入完整手机号")
                return@BindingAction
            }
            if (!RegexUtils.isMobile(phoneInput.get())) {
                ToastUtils.showShort("请输入正确格式手机号")
                return@BindingAction
            }

            val code = this.code.get() as String

            if (code.length < 6) {
                ToastUtils.showShort("验证码不得少于6位")
                return@BindingAction
            }

            if (phoneNumber.isEmpty()) {
                bindPhone(phone, code)
            } else {
                bindOtherPhone(phone, phoneNumber, code)
            }
        }
    )

    fun bindOtherPhone(newPhone: String, oldPhone: String, smsCode: String) {
        viewModelScope.launch {
            handleRequest(
                { model.changePhone(newPhone, oldPhone, smsCode) },
                getUC(),
                {
                    model.user?.let {
                        it.phone = newPhone
                        // getUser() reads a stored copy, so the change is stored back
                        model.setUser(it)
                    }
                    ToastUtils.showShort("修改成功")
                    //同步用户信息
                    LiveEventBusUtils.observeUpdateInfo().post(1)
                    finish()
                }
            )
        }
    }

    fun bindPhone(phone: String, smsCode: String) {
        viewModelScope.launch {
            handleRequest(
                { model.bindPhone(phone, smsCode) },
                getUC(),
                {
                    model.user?.let {
                        it.phone = phone
                        model.setUser(it)
                    }
                    ToastUtils.showShort("绑定成功")
                    //同步用户信息
                    LiveEventBusUtils.observeUpdateInfo().post(1)
                    finish()
                })
        }
    }

    override fun backPressed() {
        finish()
    }

    /**
     * Sends type 3 with whatever is currently typed, which may be empty.
     */
    override fun getSmsTypeAndPhone(): Pair<Int, String?> = Pair(3, phoneInput.get())

    override fun onSendCodeSuccess() {
        if (phoneNumber.isEmpty()) {
            // Stores the number together with the time, so a reopened screen can restore both the
            // countdown and the input.
            model.setBindPhoneCodeCache(LoginCodeCacheEntity(phoneInput.get() ?: "", System.currentTimeMillis()))
        } else {
            model.setChangePhoneCodeTime(System.currentTimeMillis())
        }
    }
}
