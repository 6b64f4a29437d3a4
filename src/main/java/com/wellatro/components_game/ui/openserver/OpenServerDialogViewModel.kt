/*
 * Drives a dialog that describes how a game opens its servers and lets the user reserve reminders
 * for upcoming ones. updateDescription is the entry point: it stores the game id and open-server
 * type, builds the styled description, and for types other than 1 to 3 loads recent and upcoming
 * servers, then marks the ones this user has already reserved. Clicking an item whose state is 2
 * toggles its reservation through the repository. A login-success event reruns updateDescription
 * with the stored values, so updateDescription must have run before that event arrives.
 */
package com.wellatro.components_game.ui.openserver

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity

import com.blankj.utilcode.util.SpanUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.wellatro.components_game.R

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.info.InfoController
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import me.tatarka.bindingcollectionadapter2.ItemBinding

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class OpenServerDialogViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    savedBundle: Bundle?,
    model: DemoRepository
) : ToolbarViewModel<DemoRepository>(application,stateRegistryOwner, savedBundle, model) {

    val description = ObservableField<CharSequence>()
    val openServerList = ObservableArrayList<OpenServerListEntity>()

    /**
     * Each entity is bound to BR.entity; the click command is attached as an extra in the init
     * block.
     */
    val itemBinding: ItemBinding<OpenServerListEntity> = ItemBinding.of<OpenServerListEntity>(BR.entity, R.layout.item_list_open_server)

    init {
        setTitleText("开服表")
        setRightIconRes(R.drawable.icon_close_big)
        // Items with any state other than 2 ignore clicks.
        itemBinding.bindExtra(BR.onClicklistener, BindingCommand { item: OpenServerListEntity ->
            if (item.state == 2) {
                //可点击
                onReserveClick(item)
            }
        })
        // Reuses the stored gameId and openServerType; the !! throws if login succeeds before
        // updateDescription has ever been called.
        LiveEventBusUtils.observeLoginSuccess().observe(lifecycleOwner(), Observer {
            updateDescription(gameId!!, openServerType!!)
        })
    }

    var gameId: String? = null
    var openServerType: Int? = null

    /**
     * Does nothing when the user is not logged in. A click inverts the current isChoose, so a
     * chosen item is cancelled and an unchosen one is reserved.
     */
    fun onReserveClick(item: OpenServerListEntity) {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            val isReserve = !item.isChoose
            // Only a new reservation needs a bound phone; cancelling goes straight to the request.
            if (isReserve) {
                val user = model.user
                // Throws if the repository holds no user while logged in.
                if (TextUtils.isEmpty(user!!.phone)) {
                    val infoParams = InfoController.InfoParams()
                    infoParams.setTitle("预约提醒")
                    infoParams.setMessage("预约开服将会在开服前短信提醒你，接收短信需先绑定手机号，是否绑定？")
                    infoParams.setMessageGravity(Gravity.START)
                    infoParams.setCancelText("暂不预约")
                    infoParams.setConfirmText("前往绑定")
                    infoParams.setListener(object : InfoListenerAdapter() {
                        override fun onConfirm(dialog: InfoDialog, isOk: Boolean, inputText: String?) {
                            dialog.dismissAllowingStateLoss()
                            // Navigation happens only on a positive confirm; the dialog is
                            // dismissed either way.
                            if (isOk) {
                                ActivityManagerJumpImp.getInstance()
                                    .openBindPhone(mViewModel)
                            }
                        }
                    })
                    showInfoDialog(infoParams)
                    return
                }
            }
            // Reached for cancellations and for reservations by users who already have a phone.
            reserveOpenServer(isReserve, item)
        }
    }

    fun updateDescription(gameId: String, openServerType: Int) {
        this.gameId = gameId
        this.openServerType = openServerType
        // Clearing here also empties the list for types 1 to 3, which show only text.
        openServerList.clear()
        val spanUtils = SpanUtils()
        // For example, type 2 yields the prefix, then the label line, which the following colour
        // call styles, then the note about daily openings.
        when (openServerType) {
            1 -> {
                //动态开服
                spanUtils.append("开服说明：")
                spanUtils.append("动态开服\n")
                spanUtils.setForegroundColor(Utils.getColor3(R.color.font_black_default))
                spanUtils.append("当前游戏暂无开服信息，以游戏内为准")
            }
            2 -> {
                //每日开新服
                spanUtils.append("开服说明：")
                spanUtils.append("动态开服（每日开新服）\n")
                spanUtils.setForegroundColor(Utils.getColor3(R.color.font_black_default))
                spanUtils.append("当前游戏每日不定时开新服，具体以游戏内为准")
            }
            3 -> {
                spanUtils.append("开服说明：")
                spanUtils.append("动态开服（经常开新服）\n")
                spanUtils.setForegroundColor(Utils.getColor3(R.color.font_black_default))
                spanUtils.append("当前游戏1-3日内不定时开新服，具体以游戏内为准")
            }
            else -> {
                spanUtils.append("勾选下方开服，开服前即可收到开服短信提示")
                loadOpenServerList(gameId)
            }
        }
        description.set(spanUtils.create())
    }

    /**
     * 预约开服
     */
    private fun reserveOpenServer(isReserve: Boolean, item: OpenServerListEntity) {
        viewModelScope.launch {
            handleRequest({ model.setOpenServerReserve(isReserve, gameId!!, item.id) }, getUC(), {
                // isChoose changes only in the success callback, so a failed request leaves the
                // item as it was.
                item.isChoose = isReserve
                ToastUtils.showShort(if (isReserve) "开服前15分钟将通过短信提醒你" else "预约已取消")
            })
        }
    }

    override fun onRightIconClick() {
        dismissPop()
    }


    /**
     * 获取开服列表
     */
    private fun loadOpenServerList(gameId: String) {
        // The list is emptied before the request starts, so it stays empty until the response
        // arrives or if the request fails.
        openServerList.clear()

        viewModelScope.launch {
            val data = handleRequest({ model.getOpenServerDetails(gameId) }, getUC())
            if (data != null) {
                if (!data.recentOpenedServer.isNullOrEmpty()) {
                    // Recent servers come first, then unopened ones, in that order in the list.
                    openServerList.addAll(data.recentOpenedServer)
                }
                if (!data.unOpenedServer.isNullOrEmpty()) {
                    openServerList.addAll(data.unOpenedServer)
                }
                //是否登录状态
                fetchOpenServerIds(gameId)
            }
        }
    }

    /**
     * reserve开服ids
     */
    private suspend fun fetchOpenServerIds(gameId: String) {
        val token = model.token
        // Without a token the reservation marks are skipped and each item keeps the isChoose value
        // it arrived with.
        if (token.isNullOrEmpty()) return

        // Unlike the other requests, this one passes no UI change handle.
        val result = handleRequest({ model.getOpenServerIds(gameId) })
        if (result != null) {
            if (!result.ids.isNullOrEmpty()) {
                // For example, ids a and c over items a, b, c set a and c chosen and b not; an
                // empty or null ids list leaves every item unchanged.
                val set = result.ids.toSet()
                for (item in openServerList) {
                    item.isChoose = set.contains(item.id)
                }
            }
        }
    }
}
