/*
 * Backs a game home list screen where a merged list shows one banner row of up to five top games,
 * followed by a paged game list, and an ItemBinding picks a layout for each entry. Refresh resets
 * the page to 1 and reloads both lists. Load-more advances the page and reloads only the games.
 * Game-info and download bus events trigger a refresh. Each load runs in viewModelScope through
 * handleRequest and fills the observable lists the bound adapter watches, while loadMoreValue
 * carries the paging state to the refresh view.
 */
package com.wellatro.module_game.ui

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_game.livebus.GameLiveEventBusUtils
import com.wellatro.components_game.ui.details.GameDetailsActivity
import com.wellatro.module_game.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class GameHomeViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : BaseViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model),SmartRefreshCallBack{
    class UIChangeObservable {
        val bannerLoadedEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    }

    /**
     * Holds the pending delayed reload from resetData so that a newer reset can cancel the older
     * one.
     */
    var resetJob: Job? = null
    var gameList = ObservableArrayList<GameListEntity>()
    var bannerList = ObservableArrayList<GameListEntity>()

    init {
        observeEvents()
    }

    var uiChangeObservable = UIChangeObservable()

    /**
     * Runs for each position and calls clearExtras first, so the click extra bound for a game row
     * does not remain on the banner row when the ItemBinding is reused.
     */
    var itemBinding = ItemBinding.of<Any> { itemBinding, position, any ->
        itemBinding.clearExtras()
        when (any) {
            // the banner list is inserted as a single item
            is ObservableList<*> -> {
                itemBinding.set(BR.list, R.layout.layout_banner_big)
            }
            is GameListEntity -> {
                itemBinding.set(BR.entity, R.layout.item_list_game_list)
                itemBinding.bindExtra(BR.onClicklistener, itemClickCommand)
            }
        }
    }
    val itemClickCommand = BindingCommand<GameListEntity>(BindingConsumer { item ->
        GameDetailsActivity.startWithModel(mViewModel, item.gameId)
    })

    /**
     * insertItem adds bannerList as a single element, so the banner takes one row and reaches the
     * ObservableList branch of itemBinding; insertList spreads each game into its own row after
     * it.
     */
    var data: MergeObservableList<*> = MergeObservableList<Any?>()
        .insertItem(bannerList)
        .insertList(gameList)

    var refreshCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        page = 1
        loadBannerList()
        loadGameList()
    })

    /**
     * Advances the page before loading; the banner list is not reloaded on load-more.
     */
    var loadMoreCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        page++
        loadGameList()
    })

    var loadMoreValue: SingleLiveEvent<Int> = SingleLiveEvent()

    // refresh whenever a game or download event is posted
    fun observeEvents() {
        GameLiveEventBusUtils.getGameInfoChangeObservable().observe(lifecycleOwner()) {
            refreshCommand.execute()
        }
        DownloadLiveEventBusUtils.downloadResultObservable().observe(lifecycleOwner()) {
            refreshCommand.execute()
        }
    }

    override fun resetData() {
        super.resetData()
        // Cancelling first collapses resets made within the 100 ms delay into a single load of
        // both lists.
        resetJob?.cancel()
        resetJob = viewModelScope.launch {
            delay(100)
            loadBannerList()
            loadGameList()
        }
    }

    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {
            override fun getItemBinding(): ItemBinding<*> {
                return this@GameHomeViewModel.itemBinding
            }

            override fun getRefreshCommand(): BindingCommand<*> {
                return this@GameHomeViewModel.refreshCommand
            }

            override fun getLoadMoreCommand(): BindingCommand<*> {
                return this@GameHomeViewModel.loadMoreCommand
            }

            /**
             * Returns gameList rather than the merged data; the initial value of 1 below matches
             * the page that refreshCommand resets to.
             */
            override fun getItems(): ObservableList<*> {
                return gameList
            }

            override fun getLoadMoreValue(): LiveData<Int> {
                return this@GameHomeViewModel.loadMoreValue
            }

            override fun getInitialValue(): Int {
                return 1
            }
        }
    }

    fun loadBannerList() {
        viewModelScope.launch {
            val data = handleRequest({
                model.getTopGameList()
            })

            // A failed request leaves the old banners in place and fires no bannerLoadedEvent.
            if (data == null) return@launch

            bannerList.clear()
            val result = data.list
            if (!result.isNullOrEmpty()) {
                // Keeps only the first five top games, so eight results give five banners; the
                // event below fires even when the result is empty.
                bannerList.addAll(result.take(5))
            }
            uiChangeObservable.bannerLoadedEvent.call()
        }
    }

    fun loadGameList() {
        viewModelScope.launch {
            val data = handleRequest({
                model.getGameListPage(page, pageSize)
            })

            if (data != null) {
                resetList(gameList)
                val records = data.list
                val hasRecords = !records.isNullOrEmpty()
                if (hasRecords) {
                    gameList.addAll(records)
                }
                // hasRecords is false when the page came back null or empty, and it is posted
                // together with loadMoreValue.
                postLoadState(hasRecords, loadMoreValue)
            } else {
                // The failure path keeps the current gameList and reports failure through
                // loadMoreValue instead.
                postLoadFailed(false, loadMoreValue)
            }
            // Runs after both the success and the failure path.
            hideSkeleton()
        }
    }

}
