/*
 * Holds one app-wide Aria download receiver and relays the download callbacks it gets onto a state
 * event bus as DownloadTask objects, so screens observe that bus rather than Aria. The receiver is
 * built lazily around the adapter below and registered once, when this object is first touched.
 * Most callbacks post the task unchanged. Failures also log and toast, and the pre callback posts
 * a detached copy.
 */
package com.velnonix.api.tool_download.help

import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DTaskWrapper
import com.arialyy.aria.core.download.DownloadReceiver
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.ToastUtils
import com.velnonix.api.tool_download.imp.DownloadTaskAdapter
import com.velnonix.api.tool_download.livebus.AriaLiveEventBusUtils

object AriaHelp {

    /**
     * Lazy so that Aria.download receives an initialized adapter: the init block runs after both
     * property initializers, and only then does its first access build the receiver.
     */
    val manage: DownloadReceiver by lazy { Aria.download(adapter) }

    // Forwards every download state change to the event bus
    private val adapter = object : DownloadTaskAdapter() {
        override fun onNoSupportBreakPoint(task: DownloadTask) {
            AriaLiveEventBusUtils.observeState().post(task)
        }

        override fun onPre(task: DownloadTask) {
            AriaLiveEventBusUtils.observeState().post(task)
        }

        override fun onTaskCancel(task: DownloadTask) {
            AriaLiveEventBusUtils.observeState().post(task)
        }

        override fun onTaskComplete(task: DownloadTask) {
            AriaLiveEventBusUtils.observeState().post(task)
        }

        // Both arguments may be null: the toast needs an exception and the post needs a task, so
        // each part runs on its own.
        override fun onTaskFail(task: DownloadTask?, e: Exception?) {
            e?.let {
                Log.e("QAQ", "文件下载异常啦  ${it}")
                ToastUtils.showShort(it.message)
            }
            task?.let {
                Log.e("QAQ", "文件下载异常啦~~~~~`  ${it.state}    ${it.isNeedRetry}")
                AriaLiveEventBusUtils.observeState().post(it)
            }
        }

        // Aria's loader marks the task running right after it posts this callback, often before the
        // main thread gets to it: the post-pre state (the md5 check's cue) is posted as it was.
        override fun onTaskPre(task: DownloadTask) {
            // The clone leaves Aria's own entity untouched, and subscribers receive a new task
            // object rather than the live one.
            AriaLiveEventBusUtils.observeState().post(DownloadTask.Builder(DTaskWrapper(task.entity.clone().apply { state = IEntity.STATE_POST_PRE })).build())
        }

        override fun onTaskResume(task: DownloadTask) {
            AriaLiveEventBusUtils.observeState().post(task)
        }

        override fun onTaskRunning(task: DownloadTask) {
            AriaLiveEventBusUtils.observeState().post(task)
        }

        override fun onTaskStart(task: DownloadTask) {
            AriaLiveEventBusUtils.observeState().post(task)
        }

        override fun onTaskStop(task: DownloadTask) {
            AriaLiveEventBusUtils.observeState().post(task)
        }

        override fun onWait(task: DownloadTask) {
            AriaLiveEventBusUtils.observeState().post(task)
        }
    }

    init {
        manage.register()
    }
}
