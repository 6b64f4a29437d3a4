/*
 * Wraps Aria download control for game APKs behind user-facing checks, and tracks installed
 * packages so it can react to installs and uninstalls. Starting or resuming a task goes through
 * checkSpaceBeforeStartTask and/or checkMobileData, which show dialogs on the current
 * FragmentActivity and only then run the callback that touches AriaHelp.manage.
 * fetchGameDownloadDetails requests details, checks space, then lets createGameDownloadTask store
 * a cache entity in the new task's extend field. installApp and uninstallApp take a package
 * snapshot before the system action; the next ON_RESUME diffs it against a fresh list, posts the
 * changes and may remove completed downloads whose package changed.
 */
package com.wellatro.components_download.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app2.dfhondoctor.common.entity.game.download.GameDownloadDetailsEntity
import com.arialyy.aria.core.download.DTaskWrapper
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.manager.TaskWrapperManager
import com.arialyy.aria.core.queue.DTaskQueue
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SDCardUtils
import com.velnonix.api.tool_download.entity.DownLoadCacheEntity
import com.velnonix.api.tool_download.help.AriaHelp
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.UIChangeLiveData
import me.goldze.mvvmhabit.ext.packages.PackInfoEntity
import me.goldze.mvvmhabit.ext.packages.getPackInfoList
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.CustomException
import xm.xxg.http.data.source.http.defaultErrorHandler
import xm.xxg.http.data.source.http.handleRequest

/**
 * Stateless singleton; every method reads shared state only through AriaHelp.manage, DTaskQueue,
 * AppManager or the package manager.
 */
object DownLoadUtils {

    /**
     * The retry runs only after checkMobileData lets it through, so it may be deferred until the
     * user confirms or never happen.
     */
    fun retryTask(taskId: Long) {
        //校验是否可以启动下载
        checkMobileData {
            val target = AriaHelp.manage.load(taskId)
            target.ignoreCheckPermissions().reTry()
        }
    }

    /**
     * The resume path is chosen from the queue's load at the moment the callback runs, which may
     * be after a mobile-data dialog.
     */
    fun resumeTask(taskId: Long) {
        //校验是否可以启动下载
        checkMobileData {

            //当前正在下载任务数
            val currentExePoolNum: Int = DTaskQueue.getInstance().currentExePoolNum
            //最大任务数
            val maxTaskNum: Int = DTaskQueue.getInstance().maxTaskNum

            var customTask = false
            // For example, with 3 tasks executing and maxTaskNum 3, customTask becomes true and
            // the task is handled directly instead of through resume(true).
            if (currentExePoolNum >= maxTaskNum) {
                customTask = true
            }
            if (customTask) {
                val entity = AriaHelp.manage.getDownloadEntity(taskId)
                var task: DownloadTask? = DTaskQueue.getInstance().getTask(entity.key)
                // A task not yet in the queue is rebuilt from its normal wrapper by id, so the
                // code below always has a non-null task.
                if (task == null) {
                    val taskWrapper = TaskWrapperManager.getInstance()
                        .getNormalTaskWrapper(DTaskWrapper::class.java, taskId)
                    task = DTaskQueue.getInstance().createTask(taskWrapper)
                }
                task.taskWrapper.state = 3
                task.outHandler.obtainMessage(10, task).sendToTarget()
            } else {
                val target = AriaHelp.manage.load(taskId)
                target.ignoreCheckPermissions().resume(true)
            }
        }
    }

    /**
     * Unlike retry and resume, stopping and removing skip the mobile-data check and act
     * immediately.
     */
    fun stopTask(taskId: Long) {
        val target = AriaHelp.manage.load(taskId)
        target.ignoreCheckPermissions().stop()
    }

    fun removeTask(taskId: Long) {
        val target = AriaHelp.manage.load(taskId)
        // The task is cancelled with true before its record is removed; the same order is used in
        // createGameDownloadTask.
        target.ignoreCheckPermissions().cancel(true)
        target.ignoreCheckPermissions().removeRecord()
    }

