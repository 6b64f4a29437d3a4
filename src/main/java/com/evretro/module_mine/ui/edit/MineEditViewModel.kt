/*
 * Backs a profile-editing screen: it shows the cached user from the repository at once, then
 * fetches a fresh copy and turns it into display strings for auth state, sex, birthday, nickname
 * and avatar for data binding. Click commands either fire single-shot events that the view answers
 * with dialogs, or open the real-name and password pages. The view then calls the save methods,
 * which send a partial update through updateUserInfo. On success the local user and its text
 * fields are patched and an update-info bus event is posted, while needReload stops this model's
 * own bus observer from refetching for that post.
 */
package com.evretro.module_mine.ui.edit

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.request.user.RequestUpdateUserInfoEntity
import app2.dfhondoctor.common.entity.user.User
import com.evretro.components_login.ui.auth.AuthNameFragment
import com.evretro.components_login.ui.login.find.FindPasswordFragment
import com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneFragment
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.defaultErrorHandler
import xm.xxg.http.data.source.http.handleRequest

class MineEditViewModel(application: Application, stateRegistryOwner: SavedStateRegistryOwner?, arguments: Bundle?, model: DemoRepository) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, arguments, model) {
    val user = ObservableField<User>()

    /**
     * The cached user is set before resetData launches its refresh, so click handlers have a user
     * while the request is in flight; the bus observer lives as long as lifecycleOwner().
     */
    init {
        setTitleText("编辑资料")
        user.set(model.getUser())
        resetData()
        LiveEventBusUtils.observeUpdateInfo().observe(lifecycleOwner()) { o: Any -> onUserChanged(o) }
    }

    val avatarUrl = ObservableField<String>()
    /**
     * Cleared only while updateUserInfo posts its own bus event; onUserChanged sets it back to
     * true after every delivery.
     */
    var needReload = true

    val authStatusText = ObservableField<String>()
    val sexText = ObservableField<String>()
    //生日
    val birthdayText = ObservableField<String>()
    //昵称
    val nicknameText = ObservableField<String>("")

    /**
     * The view observes these events and opens the matching dialog; each call is delivered once.
     */
    var uiChangeObservable: UIChangeObservable = UIChangeObservable()

    var nicknameClickCommand = BindingCommand<Any>(BindingAction { onNicknameClick() })
    var sexClickCommand = BindingCommand<Any>(BindingAction { onSexClick() })
    var birthdayClickCommand = BindingCommand<Any>(BindingAction { openBirthdayPicker() })
    var passwordClickCommand = BindingCommand<Any>(BindingAction { onPasswordClick() })
    var authNameClickCommand = BindingCommand<Any>(BindingAction { openAuthName() })

    class UIChangeObservable {
        //点击昵称弹窗
        var nicknameEvent = SingleLiveEvent<Any>()
        //点击性别弹窗
        var sexEvent = SingleLiveEvent<Any>()
        //点击生日弹窗
        var birthdayEvent = SingleLiveEvent<Any>()
    }


    private fun openAuthName() {
        AuthNameFragment.openInContainer(mViewModel)
    }

    private fun openBirthdayPicker() {
        uiChangeObservable.birthdayEvent.call()
    }

    //点击昵称
    private fun onNicknameClick() {
        // A nickname under audit cannot be edited; the user only gets a toast and no dialog event
        // fires.
        if (user.get()!!.isNicknameInAudit) {
            ToastUtils.showShort("昵称审核中")
            return
        }
        uiChangeObservable.nicknameEvent.call()
    }

    //更改密码
    private fun onPasswordClick() {
        user.get()?.let {
            // Users with no phone number go to the phone-less recovery page and others to the
            // phone-based one; nothing happens while no user is loaded.
            if (it.phone.isNullOrEmpty()){
                FindPasswordUnPhoneFragment.start(mViewModel)
            }else{
                FindPasswordFragment.gotoPage(mViewModel)
            }
        }
    }

    //点击性别
    private fun onSexClick() {
        uiChangeObservable.sexEvent.call()
    }

    private fun onUserChanged(o: Any?) {
        if (needReload) {
            resetData()
        }
        needReload = true
    }

    /**
     * If the request yields null, nothing changes. On success the info is persisted and every
     * display field is rebuilt, which is also how a rejected update is rolled back to server
     * state.
     */
    override fun resetData() {
        viewModelScope.launch {
            handleRequest<User?>({
                model.refreshUser()
            })?.let { info ->
                CommonApiUtils.saveUserInfo(info)
                user.set(info)
                //更新所有界面
                val authState = info.realNameInfo?.realNameVerifyState ?: 0
                setAuthStatusText(authState)
                setSexText(info.sex)
                setBirthdayText(info.birthday)
                setNicknameText(info.nickname)
                setAvatarUrl(info.avatar?.thumbUrl ?: "")
            }
        }
    }

