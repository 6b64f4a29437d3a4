/*
 * The view model backs a welfare home screen. On creation and on each refresh it cancels any load
 * still running, waits briefly, then fetches three lists in parallel: 648 games, sign-in gifts and
 * exchange items. It reloads VIP info separately and posts a finished-refresh state to
 * refreshEvent once the lists are done. Bound commands open web pages of given page types or jump
 * to other screens, some only when logged in. Exchange items keep one chosen entry, whose cost
 * sets exchangeButtonText, and exchangeCommand submits that entry and reports success through
 * uiChangeObservable.
 */
package com.example.module_welfare

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.vip.MineVipInfoFillEntity
import app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity
import com.blankj.utilcode.util.SpanUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.wellatro.components_game.ui.gift.receive.GiftSignReceiveItemModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class WelfareHomeViewModel(
    application: Application,
    savedStateHandle: SavedStateRegistryOwner?,
    args: Bundle?,
    model: DemoRepository?
) : BaseViewModel<DemoRepository>(
    application,
    savedStateHandle,
    args,
    model
), SmartRefreshCallBack {
    /**
     * Holds one-shot events for the view; exchangeResultEvent carries the formatted platformCoins
     * of an entry after its exchange request succeeds.
     */
    class UIChangeObservable {
        val exchangeResultEvent = SingleLiveEvent<String>()
    }
    /**
     * The load started by resetData, kept so the next resetData can cancel it first and only one
     * list load from resetData runs at a time.
     */
    var resetJob: Job? = null
    var uiChangeObservable = UIChangeObservable()
    val vipInfo = ObservableField<MineVipInfoFillEntity?>()
    val vipTitleText = ObservableField<CharSequence?>()
    val signGiftItems = ObservableArrayList<GiftSignReceiveItemModel>()
    val signGiftItemBinding =
        ItemBinding.of<GiftSignReceiveItemModel>(BR.viewModel, R.layout.item_list_gift_sign_receive_2)
    val game648Items = ObservableArrayList<GameListEntity>()
    val game648ItemBinding: ItemBinding<GameListEntity> =
        ItemBinding.of<GameListEntity>(BR.entity, R.layout.item_list_welfare_648)
    val exchangeButtonText = ObservableField<String?>()
    val exchangeList = ObservableArrayList<WelfareExchangeListEntity>()
    val exchangeItemBinding =
        ItemBinding.of<WelfareExchangeListEntity>(BR.entity, R.layout.item_list_welfare_coin)
    /**
     * True until the first initUserInfo run that has a token, which fills vipInfo from the cached
     * user alone before the VIP request returns, so the card is not blank meanwhile.
     */
    private var userInfoPending = true
    /**
     * Web page commands build a WebViewConfig from a page type and the params for a numeric type
     * code; this one runs without a login check.
     */
    val signInCommand = BindingCommand<Any?> {
        val config = WebViewConfig()
        config.pageType = "qian_dao"
        config.ext = WebViewUtils.buildPageParamsByType(1)
        config.isMargin = false
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }
    val welfare648Command = BindingCommand<Any?> {
        val config = WebViewConfig()
        config.pageType = "648"
        config.ext = WebViewUtils.buildPageParamsByType(3)
        config.isMargin = false
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }
    val openMemberCommand = BindingCommand<Any?> {
        // When not logged in the tap does nothing, with no prompt or redirect.
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            ActivityManagerJumpImp.getInstance().openSavingCard(mViewModel)
        }

    }
    val bonusPackCommand = BindingCommand<Any?> {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            val config = WebViewConfig()
            config.pageType = "bonusPack"
            config.ext = WebViewUtils.buildPageParamsByType(12)
            config.isMargin = false
            JsWebviewActivity.startFromViewModel(mViewModel, config)
        }
    }
    val exchangeCommand = BindingCommand<Any?> {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            // selectExchangeEntity keeps at most one entry chosen, so this finds that entry, or
            // null when the list is empty and nothing is sent.
            val choose = exchangeList.find { it.isChoose }
            choose?.let { welfareExchange(it) }

        }
    }
    val pointStoreCommand = BindingCommand<Any?> {
        val config = WebViewConfig()
        config.pageType = "pointStore"
        config.ext = WebViewUtils.buildPageParamsByType(10)
        config.isMargin = false
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }
    val vipCommand = BindingCommand<Any?> {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            val config = WebViewConfig()
            config.pageType = "vip"
            config.ext = WebViewUtils.buildPageParamsByType(6)
            config.isMargin = false
            JsWebviewActivity.startFromViewModel(mViewModel, config)
        }
    }

    /**
     * Observers are registered before the first resetData, and the row click commands are bound
     * before any rows arrive.
     */
    init {
        initLiveBusAndLifecycle()
        // Each 648 row opens the game details screen for its gameId.
        game648ItemBinding.bindExtra(
            BR.onClicklistener,
            BindingCommand<GameListEntity> { item: GameListEntity ->
                ActivityManagerJumpImp.getInstance()
                    .openGameDetails(mViewModel, item.gameId, false)
            })
        exchangeItemBinding.bindExtra(
            BR.onClicklistener,
            BindingCommand<WelfareExchangeListEntity> { item: WelfareExchangeListEntity ->
                selectExchangeEntity(item)
            })
        resetData()
    }

    override fun resetData() {
        super.resetData()
        resetJob?.cancel()
        resetJob = viewModelScope.launch {
            // A resetData call within 100 ms cancels this job during the delay, before any request
            // is sent.
            delay(100L)
            val tasks = listOf(
                async { initWelfare648List() },
                async { initSignGiftList() },
                async { initExchangeList() }
            )
            // initUserInfo starts its own viewModelScope coroutine, so cancelling resetJob does
            // not stop the VIP request, and the refresh state is posted without waiting for it.
            launch { initUserInfo() }
            tasks.awaitAll()
            // All list requests are done: finish the refresh state
            postLoadState(2, 1, refreshEvent)
        }
    }

    private fun initLiveBusAndLifecycle() {
        LiveEventBusUtils.observeLoginSuccess().observe(lifecycleOwner()) {
            initUserInfo()
        }

        LiveEventBusUtils.observeLoginOut().observe(lifecycleOwner()) { }

        // Every ON_RESUME reloads VIP info, so returning to the screen picks up membership changes
        // made elsewhere.
        lifecycleOwner().lifecycle.addObserver(LifecycleEventObserver { owner: LifecycleOwner, event: Lifecycle.Event ->
            if (Lifecycle.Event.ON_RESUME == event) {
                initUserInfo()
            }
        })
    }

    private suspend fun initExchangeList() {
        val result = handleRequest({ model.welfareExchangeList() })
        // A null result leaves the current list as it was instead of clearing it.
        if (result == null) return
        exchangeList.clear()
        if (!result.list.isNullOrEmpty()) {
            exchangeList.addAll(result.list)
            // Choosing the first entry sets the button text. If that entry already arrives chosen,
            // selectExchangeEntity returns at once and the text keeps its previous value.
            selectExchangeEntity(exchangeList[0])
        }
    }

    private suspend fun initSignGiftList() {
        // Asks for the current page with a size of 3; refreshCommand sets page to 1 before each
        // reload.
        val result = handleRequest({ model.getSignGiftList(page, 3) })
        if (result == null) return
        signGiftItems.clear()
        if (!result.list.isNullOrEmpty()) {
            result.list.forEach {
                signGiftItems.add(
                    GiftSignReceiveItemModel(mViewModel, it)
                )
            }

        }
    }

    private fun initUserInfo() {
        val token = model.token
        // With no token, VIP info is cleared and no request is made, so a logged-out user sees the
        // empty state.
        if (token.isNullOrEmpty()) {
            vipInfo.set(null)
            return
        }

        viewModelScope.launch {
            if (userInfoPending) {
                vipInfo.set(CommonApiUtils.buildVipInfoFill(model.user, null))
                userInfoPending = false
            }
            val vipHomeEntity = handleRequest({ model.getMyVipInfo() })

            // Runs even when the request returns null, so vipInfo is rebuilt from the cached user
            // alone in that case.
            vipInfo.set(CommonApiUtils.buildVipInfoFill(model.user, vipHomeEntity))
            // Shows the benefit count in bold at 20 dp in the highlight colour, followed by a line
            // break and the label.
            vipTitleText.set(
                SpanUtils()
                    .append(vipInfo.get()?.benefitsCount.toString())
                    .setBold()
                    .setFontSize(20, true)
                    .setForegroundColor(Utils.getColor3(R.color.color_f3d9bc))
                    .append("项\n")
                    .append("我的权益")
                    .create()
            )
        }
    }

    private suspend fun initWelfare648List() {
        val result = handleRequest({ model.getBenefit648Games() })
        if (result == null) return
        game648Items.clear()
        if (!result.list.isNullOrEmpty()) {
            game648Items.addAll(result.list)

        }
    }

    private fun selectExchangeEntity(entity: WelfareExchangeListEntity) {
        // Tapping the chosen entry again changes nothing and keeps the button text.
        if (entity.isChoose) return
        val items: List<WelfareExchangeListEntity?> = exchangeList.filter {
            it.isChoose
        }
        // Clears the first previously chosen entry, so at most one remains chosen after this
        // method runs.
        items.firstOrNull()?.isChoose = false
        entity.isChoose = true
        // With remainNum 0 and num 5 the text is empty; with remainNum 0 and num 0, or any
        // remainNum above 0, points 100 gives "兑换（100积分）".
        if (entity.remainNum == 0 && entity.num > 0) {
            exchangeButtonText.set("")
        } else {
            exchangeButtonText.set("兑换（${entity.points}积分）")
        }

    }

    private fun welfareExchange(entity: WelfareExchangeListEntity) {
        viewModelScope.launch {
            // The success callback formats the entry's platformCoins and emits it through
            // exchangeResultEvent for the view to show.
            handleRequest({ model.exchangeWelfare(entity.id) }, getUC(), {
                uiChangeObservable.exchangeResultEvent.value = DatabindingUtils.formatYuan(entity.platformCoins)
            })
        }
    }

    /**
     * Supplies only the refresh command and the load-state LiveData to the refresh layout; the
     * lists are bound through their own item bindings, so items and binding here are null.
     */
    override fun getRefreshListener(): SmartRefreshListener = object : SmartRefreshAdapterListener() {
        override fun getRefreshCommand(): BindingCommand<*> = this@WelfareHomeViewModel.refreshCommand

        override fun getLoadMoreValue(): LiveData<Int> = refreshEvent

        override fun getItemBinding(): ItemBinding<*>? = null

        override fun getInitialValue(): Int = 0

        override fun getItems(): ObservableList<*>? = null
    }

    /**
     * Resets paging to the first page before reloading every list and the VIP info.
     */
    val refreshCommand = BindingCommand<Any?>({
        page = 1
        resetData()
    })
    /**
     * Receives the load state posted by resetData after all three list requests finish.
     */
    var refreshEvent = SingleLiveEvent<Int>()
}
