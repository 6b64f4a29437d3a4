/*
 * Drives a search screen through data-binding fields: typed text becomes debounced suggestion
 * requests, a confirmed search becomes a paged game-search request, and a locally stored history
 * list follows a LiveData query. The text callback, the suggestion job and the search job share
 * searchType, lastText and currentSearch, so setting searchText from code goes through the same
 * path as typing. The search button, hot words, history rows and suggestions all reach
 * startSearch, which resets paging and writes history before it requests results. Row clicks reach
 * the top-level handlers at the end through extras bound onto each ItemBinding in init.
 */
package com.evretro.components_search.ui.search

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.search.SearchListEntity
import com.evretro.module_search.R
import com.wellatro.components_game.ui.details.GameDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.goldze.mvvmhabit.utils.ListUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest
import xm.xxg.http.room.entity.SearchHistoryLocalEntity

class SearchViewModel(application: Application, stateRegistryOwner: SavedStateRegistryOwner?, args: Bundle?, model: DemoRepository) :
    BaseViewModel<DemoRepository>(application, stateRegistryOwner, args, model), SmartRefreshCallBack {

    /**
     * Suggestion request job. It is cancelled on each new keystroke, when the text is emptied and
     * when a full search starts, so a late suggestion reply cannot switch searchType back to 1.
     */
    private var searchJob: Job? = null

    // Holds the latest search request, so a new search cancels the previous one.
    private var searchResultJob: Job? = null

    // ======== 基础数据 ========
    val searchText = ObservableField("")
    /**
     * Last text the searchText callback acted on. A notification that carries the same string is
     * dropped, so setting the current text again starts no suggestion request.
     */
    var lastText: String? = ""
    /**
     * Term of the last confirmed search. It is reset to "" when the input is emptied, so
     * searchClick treats typing the same term again as a new search.
     */
    var currentSearch: String? = ""
    //热门搜索列表
    val hotList = ObservableArrayList<SearchListEntity?>()
    val hotItemBinding: ItemBinding<SearchListEntity?> = ItemBinding.of(
        BR.entity, R.layout.item_list_search_hot
    )

    // ======== 历史搜索 ========
    // 使用 DiffUtil 优化差异更新
    val historyList: DiffObservableList<SearchHistoryLocalEntity?> =
        DiffObservableList<SearchHistoryLocalEntity?>(object : DiffUtil.ItemCallback<SearchHistoryLocalEntity?>() {
            // Rows with the same content count as the same item, so searching a term again updates
            // its existing row instead of removing it and adding it again.
            override fun areItemsTheSame(
                oldItem: SearchHistoryLocalEntity,
                newItem: SearchHistoryLocalEntity
            ): Boolean {
                // 简单地比较 content 字段来判断是否为同一项
                return oldItem.content == newItem.content
            }

            // A different time marks the row as changed, so DiffUtil rebinds it in place.
            override fun areContentsTheSame(
                oldItem: SearchHistoryLocalEntity,
                newItem: SearchHistoryLocalEntity
            ): Boolean {
                // 比较 time 字段来判断内容是否相同
                return oldItem.time == newItem.time
            }
        })
    val historyItemBinding: ItemBinding<SearchHistoryLocalEntity?> = ItemBinding.of<SearchHistoryLocalEntity?>(
        BR.entity, R.layout.item_list_search_history
    )

    //搜索历史，懒加载
    val searchHistoryLv: LiveData<List<SearchHistoryLocalEntity>> by lazy {
        // The property is lazy, but initLiveEventBus reads it from init, so the query is created
        // during construction with the token held at that moment. It is not rebuilt if the token
        // changes later.
        model.searchHistoryDao.getHistoryPageLive(model.token.orEmpty(), 0, 20)
    }
    //搜索匹配列表
    val matchList = ObservableArrayList<CharSequence?>()
    val matchItemBinding: ItemBinding<CharSequence?> =
        ItemBinding.of<CharSequence?>(BR.entity, R.layout.item_list_search_match)


    // ======== 搜索结果 ========
    val gameList = ObservableArrayList<GameListEntity?>()
    val gameItemBinding: ItemBinding<GameListEntity?> =
        ItemBinding.of<GameListEntity?>(BR.entity, R.layout.item_list_game_list)

    /**
     * resultList is filled instead of gameList when the reply's isExist is false. Only gameList is
     * connected to load-more through getRefreshListener.
     */
    val resultList = ObservableArrayList<GameListEntity?>()
    val resultItemBinding: ItemBinding<GameListEntity?> =
        ItemBinding.of<GameListEntity?>(BR.entity, R.layout.item_list_game_list)


    // ======== UI控制 ========
    val historyVisible = ObservableBoolean()

    //    搜索状态：0 输入为空；1 搜索联想；2 搜索结果
    val searchType = ObservableInt()
    /**
     * Set only when a search returns a non-empty page: true for resultList, false for gameList.
     */
    val resultsVisible = ObservableBoolean()
    val highlightColor: Int = Utils.getColor3(R.color.color_main)


    // ======== 事件定义 ========
    var uiChange = UIChangeObservable()

    class UIChangeObservable {
        // 隐藏键盘事件
        val hideKeyboardEvent = SingleLiveEvent<Any?>()

        // 清除焦点事件
        val clearFocusEvent = SingleLiveEvent<Any?>()

        // Fired on each real change of historyVisible, because ObservableBoolean notifies only
        // when the new value differs from the old one.
        val historyVisibleEvent = SingleLiveEvent<Any?>()
    }

    // ======== 命令绑定 ========
    val searchCommand = BindingCommand<Any?>(BindingAction { searchClick(this@SearchViewModel) })
    val clearInputCommand = BindingCommand<Any?>(BindingAction { clearInput(this@SearchViewModel) })
    val backCommand = BindingCommand<Any?>(BindingAction { closePage(this@SearchViewModel) })
    val showHistoryCommand =
        BindingCommand<Any?>(BindingAction { showHistory(this@SearchViewModel) })
    val clearHistoryCommand =
        BindingCommand<Any?>(BindingAction { clearHistory(this@SearchViewModel) })
    val hideHistoryCommand =
        BindingCommand<Any?>(BindingAction { hideHistory(this@SearchViewModel) })
    var loadMoreCommand = BindingCommand<Any?>(BindingAction { loadNextPage(this@SearchViewModel) })


    /**
     * The row extras are bound before initLiveEventBus and getSearchHot fill any list, so rows
     * created by the first updates already carry their click commands.
     */
    init {
        // 初始化事件命令
        hotItemBinding.bindExtra(
            BR.onClicklistener,
            BindingCommand<SearchListEntity?>(BindingConsumer { entity: SearchListEntity? ->
                onHotItemClick(
                    this,
                    entity!!
                )
            }))
        historyItemBinding.bindExtra(
            BR.onClicklistener,
            BindingCommand<SearchHistoryLocalEntity?>(BindingConsumer { entity: SearchHistoryLocalEntity? ->
                onHistoryItemClick(
                    this,
                    entity!!
                )
            }))

        historyItemBinding.bindExtra(
            BR.onDeleteClicklistener,
            BindingCommand<SearchHistoryLocalEntity?>(BindingConsumer { entity: SearchHistoryLocalEntity? ->
                onHistoryItemDelete(
                    this,
                    entity!!
                )
            }))
        // The same ObservableBoolean instance goes to every history row, so toggling
        // historyVisible updates all rows without refreshing the list.
        historyItemBinding.bindExtra(BR.isShow, historyVisible)
        matchItemBinding.bindExtra(
            BR.onClicklistener,
            BindingCommand<CharSequence?>(BindingConsumer { entity: CharSequence? ->
                onMatchItemClick(
                    this,
                    entity!!
                )
            }))

        gameItemBinding.bindExtra(
            BR.onClicklistener,
            BindingCommand<GameListEntity?>(BindingConsumer { entity: GameListEntity? ->
                onGameItemClick(
                    this,
                    entity!!
                )
            }))
        resultItemBinding.bindExtra(
            BR.onClicklistener,
            BindingCommand<GameListEntity?>(BindingConsumer { entity: GameListEntity? ->
                onResultItemClick(
                    this,
                    entity!!
                )
            }))

        initLiveEventBus()
        getSearchHot() //加载热门搜索数据
    }

    /**
     * A null result leaves the current hot words in place. A non-null result replaces them, and an
     * empty list just clears them.
     */
    fun getSearchHot() {
        viewModelScope.launch {
            handleRequest<HttpListResult<SearchListEntity>?>(
                { model.getHotSearchWords() },
                getUC()
            )?.let { result ->
                //加载热词
                hotList.clear()
                if (!ListUtils.isEmpty(result.list)) {
                    hotList.addAll(result.list)
                }
            }
        }
    }


    //加载历史搜索数据
    fun initLiveEventBus() {
        // 监听搜索历史
        searchHistoryLv.observe(lifecycleOwner()) { entities ->
            historyList.update(entities)
            // The observer only hides the history when the list becomes empty, for example after
            // the last row is deleted or all rows are cleared. It never shows it; only showHistory
            // sets the flag to true.
            if (ListUtils.isEmpty(entities)) {
                historyVisible.set(false)
            }
        }
        // 监听搜索文本
        searchText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val s = searchText.get()
                // Example: startSearch("zelda") while the box already holds "zelda" stops here, so
                // no suggestion request is started.
                if (lastText.equals(s)) {
                    return
                }
                // Empty text returns the screen to state 0, cancels any pending suggestion and
                // forgets the confirmed term.
                if (TextUtils.isEmpty(s)) {
                    searchType.set(0)
                    searchJob?.cancel()
                    matchList.clear()
                    currentSearch = ""
                } else {
                    matchSearch(searchText.get()!!)
                }
                lastText = s
            }
        })

        historyVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                uiChange.historyVisibleEvent.call()
            }
        })
    }

    ////////////////////////写入搜索历史数据
    fun insertSearchHistory(content: String) {
        // Each call inserts a new row stamped with the current time on the IO dispatcher. The
        // history LiveData then delivers the updated list to historyList.
        viewModelScope.launch(Dispatchers.IO) {
            // The repository's token is the stored user id ("" for a guest), so each user reads
            // back only their own history.
            val localEntity = SearchHistoryLocalEntity(model.token.orEmpty())
            localEntity.searchType = "game"
            localEntity.content = content
            localEntity.time = System.currentTimeMillis()
            model.searchHistoryDao.insert(localEntity)
        }
    }

    ////////////////////////匹配搜索的数据
    fun matchSearch(msg: String) {
        // Debounce: each keystroke cancels the pending job, and a job cancelled during its 50 ms
        // delay never sends its request. Typing "a" and then "b" 30 ms later sends only the
        // request for "ab".
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(50)
            //发起请求
            handleRequest<HttpListResult<SearchListEntity>?>(
                { model.getSearchSuggestions(msg) }
            )?.let { result ->
                searchType.set(1)
                // searchType becomes 1 only when a reply arrives, not while typing. Each
                // suggestion is stored as a CharSequence of the word with msg highlighted in
                // highlightColor.
                matchList.clear()
                if (!ListUtils.isEmpty(result.list)) {
                    result.list.forEach { item ->
                        matchList.add(Utils.highlightText(item.word, msg, highlightColor))
                    }
                }
            }
        }
    }

    ////////////////////////搜索游戏的数据
    fun search(searchContent: String) {
        // The suggestion job and any earlier search request are cancelled, so only the latest
        // search request fills the lists.
        searchJob?.cancel()
        searchResultJob?.cancel()

        // A null result changes neither list nor the load state. Otherwise resultList is cleared
        // and the page goes into exactly one list, chosen by isExist.
        searchResultJob = viewModelScope.launch {
            // 直接调用搜索数据方法
            handleRequest<HttpListResult<GameListEntity>?>(
                { model.searchGamePage(searchContent, page, pageSize) },
                getUC()
            )?.let { result ->
                resetList(gameList)
                resultList.clear()
                // An empty page leaves resultList empty and leaves resultsVisible as it was.
                if (!ListUtils.isEmpty(result.list)) {
                    if (!result.isExist) {
                        // 没有相关的游戏搜索结果 → 搜索结果
                        resultList.addAll(result.list)
                        resultsVisible.set(true)
                    } else {
                        // 有相关的游戏搜索结果 → 游戏搜索
                        gameList.addAll(result.list)
                        resultsVisible.set(false)
                    }
                }
                // finishEvent is the same LiveData that the refresh adapter reads through
                // getLoadMoreValue.
                postLoadState(result, finishEvent)
            }
        }

    }

    ////////////////////////从第一页开始搜索，并写入搜索历史
    fun startSearch(searchContent: String) {
        // If the text changes here, the searchText callback starts a suggestion job. search()
        // cancels that job below, before its reply can set searchType back to 1.
        matchList.clear()
        searchText.set(searchContent)
        uiChange.hideKeyboardEvent.call()
        // currentSearch and searchType 2 are set together, so searchClick can ignore a repeated
        // tap on the same term.
        currentSearch = searchContent
        searchType.set(2)
        // c restarts at 1 for a new search. loadNextPage increments it, and search passes it with d
        // to searchGamePage.
        page = 1
        ListUtils.clearLists(gameList, resultList)
        insertSearchHistory(searchContent)
        search(searchContent)
    }

    // 搜索结果事件
    var finishEvent = SingleLiveEvent<Int>()

    /**
     * Only gameList and gameItemBinding are given to the refresh adapter, so load-more pages
     * through the game list only.
     */
    override fun getRefreshListener(): SmartRefreshListener = object:SmartRefreshAdapterListener(){
        override fun getItemBinding(): ItemBinding<*> {
            return gameItemBinding
        }

        override fun getLoadMoreCommand(): BindingCommand<*> {
            return this@SearchViewModel.loadMoreCommand
        }

        override fun getItems(): ObservableList<*> {
            return gameList
        }

        override fun getLoadMoreValue(): LiveData<Int> {
            return finishEvent
        }

        override fun getInitialValue(): Int {
            return 2
        }
    }

    //    ================================================删除搜索历史
    // 删除当前用户的所有搜索历史
    fun deleteAllSearchHistory() {
        // The delete runs on IO, while the history is hidden at once without waiting for it. The
        // observer then receives the empty list.
        viewModelScope.launch(Dispatchers.IO) {
            model.searchHistoryDao.deleteByUserId(model.token.orEmpty())
        }
        historyVisible.set(false)
    }

    // 删除单条历史记录
    fun deleteSearchHistory(entity: SearchHistoryLocalEntity) {
        // If this removes the last row, the observer receives an empty list and hides the history.
        viewModelScope.launch(Dispatchers.IO) {
            model.searchHistoryDao.delete(entity)
        }
    }
}

