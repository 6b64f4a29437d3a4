/*
 * Drives a game category screen: it fetches the category list, turns each category into a
 * selectable tab, and loads paged games for whichever tab is selected. selectTab is the shared
 * entry point: it resets paging and starts loadGameList, and refresh, the bus events, the
 * jump-to-category event and autoSwitchTab all go through it. All rows reach the screen through
 * one merged observable list, and the runtime type of each item picks its layout. A response for a
 * tab that is no longer selected is dropped, and lastPage drives both the footer and the automatic
 * move to the next tab.
 */
package com.wellatro.module_game.ui

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.user.Item

import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_game.livebus.GameLiveEventBusUtils
import com.wellatro.module_game.R

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.entity.GraphicEntity
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.goldze.mvvmhabit.utils.KLog
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class GameHomeV2ViewModel(
    application: Application,
    state: SavedStateRegistryOwner?,
    savedInstanceState: Bundle?,
    model: DemoRepository?
) : ToolbarViewModel<DemoRepository>(application, state, savedInstanceState, model),
    SmartRefreshCallBack {



    /**
     * Milliseconds timestamp of the last automatic switch. It starts at 0, so the first switch is
     * never held back by the 2000 ms gap.
     */
    private var lastSwitchTime:Long = 0//自动切换的时间

    /**
     * Rewritten by each accepted page response. autoSwitchTab only moves on while it is true.
     */
    var lastPage=false//是否已加载到最后一页

    var uiChangeObservable = UIChangeObservable()

    //适配tab
    var tabBinding =
        ItemBinding.of<Item>(BR.entity, R.layout.item_list_game_type)
    var tabList: ObservableList<Item> = ObservableArrayList()

    //适配的所有子分类的游戏
    var gameList:ObservableList<GameListEntity?>  = ObservableArrayList()
    val emptyGraphic = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无更多游戏")
    //选择的tab
    val selectedTab= ObservableField<Item>()
    val footVisible= ObservableBoolean(false)
    /**
     * Layouts are picked by runtime type. The nested list is the placeholder, GameListEntity is a
     * game row and String is the footer. Any other type gets nothing set after clearExtras().
     */
    var binding =
        ItemBinding.of<Any>(OnItemBind<Any> { itemBinding, _, o ->
            itemBinding.clearExtras()
            if(o is ObservableList<*>) {//如果o是ObservableList则为空类型
                itemBinding.set(BR.list, R.layout.layout_empty_loadsir)
                itemBinding.bindExtra(BR.entity, emptyGraphic)
            } else if(o is GameListEntity){
                itemBinding.set(BR.entity, R.layout.item_list_game_list_gray)
                itemBinding.bindExtra(BR.onClicklistener, gameClickCommand)
            }else if(o is String){
                itemBinding.set(BR.entity, R.layout.item_list_game_list_foot)
                itemBinding.bindExtra(BR.isShow, footVisible)
            }
        })
    // 点击某个游戏
    val gameClickCommand = BindingCommand<GameListEntity>(
        BindingConsumer<GameListEntity> { t ->
            ActivityManagerJumpImp.getInstance().openGameDetails(mViewModel, t.gameId, false)
        })

    /**
     * gameList is first inserted as one whole item, which matches the ObservableList branch of
     * binding and shows the placeholder. Its elements follow, then the footer string. Because the
     * placeholder item is inserted unconditionally, it stays at the head of the list.
     */
    var mergedList: MergeObservableList<*> =
        MergeObservableList<Any?>().insertItem(gameList).insertList(gameList).insertItem("上滑查看下一个分类")

    init {
        //设置标题
        setTitleText("分类")
        //绑定tab的点击事件，点击后切换选中的tab
        tabBinding.bindExtra(BR.onClicklistener, BindingCommand<Item>(BindingConsumer<Item> {
            selectTab(it)
        }))
        // Runs before observeEvents, so the first tabs come from this request rather than from a
        // bus event.
        loadCategories()
        //订阅整个界面是否需要刷新
        observeEvents()
    }
    fun loadCategories() {
        tabList.clear()
        gameList.clear()
       viewModelScope.launch {
            handleRequest({ model.getGameCategoryListV2() }, getUC())
                ?.let { data ->
                    tabList.clear()
                    data.getList()?.let { entities ->
                        if (entities.isNotEmpty()) {
                            entities.forEach { category ->
                                tabList.add(Item(category.categoryId, category.categoryName))
                            }
                            // 选择第一个
                            selectTab(tabList[0])
                        }
                    }
                }
        }
    }
    fun loadGameList(temp: Item) {
        viewModelScope.launch {
            // page is reset to 1 by selectTab and incremented by loadMore before this runs. The
            // takeIf compares by identity, so a slow response for a tab the user has left is
            // ignored.
            handleRequest({ model.getCategoryGamePage(temp.id,page, pageSize) }, getUC())
                ?.takeIf { selectedTab.get() === temp }
                ?.let {
                    resetList(gameList)
                    // Example with pageSize 20 and totalRow 45: page 2 gives 45 <= 40, false; page
                    // 3 gives 45 <= 60, true.
                    lastPage = it.getTotalRow() <= page * pageSize
                    it.getList()?.let { list -> if (list.isNotEmpty()) gameList.addAll(list) }

                    postLoadState(lastPage, scrollEvent)
                    footVisible.set(lastPage)
                    // The finish event fires only for the first page, that is after a tab switch
                    // or a refresh.
                    if (page == 1) {
                        uiChangeObservable.finishEvent.call()//通知结束加载
                    }
                }
        }
    }
    fun observeEvents() {
        // Game info changes and APK check errors both reload the selected tab from page 1 through
        // the refresh command.
        GameLiveEventBusUtils.getGameInfoChangeObservable().observe(lifecycleOwner()) {
            refresh.execute()
        }

        DownloadLiveEventBusUtils.apkCheckErrorObservable().observe(lifecycleOwner()) {
            refresh.execute()
        }
        LiveEventBusUtils.observeJumpCategorizeId().observe(lifecycleOwner()) {
            // A jump id that matches no loaded tab is ignored.
            tabList.firstOrNull { item -> item.id == it }?.let { it1 -> selectTab(it1) }
        }
    }



    //上拉查看下一个分类
    fun autoSwitchTab(){
        // This needs lastPage and at least 2000 ms since the last switch, so one long pull cannot
        // skip several tabs.
        if(lastPage&&System.currentTimeMillis()-lastSwitchTime>2000){
            lastSwitchTime=System.currentTimeMillis()
            //找到当前下标，如果是最后一个则选择第一个，否则选择下一个
            var index=tabList.indexOf(selectedTab.get())
            // Wraps around: with 4 tabs and index 3, the next index is 0. If the selected tab is
            // not found, indexOf gives -1 and the first tab is chosen.
            index=if(index<tabList.size-1) index+1 else 0
            KLog.d("跳转")

            selectTab(tabList[index])
        }
    }

    /**
     * Re-selecting the current tab sends it back to page 1. Nothing happens until a tab has been
     * selected.
     */
    var refresh =BindingCommand<Any>(BindingAction {
        selectedTab.get()?.let {
            selectTab(it)
        }
    })
    var loadMore = BindingCommand<Any>(BindingAction {
        // page is bumped before the request and is not checked against lastPage here.
        page++
        KLog.d("上拉更多")
        selectedTab.get()?.let { loadGameList(it) }
    })
    /**
     * Hands the shared binding, commands, merged list and scrollEvent to the refresh adapter. The
     * initial value is 1, the same first page that selectTab uses.
     */
    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {
            override fun getItemBinding(): ItemBinding<Any> {
                return binding
            }
            override fun getRefreshCommand(): BindingCommand<Any> {
                return refresh
            }
            override fun getLoadMoreCommand(): BindingCommand<Any> {
                return loadMore
            }
            override fun getItems(): ObservableList<*> {
                return mergedList
            }
            override fun getLoadMoreValue(): LiveData<Int> {
                return scrollEvent
            }
            override fun getInitialValue(): Int {
                return 1
            }
        }
    }

    /**
     * Only the first tab flagged isChoose is cleared, so the code relies on at most one tab being
     * flagged at a time.
     */
    fun selectTab(it: Item) {
        //取消之前选中的tab
        tabList.firstOrNull { item -> item.isChoose }?.isChoose=false
        it.isChoose=true
        // page and selectedTab must be set before loadGameList. Otherwise the request would use
        // the old page number and the identity check would reject the response.
        page = 1
        selectedTab.set(it)
        KLog.d("更新选中tab为 " + it.name +"  "+it.id)
        loadGameList(it)
    }


    //加载列表的事件监听
    var scrollEvent = SingleLiveEvent<Int>()

    /**
     * The finish event is raised only after a first page has loaded.
     */
    class UIChangeObservable {
        //结束加载的事件
        val finishEvent = SingleLiveEvent<Any>()
    }
}
