/*
 * Builds the data behind a recommended-games screen: a banner list and one paged feed that mixes
 * game rows with reserve and categorize cards. resetData fetches banners in their own coroutine
 * and fetches card data, a game page and reserve data at the same time, then mixes the game page
 * into mergedItems once all three finish. Refresh sets page back to 1 and reruns resetData, while
 * load-more raises page and fetches only the next game page. mixCounter, lastPage and the two card
 * queues live across pages, so where cards land carries over from one load to the next.
 */
package com.wellatro.module_recommend.ui.quality

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.wellatro.module_recommend.R
import com.wellatro.module_recommend.ui.categorize.recommend.CategorizeRecommendItemModel
import java.util.LinkedList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ListUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class QualityGameViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : BaseViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model), SmartRefreshCallBack {

    /**
     * Counts the games added since the last inserted card. It is reset on page 1 and after each
     * insertion.
     */
    private var mixCounter = 0

    // True once the last page of games has been loaded
    var lastPage = false

    var bannerList = ObservableArrayList<GameListEntity>()
    /**
     * A queue that addGamesToFeed takes from the front, one card per insertion. Whatever is left
     * is appended once lastPage is true.
     */
    var categorizeItems = LinkedList<CategorizeRecommendItemModel>()
    /**
     * Holds at most one card, because loadReserveList wraps the whole response list in a single
     * model.
     */
    var reserveItems = LinkedList<QualityGameReserveItemModel>()

    var uiChangeObservable = UIChangeObservable()

    val savingCardCommand = BindingCommand<Any> { openSavingCard() }
    val checkInCommand = BindingCommand<Any> { openCheckIn() }
    val topUpCommand = BindingCommand<Any> { openTopUp() }
    val couponCommand = BindingCommand<Any> { openCouponList() }
    val fangXinWanCommand = BindingCommand<Any> { openFangXinWan() }

    var itemBinding: ItemBinding<Any> = ItemBinding.of { itemBinding, i, o ->
        bindItemLayout(itemBinding, i, o)
    }

    private val gameItemClickCommand = BindingCommand<GameListEntity> {
        openGameDetail(it)
    }

    val mergedItems = ObservableArrayList<Any>()
    /**
     * Wraps mergedItems followed by one trailing Int item. bindItemLayout matches no card type for
     * it, so it gets the spacer layout.
     */
    var mergedList: MergeObservableList<*> = MergeObservableList<Any>().insertList(mergedItems).insertItem(1)
    val refreshCommand = BindingCommand<Any> { onRefresh() }
    var loadMoreCommand = BindingCommand<Any> { onLoadMore() }
    var loadStateEvent = SingleLiveEvent<Int>()

    init {
        // Loading starts as soon as the ViewModel is constructed.
        resetData()
    }

    override fun resetData() {
        super.resetData()
        // The banner load and the feed load run as separate coroutines, so either may finish
        // first.
        initBannerList()
        initBothLists()
    }

    private fun initBannerList() {
        viewModelScope.launch {
            val response = handleRequest({
                model.getDebutGames()
            })

            // With a null response nothing changes: the old banners stay and the skeleton is not
            // hidden here.
            response?.let {
                bannerList.clear()
                if (!it.list.isNullOrEmpty()) {
                    bannerList.addAll(it.list)
                }
                hideSkeleton()
                uiChangeObservable.bannerLoadedEvent.call()
            }
        }
    }

    private fun initBothLists() {
        viewModelScope.launch {
            val cardBasedDeferred = async { loadCardBasedList() }
            val gameListDeferred = async { loadGameList() }
            val reserveListDeferred = async { loadReserveList() }

            // Waits for all three requests, so both card queues are filled before addGamesToFeed
            // mixes them into the feed.
            awaitAll(cardBasedDeferred, gameListDeferred, reserveListDeferred)

            // The game-page deferred has already completed, so this await only returns its result.
            val gamesList = gameListDeferred.await()
            addGamesToFeed(gamesList)
        }
    }

    private suspend fun loadCardBasedList() {
        val response = handleRequest({
            model.getCardBasedGames()
        })
        response?.let {
            // The list is cleared only on a non-null response, so after a failed request the
            // previous categorize cards are kept.
            categorizeItems.clear()
            if (!it.list.isNullOrEmpty()) {
                for (info in it.list) {
                    categorizeItems.add(CategorizeRecommendItemModel(mViewModel, info))
                }
            }
        }
    }

    private suspend fun loadReserveList() {
        // Unlike the categorize list, this is cleared before the request, so a failed request
        // leaves no reserve card.
        reserveItems.clear()
        val response = handleRequest({
            model.getReserveGames()
        })
        response?.let {
            if (!it.list.isNullOrEmpty()) {
                reserveItems.add(QualityGameReserveItemModel(mViewModel, it.list))
            }
        }
    }

    private fun initGameList() {
        viewModelScope.launch {
            val gamesList = loadGameList()
            addGamesToFeed(gamesList)
        }
    }

    private suspend fun loadGameList(): List<GameListEntity>? {
        KLog.d("RecyclerViewAutoLoadMoreHelp    $page$")
        val response = handleRequest({
            model.getRecommendGamePage(page, pageSize)
        })
        response?.let {
            // Page 1 means a fresh load. Clearing the feed and counter here lets refreshed content
            // replace the old rows instead of adding to them.
            if (page == 1) {
                mixCounter = 0
                ListUtils.clearLists(mergedItems)
            }
            // Example: with totalRow 45 and pageSize 20, page 2 gives 45 <= 40, which is false,
            // and page 3 gives 45 <= 60, which is true.
            lastPage = it.totalRow <= page * pageSize
            postLoadState(lastPage, loadStateEvent)
            return it.list
        }
        // Returning null makes addGamesToFeed return at once, so the feed is left as it was.
        postLoadFailed(lastPage, loadStateEvent)
        return null
    }

    // Inserts a reserve card after every 2 games, otherwise a categorize card after every 5 games
    private fun addGamesToFeed(gamesList: List<GameListEntity>?) {
        // Example with one reserve card, three categorize cards and 12 games: g1 g2 R g3..g7 C1
        // g8..g12 C2. On the last page C3 is appended at the end.
        if (gamesList.isNullOrEmpty()) return
        for (game in gamesList) {
            mergedItems.add(game)
            if (reserveItems.isNotEmpty()) {
                mixCounter++
                if (mixCounter >= 2) {
                    mixCounter = 0
                    mergedItems.add(reserveItems.removeFirst())
                    // Clearing here means the feed gets at most one reserve card, even if more
                    // were queued.
                    reserveItems.clear()
                }
            } else if (categorizeItems.isNotEmpty()) {
                mixCounter++
                if (mixCounter >= 5) {
                    mixCounter = 0
                    mergedItems.add(categorizeItems.removeFirst())
                }
            }
        }
        // On the last page any cards not yet placed go after the final game, so none are dropped.
        if (lastPage) {
            mergedItems.addAll(reserveItems)
            mergedItems.addAll(categorizeItems)
            categorizeItems.clear()
            reserveItems.clear()
        }
    }

    private fun onRefresh() {
        // page must be 1 before resetData so that loadGameList clears mergedItems and mixCounter.
        page = 1
        resetData()
    }

    private fun onLoadMore() {
        // Only the game page is fetched. The card queues keep whatever earlier pages left.
        page++
        initGameList()
    }

    /**
     * Each web page opener differs only in pageType and the type passed to buildPageParamsByType,
     * and each sets isMargin to false.
     */
    private fun openFangXinWan() {
        val config = WebViewConfig().apply {
            pageType = "fang_xin_wan"
            ext = WebViewUtils.buildPageParamsByType(5)
            isMargin = false
        }
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }

    private fun openSavingCard() {
        // The screen opens only for a logged-in user; otherwise the tap does nothing.
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()) {
            ActivityManagerJumpImp.getInstance().openSavingCard(mViewModel)
        }
    }

    private fun openCheckIn() {
        val config = WebViewConfig().apply {
            pageType = "qian_dao"
            ext = WebViewUtils.buildPageParamsByType(1)
            isMargin = false
        }
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }

    private fun openCouponList() {
        val config = WebViewConfig().apply {
            pageType = "ling_quan"
            ext = WebViewUtils.buildPageParamsByType(4)
            isMargin = false
        }
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }

    private fun openTopUp() {
        val config = WebViewConfig().apply {
            pageType = "648"
            ext = WebViewUtils.buildPageParamsByType(3)
            isMargin = false
        }
        JsWebviewActivity.startFromViewModel(mViewModel, config)
    }

    private fun openGameDetail(item: GameListEntity) {
        ActivityManagerJumpImp.getInstance().openGameDetails(mViewModel, item.gameId, false)
    }

    private fun bindItemLayout(itemBinding: ItemBinding<Any>, i: Int, o: Any?) {
        // The same ItemBinding is reused for every row. Without clearing, the game row's click
        // extra would stay attached to card rows.
        itemBinding.clearExtras()
        when (o) {
            is GameListEntity -> {
                itemBinding.set(BR.entity, R.layout.item_list_game_recommend)
                    .bindExtra(BR.onClicklistener, gameItemClickCommand)
            }

            is CategorizeRecommendItemModel -> {
                itemBinding.set(BR.viewModel, R.layout.item_list_categorize_recommend)
            }

            is QualityGameReserveItemModel -> {
                itemBinding.set(BR.viewModel, R.layout.item_list_quality_game_reserver)
            }

            else -> {
                // Covers the trailing Int item from mergedList. Variable id 0 binds no data to the
                // spacer.
                itemBinding.set(0, R.layout.layout_space)
            }
        }
    }

    /**
     * Gives the refresh framework this ViewModel's item binding, commands, merged list and
     * load-state event, with an initial value of 0.
     */
    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {
            override fun getItemBinding(): ItemBinding<*>? = this@QualityGameViewModel.itemBinding
            override fun getInitialValue(): Int = 0
            override fun getRefreshCommand(): BindingCommand<*> = this@QualityGameViewModel.refreshCommand
            override fun getLoadMoreCommand(): BindingCommand<*> = this@QualityGameViewModel.loadMoreCommand
            override fun getItems(): ObservableList<*>? = mergedList
            override fun getLoadMoreValue(): LiveData<Int> = loadStateEvent
        }
    }

    class UIChangeObservable {
        /**
         * Fired after each non-null banner response, once the banner list has been refilled.
         */
        val bannerLoadedEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    }
}
