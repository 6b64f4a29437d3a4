/*
 * Handles the first step of changing the phone number. It shows the masked bound number, sends an
 * SMS code to it and verifies the entered code. The send time stored by onSendCodeSuccess is read
 * back in init to restore the resend countdown. A successful verifyPhoneCode fires
 * phoneVerifiedEvent for the fragment to navigate on.
 */
package com.evretro.components_login.ui.replace

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.utils.CommonUtils
import com.blankj.utilcode.util.SpanUtils
import com.evretro.components_login.R
import com.evretro.components_login.base.BaseCodeViewModel
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class ReplacePhoneViewModel (
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : BaseCodeViewModel(application, stateRegistryOwner, bundle, model) {

    val phoneText : ObservableField<CharSequence> = ObservableField("")

    var boundPhone:String = ""
    init {
        // Remaining cooldown is totalCountdown minus whole elapsed seconds, clamped at 0. With
        // totalCountdown 60 and a code sent 25500 ms ago, 25500/1000 = 25 gives 35. After 70 s the
        // result would be -10, which is clamped to 0.
        countdown.set(
            maxOf(
                (
                        totalCountdown - (System.currentTimeMillis() - model.changePhoneCodeTime) / 1000
                        ),
                0
            ).toInt()
        )
        // boundPhone is empty when there is no user.
        boundPhone = model.user?.phone ?:""

        // Only the masked form of boundPhone is shown.
        phoneText.set(SpanUtils().append("当前绑定手机号为：").append(CommonUtils.maskPhoneNumber(boundPhone)).setForegroundColor(Utils.getColor3(R.color.color_a8753f)).create())

        startCountdown()
        setTitleText("更换手机")
        setDividerVisible(false)
    }
    var uiChangeObservable: UIChangeObservable = ReplacePhoneViewModel.UIChangeObservable()

    /**
     * UI 变更事件 Live 数据类
     */
    class UIChangeObservable {
        val phoneVerifiedEvent = SingleLiveEvent<Any>()
    }

    val submitCommand:BindingCommand<BindingAction> = BindingCommand(
        BindingAction { onSubmitClick() })

   private fun onSubmitClick() {
       // The code is read from the inherited code field; !! throws if that field holds null.
       var code = this.code.get()!!
       // Codes shorter than 6 characters get a toast; longer ones go to verifyPhone unchanged.
       if (code.length < 6) {
           ToastUtils.showShort("验证码不得少于6位")
           return
       }
       // Verifies against boundPhone, the same number getSmsTypeAndPhone sends codes to.
       verifyPhone(boundPhone,code)
   }

    /**
     * On success, phoneVerifiedEvent triggers the fragment's navigation to the bind-phone step.
     */
    fun verifyPhone(phone: String, smsCode: String) {
        viewModelScope.launch {
            handleRequest(
                block = { model.verifyPhoneCode(phone,smsCode) },
                uc = getUC(),
                onSuccess = { _ ->
                    uiChangeObservable.phoneVerifiedEvent.call()
                }
            )
        }
    }

    override fun backPressed() {
        finish()
    }

    /**
     * Codes always go to the currently bound number boundPhone, never to typed input.
     */
    override fun getSmsTypeAndPhone(): Pair<Int, String> {
        // With no user, boundPhone is empty and the code request carries an empty number.
        return Pair(4,boundPhone)
    }

    override fun onSendCodeSuccess() {
        // This stored time is what init reads to restore the countdown when the screen reopens.
        model.setChangePhoneCodeTime(System.currentTimeMillis())
    }
}
