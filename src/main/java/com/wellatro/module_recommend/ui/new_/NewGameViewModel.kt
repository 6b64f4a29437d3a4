/*
 * Loads the new-games list through the repository and exposes it as one merged observable list: a
 * heading string, then the games list as a single item, then each game. resetData fills games and
 * a parallel tags list, posts the load state to pageEvent, and fires listLoadedEvent so the
 * fragment redraws its headers. itemBinding picks a layout for each item type, and the refresh
 * listener passes that binding, the merged list, pageEvent and retryCommand to the bound view.
 */
package com.wellatro.module_recommend.ui.new_

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.base.TagEntity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.wellatro.module_recommend.R
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.entity.GraphicEntity
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class NewGameViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    arguments: Bundle?,
    model: DemoRepository?
) : BaseViewModel<DemoRepository>(application, stateRegistryOwner, arguments, model), SmartRefreshCallBack {
    //封装一个界面发生改变的观察者
    var uiChange = UIChangeObservable()
    class UIChangeObservable{
        val listLoadedEvent = SingleLiveEvent<Any>()
    }

    private val emptyEntity = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无更多游戏")
    var itemBinding: ItemBinding<Any> = ItemBinding.of<Any> { itemBinding, position, item ->
        itemBinding.clearExtras()
        when (item) {
            is ObservableList<*> -> {
                itemBinding.set(BR.list, R.layout.layout_empty_loadsir)
                itemBinding.bindExtra(BR.entity, emptyEntity)
            }
            is GameListEntity -> {
                itemBinding.set(BR.entity, R.layout.item_list_game_recommend)
                itemBinding.bindExtra(BR.onClicklistener, itemClick)
            }
            is String -> {
                itemBinding.set(BR.entity, R.layout.layout_game_day_tip)
            }
        }
    }

    private val itemClick: BindingCommand<GameListEntity> =BindingCommand ({ item ->
        ActivityManagerJumpImp.getInstance().openGameDetails(mViewModel, item.gameId, false)
    })


    var games: ObservableList<GameListEntity> = ObservableArrayList()
    val tags= arrayListOf<TagEntity>()
    /**
     * The order sets the indices: 0 is the heading, 1 is the games list as one item, and the games
     * start at index 2.
     */
    var mergedList: MergeObservableList<*> = MergeObservableList<Any?>().insertItem("展示30天内上线的新游").insertItem(games).insertList(games)

    override fun resetData() {
        super.resetData()
        viewModelScope.launch {
            // The block runs only when handleRequest returns a result, so a null result leaves
            // games and tags untouched.
            handleRequest({ model.getNewGameList() }, getUC())?.also { result ->
                resetList(games)
                resetTags()
                if (!result.list.isNullOrEmpty()) {
                    for (newGameEntity in result.list) {
                        if (!newGameEntity.games.isNullOrEmpty()) {
                            for (game in newGameEntity.games) {
                                tags.add(TagEntity().apply {
                                    // Adding one tag per game keeps tags index-aligned with
                                    // mergedList, so a day with three games adds the same label
                                    // three times.
                                    tag = newGameEntity.date + " " + newGameEntity.timeName + "上线"
                                })
                                games.add(game)
                            }
                        }
                    }
                }
                postLoadState(true, pageEvent)

                // 刷新界面ui
                uiChange.listLoadedEvent.call()
            }
        }
    }

    fun resetTags() {
        // Only the first page clears the tags, and its two blank entries sit at indices 0 and 1 to
        // match the heading and the single-item games list.
        if (page == 1) {
            tags.clear()
            tags.add(TagEntity())
            tags.add(TagEntity())
        }
    }

    // 下拉刷新 上拉加载回调接口
    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {
            override fun getItemBinding(): ItemBinding<*> {
                return this@NewGameViewModel.itemBinding
            }

            override fun getItems(): ObservableList<*> {
                return mergedList
            }

            override fun getInitialValue(): Int {
                return 0
            }

            override fun getLoadMoreValue(): LiveData<Int> {
                return pageEvent
            }

            override fun getRefreshCommand(): BindingCommand<*> {
                return retryCommand
            }
        }
    }

    // LoadSir需要重新请求数据的方法
    var retryCommand =BindingCommand<Any>({
        // A refresh always restarts from page 1, so resetTags clears the old tags.
        page = 1 // 重置页数
        resetData()
    })
    var pageEvent = SingleLiveEvent<Int>()

    // 创建时即请求第一页数据
    init {
        // init runs after every property initializer above it, so games, tags and pageEvent
        // already exist when resetData uses them.
        resetData()
    }
}
