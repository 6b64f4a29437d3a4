/*
 * Backs a voucher screen for one game, whose id comes from the launch bundle. Each resetData, at
 * start, after a login success or an online-play gift event, clears the game sub-accounts, reloads
 * them with a default picked, then loads coupons for the selected account. Tapping a coupon shows
 * a dialog when the game has no sub-accounts, or else claims it for the selected account when
 * obtainState is 1. UIChangeObservable events ask the view to show the account picker or open
 * account creation.
 */
package com.wellatro.components_game.ui.voucher.receive

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.coupon.CouponListEntity
import app2.dfhondoctor.common.entity.user.SmallUser
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.wellatro.components_game.R
import com.wellatro.components_game.livebus.GameLiveEventBusUtils
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.entity.GraphicEntity
import me.goldze.mvvmhabit.info.InfoController
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.ListUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class VoucherReceiveViewModel(
    application: Application,
    savedStateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : ToolbarViewModel<DemoRepository>(application, savedStateRegistryOwner, bundle, model) {

    /**
     * 界面内容实体类
     */
    class UIChangeObservable {
        /**
         * Hands the view the sub-account list to pick from; the choice comes back through
         * selectSmallUser.
         */
        val smallAccountsEvent: SingleLiveEvent<List<SmallUser>> = SingleLiveEvent()
        /**
         * Fired with gameId only when the user confirms the create-account dialog.
         */
        val gameIdEvent: SingleLiveEvent<String> = SingleLiveEvent()
    }

    //数据
    var gameId = ""
    /**
     * Coupons are loaded and claimed for this account's uid; it is set to null at the start of
     * each successful account reload.
     */
    val selectedSmallUser = ObservableField<SmallUser?>()
    /**
     * Its emptiness decides which dialog a coupon tap shows and whether the picker opens.
     */
    val smallAccounts = ArrayList<SmallUser>()
    var uiChangeObservable: UIChangeObservable
    /**
     * Stays false until game details return with h5.androidState equal to 6, so a tap before that
     * gets the download prompt.
     */
    var isGameH5Supported = false

    //下方的代金券列表
    private val emptyEntity: GraphicEntity
    var itemBinding: ItemBinding<Any>
    private val mItemCommand: BindingCommand<CouponListEntity>
    var couponList: ObservableList<CouponListEntity>
    var mergedList: MergeObservableList<*>
    val chooseUserCommand: BindingCommand<Any>

    init {
        setTitleText("代金券")
        setBackgroundColor(0)

        if (bundle != null) {
            // A missing key yields an empty id, which is still used in every request.
            gameId = bundle.getString(IntentConfig.id, "")
        }

        // 订阅别的界面刷新事件
        observeRefreshBus()
        // Starts the chain that loads sub-accounts and then coupons.
        this.resetData()
        getGameH5State(gameId)

        GameLiveEventBusUtils.getOnLinePlayGiftObservable().observe(lifecycleOwner()) {
            this.resetData()
        }

        uiChangeObservable = UIChangeObservable()

        //设置空属性
        emptyEntity = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无数据")
        // This lambda runs only when the list binds items, after init has assigned mItemCommand,
        // so the forward reference is resolved by then.
        itemBinding = ItemBinding.of<Any> { itemBinding, position, item ->
            itemBinding.clearExtras() //防止复用item
            // The only list item is couponList itself, inserted into mergedList as the empty-state
            // placeholder.
            if (item is ObservableList<*>) {
                itemBinding.set(BR.list, R.layout.layout_empty_loadsir).bindExtra(BR.entity, emptyEntity)
            } else if (item is CouponListEntity) {
                itemBinding.set(BR.entity, R.layout.item_list_voucher_receive).bindExtra(BR.onClicklistener, mItemCommand)
            } else {
                // Variable id 0 binds no data, so the Integer item in mergedList renders as a
                // plain spacer.
                itemBinding.set(0, R.layout.layout_space)
            }
        }

        // Does nothing when logged out; the branches are checked in order, so an account-related
        // dialog always wins over a claim.
        mItemCommand = BindingCommand(BindingConsumer<CouponListEntity> { entity ->
            if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
                // With no sub-accounts, an H5-capable game is offered in-app account creation
                // instead of a download.
                if (ListUtils.isEmpty(smallAccounts) && isGameH5Supported) {
                    val params = InfoController.InfoParams()
                    params.setTitle("请先创建游戏账号后领取")
                    params.setCancelText("取消")
                    params.setConfirmText("前往创建")
                    params.setListener(object : InfoListenerAdapter() {
                        override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                            dialog.dismissAllowingStateLoss()
                            if (isOk) {
                                uiChangeObservable.gameIdEvent.setValue(gameId)
                            }
                        }
                    })
                    showInfoDialog(params)
                } else if (ListUtils.isEmpty(smallAccounts)) {
                    // Confirming here closes this screen rather than opening a download.
                    val params = InfoController.InfoParams()
                    params.setTitle("请先下载游戏创建游戏账号后领取")
                    params.setCancelText("取消")
                    params.setConfirmText("前往下载")
                    params.setListener(object : InfoListenerAdapter() {
                        override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                            dialog.dismissAllowingStateLoss()
                            if (isOk) {
                                this@VoucherReceiveViewModel.finish()
                            }
                        }
                    })
                    showInfoDialog(params)
                } else if (entity.obtainState == 1) {
                    viewModelScope.launch {
                        handleRequest(
                            block = {
                                // 请求领取代金券
                                model.receiveCoupon(entity.id, selectedSmallUser.get()!!.uid, gameId, 0)
                            },
                            uc = getUC(),
                            onSuccess = { result ->
                                ToastUtils.showShort("领取成功")
                                entity.obtainState = 2
                            }
                        )
                    }
                }
            }
        })

        //下方的代金券列表
        couponList = ObservableArrayList()
        // Order is: empty placeholder, coupons, then the Integer 1 spacer.
        mergedList = MergeObservableList<Any?>()
            .insertItem(couponList)
            .insertList(couponList)
            .insertItem(1)
        // Opens the picker only when logged in with at least one sub-account; otherwise the tap is
        // ignored.
        chooseUserCommand = BindingCommand(BindingAction {
            if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
                if (!smallAccounts.isNullOrEmpty()) {
                    uiChangeObservable.smallAccountsEvent.setValue(smallAccounts)
                }
            }
        })
    }

    /**
     * Runs the base reset, then reloads sub-accounts, which in turn reload coupons.
     */
    override fun resetData() {
        super.resetData()
        getMineSmallAccountList()
    }

    /**
     * A null result from the details request leaves isGameH5Supported unchanged.
     */
    private fun getGameH5State(gameId: String) {
        viewModelScope.launch {
            val gameDetailsEntity = handleRequest(
                block = {
                    model.getGameDetails(gameId)
                }
            )
            gameDetailsEntity?.let {
                isGameH5Supported = it.h5?.androidState == 6
            }
        }
    }

    private fun getMineSmallAccountList() {
        viewModelScope.launch {
            // 清空数据
            smallAccounts.clear()

            // 检查token
            val token = model.getToken()
            // Logged-out users skip the account request and get coupons with a null uid.
            if (token.isNullOrEmpty()) {
                getCouponList() // 如果token为空，直接加载代金券列表
                return@launch
            }

            // 获取小号列表
            val response = handleRequest(
                block = { model.getSmallUsers(gameId) }
            )

            // On a null response the cleared list stays empty and the earlier selection is kept,
            // but coupons still load.
            response?.let {
                smallAccounts.clear()
                selectedSmallUser.set(null)

                // An empty list leaves selectedSmallUser null.
                if (!it.list.isNullOrEmpty()) {
                    smallAccounts.addAll(it.list)

                    // 通过 CommonApiUtils 找到匹配的用户
                    val matchedUser = CommonApiUtils.findMatchingUser(model, smallAccounts, gameId)
                    selectedSmallUser.set(matchedUser)
                    // Stores the chosen uid as this game's default account.
                    model.saveGameDefaultAccount(gameId, selectedSmallUser.get()!!.uid)
                }
            }

            // Called after the account step so the request carries the selected uid.
            getCouponList() // 加载代金券列表
        }
    }

    private fun getCouponList() {
        viewModelScope.launch {
            // The uid may be null when logged out or without accounts.
            val response = handleRequest(
                block = { model.getCoupons(gameId, selectedSmallUser.get()?.uid) },
                uc = getUC()
            )
            // A failed request returns null and keeps the previous coupons on screen.
            response?.let {
                couponList.clear()
                it.list?.let { list -> couponList.addAll(list) }
            }
        }
    }

    /**
     * Called by the view after the picker, so only coupons reload, not accounts.
     */
    fun selectSmallUser(entity: SmallUser) {
        selectedSmallUser.set(entity)
        getCouponList()
    }

    private fun observeRefreshBus() {
        // A login changes the token, so accounts and coupons are fetched again.
        LiveEventBusUtils.observeLoginSuccess().observe(lifecycleOwner()) {
            this.resetData()
        }
    }

}
