/*
 * Backs the password-change form. Three ObservableFields hold the old, new and confirmation
 * passwords. submitCommand checks them in a fixed order, and only when every check passes does it
 * call updatePassword, which runs the repository request in viewModelScope through handleRequest.
 */
package com.evretro.components_login.ui.login.find.unphone

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import com.evretro.library_commonlogic.livebus.LiveEventBusUtils

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ToastUtils

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class FindPasswordUnPhoneViewModel(application: Application,
                                   stateRegistryOwner: SavedStateRegistryOwner?,
                                   bundle: Bundle?,
                                   model: DemoRepository,
) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model) {
    init {
        setTitleText("修改密码")
    }

    /**
     * All three start as an empty string, so an untouched field fails the empty checks instead of
     * reading as null.
     */
    val oldPassword = ObservableField("")
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")

    // 提交修改
    val submitCommand = BindingCommand<Any>{
        // These locals shadow the fields. The checks run in order, and the first failure shows its
        // toast and returns, so each tap shows at most one message.
        val oldPassword = oldPassword.get()
        if (oldPassword.isNullOrEmpty()) {
            ToastUtils.showShort("旧密码不得为空")
            return@BindingCommand
        }

        val newPassword = newPassword.get()
        if (newPassword.isNullOrEmpty()) {
            ToastUtils.showShort("新密码不得为空")
            return@BindingCommand
        }

        // 新密码小于8位数的校验
        if (newPassword.length < 8) {
            ToastUtils.showShort("密码不得低于8位数")
            return@BindingCommand
        }

        // 密码不能是纯数字的校验
        if (newPassword.all { it.isDigit() }) {
            ToastUtils.showShort("密码不能是纯数字")
            return@BindingCommand
        }

        // this. reaches the fields past the shadowing locals. The values are compared exactly, so
        // any difference, including case or spaces, counts as a mismatch.
        if (this.newPassword.get() != this.confirmPassword.get()) {
            ToastUtils.showShort("两次输入的密码不一致")
            return@BindingCommand
        }
        //走网络请求
        updatePassword(oldPassword, newPassword)

    }

    // 更新密码
    fun updatePassword(oldPassword: String, password: String) {
        // After a successful request, the success toast is shown and 1 is posted to the
        // update-info event bus, then finish() is called.
        viewModelScope.launch {
            handleRequest({
                model.updatePassword(oldPassword, password)
            },getUC(),{
                ToastUtils.showShort("修改成功")
                LiveEventBusUtils.observeUpdateInfo().post(1)
                finish()
            })
        }
    }


}