// 事件处理逻辑
private fun hideHistory(mViewModel: SearchViewModel) { // 隐藏搜索历史
    mViewModel.historyVisible.set(false)
}


// 加载下一页
private fun loadNextPage(mViewModel: SearchViewModel) {
    // The page advances before the request. After startSearch sets it to 1, the first load-more
    // asks for page 2 using the text currently in the box.
    mViewModel.page++
    if (!TextUtils.isEmpty(mViewModel.searchText.get())) {
        mViewModel.search(mViewModel.searchText.get()!!)
    }
}

//点击搜索的时候调用
private fun searchClick(mViewModel: SearchViewModel) {
    // The keyboard is hidden even when the input is empty and only the toast follows.
    mViewModel.uiChange.hideKeyboardEvent.call() // 隐藏键盘

    // 校验搜索内容
    if (TextUtils.isEmpty(mViewModel.searchText.get())) {
        ToastUtils.showShort("请先输入搜索内容")
        return
    }

    // 如果搜索内容与之前一致且已是搜索结果状态，则不执行搜索
    if (mViewModel.searchText.get() == mViewModel.currentSearch && 2 == mViewModel.searchType.get()) {
        // Example: box "zelda", currentSearch "zelda" and searchType 2 do nothing. After the box
        // has been cleared, currentSearch is "", so the same term searches again.
        return
    }
    // 执行搜索操作
    mViewModel.startSearch(mViewModel.searchText.get()!!)
}

