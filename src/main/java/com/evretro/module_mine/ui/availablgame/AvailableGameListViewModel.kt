/*
 * Backs a popup that lists a saving card's games in two groups from the repository: available
 * games and unusable games, narrowed by a search keyword. initParams fetches both groups at once.
 * It then closes the popup if both are empty, picks the starting tab, fills displayList and
 * publishes the tab titles. displayList is the only list the UI watches. filterList rebuilds it
 * from getCurrentList whenever the keyword changes, a tab is chosen or loading ends. availableTab
 * and the two source lists are shared state, so onTabSelected only makes sense after initParams
 * has finished.
 */
package com.evretro.module_mine.ui.availablgame

import android.app.Application
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.constant.EvreTroConstantsInterface
import app2.dfhondoctor.common.entity.savingcard.SavingCardUnUseGameListEntity
import com.evretro.module_mine.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.entity.GraphicEntity
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class AvailableGameListViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository?
) : ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model) {

    // 搜索关键字
    val keyword = ObservableField("")

    // 可用与不可用游戏数据
    val availableGames = mutableListOf<SavingCardUnUseGameListEntity>()
    /**
     * Plain lists holding the fetched data; only displayList tells the UI about changes.
     */
    val unUseGames = mutableListOf<SavingCardUnUseGameListEntity>()

    // 展示列表
    val displayList = ObservableArrayList<SavingCardUnUseGameListEntity>()

    // 是否选中可用游戏 Tab
    var availableTab = true

    // 存储tab标题
    var uiChangeObservable = UIChangeObservable()
    class UIChangeObservable {
        // Holds one title per non-empty group, with the available group always first.
        val tabTitles = SingleLiveEvent<List<String>>()
    }

    init {
        // 设置右侧关闭按钮
        setRightIconRes(R.drawable.icon_close_big)
        // Rebuilds displayList on every keyword edit; before loading ends both sources are empty,
        // so the result is empty.
        keyword.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 关键字变化时刷新列表
                filterList()
            }
        })
    }

    /** 关闭按钮 -> 返回上一页 */
    val closeClickCommand = BindingCommand<Any>(BindingAction {
        dismissPop()
    })

    /** 获取可用游戏列表 */
    suspend fun getSavingCardAvailableUseGameList() {
        val result = handleRequest({ model.getSavingCardAvailableGames() })
        // A null result leaves the previous contents; a result with a null or empty list clears
        // them.
        if (result != null) {
            availableGames.clear()
            if (!result.list.isNullOrEmpty()) {
                availableGames.addAll(result.list)
            }
        }
    }

    /** 获取不可用游戏列表 */
    suspend fun getUnUseGameList() {
        val result = handleRequest({ model.getUnusedSavingCardGames(EvreTroConstantsInterface.UnUseGameEnum.SAVING_CARD) })
        // Same rule as the available list: null keeps old data, an empty list clears it.
        if (result != null) {
            unUseGames.clear()
            if (!result.list.isNullOrEmpty()) {
                unUseGames.addAll(result.list)
            }
        }
    }

    // 列表为空时展示的占位内容
    private val emptyEntity = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无不可用游戏").apply {
        setBackVisible(false)
    }
    /**
     * Each mergedList entry is either displayList itself, an ObservableList shown as the centered
     * empty placeholder with emptyEntity, or a game bound with the click command. clearExtras
     * stops extras from one layout carrying into the other.
     */
    var itemBinding: ItemBinding<Any> = ItemBinding.of<Any> { itemBinding, _, item ->
        itemBinding.clearExtras()
        when (item) {
            is ObservableList<*> -> {
                itemBinding.set(BR.list, R.layout.layout_empty_loadsir_center)
                itemBinding.bindExtra(BR.entity, emptyEntity)
            }
            is SavingCardUnUseGameListEntity -> {
                itemBinding.set(BR.entity, R.layout.item_list_un_use_game)
                itemBinding.bindExtra(BR.onClicklistener, itemClickCommand)
            }
        }
    }
    /** 游戏点击跳转详情 */
    private fun jumpToDetail(entity: SavingCardUnUseGameListEntity) {
        ActivityManagerJumpImp.getInstance().openGameDetails(mViewModel, entity.gameId, false)
    }

    /** 游戏项点击命令 */
    val itemClickCommand = BindingCommand<SavingCardUnUseGameListEntity> {
        jumpToDetail(it)
    }
    /** 过滤 displayList */
    private fun filterList() {
        // 直接修改 displayList，原地过滤
        displayList.clear()
        val source = getCurrentList()
        // A null or empty keyword becomes null, so the whole source is shown. Otherwise the match
        // ignores case on gameName or subTitle, e.g. "ab" matches "xABy".
        val kw = keyword.get()?.takeIf { it.isNotEmpty() }
        val filtered = kw?.let { key ->
            source.filter { it.gameName.contains(key, true) || it.subTitle.contains(key, true) }
        } ?: source
        displayList.addAll(filtered)
    }

    /** 获取当前展示列表（既可用/不可用） */
    fun getCurrentList(): List<SavingCardUnUseGameListEntity> {
        return if (availableTab) availableGames else unUseGames
    }
    // 用于列表展示的合并列表
    var mergedList: MergeObservableList<*> = MergeObservableList<Any?>().insertItem(displayList).insertList(displayList)

    /**
     * 加载初始数据。
     * @param availableFrom 首选 tab（true= 可用优先）
     */
    fun initParams(availableFrom: Boolean) {
        // 启动协程加载数据
        viewModelScope.launch {
            val unGameListTask = async { getUnUseGameList() }
            // Both fetches run concurrently in viewModelScope; awaitAll makes the checks below see
            // both finished lists.
            val availableGameListTask = async { getSavingCardAvailableUseGameList() }
            awaitAll(unGameListTask, availableGameListTask)
            //如果都是空就表示没有不可用游戏
            if (unUseGames.isEmpty() && availableGames.isEmpty()) {
                // Nothing in either group, so the popup closes instead of showing empty tabs.
                dismissPop()
                return@launch
            }
            //如果有可用游戏就必须选中可用游戏tab，如果有可用游戏和不可用游戏，就根据传入参数确定选中tab
            availableTab = if(availableGames.isNotEmpty()){
                // Only available games gives true, both groups take availableFrom, and only
                // unusable games gives false; e.g. availableFrom=false with both non-empty opens
                // the unusable tab.
                if(unUseGames.isEmpty()){
                    true
                }else{
                    availableFrom
                }
            }else{
                false
            }
            // Runs after availableTab is set, so displayList holds the chosen group.
            filterList()
            val titles = mutableListOf<String>()
            if(availableGames.isNotEmpty()){
                titles.add("在玩可用游戏")
            }
            if(unUseGames.isNotEmpty()){
                titles.add("不可用游戏")
            }
            // With both groups present, position 0 is the available tab, which onTabSelected
            // depends on.
            uiChangeObservable.tabTitles.value = titles.toList()
        }
    }

    /** 处理 Tab 切换 */
    fun onTabSelected(position: Int) {
        // With a single group there is one tab and initParams already fixed availableTab, so the
        // position is ignored.
        if (availableGames.isEmpty() || unUseGames.isEmpty()) return
        availableTab = position == 0
        filterList()
    }
}
