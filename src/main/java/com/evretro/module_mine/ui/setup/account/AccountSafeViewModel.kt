/*
 * Drives the account and security page: it shows the stored user and a real-name verification
 * label, and sends each tap to a page in the login component. At construction the user is read
 * from the repository and certText is derived from its verification state. After that, each
 * update-info bus event calls resetData(), which refetches the user, saves it and repeats both
 * steps. The bound commands only call companion helpers; the phone and password helpers choose
 * their target page by whether the repository's user has a phone number.
 */
package com.evretro.module_mine.ui.setup.account

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import app2.dfhondoctor.common.entity.user.User

import com.blankj.utilcode.util.ClipboardUtils
import com.evretro.components_login.ui.auth.AuthNameFragment
import com.evretro.components_login.ui.login.find.FindPasswordFragment
import com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneFragment
import com.evretro.components_login.ui.logoff.LogOffFragment
import com.evretro.components_login.ui.replace.ReplacePhoneActivity
import com.evretro.components_login.ui.replace.bind.BindPhoneFragment
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ToastUtils

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class AccountSafeViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    extras: Bundle?,
    model: DemoRepository
): ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, extras, model) {

    /**
     * Holds the repository's user; it is set in init and after each successful refresh, and
     * copyUserId() reads it.
     */
    val user = ObservableField<User>()

    /**
     * Label for the real-name state, kept in step with user by updateCertText(); it stays empty
     * unless a state from 1 to 3 is seen.
     */
    val certText = ObservableField<String>("")

    var logOffCommand: BindingCommand<Any?> = BindingCommand(BindingAction {
            openLogOff(this)
    })

    val copyCommand:BindingCommand<Any?> = BindingCommand(BindingAction {
        copyUserId(this)
    })

    /**
     * Checks the repository's user at tap time, not the user field, to decide between binding and
     * replacing a phone.
     */
    var bindPhoneCommand:BindingCommand<Any?> = BindingCommand(BindingAction {
        openBindOrReplacePhone(model, this)
     })

    /**
     * 修改/忘记登录密码
     */
    var findPasswordCommand:BindingCommand<Any?> = BindingCommand(BindingAction {
       openFindPassword(model, this)
    })

    var authNameCommand:BindingCommand<Any?> = BindingCommand(BindingAction {
        openAuthName(this)
    })

    init {

        setTitleText("账号与安全")
        user.set(model.getUser())
        // A missing user or missing real-name info counts as state 0, which gives an empty label.
        updateCertText(user.get()?.getRealNameInfo()?.getRealNameVerifyState() ?: 0)

        //Subscribe
        LiveEventBusUtils.observeUpdateInfo().observe(lifecycleOwner()) {
            // Each update-info event reruns resetData(), which refetches and stores the user.
            onRefreshEvent(this)
        }

    }

    companion object {

        fun onRefreshEvent(viewModel: AccountSafeViewModel) {
            viewModel.resetData()
        }

        fun openAuthName(viewModel: AccountSafeViewModel) {
            AuthNameFragment.openInContainer(viewModel.mViewModel)
        }

        fun copyUserId(viewModel: AccountSafeViewModel) {
            // While user is unset, nothing is copied and no toast is shown.
            val user = viewModel.user.get() ?: return
            ClipboardUtils.copyText(user.getUsername())
            ToastUtils.showShort("复制成功")
        }

        fun openFindPassword(model: DemoRepository,viewModel: AccountSafeViewModel) {
            val user = model.getUser()
            // A null user and a missing or empty phone both lead to the no-phone flow, so a user
            // who never bound a number gets FindPasswordUnPhoneFragment.
            if ((user?.getPhone()).isNullOrEmpty()) {
                FindPasswordUnPhoneFragment.start(viewModel.mViewModel)
            } else {
                FindPasswordFragment.gotoPage(viewModel.mViewModel)
            }
        }

        fun openBindOrReplacePhone(model: DemoRepository, viewModel: AccountSafeViewModel) {
            val user = model.getUser()
            // Same test as openFindPassword: with no user or no phone a new number is bound,
            // otherwise the replace flow starts.
            if((user?.getPhone()).isNullOrEmpty()) {
                BindPhoneFragment.startFromViewModel(viewModel.mViewModel)
            }else {
                ReplacePhoneActivity.launchPage(viewModel.mViewModel)
            }
        }

        fun openLogOff(viewModel: AccountSafeViewModel) {
            LogOffFragment.start(viewModel.mViewModel)
        }


    }

    override fun resetData() {
        super.resetData()
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared.
        viewModelScope.launch {
            // Only a non-null result saves the user and updates the page; otherwise the previous
            // user and label stay.
            handleRequest({ model.refreshUser() })?.let { user ->
                CommonApiUtils.saveUserInfo(user)
                // Reads the user back from the repository after saving instead of using the
                // fetched object directly.
                this@AccountSafeViewModel.user.set(model.getUser())
                updateCertText(model.getUser()?.getRealNameInfo()?.getRealNameVerifyState() ?: 0)
            }
        }
    }


    /**
     * Maps the verification state to a label: 1 is verified, 2 pending and 3 failed. 0 and any
     * other value clear it, so 5 gives an empty label.
     */
    fun updateCertText(state: Int) {
        when (state) {
            0 -> certText.set("")
            1 -> certText.set("已认证")
            2 -> certText.set("认证中")
            3 -> certText.set("认证失败")
            else -> certText.set("")
        }

    }

}
