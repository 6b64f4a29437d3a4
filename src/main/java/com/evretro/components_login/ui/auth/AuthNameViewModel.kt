/*
 * Backs the real-name form: it checks the typed name and ID card, sends them to the repository and
 * applies the returned verification state. submitCommand runs validateAndSubmit, which calls
 * updateRealName only after every check passes. updateRealName then updates the cached user,
 * signals the fragment through uiChangeObservable and posts to the update-info bus. It also sets
 * the activity result before choosing a toast and deciding whether to finish.
 */
package com.evretro.components_login.ui.auth

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.realnameinfo.RealNameInfoEntity
import app2.dfhondoctor.common.entity.user.User
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.RegexUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class AuthNameViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    handle: Bundle?,
    model: DemoRepository,
) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, handle, model) {
    // 真实姓名信息
    val realNameInfo = ObservableField<RealNameInfoEntity>()

    init {
        setTitleText("实名认证")
        // Pre-fills realNameInfo from the cached user; when there is no user it is set to null.
        model.getUser()?.realNameInfo.let {
            realNameInfo.set(it)
        }
    }

    var uiChangeObservable = UIChangeObservable()

    /**
     * 真实姓名输入
     */
    val realNameInput = ObservableField("")

    /**
     * 身份证输入
     */
    val idCardInput = ObservableField("")


    /**
     * 提交实名信息
     */
    var submitCommand = BindingCommand<Any>(this::validateAndSubmit)

    fun updateRealName(realName :String,idCard:String){
        viewModelScope.launch {
            val result = handleRequest<User?>(
                { model.verifyRealName(realName, idCard) },
                getUC(),
            )
            // A null result skips every step below, so no state, event or activity result is set.
            result?.let { user ->
                realNameInfo.set(user.realNameInfo)
                // Copies the new info into the cached user and saves it back through setUser.
                model.getUser()?.let{it.realNameInfo = user.realNameInfo; model.setUser(it) }
                // The fragment observes this event to hide the soft keyboard.
                uiChangeObservable.uiEvent.call()
                LiveEventBusUtils.observeUpdateInfo().post(1)
                // Result code 200 from getRequestCode() is what AuthNameFragment.handleResult
                // requires, and the extra carries the verify state, for example 2 while review is
                // pending.
                setResult(AuthNameFragment.getRequestCode(),Intent().apply {
                    putExtra(IntentConfig.objectData,user.realNameInfo.realNameVerifyState)
                })
                // States 1 and 2 also call finish(). State 3 keeps the form for resubmission. Any other
                // value shows no toast.
                when(user.realNameInfo.realNameVerifyState){
                    1 -> {ToastUtils.showShort("认证通过")
                        finish()

                    }
                    2->{
                        ToastUtils.showShort("提交成功,等待审核中")
                        finish()
                    }
                    3->{
                        ToastUtils.showShort("认证失败，请重新提交")
                    }
                }
            }
        }

    }

    /**
     * 验证并提交实名信息
     */
    private fun validateAndSubmit() {
        // 验证真实姓名
        val realName = realNameInput.get()
        // Checks run in order and stop at the first failure with a single toast, so an empty name
        // is reported even when the ID card is also empty.
        if (realName.isNullOrEmpty()) {
            ToastUtils.showShort("请输入姓名")
            return
        }

        // 验证身份证号码
        val idCard = idCardInput.get()
        if (idCard.isNullOrEmpty()) {
            ToastUtils.showShort("请输入身份证号码")
            return
        }

        // 验证身份证格式
        if (!RegexUtils.isIdCard18(idCard)) {
            ToastUtils.showShort("请输入正确身份证号码")
            return
        }

        // 提交实名信息
       updateRealName(realName,idCard)
    }

    class UIChangeObservable{
        /**
         * 实名信息提交成功后触发的 UI 事件。
         */
        val uiEvent = SingleLiveEvent<Any>()
    }
}
