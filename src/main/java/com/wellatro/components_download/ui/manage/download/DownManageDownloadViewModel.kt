/*
 * Keeps two observable lists of Aria download tasks: gameList holds unfinished tasks, and
 * waitInstallList holds finished packages that are not installed at that version or higher.
 * reloadTasks rebuilds both lists from manager.taskList. After that, bus events patch them in
 * place: state updates refresh or move items, deletions remove them by taskId, and package changes
 * force a full reload when a pending package shows up. Each task's str field holds URL-encoded
 * JSON that is decoded into DownLoadCacheEntity, and tasks without it are skipped. Changes to
 * gameList raise refreshEvent for the header count, and updateEmptyState switches between the
 * empty view and the content view.
 */
package com.wellatro.components_download.ui.manage.download

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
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
import me.goldze.mvvmhabit.base.OnListChangedAdapter
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.ext.packages.PackInfoEntity
import me.goldze.mvvmhabit.ext.packages.getPackInfoList
import me.goldze.mvvmhabit.utils.ListUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository

class DownManageDownloadViewModel(
        application: Application, savedStateRegistryOwner: SavedStateRegistryOwner, state: Bundle?, model: DemoRepository
):BaseDownManageViewModel(application, savedStateRegistryOwner, state, model) {

    val gameList = ObservableArrayList<DownManageItemModel>()
    val waitInstallList = ObservableArrayList<DownManageItemModel>()
    /**
     * Every row uses the same layout, and the delete command is attached as an extra in init.
     */
    val itemBinding: ItemBinding<DownManageItemModel> = ItemBinding.of<DownManageItemModel>(BR.viewModel, R.layout.item_list_down_manage_down)

    /** 已完成（待安装）列表是否折叠 */
    val completedFolded = ObservableBoolean()
    var uiChangeObservable = UIChangeObservable()
    /**
     * The Aria receiver is fetched lazily, on first use, which happens in reloadTasks during init.
     */
    val manager: DownloadReceiver by lazy { AriaHelp.manage }

    /** 折叠 / 展开已完成列表 */
    var toggleFoldCommand: BindingCommand<Any>

    /**
     * observeEvents runs before reloadTasks, so the list-change callback is already attached when
     * gameList is first filled.
     */
    init {
        //设置项的删除文件
        itemBinding.bindExtra(BR.onMoreClicklistener, BindingCommand<DownManageItemModel?> { this.onItemDeleteRequest(it) })//delete
        completedFolded.set(model.isDownloadFolded())//预加载折叠状态
        observeEvents()
        reloadTasks()
        // This must be assigned here because the property has no initializer. The lambda captures
        // the repository passed to the constructor.
        toggleFoldCommand = BindingCommand<Any>({ toggleFold(model) })
    }

    /**
     *  删除文件
     */
    private fun onItemDeleteRequest(model: DownManageItemModel?) {
        // This only raises the event. The fragment shows a confirm dialog and then calls
        // deleteItem.
        uiChangeObservable.deleteEvent.value = model
    }

    /**
     *  折叠 / 展开已完成列表
     */
    private fun toggleFold(model: DemoRepository) {
        // The new value is saved right after the flip, and init reads it back, so the fold state
        // carries over to later instances.
        completedFolded.set(!completedFolded.get())
        model.setDownloadFolded(completedFolded.get())
    }

    /**
     * Removes the Aria record and the apk file, then posts the taskId on the delete bus rather
     * than editing the lists. onTaskRemoved, which listens on that bus, drops the item from both
     * lists.
     */
    fun deleteItem(entity: DownManageItemModel) {
        manager.load(entity.taskId).ignoreCheckPermissions().removeRecord()//删除db记录
        FileUtils.delete(entity.apkPath)//删除文件
        AriaLiveEventBusUtils.observeDelete().post(entity.taskId)//记录被删除，更新UI
        updateEmptyState()//更新页面状态
    }

    /**
     * Removes only the first item whose taskId matches, and an unknown id leaves the list
     * unchanged. The removal goes through the iterator, which is allowed during iteration.
     */
    fun removeItemById(list: MutableList<DownManageItemModel>, taskId: Long) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().taskId == taskId) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * Builds a row from a task and files it by completion state. With addFirst, the row goes to
     * the top, which is used for tasks that first appear through state updates.
     */
    private fun addTaskItem(it: DownloadEntity, packInfoList: List<PackInfoEntity>?, addFirst: Boolean = false) {
        if (it.str.isNullOrEmpty()) {
            return
        }
        val cacheEntity = GsonUtils.fromJson(EncodeUtils.urlDecode(it.str), DownLoadCacheEntity::class.java)
        if (cacheEntity != null) {
            if (it.isComplete) { //完成
                //已安装
                if (packInfoList != null && packInfoList.isNotEmpty()) {
                    val installed = packInfoList.firstOrNull { it1 -> it1.packageName == cacheEntity.packageName }
                    // Example: if the installed versionCode is 12, a download with versionCode 10
                    // or 12 is skipped and one with 13 is listed. A package that is not installed
                    // at all is listed.
                    if (installed != null && installed.versionCode >= cacheEntity.versionCode) {
                        //比当前安装的版本小 忽略
                        return
                    }
                    if (addFirst) {
                        waitInstallList.add(0, DownManageItemModel(this).bindDownloadTask(it, cacheEntity))//直接添加,然会后再重新请求判断，然后更新
                    } else {
                        waitInstallList.add(DownManageItemModel(this).bindDownloadTask(it, cacheEntity))//直接添加,然会后再重新请求判断，然后更新
                    }
                }
            } else {
                if (addFirst) {
                    gameList.add(0, DownManageItemModel(this).bindDownloadTask(it, cacheEntity))//直接添加,然会后再重新请求判断，然后更新
                } else {
                    gameList.add(DownManageItemModel(this).bindDownloadTask(it, cacheEntity))//直接添加,然会后再重新请求判断，然后更新
                }
            }
        }
    }

    private fun updateEmptyState() {
        if (ListUtils.allEmpty(waitInstallList, gameList)) {
            showEmpty()
        } else {
            showContent()
        }
    }

    private fun reloadTasks() {
        val packInfoList = mApplication.packageManager.getPackInfoList()
        gameList.clear()
        waitInstallList.clear()
        // The list is walked in reverse, so the last task Aria returns ends up at the top of each
        // list. A null task list leaves both lists empty.
        manager.taskList?.reversed()?.forEach {
            if (!it.str.isNullOrEmpty()) {
                addTaskItem(it, packInfoList)
            }
        }
        updateEmptyState()
    }

    private fun observeEvents() {
        // Each subscription is bound to lifecycleOwner() and ends when that owner is destroyed.
        LiveEventBusUtils.observeForeverUntilDestroy(lifecycleOwner(), AriaLiveEventBusUtils.observeState()) { onDownloadTaskUpdate(it) }//任务 更新
        LiveEventBusUtils.observeForeverUntilDestroy(lifecycleOwner(), DownloadLiveEventBusUtils.apkResolveInfoObservable()) { packInfoList -> onInstalledPackagesChanged(packInfoList) }//安装 更新
        LiveEventBusUtils.observeForeverUntilDestroy(lifecycleOwner(), AriaLiveEventBusUtils.observeDelete()) { taskId -> onTaskRemoved(taskId) }//move 更新

        gameList.addOnListChangedCallback(object : OnListChangedAdapter() {
            override fun onListChanged(sender: ObservableList<*>?) {
                uiChangeObservable.refreshEvent.call()//通知parents  数字刷新
            }
        })//数据改变监听
        uiChangeObservable.reloadEvent.observe(lifecycleOwner()) { onReloadRequested(it) }
    }

    private fun onDownloadTaskUpdate(task: DownloadTask) {
        run loop@{
            // Rows are matched by url against the task key. The first match handles the state and
            // stops the search.
            gameList.forEach {
                if (it.url == task.key) {
                    when (task.state) {
                        // A failed task takes the same path as a finished one. It moves to
                        // waitInstallList only if updateFromTask leaves it marked complete.
                        IEntity.STATE_FAIL, IEntity.STATE_COMPLETE -> {
                            onTaskCompleted(it, task)
                        }
                        IEntity.STATE_STOP, IEntity.STATE_WAIT, IEntity.STATE_RUNNING -> {
                            onTaskProgressUpdate(it, task)
                        }
                        IEntity.STATE_CANCEL -> {
                            // return@loop follows right after this removal, so iteration does not
                            // continue over the changed list.
                            gameList.remove(it)
                            updateEmptyState()
                        }
                    }
                    return@loop
                }
            }
            // When no row matched, a new task is added at the top unless it was cancelled.
            if (IEntity.STATE_CANCEL != task.state) {
                addTaskItem(task.downloadEntity, null, true)
                updateEmptyState()
            }
        }
    }

    private fun onInstalledPackagesChanged(packInfoList: List<PackInfoEntity>) {
        run loop@{
            waitInstallList.forEach {
                // The first pending package found in the received list triggers one full reload,
                // and the reload re-runs the version check.
                if (packInfoList.any { pack -> it.packageName == pack.packageName }) {
                    uiChangeObservable.reloadEvent.call()
                    return@loop
                }
            }
        }
    }

    private fun onTaskRemoved(taskId: Long) {
        removeItemById(waitInstallList, taskId)
        // Both lists are checked because the id may be in either one.
        removeItemById(gameList, taskId)
    }

    private fun onReloadRequested(o: Any?) {
        reloadTasks()
    }

    private fun onTaskCompleted(item: DownManageItemModel, task: DownloadTask) {
        item.updateFromTask(task)
        if (item.complete.get()) {
            gameList.remove(item)
            // A finished item is inserted at the top of waitInstallList. This skips the
            // installed-version check that reloadTasks applies.
            waitInstallList.add(0, item)
        }
    }

    private fun onTaskProgressUpdate(item: DownManageItemModel, task: DownloadTask) {
        item.updateProgress(task)
    }

    class UIChangeObservable {
        val deleteEvent = SingleLiveEvent<DownManageItemModel>()//删除文件
        val refreshEvent = SingleLiveEvent<Any>()//刷新
        /**
         * reloadEvent is raised by onInstalledPackagesChanged and handled within this view model,
         * in observeEvents.
         */
        val reloadEvent = SingleLiveEvent<Any>()//刷新
    }

}
