/*
 * Validates the bound account and password fields when `loginCommand` fires, then logs in through
 * the repository inside `viewModelScope`. A click on the toolbar's right text emits
 * `navigateEvent`, which the fragment turns into navigation. `bindParentViewModel` must be called
 * before a login, or the privacy check fails and the login stops. On success it saves the user,
 * tries a full refresh, then finishes.
 */
package com.evretro.components_login.ui.login.password

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import com.evretro.components_login.ui.login.LoginViewModel
import com.evretro.library_commonlogic.utils.CommonApiUtils

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class LoginPasswordViewModel(
    application: Application,
    handle: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : ToolbarViewModel<DemoRepository>(application, handle, bundle, model) {

    class UIChangeObservable {
        val navigateEvent = SingleLiveEvent<Any>()
    }

    /**
     * The fragment observes the event on this instance, so replacing it after observation would
     * leave the fragment listening to the old one.
     */
    var uiChangeObservable = UIChangeObservable()

    var parentViewModel: LoginViewModel? = null

    val account = ObservableField("")
    val password = ObservableField("")

    init {
        setDividerVisible(false)
        setRightText("忘记密码")
    }

    val loginCommand: BindingCommand<BindingAction> = BindingCommand(BindingAction {
        validateAndLogin()
    })

    fun bindParentViewModel(parentViewModel: LoginViewModel) {
        this.parentViewModel = parentViewModel
    }

    private fun validateAndLogin() {
        // Both fields start as "", so `!!` throws only if binding has set null.
        val pwd = password.get()!!
        val acc = account.get()!!

        if (acc.isEmpty()) {
            return ToastUtils.showShort("请输入账号")
        }
        if (pwd.isEmpty()) {
            return ToastUtils.showShort("请输入密码")
        }
        // Checks run in order, so "1234567" fails on length, while "12345678" passes length but
        // fails the all-digit check.
        if (pwd.length < 8) {
            return ToastUtils.showShort("密码不得低于8位数")
        }
        if (pwd.all { it.isDigit() }) {
            return ToastUtils.showShort("密码不能是纯数字")
        }

        // A null parent or a false result both end the login here, with no toast from this method.
        if (parentViewModel?.checkPrivacyAgreed() != true) return

        loginWithPassword(acc, pwd)
    }

    override fun backPressed() {
        finish()
    }

    override fun onRightTextClick() {
        uiChangeObservable.navigateEvent.call()
    }

    private fun loginWithPassword(account: String, password: String) {
        viewModelScope.launch {
            // `handleRequest` yields null on failure, which ends the coroutine before anything is
            // saved.
            val user = handleRequest(
                { model.loginWithPassword(account, password) },
                getUC()
            ) ?: return@launch
            
            CommonApiUtils.saveUserInfo(user)
            ToastUtils.showShort("登录成功")
            // A failed refresh only skips the jump; finish() still runs.
            handleRequest({ model.refreshUser() })?.let { fullUser ->
                ActivityManagerJumpImp.getInstance().saveUser(fullUser)
            }
            finish()
        }
    }
}
