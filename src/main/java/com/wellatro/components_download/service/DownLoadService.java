/*
 * Runs as a foreground service that downloads one APK with Aria, shows progress in a custom
 * notification and installs the file when done. onCreate registers a DownloadTaskAdapter whose
 * callbacks act only on the task keyed by downloadPaths. onStartCommand reads the URL and version
 * code, builds the channel and ongoing notification once, goes foreground and starts the first
 * attempt through retryDownloadFromService. Progress edits the shared RemoteViews and reposts the
 * notification; completion installs the APK and posts a success DownLoadEntity. Each failure
 * starts another attempt until the retry limit posts a failed entity, and every end path goes
 * through dismissNotificationAndStop.
 */
package com.wellatro.components_download.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app2.dfhondoctor.common.entity.version.DownLoadEntity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.ALog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velnonix.api.tool_download.imp.DownloadTaskAdapter;
import com.wellatro.components_download.R;
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils;

import java.io.File;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.compression.Luban;

import xm.xxg.http.ProjectInfoUtils;

public class DownLoadService extends Service {
    /**
     * The same id ties startForeground, the progress reposts and cancel to one notification.
     */
    public final int notificationId = 30001;
    public String downloadPaths="";
    public RemoteViews remoteViews;
    public Notification notification;
    public long versionCode;

    public DownloadTaskAdapter taskAdapter;
    public NotificationManager notificationManager;
    public boolean started = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        started = false;

        taskAdapter = new DownloadTaskAdapter() {
            @Override
            public void onTaskComplete(DownloadTask task) {
                super.onTaskComplete(task);
                KLog.d("-------------------  onTaskComplete " + task.getFilePath());
                // Aria reports every task it runs to this adapter, so the key check keeps other
                // downloads from triggering the install or the posts.
                if (downloadPaths.equals(task.getKey())) {
                    String taskFilePath = task.getFilePath();
                    File apkFile = new File(taskFilePath);
                    // installApk already cancels the notification and asks the service to stop,
                    // but the toast, version save and post below still run in this callback.
                    installApk(apkFile);
                    ToastUtils.showShort("文件下载完成！");
                    DownLoadEntity downLoadEntity = new DownLoadEntity(true, taskFilePath, versionCode);
                    ProjectInfoUtils.getInstance().saveDownloadApkVersion(downLoadEntity);
                    DownloadLiveEventBusUtils.downloadResultObservable().post(downLoadEntity);
                }


            }

            @Override
            public void onTaskFail(DownloadTask task, Exception e) {
                super.onTaskFail(task, e);
                KLog.d("   ....  onTaskFail  " + ALog.getExceptionString(e));
                // Aria reports a task that failed its pre-start checks with a null task
                if (task != null && downloadPaths.equals(task.getKey())) {
                    ToastUtils.showShort("当前网络状态异常，已为您重新下载..." + ALog.getExceptionString(e));
                    retryDownloadFromService();
                    KLog.d("......   下载失败 " + ALog.getExceptionString(e));
                }


            }

            /**
             * 任务执行中
             *
             * @param task 执行中的任务
             */
            @Override
            public void onTaskRunning(DownloadTask task) {
                super.onTaskRunning(task);
                KLog.d("-------------------   onTaskRunning " + task.getKey());
                if (downloadPaths.equals(task.getKey())) {

                    int percent = task.getPercent();
                    // The notification's layout is changed in place, and showProgressNotification
                    // reposts the same Notification so the new percent shows.
                    remoteViews.setProgressBar(R.id.xm_pro, 100, percent, false);
                    remoteViews.setTextViewText(R.id.tv_pro, "正在下载:" + percent + "%");
                    showProgressNotification();
                    DownloadLiveEventBusUtils.downloadProgressObservable().post(percent);
                }
            }
        };
        Aria.download(taskAdapter).register();

    }

    public int retryCount = 0;
    public final int maxRetryCount = 9;

    public final synchronized void retryDownloadFromService() {
        // Worked count: the first attempt makes retryCount 1, so attempts 1 to 9 create tasks, and
        // the call after the ninth failure reaches 10 and gives up. The counter never resets
        // within one service instance.
        if (++retryCount > maxRetryCount) {
            onDownloadFailed();
            return;
        }
        // Every attempt writes to the same evretro.apk path, and ignoreFilePathOccupy lets a new
        // task reuse a path an earlier task held.
        String filePath = Luban.getOutputDir(DownLoadService.this).getAbsolutePath() + File.separator + "evretro.apk";
        FileUtils.deleteFilesInDir(getExternalFilesDir("evretro"));
        HttpBuilderTarget builderTarget = Aria.download(this).load(downloadPaths).setFilePath(filePath).ignoreCheckPermissions().ignoreFilePathOccupy();
        // one start command: Aria runs its commands on a pool of threads, and a setHighestPriority
        // beside this create sometimes left the new task waiting in Aria's queue for good
        builderTarget.create();
    }

    public final void installApk(File apkfile) {
        AppUtils.installApp(apkfile);
        dismissNotificationAndStop();
    }

    public final void onDownloadFailed() {
        ToastUtils.showShort("文件下载失败。。。");
        dismissNotificationAndStop();
        // The failure entity carries a false flag, an empty path and version 0.
        DownloadLiveEventBusUtils.downloadResultObservable().post(new DownLoadEntity(false,"",0L));
    }

    public final void showProgressNotification() {
        notificationManager.notify(notificationId, notification);
    }


    public final void dismissNotificationAndStop() {
        // The manager is still null when onStartCommand fails while reading the intent before the
        // notification is built, so the check avoids a NullPointerException there.
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent throws here and is reported as a failed download.
            downloadPaths = intent.getStringExtra("paths");
            versionCode=intent.getLongExtra("versionCode",0L);
        } catch (Exception e) {
            onDownloadFailed();
            return super.onStartCommand(intent, flags, startId);
        }
        // Only the first start builds the notification and starts a task; a later start still
        // overwrites downloadPaths and versionCode, which the callbacks then compare against.
        if (started) {
            return super.onStartCommand(intent, flags, startId);
        }
        started = true;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelName = "下载服务";
        // A channel must exist before posting on Android 8 and later; low importance and the zero
        // vibration pattern keep it quiet.
        NotificationChannel notificationChannel = new NotificationChannel("apk_download", channelName, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.enableVibration(false);
        notificationChannel.setVibrationPattern(new long[]{0});
        notificationManager.createNotificationChannel(notificationChannel);

        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_download);
        // The channel id passed here is replaced by setChannelId below, so the notification posts
        // to apk_download.
        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(DownLoadService.this, getPackageName());
        notificationCompatBuilder.setContentText("正在下载安装包")
                .setContentTitle("正在下载")
                .setCategory("progress")
                .setChannelId("apk_download")
                .setDefaults(2)
                .setVibrate(new long[]{0})
                .setPriority(2)
                .setCustomContentView(remoteViews)
                .setSmallIcon(R.mipmap.app_icon_round);
        notification = notificationCompatBuilder.build();

        // Plain assignment replaces any flags the builder set, leaving only the ongoing flag so
        // the user cannot swipe the notification away.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // Going foreground before the download starts keeps the service running while the task is
        // in progress.
        startForeground(notificationId, notification);
        retryDownloadFromService();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops Aria from calling the adapter after the service is gone.
        Aria.download(taskAdapter).unRegister();
        dismissNotificationAndStop();
    }
}
