/*
 * Loads a paged coupon list of one type and shows it in a pull-to-refresh list through data
 * binding. The type comes from the launch bundle, and the first load starts when the ViewModel is
 * built. The refresh and load-more commands change page and then call resetData again. Each result
 * becomes VoucherItemModel rows in items, which adapterList places between an empty-state slot and
 * a trailing spacer. completeEvent tells the refresh view when a load has ended.
 */
package com.wellatro.components_game.ui.voucher

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity
import com.wellatro.components_game.R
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

class VoucherViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository
) : BaseViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model),
    SmartRefreshCallBack {

    /**
     * Coupon type sent with every request and copied into each row's state; it is 3 when the
     * bundle is null or has no pageType.
     */
    var type = 3

    init {
        if (bundle != null)
            this.type = bundle.getInt(IntentConfig.pageType, 3)
        // Starts the first load at construction, so the list fills without any command being run.
        resetData()
    }

    var uiChangeObservable = UIChangeObservable()

    val emptyData = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无数据")

    /**
     * 列表
     */
    var itemBinding: ItemBinding<Any> = ItemBinding.of { itemBinding, position, item ->
        itemBinding.clearExtras() //清除此绑定中的所有额外绑定

        // In adapterList only the items list itself is an ObservableList, so this branch draws the
        // empty-state slot bound to emptyData.
        if (item is ObservableList<*>) {
            itemBinding.set(
                BR.list, R.layout.layout_empty_loadsir
            )
            itemBinding.bindExtra(BR.entity, emptyData)
        } else {
            // Voucher rows get the item layout. Anything else, such as the trailing Int 1 in
            // adapterList, gets the spacer layout with variable 0, which binds no variable.
            if (item is VoucherItemModel)
                itemBinding.set(BR.viewModel, R.layout.item_list_voucher)
            else
                itemBinding.set(0,R.layout.layout_space)
        }
    }

    /**
     * Holds the rows of the current result. adapterList merges it twice: once as a single item
     * (the empty-state slot) and once as its elements, followed by the Int 1 as a spacer.
     */
    var items = ObservableArrayList<VoucherItemModel>()

    // MergeObservableList 类似MergeAdapter
    var adapterList: MergeObservableList<*> =
        MergeObservableList<Any>().insertItem(items).insertList(items).insertItem(1)

    //下拉刷新
    var refreshCommand: BindingCommand<Any> = BindingCommand<Any>({
        // Pull-down always goes back to page 1 before reloading.
        this.page = 1
        resetData()
    })

    //上拉加载
    var loadMoreCommand: BindingCommand<Any> = BindingCommand<Any>({
        // Load-more asks for the next page; resetData then refills items from that response.
        page++
        resetData()
    })

    override fun resetData() {
        viewModelScope.launch {
            val res = handleRequest({
                model.getMyCouponList(type, page, pageSize)
            })
            // A null result leaves items untouched; a failed load-more gives its page back, and
            // completeEvent still ends the refresh or load-more.
            res?.let {
                resetList(items)
                it.list?.forEach { data ->
                    data.state = type
                    items.add(VoucherItemModel(this@VoucherViewModel, data))
                }
                // handleResult receives the response, the filled items and completeEvent, the same
                // event the refresh listener reports as its load-more value.
                handleResult(it, items, completeEvent)
            } ?: postLoadFailed(false, completeEvent)
        }
    }

    /**
     * 请求下拉数据回调
     */
    var completeEvent = SingleLiveEvent<Int>()

    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {
            override fun getItemBinding(): ItemBinding<*> = this@VoucherViewModel.itemBinding

            override fun getRefreshCommand(): BindingCommand<*> = this@VoucherViewModel.refreshCommand

            override fun getLoadMoreCommand(): BindingCommand<*> = this@VoucherViewModel.loadMoreCommand

            override fun getItems(): ObservableList<*> = adapterList

            override fun getLoadMoreValue(): LiveData<Int> = completeEvent

            /**
             * The refresh view starts from 1, the same number refreshCommand sets page to.
             */
            override fun getInitialValue(): Int = 1
        }
    }

    /**
     * 作用:activity和ViewModel中传递数据
     */
    class UIChangeObservable {
        /**
         * Being a SingleLiveEvent, each posted pair of a string and a label list reaches observers
         * only once.
         */
        val labelsEvent = SingleLiveEvent<Pair<String, List<GameIconLabelEntity>>>()
    }
}
