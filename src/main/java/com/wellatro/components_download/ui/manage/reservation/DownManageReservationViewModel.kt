/*
 * Keeps a list of the user's reserved games and keeps each row's download state up to date.
 * Building the view model registers event-bus observers first and then runs the first load. A load
 * checks for a token, reads the installed-package list on the IO dispatcher, then on the main
 * thread fetches the reserved games. It rebuilds gameList and pairs each game with any Aria
 * download entity for the same package name. Download task events update matching rows in place,
 * while login, logout, delete and list-change events trigger a full reload.
 */
package com.wellatro.components_download.ui.manage.reservation

import android.app.Application
import android.content.pm.PackageManager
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
import me.goldze.mvvmhabit.info.InfoController
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.goldze.mvvmhabit.utils.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

/**
 * Acts as the SmartRefreshCallBack for its screen, so the refresh container gets its item binding
 * and list from getRefreshListener.
 */
class DownManageReservationViewModel(application: Application, handle: SavedStateRegistryOwner?, args: Bundle?,
    model: DemoRepository?
) : BaseDownManageViewModel(application, handle, args,model), SmartRefreshCallBack {

    /**
     * token 是否非空
     */
    val loggedIn = ObservableBoolean()

    /**
     * 空视图
     */
    val emptyGraphic: GraphicEntity = GraphicEntity(R.drawable.icon_loadsir_empty, "暂无数据")


    /**
     * The same ItemBinding is reused for every position, and bindItemLayout chooses the layout and
     * variable for each element of mergedList.
     */
    var itemBinding: ItemBinding<Any> = ItemBinding.of { itemBinding: ItemBinding<Any>, position: Int, item: Any? ->
        bindItemLayout(itemBinding, position, item)
    }

    /**
     * Filled only by a successful load and shrunk by cancelReservation; task updates change its
     * items but never add or remove them.
     */
    val gameList: ObservableArrayList<DownManageItemModel> = ObservableArrayList()

    /**
     * 合并空视图列表
     */
    var mergedList = MergeObservableList<Any?>().insertItem(gameList).insertList(gameList)

    var uiChangeObservable = UIChangeObservable()

    val backCommand: BindingCommand<Any> = BindingCommand<Any>({ finishActivity() })

    /**
     * Observers are registered before the first load, so events that arrive while it runs still
     * reach the handlers.
     */
    init {
        registerLiveEvents()

        resetData()
    }

    private fun finishActivity() = ActivityManagerJumpImp.getInstance().finishCurrentActivity()

    private fun bindItemLayout(itemBinding: ItemBinding<Any>, position: Int, item: Any?) {
        // Extras must be cleared on each call, or the empty-view entity bound for the placeholder
        // would stay on the reused binding for game rows.
        itemBinding.clearExtras()
        when (item) {
            is ObservableList<*> -> {
                // This branch matches gameList itself, which mergedList holds as its first
                // element; the placeholder layout receives that list as its variable.
                itemBinding.set(BR.list, R.layout.layout_empty_loadsir)
                itemBinding.bindExtra(BR.entity, emptyGraphic)
            }
            is DownManageItemModel -> {
                // Only an action of "reservation" gets the reservation row, and any other action,
                // including null, gets the download row.
                itemBinding.set(
                    BR.viewModel,
                    when (item.action) {
                        "reservation" -> R.layout.item_list_down_manage_reservation
                        else -> R.layout.item_list_down_manage_down
                    }
                )
            }
        }
    }

    /**
     * Every event handler except the task-state one goes through here, so each of those events
     * leads to a full reload.
     */
    override fun resetData() {
        super.resetData()
        loadDownloadGameList()
    }

    /**
     * Only cancel requests are handled here, and every other event type is ignored.
     */
    override fun handleItemEvent(eventType: DownManageItemModel.EventType, itemModel: DownManageItemModel) {
        when (eventType) {
            DownManageItemModel.EventType.CANCEL_RESERVATION -> {
                val infoParams = InfoController.InfoParams()
                infoParams.run {
                    setTitle("提示")
                    setMessage("确定取消预约 ${itemModel.gameName.get()} ?")
                    setListener(object : InfoListenerAdapter() {
                        override fun onConfirm(dialog: InfoDialog, isOk: Boolean, messageConfig: String?) {
                            dialog.dismissAllowingStateLoss()
                            // The dialog is closed either way, but the request runs only when the
                            // user confirms.
                            if (isOk) {
                                cancelReservation(itemModel)
                            }
                        }
                    })
                }
                showInfoDialog(infoParams)
            }
            else -> {
            }
        }
    }

    /**
     * 取消预约
     */
    fun cancelReservation(itemModel: DownManageItemModel) {
        // gameId must be non-null here. The item is removed only after the request succeeds,
        // so a failed cancel keeps it in the list.
        viewModelScope.launch {
            // removeAll drops every row with the same gameId, so duplicate entries for one game
            // all disappear together.
            handleRequest(block = {
                model.setGameReserve(false, itemModel.gameId!!)
            }, onSuccess = {
                ToastUtils.showShort("取消预约成功")
                gameList.removeAll { it.gameId == itemModel.gameId }
            })
        }
    }

    /**
     * The listener gives the refresh container mergedList rather than gameList, so the placeholder
     * element goes with the rows.
     */
    override fun getRefreshListener(): SmartRefreshListener = object : SmartRefreshAdapterListener() {
        override fun getItemBinding(): ItemBinding<*> {
            return this@DownManageReservationViewModel.itemBinding
        }

        override fun getItems(): ObservableList<*> {
            return this@DownManageReservationViewModel.mergedList
        }

        override fun getInitialValue(): Int {
            return 3
        }

    }

    /**
     * The deleted task's key is ignored, because a deletion rebuilds the whole list.
     */
    private fun onAriaKeyChanged(event: Long?) {
        resetData()
    }

    private fun onLoginSuccess(event: Any?) {
        resetData()
    }

    private fun onLogout(event: Any?) {
        resetData()
    }

    private fun onDownloadListChanged(event: Any?) {
        resetData()
    }

    /**
     * A row matches on task id or on apk file path, and only the first match is updated. Start and
     * finish states refresh the whole row from the task, while stop, wait and running states only
     * update progress. Any other state is ignored.
     */
    private fun onDownloadTaskUpdate(task: DownloadTask) {
        gameList.find { it.taskId == task.entity.id || it.apkPath == task.downloadEntity.filePath }?.run {
            when (task.state) {
                IEntity.STATE_PRE, IEntity.STATE_POST_PRE -> {
                    handleTaskStart(this, task)
                }
                IEntity.STATE_STOP, IEntity.STATE_WAIT, IEntity.STATE_RUNNING -> {
                    handleTaskProgress(this, task)
                }
                IEntity.STATE_FAIL, IEntity.STATE_COMPLETE -> {
                    handleTaskComplete(this, task)
                }
            }
        }
    }

    fun handleTaskStart(it: DownManageItemModel, task: DownloadTask) {
        it.updateFromTask(task)
    }

    fun handleTaskProgress(it: DownManageItemModel, task: DownloadTask) {
        it.updateProgress(task)
    }

    fun handleTaskComplete(it: DownManageItemModel, task: DownloadTask) {
        it.updateFromTask(task)
    }

    /**
     * 查找任务list中properties的包名property与packageName匹配的对象
     *
     * @param packageName   包名
     * @param taskList      任务列表
     */
    fun findMatchingEntity(packageName: String?, taskList: List<DownloadEntity>?): DownloadEntity? {
        // A null or empty package name or task list gives null without decoding any entity.
        if (packageName.isNullOrEmpty() || taskList.isNullOrEmpty()) return null
        for (downloadEntity in taskList) {
            // Each entity's str field is URL-decoded and parsed as JSON into a
            // DownLoadCacheEntity. Entities that parse to null or name another package are
            // skipped, and the first match wins.
            val cacheEntity =
                GsonUtils.fromJson(EncodeUtils.urlDecode(downloadEntity.str), DownLoadCacheEntity::class.java)
            if (cacheEntity != null && cacheEntity.packageName == packageName) {
                return downloadEntity
            }
        }
        return null
    }

    /**
     * 加载下载游戏列表<br/>
     * 页面预约下载游戏的列表信息
     */
    fun loadDownloadGameList() {
        // token 非空时才加载列表
        loggedIn.set(!model.getToken().isNullOrEmpty())
        if (!loggedIn.get()) {
            return
        }
        // The installed-package query runs on IO. The request and the changes to gameList run on
        // Main, because the bound list drives the UI.
        viewModelScope.launch(Dispatchers.IO) {
            val packageManager: PackageManager = mApplication.packageManager
            val packageInfoList = packageManager.getPackInfoList()
            withContext(Dispatchers.Main) {
                val result = handleRequest(block = {
                    model.getMyReservedGames()
                }, uc = getUC())
                // A null result leaves the previous rows in place, so a failed request does not
                // blank the screen.
                if (result != null) {
                    // The list is cleared before the empty check, so a response with no games
                    // empties the screen and shows only the placeholder.
                    this@DownManageReservationViewModel.gameList.clear()
                    if (result.list.isNullOrEmpty()) return@withContext
                    //获取已提交的任务列表
                    val taskList = AriaHelp.manage.taskList
                    result.list.forEach { bean ->
                        val findMatchingEntity = findMatchingEntity(bean.android?.download?.packageName, taskList)
                        this@DownManageReservationViewModel.gameList.add(
                            DownManageItemModel(this@DownManageReservationViewModel).bindPlayOrReservation(
                                bean, packageInfoList, findMatchingEntity
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * 注册livedata监听
     */
    fun registerLiveEvents() {
        //Aria下载onTask等

        LiveEventBusUtils.observeForeverUntilDestroy(
            lifecycleOwner(),
            AriaLiveEventBusUtils.observeState()
        ) { task -> onDownloadTaskUpdate(task) }
        // This observer, like the login and logout ones below, is tied to the lifecycle owner
        // rather than kept forever, and a change to the resolved apk info triggers a reload.
        DownloadLiveEventBusUtils.apkResolveInfoObservable().observe(lifecycleOwner()) {
            onDownloadListChanged(it)
        } //发送移除了Aria数据库中的数据
        LiveEventBusUtils.observeForeverUntilDestroy(
            lifecycleOwner(),
            AriaLiveEventBusUtils.observeDelete()
        ) { downloadTask -> onAriaKeyChanged(downloadTask) } //监听登录成功
        LiveEventBusUtils.observeLoginSuccess().observe(lifecycleOwner()) { onLoginSuccess(it) } //监听未登录
        LiveEventBusUtils.observeLoginOut().observe(lifecycleOwner()) { onLogout(it) }
    }

    class UIChangeObservable {

    }

}
