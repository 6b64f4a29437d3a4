/*
 * Holds the login screen's privacy-agreement flag and a one-shot event that asks the screen to
 * show the agreement prompt.
 */
package com.evretro.components_login.ui.login

import android.app.Application
import androidx.databinding.ObservableBoolean
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class LoginViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var uiChangeObservable = UIChangeObservable()

    val privacyAgreed = ObservableBoolean(false)

    /**
     * When the flag is false, this fires agreementEvent before returning, so every false result
     * comes with a prompt request.
     */
    fun checkPrivacyAgreed(): Boolean {
        if (!privacyAgreed.get()) {
            uiChangeObservable.agreementEvent.call()
        }
        return privacyAgreed.get()
    }

    class UIChangeObservable {
        val agreementEvent : SingleLiveEvent<Any> = SingleLiveEvent()
    }

}
