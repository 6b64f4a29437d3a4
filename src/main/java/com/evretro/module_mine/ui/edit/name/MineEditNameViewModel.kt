/*
 * Lets the user edit their nickname behind a toolbar whose right-hand button saves it. The field
 * starts with the repository user's current nickname. Saving stops on an empty field and closes
 * the page without a request when the name is unchanged. Otherwise it sends an update that carries
 * only the nickname. A success or an error with status "30000" sets
 * MineEditNameFragment.RESULT_CODE and closes the page, and any other error goes to
 * defaultErrorHandler.
 */
package com.evretro.module_mine.ui.edit.name

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import app2.dfhondoctor.common.entity.request.user.RequestUpdateUserInfoEntity

import com.evretro.module_mine.ui.edit.MineEditNameFragment

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.ToastUtils

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.defaultErrorHandler
import xm.xxg.http.data.source.http.handleRequest

class MineEditNameViewModel(application: Application, savedStateRegistryOwner: SavedStateRegistryOwner?, args: Bundle?, model: DemoRepository) : ToolbarViewModel<DemoRepository>(
        application, savedStateRegistryOwner, args ,model) {
    val name = ObservableField("")


    init {
        setTitleText("昵称")
        setRightText("保存")
        // The !! throws if the repository holds no user, so this page relies on a user having been
        // loaded before it opens.
        val user = model.getUser()!!
        name.set(user.nickname)
    }

    /**
     * Only empties the nickname field; it sends nothing.
     */
    var clearNameCommand: BindingCommand<*> = BindingCommand<Any>({ clearName(this) })
    private fun clearName(viewModel: MineEditNameViewModel) {
        viewModel.name.set("")
    }

    override fun onRightTextClick() {
        super.onRightTextClick()


        // ObservableField.get() may return null, so isNullOrEmpty rejects both a null value and a
        // field emptied by clearNameCommand.
        if(name.get().isNullOrEmpty()){
            ToastUtils.showShort("昵称不得为空")
            return
        }

        // An unchanged nickname closes the page without sending anything and without setting a
        // result, so the caller does not receive RESULT_CODE.
        if(name.get()== model.getUser()!!.nickname){
            //关闭当前页面
            finish()
            return
        }

        val requestUpdateUserInfoEntity= RequestUpdateUserInfoEntity.Builder()
            .setNickname(name.get()).build()
        updateUserInfo(requestUpdateUserInfoEntity)
    }

    fun updateUserInfo(requestUpdateUserInfoEntity: RequestUpdateUserInfoEntity) {
        viewModelScope.launch {
            // The request runs in viewModelScope, so it is cancelled if the view model is cleared;
            // getUC() gives handleRequest the view model's UI-change holder.
            handleRequest({ model.updateUserInfo(requestUpdateUserInfoEntity) }, getUC(),{
                ToastUtils.showShort("更新成功")
                setResult(MineEditNameFragment.RESULT_CODE);
                finish()

            }, onError = {
                if("30000" == it.result.status){
                    ToastUtils.showShort(it.result.msg)
                    setResult(MineEditNameFragment.RESULT_CODE);
                    finish()
                }else{
                    defaultErrorHandler(it)
                }
            })

        }
    }
}