// 热点项点击事件
private fun onHotItemClick(mViewModel: SearchViewModel, t: SearchListEntity) {
    // A hot word without a gameId runs a normal search for its word. One with a gameId opens that
    // game's detail page directly.
    val id = t.gameId
    if (TextUtils.isEmpty(id)) {
        mViewModel.startSearch(t.word)
    } else {
        GameDetailsActivity.startWithModel(mViewModel.mViewModel, id)
    }
}

// 历史项点击事件
private fun onHistoryItemClick(mViewModel: SearchViewModel, t: SearchHistoryLocalEntity) {
    // The stored content is run as a full search again, which also inserts a new history row for
    // it.
    mViewModel.startSearch(t.content)
}

// 历史项删除事件
private fun onHistoryItemDelete(mViewModel: SearchViewModel, t: SearchHistoryLocalEntity) {
    mViewModel.deleteSearchHistory(t)
}

// 匹配项点击事件
private fun onMatchItemClick(mViewModel: SearchViewModel, t: CharSequence) {
    // The row holds the highlighted CharSequence, and toString() drops the highlight spans, so the
    // plain word is searched.
    mViewModel.startSearch(t.toString())
}

// 游戏项点击事件
private fun onGameItemClick(mViewModel: SearchViewModel, t: GameListEntity) {
    GameDetailsActivity.startWithModel(mViewModel.mViewModel, t.gameId)
}

// 结果项点击事件
private fun onResultItemClick(mViewModel: SearchViewModel, t: GameListEntity) {
    GameDetailsActivity.startWithModel(mViewModel.mViewModel, t.gameId)
}

private fun closePage(mViewModel: SearchViewModel) {
    mViewModel.finish()
}

// 清除输入框
private fun clearInput(mViewModel: SearchViewModel) {
    // Setting "" goes through the searchText callback, which resets searchType to 0 and cancels a
    // pending suggestion, unless the box was already empty.
    mViewModel.searchText.set("")
    mViewModel.uiChange.clearFocusEvent.call()
}

// 清空历史记录
private fun clearHistory(mViewModel: SearchViewModel) {
    mViewModel.deleteAllSearchHistory()
}

// 显示历史记录
private fun showHistory(mViewModel: SearchViewModel) {
    mViewModel.historyVisible.set(true)
}
