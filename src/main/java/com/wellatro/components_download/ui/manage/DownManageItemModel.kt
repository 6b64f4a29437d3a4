/*
 * A list-row view-model for a download-management screen: each row shows one game and drives the
 * download, update, install, play and reservation actions for it. One of the bind methods fills
 * the observable fields from an Aria download record (with a cache entity decoded from its
 * URL-encoded JSON `str`) or from a catalog entity plus the list of installed packages. Every bind
 * method sets `action` and then passes a numeric state to `updateState`, which turns that pair
 * into the status and button labels. Aria callbacks later refresh the row through `updateFromTask`
 * and `updateProgress`. The three commands read `action` and `state` to decide what a tap does.
 */
package com.wellatro.components_download.ui.manage

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity

import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.CommonUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.velnonix.api.tool_download.entity.DownLoadCacheEntity
import com.velnonix.api.tool_download.help.AriaHelp
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.wellatro.components_download.utils.DownLoadUtils

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.ext.packages.PackInfoEntity
import me.goldze.mvvmhabit.utils.ToastUtils

import xm.xxg.http.data.DemoRepository

/**
 * The fields are filled by whichever bind method the owning view-model calls, and each bind method
 * returns `this` so a row can be built and added in one expression.
 */
class DownManageItemModel(viewModel: BaseDownManageViewModel) :
    ItemViewModel<BaseDownManageViewModel>(viewModel) {
    //游戏icon
    val iconUrl = ObservableField("")

    //游戏名称
    val gameName = ObservableField("")

    //游戏版本
    val versionName = ObservableField("")
    /**
     * Catalog version of the row. The play bindings compare it with the installed version and the
     * cached download version to choose between the installed, update and download presentations.
     */
    var versionCode = 0L

    //包名
    var packageName: String? = null

    //文件路径
    var apkPath: String? = null

    //游戏id
    var gameId: String? = null

    //游戏下载地址
    var url: String? = null

    //游戏包大小
    val fileSizeText = ObservableField("")

    //下载速度
    val speedText = ObservableField("")

    //下载进度
    val percent = ObservableInt()

    //下载进度 具体显示
    val progressText = ObservableField("")

    //是否完成下载
    val complete = ObservableBoolean()

    //下载id
    var taskId: Long = 0

    //状态文本
    var statusText = ObservableField("")

    //按钮文本
    var actionText = ObservableField("")

    //预约文本
    val reserveText = ObservableField("")

    //游戏是否已安装
    val installed = ObservableBoolean()

    //按钮标识
    var action = "download"

    //文件md5
    var fileMd5: String? = null

    /**
     * Passed with the row to `handleItemEvent` on the owning view-model when a reservation row's
     * primary button is tapped.
     */
    enum class EventType {
        CANCEL_RESERVATION,
    }

    //任务状态
    var state = -3

    //下载管理
    private val manager by lazy {
        // Resolved only on first access, because `lazy` defers the call.
        AriaHelp.manage
    }

    /**
     * Builds a row from an existing download. `action` is set first because `updateState(1)` picks
     * the button label from it, so a finished download shows the install label.
     */
    fun bindDownloadTask(task: DownloadEntity, strExt: DownLoadCacheEntity): DownManageItemModel {
        action = "download"

        iconUrl.set(strExt.picture)
        gameName.set(strExt.title)
        versionName.set(strExt.versionName)
        versionCode = strExt.versionCode
        packageName = strExt.packageName
        taskId = task.id
        apkPath = task.filePath
        gameId = strExt.objectId
        fileMd5 = strExt.fileMd5
        url = strExt.url
        // A missing converted size becomes an empty label, not null.
        fileSizeText.set(task.convertFileSize ?: "")
        speedText.set("")
        percent.set(task.percent)
        // The downloaded byte count is formatted as a size, for example 1048576 gives about 1 MB.
        progressText.set(CommonUtil.formatFileSize(task.currentProgress.toDouble()))
        complete.set(task.isComplete)
        updateState(task.state)

        return this
    }


    /**
     * Builds a row for a game already on the device. `action` "install" plus state 1 gives the
     * start-playing label, and `primaryCommand` then launches the package.
     */
    fun bindInstalledGame(
        entity: GameCategoryListEntity,
        packInfo: List<PackInfoEntity>
    ): DownManageItemModel {
        action = "install"
        iconUrl.set(entity.icon?.thumbUrl)
        gameName.set(entity.gameName)
        gameId = entity.gameId
        entity.android?.download?.apply {
            this@DownManageItemModel.versionName.set(this.versionName)
            this@DownManageItemModel.versionCode = this.versionCode
            this@DownManageItemModel.packageName = this.packageName
            url = this.apkUrl
            fileSizeText.set(CommonUtil.formatFileSize(this.packageSize.toDouble()))
            this@DownManageItemModel.fileMd5 = this.fileMd5
        }
        //检测是否有本地记录
        for (info in packInfo) {
            // `packageName` is the value set by the catalog block above, or the row's earlier
            // value if the game has no Android download. A matching installed package overrides
            // the catalog version (for example catalog 12, installed 10 shows 10) and clears the
            // size, since nothing needs downloading.
            if (packageName == info.packageName) {
                versionName.set(info.versionName)
                versionCode = info.versionCode
                fileSizeText.set("")
                break
            }
        }
        complete.set(true)
        updateState(1)
        return this
    }

    /**
     * Chooses the presentation from the catalog: androidState 1 means an APK is offered, h5
     * androidState 6 means online play, and anything else means no download or a reservable game.
     */
    fun bindPlayGame(
        entity: GameCategoryListEntity,
        packInfo: List<PackInfoEntity>,
        task: DownloadEntity?
    ): DownManageItemModel {
        iconUrl.set(entity.icon?.thumbUrl)
        gameName.set(entity.gameName)
        gameId = entity.gameId
        entity.android?.download?.apply {
            this@DownManageItemModel.versionName.set(this.versionName)
            this@DownManageItemModel.versionCode = this.versionCode
            this@DownManageItemModel.packageName = this.packageName
            url = this.apkUrl
            fileSizeText.set(CommonUtil.formatFileSize(this.packageSize.toDouble()))
            this@DownManageItemModel.fileMd5 = this.fileMd5
            apkPath = CommonApiUtils.getApkPath(this.packageName)
        }

        // The row starts at -5 (download label), and the version checks below may replace it with
        // the installed, update or download-task binding.
        if (entity.android?.androidState == 1) {
            action = "play"
            complete.set(true)
            updateState(-5)

            // `dlcVersionCode` stays 0 without a task, so every real version outranks it in the
            // comparisons below.
            var dlcEntity: DownLoadCacheEntity? = null
            var dlcVersionCode = 0L
            task?.apply {
                dlcEntity = GsonUtils.fromJson(
                    EncodeUtils.urlDecode(this.str),
                    DownLoadCacheEntity::class.java
                )
                dlcVersionCode = dlcEntity!!.versionCode
            }

            // Example: installed 12, catalog 12 gives the installed binding. Installed 10, no
            // task, catalog 12 gives the update binding because 12 > 0 and 12 > 10. Installed 10,
            // cached 12, catalog 12 matches neither branch and falls through to the task below.
            for (info in packInfo) {
                if (packageName == info.packageName) {
                    //已安装
                    if ((info.versionCode >= dlcVersionCode && info.versionCode >= versionCode)) {
                        //新版本
                        return bindInstalledGame(entity, packInfo)
                    } else if (versionCode > dlcVersionCode && versionCode > info.versionCode) {
                        //旧版本,有最新，自动检测下载更新
                        return bindUpdate(entity, task)
                    }
                    // Only the first matching package is considered.
                    break
                }
            }
            // Without a task the row stays at -5, so the primary button's "play" branch reaches
            // `startDownload`.
            if (task != null) {
                // This switches `action` to "download" and overwrites the version, URL and state
                // with the cached record's values.
                bindDownloadTask(task, dlcEntity!!)
            }
        } else if (entity.h5?.androidState == 6) {
            action = "play"
            fileSizeText.set("")
            complete.set(true)
            updateState(-4)
        } else {
            //-4应用内 -6无
            action = "play"
            fileSizeText.set("")
            complete.set(true)
            // -6 is not labelled by an action case in `updateState`, so only the fallback status
            // label is set here; the button text comes from the `when` below.
            updateState(-6)
            actionText.set(
                when (entity.android?.androidState) {
                    2//可以预约
                    -> {
                        "预约"
                    }
                    else -> {
                        "暂无下载"
                    }
                }
            )

        }

        return this
    }

    /**
     * Same decision flow as `bindPlayGame`, except that a reservable game (androidState 2) becomes
     * a reservation row whose primary button asks to cancel the reservation.
     */
    fun bindPlayOrReservation(
        entity: GameCategoryListEntity,
        packInfo: List<PackInfoEntity>,
        task: DownloadEntity?
    ): DownManageItemModel {
        // Cleared first, so only the androidState 2 branch can leave a reservation time on the
        // row.
        reserveText.set("")
        iconUrl.set(entity.icon?.thumbUrl)
        gameName.set(entity.gameName)
        gameId = entity.gameId
        entity.android?.download?.apply {
            this@DownManageItemModel.versionName.set(this.versionName)
            this@DownManageItemModel.versionCode = this.versionCode
            this@DownManageItemModel.packageName = this.packageName
            url = this.apkUrl
            fileSizeText.set(CommonUtil.formatFileSize(this.packageSize.toDouble()))
            this@DownManageItemModel.fileMd5 = this.fileMd5
            apkPath = CommonApiUtils.getApkPath(this.packageName)
        }

        if (entity.android?.androidState == 1) {
            action = "play"
            complete.set(true)
            updateState(-5)

            var dlcEntity: DownLoadCacheEntity? = null
            var dlcVersionCode = 0L
            task?.apply {
                dlcEntity = GsonUtils.fromJson(
                    EncodeUtils.urlDecode(this.str),
                    DownLoadCacheEntity::class.java
                )
                dlcVersionCode = dlcEntity!!.versionCode
            }

            for (info in packInfo) {
                if (packageName == info.packageName) {
                    //已安装
                    if ((info.versionCode >= dlcVersionCode && info.versionCode >= versionCode)) {
                        //新版本
                        return bindInstalledGame(entity, packInfo)
                    } else if (versionCode > dlcVersionCode && versionCode > info.versionCode) {
                        //旧版本,有最新，自动检测下载更新
                        return bindUpdate(entity, task)
                    }
                    break
                }
            }
            if (task != null) {
                bindDownloadTask(task, dlcEntity!!)
            }
        } else if (entity.h5?.androidState == 6) {
            action = "play"
            fileSizeText.set("")
            complete.set(true)
            updateState(-4)
        } else {
            //-4应用内 -6无
            action = "play"
            fileSizeText.set("")
            complete.set(true)
            updateState(-6)
            var text = when (entity.android?.androidState) {
                2//可以预约
                -> {
                    //已预约-未开始
                    reserveText.set("${entity.reserveTime} 预约")
                    // Set after `updateState(-6)`. `primaryCommand` checks `action` before
                    // `state`, so this value alone routes the tap to the cancel-reservation event.
                    action = "reservation"
                    "已预约"
                }
                else -> {
                    "暂无下载"
                }
            }

            actionText.set(text)
        }

        return this
    }


    /**
     * Builds an update row. An existing download is resumed only if it has a resumable file, a
     * cache record, and a version at least as new as the catalog one.
     */
    fun bindUpdate(
        entity: GameCategoryListEntity,
        task: DownloadEntity?
    ): DownManageItemModel {
        action = "update"
        iconUrl.set(entity.icon?.thumbUrl)
        gameName.set(entity.gameName)
        gameId = entity.gameId
        entity.android?.download?.apply {
            this@DownManageItemModel.versionName.set(this.versionName)
            this@DownManageItemModel.versionCode = this.versionCode
            this@DownManageItemModel.packageName = this.packageName
            url = this.apkUrl
            fileSizeText.set(CommonUtil.formatFileSize(this.packageSize.toDouble()))
            apkPath = CommonApiUtils.getApkPath(this.packageName)
            this@DownManageItemModel.fileMd5 = this.fileMd5
        }
        // Tells whether an older copy of the package is already on the device.
        installed.set(AppUtils.isAppInstalled(packageName))
        // Only a task with a resumable file and a cache record can resume an update; otherwise the
        // row offers a fresh update (-3).
        if (task != null && DownLoadUtils.hasResumableFile(task) && !task.str.isNullOrEmpty()) {
            //有下载任务，并且未下载完
            var dlcEntity = GsonUtils.fromJson(
                EncodeUtils.urlDecode(task.str),
                DownLoadCacheEntity::class.java
            )
            // Example: catalog 12 and cached 11 means the partial download is for an older
            // version, so it is ignored and the row falls through to -3. Cached 12 adopts the
            // task's id, progress and state.
            if (dlcEntity != null && dlcEntity.versionCode >= versionCode) {
                //最新的下载
                taskId = task.id
                complete.set(task.isComplete)
                val convertFileSize = task.convertFileSize
                fileSizeText.set(convertFileSize ?: "")
                speedText.set("")
                percent.set(task.percent)
                progressText.set(CommonUtil.formatFileSize(task.currentProgress.toDouble()))
                complete.set(task.isComplete)
                updateState(task.state)
                return this
            }
        }
        complete.set(true)
        // -3 shows the update label, and a tap then runs `startDownload` because the state is not
        // 1.
        updateState(-3)
        return this
    }

    /**
     * Resets the row to a finished, not-downloading state at -3, so the button shows the update
     * label again.
     */
    fun bindCanceledTask(task: DownloadTask) {
        complete.set(true)
        updateState(-3)
    }


    /**
     * A row without a task id (0) adopts the id from the first callback for its task, so later
     * toggle and retry calls target that task.
     */
    internal fun updateFromTask(task: DownloadTask) {
        if (taskId < 1) taskId = task.entity.id
        updateState(task.state)
        complete.set(task.isComplete)
        apkPath = task.filePath
    }

    /**
     * Uses Aria's pre-formatted speed, progress and size strings, then re-derives the labels from
     * the task state.
     */
    internal fun updateProgress(task: DownloadTask) {
        if (taskId < 1) taskId = task.entity.id
        speedText.set(task.convertSpeed)
        progressText.set(task.convertCurrentProgress)
        percent.set(task.percent)
        complete.set(task.isComplete)
        fileSizeText.set(task.convertFileSize)
        updateState(task.state)
    }

    /**
     * 状态更新
     */
    private fun updateState(newState: Int) {
        // Stored before mapping, because `toggleCommand` and `primaryCommand` branch on it. States
        // 0 to 4 change only the status label (2 also clears the speed); 1, -5, -3 and -4 change
        // only the button label. Any other value, including -6, falls to the resume status label.
        state = newState
        when (newState) {
            2 -> {
                speedText.set("")
                statusText.set("继续")
            }
            4 -> {
                statusText.set("暂停")
            }
            3 -> {
                statusText.set("等待中")
            }
            0 -> {
                statusText.set("重试")
            }
            1 -> {
                // Only state 1 depends on `action`, so every bind method sets `action` before
                // calling `updateState`. "install" gives the start-playing label and the other
                // listed actions give the install label.
                when (action) {
                    "download" -> actionText.set("安装")
                    "update" -> actionText.set("安装")
                    "play" -> actionText.set("安装")
                    "install" -> actionText.set("开始玩")
                    "reservation" -> actionText.set("安装")
                }

            }
            -5 -> actionText.set("下载")
            -3 -> {
                actionText.set("更新")
            }
            -4 -> {
                actionText.set("在线玩")
            }
            else -> {
                statusText.set("继续")
            }
        }
    }

    /**
     * 请求游戏下载详情并创建下载任务，成功后记录任务id并更新状态
     */
    private fun startDownload() {
        // The repository comes from the owning view-model by cast, and `gameId` must be set. A
        // null result leaves the row unchanged; otherwise the returned task id is adopted and the
        // row shows as running (4, pause label).
        DownLoadUtils.fetchGameDownloadDetails(
            viewModel.viewModelScope,
            viewModel.model as DemoRepository,
            gameId!!
        ) { result ->
            result?.let { pair ->
                taskId = pair.first
                complete.set(false)
                updateState(4)
            }
        }
    }

    //点击开关
    val toggleCommand: BindingCommand<Any?> = BindingCommand(
        BindingAction {
            // 2 and 3 resume, 4 pauses, and 0 retries the task with `taskId`. Resume and retry
            // first require a network connection, while pausing does not. Any other state ignores
            // the tap.
            when (state) {
                2 -> {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort("网络异常...")
                        return@BindingAction
                    }
                    DownLoadUtils.resumeTask(taskId)
                }
                4 -> {
                    DownLoadUtils.stopTask(taskId)
                    // The state is switched to 2 right away, so the label reads resume and the
                    // next tap resumes without waiting for a callback.
                    updateState(2)
                }
                3 -> {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort("网络异常...")
                        return@BindingAction
                    }
                    DownLoadUtils.resumeTask(taskId)
                }
                0 -> {
                    if (!NetworkUtils.isConnected()) {
                        ToastUtils.showShort("网络异常...")
                        return@BindingAction
                    }
                    DownLoadUtils.retryTask(taskId)
                }
            }
        }
    )

    //跳转事件
    val openCommand: BindingCommand<Any?> = BindingCommand(BindingAction {
        // Without a game id there is nothing to open, so the tap does nothing.
        if (!gameId.isNullOrEmpty()) {
            ActivityManagerJumpImp.getInstance()
                .openGameDetails(viewModel, gameId, false)
        }
    })

    //点击事件
    val primaryCommand: BindingCommand<Any?> = BindingCommand(BindingAction {
        // Branches on `action` first and then on `state`. "download" always installs the file at
        // `apkPath`. "install" launches the installed package. "reservation" hands the row to the
        // view-model.
        when (action) {
            "update" -> {
                if (state == 1) {
                    // State 1 means the update file has finished downloading, so it is installed;
                    // any other state starts a fresh download request.
                    viewModel.installFile(apkPath)
                } else {
                    startDownload()
                }
            }
            "download" -> {
                viewModel.installFile(apkPath)
            }
            "play" -> {
                when (state) {
                    -6 -> {
                        //查看
                        openCommand.execute()
                    }
                    -4 -> {
                        //查看
                        WebViewUtils.launchOnlineGameFromModel(
                            viewModel,
                            gameId
                        )
                    }
                    // A finished APK download on a play row installs from `apkPath`; -5 and the
                    // remaining states start a download.
                    1 -> {
                        viewModel.installFile(apkPath)
                    }
                    else -> {
                        //去下载
                        startDownload()
                    }
                }
            }
            "install" -> {
                // Launches by package name rather than by file, since this action is only set for
                // games found installed.
                AppUtils.launchApp(packageName)
            }
            "reservation" -> {
                // The view-model receives both the event type and the row, so it can act on this
                // row's game.
                viewModel.handleItemEvent(EventType.CANCEL_RESERVATION, this)
            }
        }
    })

}
