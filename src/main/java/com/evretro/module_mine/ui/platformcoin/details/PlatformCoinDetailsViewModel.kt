/*
 * Loads platform coin records of one page type, a page at a time, and exposes them to the list
 * through a SmartRefreshListener. pageType is read once from the bundle in init. refreshCommand
 * and loadMoreCommand set page and call resetData, which requests getPlatformCoinList and adds the
 * returned records to items. After each request a load state is posted to finishEvent, and
 * getRefreshListener hands the layout the same itemBinding, items, commands and event.
 */
package com.evretro.module_mine.ui.platformcoin.details

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.platformcoin.PlatformCoinListEntity
import com.evretro.module_mine.R
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.entity.GraphicEntity
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.goldze.mvvmhabit.utils.IntentConfig
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class PlatformCoinDetailsViewModel(
    application: Application,
    savedStateHandle: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : BaseViewModel<DemoRepository>(application, savedStateHandle, bundle, model),
    SmartRefreshCallBack {

    /**
     * 页面类型:0=全部,1=收入,2=支出
     */
    var pageType = 0

    init {
        if (bundle != null) {
            pageType = bundle.getInt(IntentConfig.pageType, 0)
        }
    }

    val emptyEntity = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无数据")


    //recyclerView绑定
    var itemBinding =
        ItemBinding.of<Any>(BR.entity, R.layout.item_list_platform_coin_details)

    //列表数据
    var items: ObservableList<PlatformCoinListEntity> = ObservableArrayList()

    var mergedList: MergeObservableList<*> = MergeObservableList<Any?>()
        .insertItem(items)
        .insertList(items)

    //下拉刷新命令
    var refreshCommand = BindingCommand<Any>({
        // Pull-to-refresh restarts from the first page: after pages 1 to 3 have loaded, a refresh
        // sets page back to 1 and fetches it again.
        page = 1
        resetData()
    })

    //加载更多命令
    var loadMoreCommand = BindingCommand<Any>({
        // The page is advanced before the fetch, so from page 2 the next request asks for page 3.
        page++
        resetData()
    })

    var finishEvent = SingleLiveEvent<Int>()

    override fun resetData() {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // When handleRequest yields null, nothing in the let block runs, and items and
            // finishEvent keep their previous state.
            handleRequest(
                block = {
                    model.getPlatformCoinList(pageType, page, pageSize)
                },
                getUC(),
            )?.let { result ->
                resetList(items)
                // A null or empty result list adds nothing, but the load state for this request is
                // still posted.
                if (!result.list.isNullOrEmpty()) {
                    items.addAll(result.list)
                }
                postLoadState(result, finishEvent)
            }
        }
    }

    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {

            override fun getItemBinding(): ItemBinding<*> = this@PlatformCoinDetailsViewModel.itemBinding

            override fun getRefreshCommand(): BindingCommand<*> = this@PlatformCoinDetailsViewModel.refreshCommand

            override fun getLoadMoreCommand(): BindingCommand<*> = this@PlatformCoinDetailsViewModel.loadMoreCommand

            override fun getItems(): ObservableList<*> = this@PlatformCoinDetailsViewModel.items

            /**
             * This is the same SingleLiveEvent that resetData passes to postLoadState.
             */
            override fun getLoadMoreValue(): LiveData<Int> = finishEvent

            override fun getInitialValue(): Int = 1

        }
    }

}
