/*
 * Wires the download component into app start-up. @AutoService registers this class as a
 * ServiceLoader implementation of AppInitializersInterface, and onUiExecute is the only hook here
 * that does any work. It subscribes to Aria download-state events, package install and removal
 * broadcasts, network changes and foreground/background switches. When a download completes it
 * reports a status code and may start installing the APK. State 6 triggers an MD5 check that can
 * remove the task and offer a retry. Removing an app can delete its completed download task.
 */
package com.wellatro.components_download.help

import android.app.Activity
import android.app.Application
import android.util.Log
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app2.dfhondoctor.common.help.AppInitializersInterface
import app2.dfhondoctor.common.utils.CommonUtils
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.velnonix.api.tool_download.entity.DownLoadCacheEntity
import com.velnonix.api.tool_download.help.AriaHelp
import com.velnonix.api.tool_download.livebus.AriaLiveEventBusUtils
import com.google.auto.service.AutoService
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_download.receiver.AppInstallUninstallReceiver
import com.wellatro.components_download.utils.DownLoadUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.ext.packages.PackInfoEntity
import me.goldze.mvvmhabit.ext.packages.getPackInfoList
import me.goldze.mvvmhabit.ext.packages.getPackageNames
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.data.source.http.handleRequest

@AutoService(AppInitializersInterface::class)
class DownloadAppInitializersImp : AppInitializersInterface {


    override fun getPriority(): Int = 0

    /**
     * Left empty, like onMainProcess, onBeforeExecute and onCreate, because all of this
     * component's setup happens in onUiExecute.
     */
    override fun onIoExecute(context: Application) {

    }

    override fun onMainProcess(context: Application) {

    }

