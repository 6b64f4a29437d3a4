/*
 * Gives every DownloadTaskListener callback an empty body, so subclasses override only the Aria
 * task events they need. Being abstract, it must be subclassed before it can be registered as a
 * listener.
 */
package com.velnonix.api.tool_download.imp;

import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public abstract class DownloadTaskAdapter implements DownloadTaskListener {

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskComplete(DownloadTask task) {

    }

    /**
     * Unless a subclass overrides this, the exception is dropped and the failure goes unreported.
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }
}
