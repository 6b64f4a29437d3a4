/*
 * Backs a pop-up list of games with a search box. Games come either from a repository request
 * keyed by an enum or from a list passed in. They are held in unUseGames, and each search-text
 * change copies the matching subset into filteredGames. The adapter reads mergedList, and
 * itemBinding chooses each row's layout by the item's type. Both the close command and the right
 * toolbar icon dismiss the pop-up.
 */
package com.evretro.module_mine.ui.unuse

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

import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.entity.GraphicEntity
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

/**
 * @Description 不可玩游戏列表模块
 */
class UnUseGameListViewModel(application: Application, stateRegistryOwner: SavedStateRegistryOwner?,
                             bundle: Bundle?, model: DemoRepository?
):ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model){
    /**
     * The empty default means the filter initially shows every game.
     */
    val searchText = ObservableField("")
    val unUseGames = mutableListOf<SavingCardUnUseGameListEntity>()
    val filteredGames = ObservableArrayList<SavingCardUnUseGameListEntity>()
    private val emptyEntity = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无不可用游戏").apply {
        setBackVisible(false)
    }

    /**
     * The same binding object is reused for every item. clearExtras keeps extras from a previous
     * item, such as emptyEntity, off the next one. Items of any other type get no layout.
     * itemClickCommand is only read when items are bound, which is after construction.
     */
    var itemBinding = ItemBinding.of<Any>{itemBinding, _, item ->
        itemBinding.clearExtras()
        when(item){
            is ObservableList<*> -> {
                itemBinding.set(BR.list, R.layout.layout_empty_loadsir_center)
                    .bindExtra(BR.entity, emptyEntity)
            }
            is SavingCardUnUseGameListEntity -> {
                itemBinding.set(BR.entity, R.layout.item_list_un_use_game)
                    .bindExtra(BR.onClicklistener, itemClickCommand)
            }
            else -> {}
        }
    }

    val itemClickCommand = BindingCommand<SavingCardUnUseGameListEntity>{
        ActivityManagerJumpImp.getInstance().openGameDetails(mViewModel, it.gameId, false)
    }
    /**
     * filteredGames appears twice here. It is first inserted as one whole item, which itemBinding
     * renders as the empty-state layout with the list bound as BR.list. After that come the games
     * themselves.
     */
    var mergedList: MergeObservableList<*> = MergeObservableList<Any?>()
        .insertItem(filteredGames)
        .insertList(filteredGames)
    val closeCommand =  BindingCommand<Any> {
        dismissPop()
    }

    init {
        setRightIconRes(R.drawable.icon_close_big)
        // 监听搜索文本变化
        searchText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                filterGames()
            }
        })
        resetData()
    }

    fun filterGames() {
        filteredGames.clear()
        val query = searchText.get()
        // For a null or empty query, the whole source list is used. For query "mar", a game named
        // "Mario" matches ignoring case, as does any subtitle containing "mar".
        val filteredList = if (query.isNullOrEmpty()) {
            unUseGames
        } else {
            unUseGames.filter {
                it.gameName.contains(query, ignoreCase = true) ||
                        it.subTitle.contains(query, ignoreCase = true)
            }
        }
        filteredGames.addAll(filteredList)
    }

    fun loadUnUseGames(unUseGameEnum: EvreTroConstantsInterface.UnUseGameEnum){
        setTitleText("不可玩游戏名单")
        viewModelScope.launch {
            val requestResult = handleRequest({
                model.getUnusedSavingCardGames(unUseGameEnum)
            }, getUC())
            // A null result leaves both lists unchanged. A successful result with an empty or null
            // list clears them.
            requestResult?.let {
                unUseGames.clear()
                if (!it.list.isNullOrEmpty()) {
                    unUseGames.addAll(it.list)
                }
                filterGames()
            }
        }
    }

    /**
     * A null or empty argument clears the display. The list's elements are copied, so later
     * changes to the caller's list are not seen.
     */
    fun loadSavingCardGames(list:List<SavingCardUnUseGameListEntity>?){
        setTitleText("在玩游戏省钱卡适用列表")
        viewModelScope.launch {
            unUseGames.clear()
            if(!list.isNullOrEmpty()){
                unUseGames.addAll(list)
            }
            filterGames()
        }
    }

    /**
     * The close icon dismisses the pop-up, the same as closeCommand.
     */
    override fun onRightIconClick() {
        super.onRightIconClick()
        dismissPop()
    }
}
