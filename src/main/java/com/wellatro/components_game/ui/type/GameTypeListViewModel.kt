/*
 * Loads one category's games page by page and exposes them to a data-bound list that supports
 * pull-to-refresh and load-more. The Label comes from the bundle; init checks it, sets the toolbar
 * title and calls resetData for the first page. The refresh and load-more commands set or
 * increment page before calling resetData. resetData launches a coroutine that calls
 * getCategoryGamePage, adds the returned games to items and posts the load state to
 * loadStateEvent.
 */
package com.wellatro.components_game.ui.type

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.label.Label
import com.wellatro.components_game.R
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.ext.bundle.getParcelableCompat
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class GameTypeListViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner, bundle: Bundle,
    model: DemoRepository
) :
    ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model),
    SmartRefreshCallBack {
    /**
     * Set after every response; it is true once the pages fetched so far cover totalRow.
     */
    var lastPage = false
    var items: ObservableList<GameListEntity> = ObservableArrayList()
    var itemBinding: ItemBinding<Any> =
        ItemBinding.of(::bindItem)
    val itemClickCommand = BindingCommand<GameListEntity> { onItemClick(it) }
    private var item: Label ?= null
    fun onItemClick(data:GameListEntity){
        ActivityManagerJumpImp.getInstance().openGameDetails(this,data.gameId,false)
    }

    fun bindItem(itemBinding: ItemBinding<Any>, position: Int, item: Any?) {
        // Extras are cleared first so that a reused binding does not carry the click command over
        // to items that are not games.
        itemBinding.clearExtras()
        if (item is GameListEntity) {
            itemBinding.set(BR.entity, R.layout.item_list_game_list_gray)
            itemBinding.bindExtra(BR.onClicklistener, itemClickCommand)
        }
    }

    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {
            override fun getItemBinding(): ItemBinding<out Any> {
                return this@GameTypeListViewModel.itemBinding
            }

            override fun getRefreshCommand(): BindingCommand<out Any> {
                return this@GameTypeListViewModel.refreshCommand
            }

            override fun getLoadMoreCommand(): BindingCommand<out Any> {
                return this@GameTypeListViewModel.loadMoreCommand
            }

            override fun getItems(): ObservableList<out Any> {
                return this@GameTypeListViewModel.items
            }

            override fun getLoadMoreValue(): LiveData<Int> {
                return loadStateEvent
            }

            override fun getInitialValue(): Int {
                return 1
            }
        }
    }

    var refreshCommand: BindingCommand<Any>
    var loadMoreCommand: BindingCommand<Any>
    fun loadMoreData() {
        // page is incremented before the request, so a load-more while on page 2 fetches page 3.
        page++
        resetData()
    }

    fun refreshData() {
        page = 1
        resetData()
    }
    var loadStateEvent: SingleLiveEvent<Int>
    /**
     * Nothing is fetched unless a Label with a non-empty id is present; if handleRequest yields
     * null, items and the load state are left unchanged.
     */
    override fun resetData() {
        super.resetData()
        if(item !=null){
            if(! item!!.id.isNullOrEmpty()){
                viewModelScope.launch {
                    val data = getUC()
                    handleRequest(
                        { model.getCategoryGamePage(item!!.id,page,pageSize) },
                        data
                    )?.let { data ->
                        resetList(items)
                        // For example, with totalRow 45 and pageSize 20, page 2 gives 45 <= 40,
                        // which is false, and page 3 gives 45 <= 60, which is true, so the third
                        // page is the last.
                        lastPage = data.totalRow <= page * pageSize
                        val list = data.list
                        if (!list.isNullOrEmpty()) {
                            items.addAll(list)
                        }
                        // Posted even when the page is empty, so the list's load-more state is
                        // still updated.
                        postLoadState(lastPage, loadStateEvent)
                    }
                }

            }
        }

    }

    /**
     * Property initializers and init blocks run in textual order; this block must come before the
     * next one, because that block calls resetData, which uses loadStateEvent and the commands.
     */
    init {
        refreshCommand = BindingCommand { refreshData() }
        loadMoreCommand = BindingCommand { loadMoreData() }
        loadStateEvent = SingleLiveEvent()
    }

    init {
        // A missing Label, or one with a null or empty id, shows a toast and finishes the screen
        // without loading anything.
        item = bundle.getParcelableCompat(IntentConfig.objectData,Label::class.java)
        if(item ==null){
            ToastUtils.showShort("数据异常")
            finish()
        }else if(item?.id.isNullOrEmpty()){
            ToastUtils.showShort("数据异常")
            finish()
        }else{
            val title: String = item!!.name
            title.apply {
                // drop the first ">" from the title
               val index = title.indexOf(">")
                if(index !=-1){
                    val top = title.substring(0,index)
                    val bottom = title.substring(index+1)
                    setTitleCharSequence("${top}${bottom}")
                }else{
                    setTitleCharSequence(title)
                }
            }
            // The first page is fetched at construction, with page still at the value set by the
            // base class.
            resetData()
        }
    }
}