    /**
     * 校验是否可以启动下载
     */
    fun checkSpaceBeforeStartTask(apkSize: Long, success: () -> Unit) {
        val topActivity = AppManager.getAppManager().currentActivity()
        if (topActivity is FragmentActivity) {
            if (NetworkUtils.isConnected()) {
                val freeSpace: Long = SDCardUtils.getInternalAvailableSize()
                KLog.d("剩余空间  $freeSpace")
                // Free space must be at least 2.5 times the package size: for a 100 MB APK, 250 MB
                // must be free, or only the warning dialog is shown.
                if (apkSize * 2.5 > freeSpace) {
                    InfoDialog.Builder().apply {
                        title("温馨提示")
                        message("手机空间不足，无法下载，请确保手机剩余空间大于游戏大小")
                        confirmText("我知道了")
                        cancelText("")
                        listener(object : InfoListenerAdapter() {
                            override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                                dialog.dismissAllowingStateLoss()
                            }
                        })
                        show(topActivity.supportFragmentManager)
                    }
                } else {
                    // Having passed the space check, the start still depends on the mobile-data
                    // confirmation.
                    checkMobileData(success)
                }
            } else {
                ToastUtils.showShort("网络不给力,请检查网络")
            }
        }
    }

    /**
     * 校验是否可以启动下载
     */
    fun checkMobileData(success: () -> Unit) {
        val topActivity = AppManager.getAppManager().currentActivity()
        if (topActivity is FragmentActivity) {
            //是否是流量
            if (NetworkUtils.isMobileData()) {
                InfoDialog.Builder().apply {
                    title("流量提示")
                    message("当前正在使用移动流量，是否继续下载?")
                    confirmText("继续下载")
                    cancelText("关闭")
                    listener(object : InfoListenerAdapter() {
                        override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                            dialog.dismissAllowingStateLoss()
                            // The callback only runs when the dialog reports isOk. Closing the
                            // dialog starts nothing.
                            if (isOk) {
                                success()
                            }
                        }
                    })
                    show(topActivity.supportFragmentManager)
                }
            } else {
                success()
            }
        } else {
            success()
        }
    }

    /**
     * Returns null when the details carry no download block; otherwise it returns the new task id
     * paired with the APK path used as the file path.
     */
    fun createGameDownloadTask(apkInfo: GameDownloadDetailsEntity): Pair<Long, String>? {
        val downloadApiEntity = apkInfo.download ?: return null
        val apkPath = CommonApiUtils.getApkPath(downloadApiEntity.packageName)

        val apkUrl = downloadApiEntity.apkUrl

        val downloadCacheEntity = DownLoadCacheEntity()
        downloadCacheEntity.title = apkInfo.gameName
        downloadCacheEntity.url = downloadApiEntity.apkUrl
        downloadCacheEntity.picture = apkInfo.icon?.thumbUrl
        downloadCacheEntity.objectId = apkInfo.gameId
        downloadCacheEntity.versionName = downloadApiEntity.versionName
        downloadCacheEntity.versionCode = downloadApiEntity.versionCode
        downloadCacheEntity.packageName = downloadApiEntity.packageName
        downloadCacheEntity.downloadPath = apkPath
        downloadCacheEntity.fileMd5 = downloadApiEntity.fileMd5
        downloadCacheEntity.fileSize = downloadApiEntity.packageSize

        // Any existing tasks for the same URL are cancelled and their records removed first, so
        // the create below starts from a single fresh task for that URL.
        val downloadEntities = AriaHelp.manage.getDownloadEntity(apkUrl)
        downloadEntities?.forEach {
            AriaHelp.manage.load(it.id).ignoreCheckPermissions().cancel(true)
            AriaHelp.manage.load(it.id).ignoreCheckPermissions().removeRecord()
        }

        // The extend field stores the cache entity as URL-encoded JSON, the form every reader
        // decodes. deleteAriaApkByPackage reads it back and matches on packageName.
        val taskId = AriaHelp.manage.load(apkUrl)
            .setExtendField(EncodeUtils.urlEncode(GsonUtils.toJson(downloadCacheEntity)))
            .setFilePath(apkPath)
            .ignoreCheckPermissions()
            .ignoreFilePathOccupy()
            .ignoreCheckPermissions()
            .ignoreFilePathOccupy()
            .create()
        return Pair(taskId, apkPath)
    }

    fun fetchGameDownloadDetails(
        coroutineScope: CoroutineScope,
        model: DemoRepository,
        gameId: String,
        uc: UIChangeLiveData? = null,
        onError: (CustomException) -> Unit = ::defaultErrorHandler,
        block: (data: Pair<Long, String>?) -> Unit
    ) {
        // Runs on the caller's scope and dispatcher. If handleRequest yields null or the result
        // has no download block, block is never invoked.
        coroutineScope.launch {
            val result = handleRequest(
                block = {
                    model.getGameDownloadInfo(gameId)
                },
                uc = uc,
                onError = onError
            )
            result?.let {
                //校验是否可以启动下载
                it.download?.let { downloadValue ->
                    DownLoadUtils.checkSpaceBeforeStartTask(downloadValue.packageSize) {
                        // block may still receive null if createGameDownloadTask finds no download
                        // block, although the outer let has already checked it.
                        block(
                            DownLoadUtils.createGameDownloadTask(result)
                        )
                    }
                }
            }
        }
    }

    /**
     * 状态为3且无进度，或文件/分片文件存在时返回true
     */
    fun hasResumableFile(tast: DownloadEntity?): Boolean {
        // A null entity has no resumable file.
        if (tast == null) return false
        // A task in state 3 with currentProgress 0 counts as resumable even when no file exists
        // yet.
        if (3 == tast.state) {
            if (tast.currentProgress < 1) {
                return true
            }
        }
       // Otherwise the result depends on FileUtils.isFileExists of the file path or of its
       // ".0.part" companion.
       return FileUtils.isFileExists(tast.filePath)||FileUtils.isFileExists(tast.filePath+".0.part")
    }

    /**
     * Registers for package add, remove and replace broadcasts, or unregisters the receiver. Any
     * exception, such as unregistering a receiver that was never registered, is only printed.
     */
    fun registerPackageReceiver(context: Context, register: Boolean, broadcastReceiver: BroadcastReceiver) {
        try {
            if (register) {
                val intentFilter = IntentFilter()
                intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
                intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
                intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
                // Package broadcasts carry package: data URIs, so without this scheme the filter
                // would not match them.
                intentFilter.addDataScheme("package")
                context.registerReceiver(broadcastReceiver, intentFilter)
            } else {
                context.unregisterReceiver(broadcastReceiver)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查app的安装状态
     */
    fun checkPackageInfoList(oldPackageInfoList: List<PackInfoEntity>?) {
        CoroutineScope(Dispatchers.IO).launch {
            val packageManager = Utils.getAppContext().packageManager
            val packages: List<PackInfoEntity> = packageManager.getPackInfoList()
            val diffApkList = diffPackageInfoList(oldPackageInfoList, packages)
            KLog.d(",,,,,,,,,,,,,,,   " + packages.count())
            // The diff is posted and acted on from the main thread; nothing happens when the diff
            // is null or empty.
            withContext(Dispatchers.Main) {
                if (!diffApkList.isNullOrEmpty()) {
                    KLog.d("......  apk数据变更  " + diffApkList.toString())
                    DownloadLiveEventBusUtils.apkResolveInfoObservable().post(diffApkList)

                    // Completed downloads are only cleaned up when the project setting enables
                    // auto-delete.
                    if (ProjectInfoUtils.getInstance().isAutoDeleteApk) {
                        deleteAriaApkByPackage(diffApkList)
                    }

                }
            }
        }
    }

    /**
     * Matches completed tasks to packages by decoding each task's extend string. Tasks with no
     * string or unparsable JSON are skipped, and matching tasks are removed on an IO thread.
     */
    fun deleteAriaApkByPackage(packageList: List<PackInfoEntity>) {
        val packageNames = packageList.map { it.packageName }.toSet()
        CoroutineScope(Dispatchers.IO).launch {
            AriaHelp.manage.allCompleteTask?.forEach {
                val keyStr = it.getStr() ?: return@forEach
                val downLoadCacheEntity = GsonUtils.fromJson(EncodeUtils.urlDecode(keyStr), DownLoadCacheEntity::class.java) ?: return@forEach
                if (packageNames.contains(downLoadCacheEntity.packageName)) {
                    removeTask(it.id)
                }
            }
        }
    }

    /**
     * 比较两个列表不同
     */
    fun diffPackageInfoList(listOld: List<PackInfoEntity>?, listNew: List<PackInfoEntity>?): List<PackInfoEntity>? {
        if (listOld.isNullOrEmpty() || listNew.isNullOrEmpty()) return null

        // With duplicate packageName keys, associate keeps the last entry.
        val mapOld: MutableMap<String, Long> = listOld.associate {
            it.packageName to it.versionCode
        }.toMutableMap()

        val mapNew: MutableMap<String, Long> = listNew.associate {
            it.packageName to it.versionCode
        }.toMutableMap()

        val mapOut = mutableListOf<PackInfoEntity>()

        for ((key, value) in mapNew) {
            // Removing from mapOld leaves behind only packages absent from the new list. A package
            // missing from the old list yields null here, which never equals a version, so it
            // counts as changed.
            val versionNumber = mapOld.remove(key)
            if (versionNumber != value) {
                mapOut.add(PackInfoEntity(key, value))
            }
        }

        // Worked example: old {a:1, d:5}, new {a:1, b:3}. The first loop adds b:3, and this loop
        // adds d:5 with its old version; a is unchanged and omitted.
        for ((key, value) in mapOld) {
            mapOut.add(PackInfoEntity(key, value))
        }

        return mapOut
    }

    /**
     * The install intent is launched only after the current package list has been captured.
     */
    fun installApp(lifecycle: Lifecycle,filePath: String?) {
        DownLoadUtils.handlePackageInfoListChange(lifecycle) {
            AppUtils.installApp(filePath)
        }
    }

    fun uninstallApp(lifecycle: Lifecycle, packageName: String?) {
        DownLoadUtils.handlePackageInfoListChange(lifecycle) {
            AppUtils.uninstallApp(packageName)
        }
    }

    /**
     * 安装/卸载当前apk,保证加载包信息以后再安装
     */
    fun handlePackageInfoListChange(lifecycle: Lifecycle, function: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            var oldPackageInfoList: List<PackInfoEntity>? = null

            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> {
                            // The observer reads the captured var, so it sees the snapshot
                            // assigned below. It stays registered until a resume arrives with a
                            // non-empty snapshot.
                            if (!oldPackageInfoList.isNullOrEmpty()) {
                                checkPackageInfoList(oldPackageInfoList)
                                lifecycle.removeObserver(this)
                            }
                        }
                        else -> {
                        }
                    }
                }
            })

            withContext(Dispatchers.IO) {
                val packageManager = Utils.getAppContext().packageManager
                oldPackageInfoList = packageManager.getPackInfoList()
            }

            // Called on the main thread only after the IO snapshot has finished, so the later
            // comparison always has a before-state.
            function()
        }
    }
}
