/*
 * Shows a paged list of the user's gift packs and wires it into a pull-to-refresh, load-more
 * RecyclerView. Refresh and load-more commands change the inherited page counter and then call
 * resetData, which fetches that page from the repository inside viewModelScope and puts the result
 * into items. The adapter reads mergeList, which wraps items with an empty-state row in front and
 * a spacer row behind, and itemBinding picks each row's layout by the row's type. Taps on a gift
 * row open its details page or copy its code.
 */
package com.wellatro.components_game.ui.gift

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.gift.MineGiftListEntity
import com.blankj.utilcode.util.ClipboardUtils
import com.wellatro.components_game.R
import com.wellatro.components_game.ui.gift.details.GiftDetailsFragment
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.entity.GraphicEntity
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.goldze.mvvmhabit.utils.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class MineGiftListViewModel(
    application: Application,
    savedStateRegistryOwner: SavedStateRegistryOwner?,
    arguments: Bundle?,
    model: DemoRepository,
) : ToolbarViewModel<DemoRepository>(application, savedStateRegistryOwner, arguments, model),
    SmartRefreshCallBack {
    private val emptyGraphic: GraphicEntity
    var itemBinding: ItemBinding<Any>
    private val detailsCommand: BindingCommand<MineGiftListEntity>
    private val copyCommand: BindingCommand<MineGiftListEntity>
    var items: ObservableList<MineGiftListEntity>
    var mergeList: MergeObservableList<*>
    var refreshCommand: BindingCommand<Any>
    var loadMoreCommand: BindingCommand<Any>
    /**
     * Given to handleResult after each load and handed to the adapter as its load-more value, so
     * the view can follow each load's state.
     */
    var stateEvent: SingleLiveEvent<Int>

    init {
        setTitleCharSequence("我的礼包")
        resetData()
        emptyGraphic = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无礼包")
        // Chooses layout and binding variable by row type, and clears extras first so commands
        // bound for one row type don't stay on a reused binding of another type.
        itemBinding = ItemBinding.of<Any> { itemBinding, _, item ->
            itemBinding.clearExtras()
            when (item) {
                is ObservableList<*> -> {
                    itemBinding.set(BR.list, R.layout.layout_empty_loadsir)
                    itemBinding.bindExtra(BR.entity, emptyGraphic)
                }

                is MineGiftListEntity -> {
                    itemBinding.set(BR.entity, R.layout.item_list_gift_mine)
                    itemBinding.bindExtra(BR.onClicklistener, detailsCommand)
                    itemBinding.bindExtra(BR.onReceiveClicklistener, copyCommand)
                }

                else -> {
                    // Catches the trailing Int in mergeList; variable id 0 binds no data, so the
                    // spacer layout only takes up room.
                    itemBinding.set(0, R.layout.layout_space)
                }
            }
        }
        // 详情
        detailsCommand = BindingCommand(BindingConsumer<MineGiftListEntity> {
            GiftDetailsFragment.startFromModel(
                mViewModel,
                it.id,
                it.uid,
                it.signId,
                it.isExpired
            )
        })
        // 复制
        copyCommand = BindingCommand(BindingConsumer<MineGiftListEntity> {
            ClipboardUtils.copyText(it.code)
            ToastUtils.showShort("礼包码已复制")
        })
        items = ObservableArrayList()
        // 第一项为列表本身，用于空布局
        mergeList = MergeObservableList<Any?>()
            .insertItem(items)
            .insertList(items)
            .insertItem(1)
        refreshCommand = BindingCommand<Any>(BindingAction {
            // Refresh always goes back to the first page before reloading.
            page = 1
            resetData()
        })
        loadMoreCommand = BindingCommand<Any>(BindingAction {
            // Load-more moves on one page before fetching, so page 2 becomes 3 and resetData asks
            // for page 3 with the same pageSize.
            page++
            resetData()
        })
        stateEvent = SingleLiveEvent()
    }

    override fun resetData() {
        // 使用协程方式
        viewModelScope.launch {
            // handleRequest runs the repository call with getUC(); a null result skips the whole
            // update, so items and stateEvent stay as they were.
            val responseData = handleRequest(
                { model.getMineGiftList(page, pageSize) },
                getUC(),
            )
            responseData?.let {
                // resetList runs before the new rows are added and handleResult after, so
                // handleResult sees items with this page's data in it.
                resetList(items)
                it.list?.let { it1 -> items.addAll(it1) }
                handleResult(it, items, stateEvent)
            }
        }
    }

    /**
     * 给RecyclerView.Adapter 添加 ObservableList
     */
    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {
            override fun getItemBinding(): ItemBinding<*> {
                return this@MineGiftListViewModel.itemBinding
            }

            override fun getItems(): ObservableList<*> {
                return mergeList
            }

            override fun getRefreshCommand(): BindingCommand<*> {
                return this@MineGiftListViewModel.refreshCommand
            }

            override fun getLoadMoreCommand(): BindingCommand<*> {
                return this@MineGiftListViewModel.loadMoreCommand
            }

            override fun getLoadMoreValue(): LiveData<Int> {
                return stateEvent
            }

            override fun getInitialValue(): Int {
                // Initial value handed to the refresh adapter, the same number that refresh puts
                // back into page.
                return 1
            }
        }
    }
}
