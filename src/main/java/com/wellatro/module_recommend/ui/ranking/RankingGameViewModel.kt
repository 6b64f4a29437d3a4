/*
 * Fetches the top game list and shows it under a fixed tip line as one refreshable list. Loaded
 * games go into gameList, which mergeList places after the tip string, and itemBinding picks a
 * layout from each item's type. getRefreshListener hands the layout the merged list, binding,
 * reload command and refreshEvent. The first load starts from the constructor.
 */
package com.wellatro.module_recommend.ui.ranking

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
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
import me.goldze.mvvmhabit.utils.Utils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class RankingGameViewModel(
    application: Application,
    savedStateHandleOwner: SavedStateRegistryOwner?,
    arguments: Bundle?,
    demoRepository: DemoRepository?
) :
    BaseViewModel<DemoRepository>(application, savedStateHandleOwner, arguments, demoRepository),
    SmartRefreshCallBack {

    //观察者 观察刷新
    class UIChangeObservable {
        val listLoadedEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    }

    var uiChangeObservable =
        UIChangeObservable()

    val emptyGraphic = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无更多游戏").apply {
        this.setDrawable(ColorDrawable(Utils.getColor3(R.color.color_white)))
    }
    var itemBinding: ItemBinding<Any> = ItemBinding.of { binding, position, item ->
        binding.clearExtras()
        when (item) {
            is ObservableList<*> -> {
                binding.set(BR.list, R.layout.layout_empty_loadsir)
                binding.bindExtra(BR.entity, emptyGraphic)
            }
            is GameListEntity -> {
                binding.set(BR.entity, R.layout.item_list_game_list_position)
                binding.bindExtra(BR.onClicklistener, gameClickCommand)
                // Position is the index in mergeList, so with the tip string at index 0 the first
                // game gets position 1.
                binding.bindExtra(BR.position, position)
            }
            is String -> {
                binding.set(BR.entity, R.layout.layout_game_day_tip)
            }
        }
    }

    /**
     * itemBinding reads this only when an item binds, which is after this property is initialized
     * even though it is declared later.
     */
    val gameClickCommand = BindingCommand<GameListEntity> {
        ActivityManagerJumpImp.getInstance().openGameDetails(mViewModel, it.gameId, false)
    }

    var gameList: ObservableList<GameListEntity> = ObservableArrayList()
    /**
     * The tip string sits at index 0, and items added to or removed from gameList appear after it
     * because the list itself is inserted.
     */
    var mergeList: MergeObservableList<*> = MergeObservableList<Any>()
        .insertItem("展示7天内热门的游戏")
        .insertList(gameList)

    override fun resetData() {
        super.resetData()
        // A null result from handleRequest skips the whole block, leaving the current games in
        // place and posting no load state or event.
        viewModelScope.launch {
            handleRequest({
                model.getTopGameList()
            })?.let {
                resetList(gameList)
                val data = it.list
                data?.let {
                    // A null or empty list adds nothing, but the load state is still posted and
                    // the event still fires.
                    if (data.isNotEmpty()) {
                        gameList.addAll(data)
                    }
                }
                // refreshEvent is also the listener's load value, so the refresh view learns of
                // the result through it.
                postLoadState(true, refreshEvent)
                uiChangeObservable.listLoadedEvent.call()
            }
        }
    }

    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {
            override fun getItems(): ObservableList<*> {
                return mergeList
            }

            override fun getItemBinding(): ItemBinding<*> {
                return this@RankingGameViewModel.itemBinding
            }

            override fun getRefreshCommand(): BindingCommand<*> {
                return reloadCommand
            }

            override fun getLoadMoreValue(): LiveData<Int> {
                return refreshEvent
            }

            override fun getInitialValue(): Int {
                return 0
            }
        }
    }

    var reloadCommand: BindingCommand<Any> = BindingCommand<Any> {
        reloadData()
    }

    fun reloadData() {
        // 页码重置为 1 后重新加载
        page = 1
        resetData()
    }

    var refreshEvent = SingleLiveEvent<Int>()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block stays last so
     * that gameList, mergeList and refreshEvent exist when resetData runs.
     */
    init {
        resetData()
    }

}
