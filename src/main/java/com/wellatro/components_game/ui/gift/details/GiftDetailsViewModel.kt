/*
 * Shows one gift's details and lets the user receive or copy its code. Construction reads the gift
 * id, account uid and sign id from the extras and loads the details. A successful load publishes
 * them through giftDetails and detailsChangedEvent, then looks up the game to set h5Game. A login,
 * or a post on the online-play gift bus, reloads the data. receiveCommand uses the loaded details,
 * smallAccountId and h5Game to copy the code, prompt for an account, or claim the gift.
 */
package com.wellatro.components_game.ui.gift.details

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.base.BaseResultEntity
import app2.dfhondoctor.common.entity.gift.GiftDetailsEntity
import com.blankj.utilcode.util.ClipboardUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.wellatro.components_game.livebus.GameLiveEventBusUtils
import com.wellatro.components_game.ui.details.GameDetailsActivity
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.info.InfoController
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

/**
 * Holds the loaded gift in an observable field and signals the view through the single-shot events
 * in uiChangeObservable.
 */
class GiftDetailsViewModel(application: Application, handle: SavedStateRegistryOwner?, extras: Bundle?, model: DemoRepository) : ToolbarViewModel<DemoRepository>(application, handle, extras, model) {
    val giftDetails: ObservableField<GiftDetailsEntity> = ObservableField<GiftDetailsEntity>()
    /**
     * Stays empty when no extras are passed, so the details request is then sent with an empty
     * gift id.
     */
    var giftId = ""
    /**
     * A null or empty value means no game account is chosen, and receiveCommand then shows a
     * prompt instead of claiming.
     */
    var smallAccountId: String? = null
    var signId: String? = null
    /**
     * Stays false until the game details request finishes, so a tap before then is handled as a
     * non-H5 game.
     */
    var h5Game = false

    var uiChangeObservable: UIChangeObservable = UIChangeObservable()

    init {
        setTitleText("礼包详情")
        if (extras != null) {
            giftId = extras.getString(IntentConfig.giftId, "")
            smallAccountId = extras.getString(IntentConfig.uid)
            signId = extras.getString(IntentConfig.signId)
        }
        // Starts the first details request as soon as the ids are known.
        resetData()

        // After a login, an account for the gift's game is looked up before the details are
        // fetched again.
        LiveEventBusUtils.observeLoginSuccess().observe(lifecycleOwner) {
            loadMineSmallAccountList()
        }

        GameLiveEventBusUtils.getOnLinePlayGiftObservable().observe(lifecycleOwner) {
            resetData()
        }
    }


    override fun resetData() {
        viewModelScope.launch {
            // getUC() is passed here but not for the game lookup below.
            val data = handleRequest({ model.getGiftDetails(giftId, smallAccountId, signId) },
                getUC())
            // When handleRequest yields null, nothing is set and no event fires.
            data?.run {
                giftDetails.set(this)
                uiChangeObservable.detailsChangedEvent.call()
                // Needs the gameId of the freshly loaded details, so it only runs after a
                // successful load.
                getGameH5State(gameId)
            }
        }
    }

    private fun getGameH5State(gameId: String) {
        viewModelScope.launch {
            val data = handleRequest({ model.getGameDetails(gameId) })
            if (data != null) {
                // An android state of 6 marks the game as an H5 game
                h5Game = 6 == data.h5?.androidState
            }
        }
    }

    fun loadMineSmallAccountList() {
        // Does nothing if details have not loaded yet, because the game id comes from them.
        val details = giftDetails.get()
        details?.run {
            viewModelScope.launch {
                // Cleared first, so if the request fails or returns no users, the account stays
                // empty and receiving shows a prompt.
                smallAccountId = ""

                handleRequest({ model.getSmallUsers(gameId) })?.run {
                    if (!list.isNullOrEmpty()) {
                        smallAccountId = CommonApiUtils.findMatchingUser(model, list, gameId).uid
                    }
                }

                // Runs whether or not an account was found, so the details reflect the current
                // account.
                resetData()
            }
        }
    }

    var receiveCommand: BindingCommand<Any?> = BindingCommand<Any?> {
        // When not logged in, the tap is ignored.
        if (ActivityManagerJumpImp.getInstance().isLoggedIn
        ) {
            val details = giftDetails.get()
            if (details != null) {
                // State 2: already received, copy the code
                if (2 == details.obtainState) {
                    ClipboardUtils.copyText(details.code)
                    ToastUtils.showShort("复制成功")
                } else {
                    // Checked before the general empty-account case, so H5 games get the create
                    // prompt and other games get the download prompt.
                    if (smallAccountId.isNullOrEmpty() && h5Game) {
                        val params = InfoController.InfoParams()
                        params.setMessage("请先创建游戏账号后领取")
                        params.setCancelText("取消")
                        params.setConfirmText("前往创建")
                        params.setListener(object : InfoListenerAdapter() {
                            override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                                dialog.dismissAllowingStateLoss()
                                if (isOk) {
                                    // The view observes gameIdEvent to act on this game id.
                                    uiChangeObservable.gameIdEvent.setValue(details.gameId)
                                }
                            }
                        })
                        showInfoDialog(params)
                        return@BindingCommand
                    }

                    if (smallAccountId.isNullOrEmpty()) {
                        val params = InfoController.InfoParams()
                        params.setMessage("请先下载游戏创建游戏账号后领取")
                        params.setCancelText("取消")
                        params.setConfirmText("前往下载")
                        params.setListener(object : InfoListenerAdapter() {
                            override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                                dialog.dismissAllowingStateLoss()
                                if (isOk) {
                                    // Opens the game's details page and closes this screen.
                                    GameDetailsActivity.startWithModel(mViewModel, details.gameId)
                                    finish()
                                }
                            }
                        })
                        showInfoDialog(params)
                        return@BindingCommand
                    }

                    // State 1: the gift can be received
                    if (1 == details.obtainState) {
                        // Only reached with a non-empty account and obtainState 1.
                        viewModelScope.launch {
                            val resultEntity = handleRequest(
                                {
                                    model.receiveGift(
                                        giftId, smallAccountId, details.gameId
                                    )
                                }, getUC()
                            )
                            resultEntity?.run {
                                ToastUtils.showShort("领取成功")
                                // Updates the loaded entity in place to state 2, so the next tap
                                // copies the returned code.
                                details.obtainState = 2
                                details.useMethod = useMethod
                                details.code = code
                                // Posts the updated gift so other screens can refresh without a
                                // reload.
                                GameLiveEventBusUtils.getGiftInfoObservable().post(details)
                                uiChangeObservable.receiveResultEvent.setValue(this)
                                uiChangeObservable.detailsChangedEvent.call()
                            }
                        }
                    } else {
                        // Any state other than 1 or 2 ends here.
                        ToastUtils.showShort("未达到领取条件")
                    }
                }
            }
        }
    }

    /**
     * SingleLiveEvent delivers each value once, so a rotation does not replay a details change
     * or a result.
     */
    class UIChangeObservable {
        /**
         * Called with no value after a details load or a successful claim.
         */
        val detailsChangedEvent: SingleLiveEvent<Any?> = SingleLiveEvent()
        /**
         * Carries the claim result for the view to show.
         */
        val receiveResultEvent: SingleLiveEvent<BaseResultEntity> = SingleLiveEvent()
        val gameIdEvent: SingleLiveEvent<String?> = SingleLiveEvent()
    }
}
