/*
 * Builds the update list of download management: installed package info is sent to the repository,
 * and each game with an update becomes a row. Rows are split by a persisted set of ignored package
 * names into an unignored list and an ignored list, and the view binds a merged view of the two.
 * Aria download-state events update matching rows in place. Changes to the installed apk list,
 * delete events and refresh requests rebuild everything through resetData. Listeners are attached
 * in init before the first load, so the list-change observer already sees the rows that the load
 * adds.
 */
package com.wellatro.components_download.ui.manage.update

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadReceiver
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.velnonix.api.tool_download.entity.DownLoadCacheEntity
import com.velnonix.api.tool_download.help.AriaHelp
import com.velnonix.api.tool_download.livebus.AriaLiveEventBusUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.wellatro.components_download.R
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_download.ui.manage.BaseDownManageViewModel
import com.wellatro.components_download.ui.manage.DownManageItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.ext.packages.getPackInfoList
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ListUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class DownManageUpdateViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    defaultArgs: Bundle?,
    model: DemoRepository?
) : BaseDownManageViewModel(application, stateRegistryOwner, defaultArgs, model) {


    /**
     * Resolved on first use; it supplies the task snapshot used when loading and removes records
     * in deleteItem.
     */
    val manager: DownloadReceiver by lazy { AriaHelp.manage }


    /**
     * Both lists are cleared and refilled on each successful load, and rows move between them in
     * updateIgnoreState.
     */
    val unignoredList = ObservableArrayList<DownManageItemModel>()
    val ignoredList = ObservableArrayList<DownManageItemModel>()

    /**
     * Each row binds the item layout; its more-click command puts the clicked row into
     * itemClickEvent for the view to act on.
     */
    val itemBinding: ItemBinding<DownManageItemModel> =
        ItemBinding.of<DownManageItemModel>(
            BR.viewModel,
            R.layout.item_list_down_manage_down
        ).bindExtra(BR.onMoreClicklistener, BindingCommand<DownManageItemModel> { item ->
            uiChangeObservable.itemClickEvent.value = item
        })

    //未处理list + 已忽略list
    var allUpdateList: MergeObservableList<DownManageItemModel> =
        MergeObservableList<DownManageItemModel>()
            .insertList(unignoredList)
            .insertList(ignoredList)

    /**
     * Starts true; toggleCommand flips it, and updateIgnoreState sets it false when ignoredList
     * reaches one row.
     */
    val toggleState =
        ObservableBoolean(true)

    var uiChangeObservable: UIChangeObservable = UIChangeObservable()
    lateinit var toggleCommand: BindingCommand<Any>

    init {
        ListUtils.clearLists(allUpdateList, unignoredList, ignoredList)
        allUpdateList.addAll(unignoredList)
        allUpdateList.addAll(ignoredList)

        // Observers go in before resetData starts the first load, so the rows that load adds fire
        // listChangeEvent.
        bindLiveEvents()

        resetData()

        toggleCommand = BindingCommand<Any>(BindingAction {
            toggleState.set(!toggleState.get())
        })

    }

    /**
     * Every reload trigger registered in bindLiveEvents ends here: the base reset runs first, then
     * a fresh load starts.
     */
    override fun resetData() {
        super.resetData()

        loadUpdatableGames()
    }

    //加载可更新游戏列表
    fun loadUpdatableGames() {

        // Package info is read on the IO dispatcher; the request and every list change then run on
        // Main, where the observable lists are bound.
        viewModelScope.launch(Dispatchers.IO) {
            val pm = getApplication<Application>().packageManager
            val appList = pm.getPackInfoList()
            withContext(Dispatchers.Main) {


                val categories =
                    handleRequest(
                        { model.getCategoriesByPackageInfo(appList) },
                        getUC()
                    )

                // A null result leaves both lists untouched, but the empty or content state below
                // is still refreshed.
                if (categories != null) {
                    ListUtils.clearLists(ignoredList, unignoredList)

                    val list = categories.list
                    if (!list.isNullOrEmpty()) {

                        // Snapshot of Aria's task records, so a row for a game that already has a
                        // download can be bound to that task.
                        val taskList = manager.taskList


                        list.forEach {
                            // The persisted set is read again for every game, and a game counts as
                            // ignored only when its package name is in that set.
                            val ignoredPackages = model.loadIgnoredPackages()
                            val packageName = it.android?.download?.packageName
                            ignoredPackages.let { packages ->
                                if (packages != null && packages.contains(packageName)) {
                                    ignoredList
                                } else {
                                    unignoredList
                                }
                            }.add(
                                DownManageItemModel(this@DownManageUpdateViewModel).bindUpdate(
                                    it,
                                    findTaskByPackage(
                                        packageName,
                                        taskList
                                    )
                                )
                            )
                        }

                    }

                }
                updateEmptyState()
            }
        }


    }


    /**
     * Scans the merged list and updates only the first row whose task id or apk path matches the
     * task, then stops. States outside the three handled groups change nothing.
     */
    private fun onDownloadTaskUpdate(task: DownloadTask) {

        for (item in allUpdateList) {

            if (item.taskId == task.entity.id || item.apkPath == task.downloadEntity.filePath) {
                KLog.d(".............   " + task.state)
                // Aria task state codes
                when (task.state) {
                    // Pre-start and final states rebuild the row through updateFromTask, while
                    // stopped, waiting and running tasks only update progress.
                    IEntity.STATE_PRE, IEntity.STATE_POST_PRE -> {
                        applyPendingState(item, task)
                    }
                    IEntity.STATE_STOP, IEntity.STATE_WAIT, IEntity.STATE_RUNNING -> {
                        applyActiveState(item, task)
                    }
                    IEntity.STATE_FAIL, IEntity.STATE_COMPLETE -> {
                        applyCompletedState(item, task)

                    }
                }

                break
            }
        }

    }

    fun applyCompletedState(it: DownManageItemModel, task: DownloadTask) =
        it.updateFromTask(task)

    fun applyPendingState(it: DownManageItemModel, task: DownloadTask) =
        it.updateFromTask(task)

    fun applyActiveState(it: DownManageItemModel, task: DownloadTask) {
        it.updateProgress(task)
    }

    private fun onGameListChanged(list: List<*>?) =
        resetData()

    private fun onAriaRefresh(l: Long?) =
        resetData()

    private fun onUiRefresh(o: Any?) =
        resetData()

    /**
     * A row sits in just one list, so removing it from both is harmless.
     */
    fun deleteItem(entity: DownManageItemModel) {
        unignoredList.remove(entity)
        ignoredList.remove(entity)

        manager.load(entity.taskId)
            .ignoreCheckPermissions()
            .removeRecord()
        FileUtils.delete(entity.apkPath)
        // This view model also observes the delete event in bindLiveEvents, so posting it triggers
        // a full reload through resetData.
        AriaLiveEventBusUtils.observeDelete().post(entity.taskId)
        updateEmptyState()
    }

    /**
     * Each task's str field holds URL-encoded JSON for a DownLoadCacheEntity, and the first task
     * whose decoded packageName matches is returned. With tasks for packages a and b, asking for b
     * returns the second task. A null or empty name or list returns null before any parsing.
     */
    fun findTaskByPackage(
        packageName: String?,
        list: List<DownloadEntity>?
    ): DownloadEntity? {
        if (packageName.isNullOrEmpty() || list.isNullOrEmpty()) return null

        for (task in list) {
            val cache =
                GsonUtils.fromJson(EncodeUtils.urlDecode(task.str), DownLoadCacheEntity::class.java)
            if (cache?.packageName == packageName) {
                return task
            }
        }
        return null
    }

    /**
     * Checks the merged list, so content shows while either source list has rows.
     */
    fun updateEmptyState() {
        if (ListUtils.allEmpty(allUpdateList)) {
            showEmpty()
        } else {
            showContent()
        }

    }

    /**
     * Moves the row between the two lists and stores a copy of the updated ignored set. A null
     * package name is added or removed as an empty string. Ignoring a row when ignoredList was
     * empty brings its size to 1, which sets toggleState false.
     */
    fun updateIgnoreState(entity: DownManageItemModel, ignore: Boolean) {
        val ignoredPackages = model.loadIgnoredPackages().toMutableSet()

        if (ignore) {
            //加入忽略
            unignoredList.remove(entity)
            ignoredList.add(entity)
            ignoredPackages.add(entity.packageName ?: "")
            if (ignoredList.size == 1) {
                toggleState.set(false)
            }
        } else {
            //移出忽略表
            ignoredList.remove(entity)
            unignoredList.add(entity)
            ignoredPackages.remove(entity.packageName ?: "")
        }

        // The next load reads this saved set to decide which list each game joins.
        model.saveIgnoredPackages(ignoredPackages)

    }

    //bind live events
    fun bindLiveEvents() {


        // Download state events update single rows in place without a reload.
        LiveEventBusUtils.observeForeverUntilDestroy(
            lifecycleOwner(),
            AriaLiveEventBusUtils.observeState()
        ) { task: DownloadTask -> onDownloadTaskUpdate(task) }


        // A changed installed-apk list rebuilds the whole update list.
        DownloadLiveEventBusUtils.apkResolveInfoObservable()
            .observe(lifecycleOwner(), ::onGameListChanged)

        LiveEventBusUtils.observeForeverUntilDestroy(
            lifecycleOwner(),
            AriaLiveEventBusUtils.observeDelete()
        ) { l: Long? -> onAriaRefresh(l) }

        // Every kind of change to the merged view, including changes to either source list, is
        // passed on as one listChangeEvent with no details.
        allUpdateList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<DownManageItemModel>>() {
            override fun onChanged(sender: ObservableList<DownManageItemModel>?) {
                uiChangeObservable.listChangeEvent.call()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<DownManageItemModel>?,
                positionStart: Int,
                itemCount: Int
            ) {
                uiChangeObservable.listChangeEvent.call()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<DownManageItemModel>?,
                positionStart: Int,
                itemCount: Int
            ) {
                uiChangeObservable.listChangeEvent.call()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<DownManageItemModel>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                uiChangeObservable.listChangeEvent.call()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<DownManageItemModel>?,
                positionStart: Int,
                itemCount: Int
            ) {
                uiChangeObservable.listChangeEvent.call()
            }


        })

        // A refreshEvent from the view reloads the list.
        uiChangeObservable.refreshEvent.observe(lifecycleOwner(), ::onUiRefresh)


    }

    /**
     * Single-shot events for the view: a clicked row, a change in the rows, and a reload request.
     */
    class UIChangeObservable {
        val itemClickEvent = SingleLiveEvent<DownManageItemModel>()
        val listChangeEvent = SingleLiveEvent<Any>()
        val refreshEvent = SingleLiveEvent<Any>()
    }

}