    private fun setBirthdayText(birth: String?) {
        birthdayText.set(
            if (birth.isNullOrEmpty()) {
                ""
            } else {
                birth
            }
        )
    }

    private fun setAvatarUrl(url: String?) {
        avatarUrl.set(url)
    }

    private fun setNicknameText(name: String?) {
        nicknameText.set(name)
    }

    private fun setAuthStatusText(state: Int) {
        // For example, state 2 gives the in-progress label, while 0 and any code outside 1..3 give
        // an empty string.
        when (state) {
            0 -> authStatusText.set("")
            1 -> authStatusText.set("已认证")
            2 -> authStatusText.set("认证中")
            3 -> authStatusText.set("认证失败")
            else -> authStatusText.set("")
        }
    }

    private fun setSexText(sex: Int) {
        // Codes match saveSex: 1 is male, 2 is female, and anything else shows empty.
        when (sex) {
            0 -> sexText.set("")
            1 -> sexText.set("男")
            2 -> sexText.set("女")
            else -> sexText.set("")
        }
    }

    //点击保存生日
    fun saveBirthday(birth: String) {
        // Equal birthdays send no request, so an unchanged dialog costs no network call; the
        // nickname and sex savers follow the same rule.
        if (user.get()?.birthday != birth){
            val build = RequestUpdateUserInfoEntity.Builder()
                .setBirthday(birth)
                .build()
            updateUserInfo(build)
        }
    }
    //点击修改完头像
    fun saveAvatar(fileId:String,localFilePath:String) {
            // 头像上传成功，拿到fileId-更新用户信息
            val build = RequestUpdateUserInfoEntity.Builder()
                .setAvatarId(fileId)
                .setAvatar(localFilePath)
                .build()
            // Sent without a change check; the non-empty file id is what makes updateUserInfo
            // treat this as an avatar update.
            updateUserInfo(build)

    }

    //点击保存昵称
    fun saveNickname(name: String) {
        if (user.get()?.nickname != name){
            val build = RequestUpdateUserInfoEntity.Builder()
                .setNickname(name)
                .build()
            updateUserInfo(build)
        }
    }

    //点击保存性别
    fun saveSex(man: Boolean) {
        // true maps to 1 and false to 2, the same codes setSexText reads.
        val sex = if (man) 1 else 2
        if (user.get()?.sex != sex){
            val build = RequestUpdateUserInfoEntity.Builder()
                .setSex(sex)
                .build()
            updateUserInfo(build)
        }
    }

    //TODO：修改信息之后，保存更新返回的数据，而不需要进行resetData()，除了头像，所有请求失败或者成功都要做一个请求上传
    fun updateUserInfo(build: RequestUpdateUserInfoEntity) {
        // The success branch is picked by which request field is set, checked in the order avatar
        // id, sex, birthday; a nickname-only request patches nothing locally and only runs the
        // shared tail.
        viewModelScope.launch {
            handleRequest<Any>({
                model.updateUserInfo(build)
            }, getUC(), {
                // 如果更新头像，闯入得就是头像id，保存进去
                if (!build.avatarId.isNullOrEmpty()) {
                    //设置本地头像对象的url为更新后的，使头像变更正常可见
                    val user = user.get()
                    // Pointing the avatar at the local path makes the new image visible at once;
                    // resetData then pulls the server copy, and the return skips the bus post and
                    // second toast.
                    user?.avatar?.url = build.avatar
                    //更新头像界面显示
                    setAvatarUrl(build.avatar)
                    ToastUtils.showShort("更新成功")

                    resetData()
                    return@handleRequest
                    // 如果更新性别，就传的是性别
                } else if (build.sex != null) {
                    user.get()?.sex = build.sex
                    setSexText(build.sex)
                    // 如果更新生日
                } else if (!build.birthday.isNullOrEmpty()) {
                    user.get()?.birthday = build.birthday
                    setBirthdayText(build.birthday)
                }
                // If onUserChanged runs during this post, it skips resetData because this model
                // already holds the new values; the flag is restored right after.
                needReload = false
                LiveEventBusUtils.observeUpdateInfo().post(1)
                needReload = true

                //TODO：邮箱，收货地址
                ToastUtils.showShort("更新成功")
               }
                ,{
                // For status "30000" the server message is shown and the user is refetched to undo
                // local edits; every other error goes to defaultErrorHandler.
                if ("30000" == it.result.status) {
                    ToastUtils.showShort(it.result.msg)
                    resetData()
                }else{
                    defaultErrorHandler(it)
                }
            })
        }
    }
}
