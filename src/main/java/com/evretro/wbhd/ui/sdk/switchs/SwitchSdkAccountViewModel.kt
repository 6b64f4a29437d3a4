/*
 * Backs a dialog that switches the signed-in account to a user handed over by an SDK. The init
 * block reads the repository's current user and whether a token exists, and acceptSdkUser stores
 * the incoming user. Confirm goes through onConfirmClick: with a saved token, logout runs first
 * and then chains into loginWithSdk; otherwise it logs in directly. Closing only fires
 * uiChange.event for the view to observe.
 */
package com.evretro.wbhd.ui.sdk.switchs

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.user.User
import com.evretro.library_commonlogic.utils.CommonApiUtils
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class SwitchSdkAccountViewModel(application: Application, savedStateRegistryOwner: SavedStateRegistryOwner?, bundle: Bundle?, demoRepository: DemoRepository) :
    BaseViewModel<DemoRepository>(application, savedStateRegistryOwner, bundle, demoRepository) {

    val currentUser = ObservableField<User>()
    val sdkUser = ObservableField<User>()
    val hasSavedAccount = ObservableBoolean()

    var uiChange = UIChangeObservable()

    init {
        currentUser.set(demoRepository.user);
        // Set once here; nothing in this class updates it later, so onConfirmClick always branches
        // on the state at construction.
        hasSavedAccount.set(!demoRepository.token.isNullOrEmpty())
    }

    fun acceptSdkUser(user:User) {
        sdkUser.set(user)
        // sdkUser is already set before this check, so a null or empty userId still leaves it
        // stored while the toast shows and dismissPop runs.
        if(user.userId.isNullOrEmpty()) {
            ToastUtils.showShort("数据异常")
            dismissPop()
        }
    }

    class UIChangeObservable {
        val event: SingleLiveEvent<Any?> = SingleLiveEvent()
    }

    val closeCommand =
        BindingCommand<Any>(BindingAction { closeDialog(this@SwitchSdkAccountViewModel) })

    val confirmCommand =
        BindingCommand<Any>(BindingAction { onConfirmClick(this@SwitchSdkAccountViewModel) })


    fun logout(){
        viewModelScope.launch {
            handleRequest ({
                model.logout()
            },getUC())

            // This runs only after the logout request has finished, because handleRequest is
            // awaited in the same coroutine. It runs whatever that request returned.
            ActivityManagerJumpImp.getInstance().logout(false)
            loginWithSdk()
        }
    }

    fun loginWithSdk(){
        viewModelScope.launch {
            val result = handleRequest ({
                // Precondition: acceptSdkUser must have set sdkUser first, because the value is
                // force-unwrapped here.
                model.loginWithSdkToken(sdkUser.get()!!.token)
            },getUC())
            // A null result ends the coroutine with nothing saved, no toast and no dismissPop
            // call.
            if(result == null) return@launch
            CommonApiUtils.saveUserInfo(result)
            ToastUtils.showShort("登录成功")

            val user = handleRequest({
                model.refreshUser()
            })
            // If the refresh returns null, the login is still kept and dismissPop() still runs.
            if(user != null)
                ActivityManagerJumpImp.getInstance().saveUser(user)
            dismissPop()
        }
    }


    companion object {
        fun closeDialog(viewModel: SwitchSdkAccountViewModel) {
            // Observers of uiChange.event receive the call with no payload.
            viewModel.uiChange.event.call()
        }

        // With a saved account, log it out first; otherwise log in with the SDK token directly.
        fun onConfirmClick(viewModel: SwitchSdkAccountViewModel) {
            if (!viewModel.hasSavedAccount.get()) {
                viewModel.loginWithSdk()
            } else {
                viewModel.logout()
            }
        }
    }
}
