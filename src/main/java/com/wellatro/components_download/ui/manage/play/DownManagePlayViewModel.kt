/*
 * Builds the list of games the logged-in user has played and keeps each entry in step with its
 * download task. loadPlayedGames reads installed package info on the IO dispatcher, then fetches
 * played games on Main. It pairs each game with a download task whose stored JSON has the same
 * package name. Subscriptions made in init push task state changes into the matching item, and
 * rebuild the whole list on APK info, deletion, login and logout events. The refresh listener
 * exposes the list as a merged list that starts with gameList itself as an empty-state entry.
 */
package com.wellatro.components_download.ui.manage.play

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.EncodeUtils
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

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.entity.GraphicEntity
import me.goldze.mvvmhabit.ext.packages.getPackInfoList
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class DownManagePlayViewModel(application: Application,
                              stateRegistryOwner: SavedStateRegistryOwner?,
                              bundle: Bundle?, model: DemoRepository?) : BaseDownManageViewModel(
    application,
    stateRegistryOwner,
    bundle,
    model), SmartRefreshCallBack {

    /**
     * Set on every loadPlayedGames call from whether the repository token is non-empty.
     */
    val loggedIn = ObservableBoolean()

    /**
     * Reaches the empty-state layout through the BR.entity extra set in itemBinding.
     */
    private val emptyEntity = GraphicEntity(
        R.drawable.icon_loadsir_empty, "暂无数据"
    )

    //条目多布局映射
    var itemBinding: ItemBinding<Any> = ItemBinding.of<Any> { itemBinding, _, item ->
        //判断是一个游戏列表
        itemBinding.clearExtras()
        // The only list-typed item is gameList itself, the first entry of mergeList; it binds as
        // BR.list to the empty-state layout together with emptyEntity.
        if (item is ObservableList<*>) {
            itemBinding.set(BR.list, R.layout.layout_empty_loadsir)
            itemBinding.bindExtra(BR.entity, emptyEntity)
        } else if (item is DownManageItemModel) {
            itemBinding.set(
                BR.viewModel, R.layout.item_list_down_manage_down
            )
        }
    }

    val gameList: ObservableArrayList<DownManageItemModel> = ObservableArrayList()
    /**
     * The merged result is gameList followed by each of its elements, so it holds one more entry
     * than gameList: with two games it holds three items, the first drawn by the empty-state
     * layout.
     */
    var mergeList: MergeObservableList<*> = MergeObservableList<Any?>().insertItem(gameList).insertList(gameList)

    class UIChangeObservable {}

    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {
            override fun getItemBinding(): ItemBinding<*> {
                return this@DownManagePlayViewModel.itemBinding
            }

            override fun getItems(): ObservableList<*> {
                return mergeList
            }

            override fun getInitialValue(): Int {
                return 3
            }
        }
    }

    var uiChangeObservable = UIChangeObservable()

    init {
        // Subscribing before the first load means state, delete and login events that arrive
        // during the request already reach this view model.
        subscribeEvents()
        resetData()
    }

    override fun resetData() {
        super.resetData()
        // Every event handler below ends up here, so each reload fetches played games again and
        // rebuilds gameList.
        loadPlayedGames()
    }

    fun findTaskForPackage(packageName: String?, taskList: List<DownloadEntity>?): DownloadEntity? {
        if (packageName.isNullOrEmpty() || taskList.isNullOrEmpty()) {
            return null
        }
        // Each task keeps URL-encoded JSON in str, which is decoded and parsed per task. Tasks
        // whose JSON parses to null are skipped, and the first task with a matching packageName is
        // returned.
        for (task in taskList) {
            val cacheEntity = GsonUtils.fromJson(
                EncodeUtils.urlDecode(task.str), DownLoadCacheEntity::class.java
            )
            if (cacheEntity != null && cacheEntity.packageName == packageName) {
                return task
            }
        }
        return null
    }


    fun loadPlayedGames() {
        // Loads only with a non-empty token. Otherwise loggedIn is false and gameList is left
        // as it is.
        loggedIn.set(!model.token.isNullOrEmpty())
        if (loggedIn.get()) {
            // Only the package scan runs on IO; the request and all gameList edits run on Main,
            // because the observable list drives the bound views.
            viewModelScope.launch(Dispatchers.IO) {
                val packageManager = mApplication.packageManager
                val packInfoList = packageManager.getPackInfoList()

                withContext(Dispatchers.Main) {
                    val data = handleRequest({
                        model.getPlayedGames()
                    }, getUC())
                    // A null result leaves gameList as it is, while a result whose list is null or
                    // empty clears it.
                    data?.let {
                        gameList.clear()
                        if (!it.list.isNullOrEmpty()) {
                            // Read once per response and reused for every item's lookup.
                            val taskList = AriaHelp.manage.taskList
                            for (item in it.list) {
                                //查询对应任务是否有在下载
                                val task = findTaskForPackage(item.android?.download?.packageName, taskList)
                                gameList.add(
                                    DownManageItemModel(this@DownManagePlayViewModel).bindPlayGame(
                                        item, packInfoList, task
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun subscribeEvents() {
        LiveEventBusUtils.observeForeverUntilDestroy(
            lifecycleOwner, AriaLiveEventBusUtils.observeState()
        ) { task: DownloadTask ->
            for (item in gameList) {
                // An item matches by task id or by an APK path equal to the task's file path; the
                // break stops at the first match, so each event updates at most one item.
                if (item.taskId == task.entity.id || item.apkPath == task.downloadEntity.filePath) {
                    val entity = task.entity
                    // Pre states update as started, stop/wait/running as paused, fail and complete
                    // as complete. Other states change nothing.
                    when (task.state) {
                        IEntity.STATE_PRE, IEntity.STATE_POST_PRE -> updateItemOnStart(
                            item, task
                        )
                        IEntity.STATE_STOP, IEntity.STATE_WAIT, IEntity.STATE_RUNNING -> updateItemOnPause(item, task)
                        IEntity.STATE_FAIL, IEntity.STATE_COMPLETE -> updateItemOnComplete(item, task)
                    }
                    break
                }
            }
        }

        // These four events all trigger a full reload instead of updating single items.
        DownloadLiveEventBusUtils.apkResolveInfoObservable()
            .observe(lifecycleOwner) { apkResolveInfoEntities ->
                resetData()
            }
        LiveEventBusUtils.observeForeverUntilDestroy(
            lifecycleOwner, AriaLiveEventBusUtils.observeDelete()
        ) { entity: Long? ->  //当前删除的ID
            resetData()
        }

        LiveEventBusUtils.observeLoginSuccess().observe(lifecycleOwner) {
            resetData()
        }

        LiveEventBusUtils.observeLoginOut().observe(lifecycleOwner) {
            resetData()
        }
    }

    /**
     * 下载任务刷新操作
     */
    fun updateItemOnComplete(item: DownManageItemModel, task: DownloadTask) {
        item.updateFromTask(task)
    }

    /**
     * 下载任务刷新操作
     */
    fun updateItemOnStart(item: DownManageItemModel, task: DownloadTask) {
        item.updateFromTask(task)
    }


    /**
     * Stop, wait and running states come here and only update progress, while pre, fail and
     * complete states call updateFromTask.
     */
    fun updateItemOnPause(item: DownManageItemModel, task: DownloadTask) {
        item.updateProgress(task)
    }

    val loginCommand: BindingCommand<Any> = BindingCommand<Any>({
        ActivityManagerJumpImp.getInstance().isLoggedIn()
    })
}