    /**
     * The observers registered here with observeForever are never removed in this file, so each
     * call to onUiExecute adds another full set of listeners.
     */
    override fun onUiExecute(context: Application) {
        initResolveInfoChange(context)
        registerTaskObserver()
        // Runs on an IO coroutine and returns at once, so the record cleanup can overlap with the
        // first state events.
        deleteAriaTask()
        // Package added/replaced/removed broadcasts reach onPackageDeleteEvent through the bus.
        DownLoadUtils.registerPackageReceiver(context, true, AppInstallUninstallReceiver())
        // The bus payload is a Pair whose second value onPackageDeleteEvent casts to a String
        // package name.
        DownloadLiveEventBusUtils.apkInstalledStateObservable().observeForever { onPackageDeleteEvent(it) }

        NetworkUtils.registerNetworkStatusChangedListener(object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                //断开连接 不做处理
                KLog.d(".......   网络变更 onDisconnected ")
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                KLog.d(".......   网络变更 onConnected $networkType")
                //不是wifi的时候 停止所有下载
                if (NetworkUtils.NetworkType.NETWORK_WIFI != networkType) {
                    AriaHelp.manage.stopAllTask()
                }

            }
        })

    }

    override fun onBeforeExecute(context: Application) {

    }

    override fun onCreate(context: Application) {

    }

    //校验md5
    fun verifyDownloadedFile(task: DownloadTask) {
        val urlEntity = task.entity
        // Does nothing unless the task entity exists and both its JSON payload and its expected
        // md5Code are non-empty.
        if (urlEntity == null || StringUtils.isEmpty(urlEntity.str) || StringUtils.isEmpty(urlEntity.md5Code)) {
            return
        }

        // The entity's str field holds URL-encoded JSON of a DownLoadCacheEntity, which is decoded
        // the same way throughout this class.
        val cacheEntity = GsonUtils.fromJson(EncodeUtils.urlDecode(task.entity.str), DownLoadCacheEntity::class.java)

        if (cacheEntity == null || StringUtils.isEmpty(cacheEntity.fileMd5)) {
            return
        }

        val local = EncodeUtils.urlDecode(urlEntity.md5Code)
        // fileMd5 is a hex string, so it is converted to bytes and then Base64 to match the format
        // of the URL-decoded md5Code. For example, hex "0a0b" becomes bytes 0x0A 0x0B, which
        // encode to "Cgs=".
        val net = EncodeUtils.base64Encode2String(CommonUtils.hexStringToBytes(cacheEntity.fileMd5))

        //文件md5校验
        KLog.d(".....  md5校验  " + net + "   " + local + "  " + cacheEntity.fileMd5 + "   $")
        if (net == local) {
            // On a match, only tasks with currentProgress below 1 are reported, as not complete
            // (type 1 or 3).
            if (task.currentProgress < 1) {
                downloadCollect(task, false)
            }
        } else {
            Log.e("QAQ", "文件匹配不一致")
            //文件校验失败 提示重新下载并删除任务
            val objectId = cacheEntity.objectId
            // On a mismatch the retry dialog is shown and the task is removed right away, whatever
            // the user later chooses.
            showDownloadFailTipDialog(objectId)
            DownLoadUtils.removeTask(urlEntity.id)
        }

    }

    //删除设备上保留的apk
    fun deleteAriaApk(packageName: String) {
        // return@launch ends the whole coroutine, so only the first completed task with this
        // package name is removed.
        CoroutineScope(Dispatchers.IO).launch {
            AriaHelp.manage.allCompleteTask?.forEach { earsEntity ->
                earsEntity.str?.let {
                    GsonUtils.fromJson(EncodeUtils.urlDecode(it), DownLoadCacheEntity::class.java)?.let { downLoadCacheEntity ->
                        if (downLoadCacheEntity.packageName == packageName) {
                            DownLoadUtils.removeTask(earsEntity.id)
                            return@launch
                        }
                    }
                }


            }
        }
    }

    //删除设备上保留的apk
    fun deleteAriaApk(packageList: List<PackInfoEntity>) {
        // A set gives a constant-time membership check for each completed task.
        val packageSet = packageList.map { it.packageName }.toSet()
        CoroutineScope(Dispatchers.IO).launch {
            AriaHelp.manage.allCompleteTask?.forEach { earsEntity ->
                earsEntity.str?.let {
                    GsonUtils.fromJson(EncodeUtils.urlDecode(it), DownLoadCacheEntity::class.java)?.let { downLoadCacheEntity ->
                        if (downLoadCacheEntity.packageName in packageSet) {
                            DownLoadUtils.removeTask(earsEntity.id)
                            // return@forEach only skips the rest of this element, like continue,
                            // so every matching completed task is removed.
                            return@forEach
                        }
                    }
                }


            }
        }
    }

    //清理下载任务记录
    fun deleteAriaTask() {
        CoroutineScope(Dispatchers.IO).launch {
            AriaHelp.manage.taskList?.forEach { earsEntity ->
                if (!DownLoadUtils.hasResumableFile(earsEntity)) {
                    // Removes the stored record of each task whose resumable file no longer
                    // exists, so stale entries do not linger in the task list.
                    AriaHelp.manage.load(earsEntity.id).ignoreCheckPermissions().removeRecord()
                }
            }
        }
    }

    //上报游戏下载信息
    fun downloadCollect(task: DownloadTask, complete: Boolean) {
        val downloadEntity = task.downloadEntity

        if (!downloadEntity.str.isNullOrEmpty()) {
            val downLoadCacheEntity = GsonUtils.fromJson(EncodeUtils.urlDecode(task.downloadEntity.str), DownLoadCacheEntity::class.java)

            downLoadCacheEntity?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    val model = AppViewModelFactory.getInstance().repository
                    val context = Utils.getApp()
                    val hasInstallApp = context.packageManager.getPackageNames().contains(it.packageName)
                    // Type codes: complete and installed gives 4, complete and not installed gives
                    // 2, incomplete and installed gives 3, otherwise 1.
                    val type = when {
                        complete -> {
                            // A known expected size (above 0) must equal the downloaded size. For
                            // example, 1000 expected and 998 received removes the task, posts the
                            // delete and check-error events, shows a toast on the main thread and
                            // skips the report.
                            if (it.fileSize > 0 && task.fileSize != it.fileSize) {
                                DownLoadUtils.removeTask(task.entity.id)
                                AriaLiveEventBusUtils.observeDelete().post(task.entity.id)

                                DownloadLiveEventBusUtils.apkCheckErrorObservable().post(it.objectId)
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showShort("当前游戏不可下载")
                                }
                                return@launch
                            }
                            if (hasInstallApp) {
                                4
                            } else {
                                // Installation is started only when the current activity is an
                                // AppCompatActivity, but type 2 is reported either way.
                                AppManager.getAppManager().currentActivity().apply {
                                    if (this is AppCompatActivity) {
                                        DownLoadUtils.installApp(lifecycle, task.filePath)
                                    }
                                }
                                2
                            }
                        }
                        hasInstallApp -> 3
                        else -> 1
                    }
                    handleRequest({
                        model.reportGameVersion(it.objectId, it.versionCode, type)
                    })
                }
            }
        }

    }

    //检测包变化
    fun isPackageListChanged(listOld: List<PackInfoEntity>?, listNew: List<PackInfoEntity>?): Boolean {
        // Returns false if either list is null or empty, even if the other is not. For example, an
        // empty old list and three new entries give false.
        if (listOld.isNullOrEmpty() || listNew.isNullOrEmpty()) return false
        if (listOld.size != listNew.size) return true

        // associate keeps the last versionCode for a repeated name. remove returns null for a name
        // missing from the old map, so a new name or a different version gives true. With equal
        // sizes, any unmatched name is caught this way.
        val oldMap = listOld.associate { it.packageName to it.versionCode }.toMutableMap()
        val newMap = listNew.associate { it.packageName to it.versionCode }

        newMap.forEach { (key, value) ->
            if (oldMap.remove(key) != value) return true
        }
        return false
    }

    fun registerTaskObserver() {
        AriaLiveEventBusUtils.observeState().observeForever {
            // Only states 1 and 6 are handled; every other state is ignored.
            when (it.state) {
                //任务完成
                1 -> {
                    downloadCollect(it, true)
                }
                6 -> {
                    verifyDownloadedFile(it)
                }
            }
        }

    }


    //监听前后台切换 记录已安装应用列表
    fun initResolveInfoChange(application: Application) {
        // Shared by both callbacks. It stays null until the first background snapshot finishes,
        // and the snapshot is filled asynchronously, so a quick return to the foreground can pass
        // the older list or null.
        var backPackageInfoList: List<PackInfoEntity>? = null
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                DownLoadUtils.checkPackageInfoList(backPackageInfoList)

            }

            override fun onBackground(activity: Activity?) {
                CoroutineScope(Dispatchers.IO).launch {
                    backPackageInfoList = application.packageManager.getPackInfoList()
                }


            }
        })
    }

    //移除应用的从设备移除 删除下载本地资源
    private fun onPackageDeleteEvent(pair: Pair<*, *>) {
        // Completed downloads are deleted only when the project's auto-delete setting is on.
        if (ProjectInfoUtils.getInstance().isAutoDeleteApk()) {

            // The unchecked cast throws if the payload is not a String.
            val packagePath = pair.second as String
            deleteAriaApk(packagePath)
        }

    }

    fun showDownloadFailTipDialog(gameId: String) {

        // If the current activity is not a FragmentActivity, no dialog appears and no retry can be
        // offered.
        val currentActivity = AppManager.getAppManager().currentActivity()

        if (currentActivity is FragmentActivity) {
            InfoDialog.Builder().apply {
                title("包体可能被劫持，是否重新下载?")
                confirmText("重新下载")
                listener(object : InfoListenerAdapter() {
                    override fun onConfirm(dialog: InfoDialog, isOk: Boolean, inputStr: String?) {
                        // The dialog is dismissed with dismissAllowingStateLoss, and only a
                        // confirmed choice posts the game id to the retry bus.
                        dialog.dismissAllowingStateLoss()

                        if (isOk) {
                            DownloadLiveEventBusUtils.downloadRetryObservable().post(gameId)
                        }
                    }
                })
                show(currentActivity.supportFragmentManager)
            }
        }

    }

}
