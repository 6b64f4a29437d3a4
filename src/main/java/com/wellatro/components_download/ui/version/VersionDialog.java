/*
 * Shows an app update dialog for a VersionEntity whose main button either installs an APK already
 * on disk or starts DownLoadService to fetch one. downLoadEntity can come from the caller, from a
 * saved record in ProjectInfoUtils, or from the download result event. updateUpdateButton turns
 * that entity into the button label and apkPath, and the next tap on the button reads apkPath.
 * Progress events redraw the button while a download runs. initComponents needs versionEntity set;
 * without it no click listener is wired.
 */
package com.wellatro.components_download.ui.version;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app2.dfhondoctor.common.constant.EvreTroConstantsInterface;
import app2.dfhondoctor.common.entity.version.DownLoadEntity;
import app2.dfhondoctor.common.entity.version.VersionEntity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.wellatro.components_download.databinding.DialogUpdateVersionBinding;
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils;
import com.wellatro.components_download.service.DownLoadService;

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp;
import me.goldze.mvvmhabit.base.BaseDialog;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import xm.xxg.http.ProjectInfoUtils;

public class VersionDialog extends BaseDialog<DialogUpdateVersionBinding, BaseViewModel> {

    /**
     * Set only in updateUpdateButton from downLoadEntity's file path; an update tap installs from
     * it only while that file still exists.
     */
    public String apkPath;
    public VersionEntity versionEntity;

    /**
     * Null until it is passed in, restored from a saved record, or delivered by the download
     * result event; its isSuccess flag picks the button label.
     */
    public DownLoadEntity downLoadEntity;

    public VersionDialog(VersionEntity versionEntity, DownLoadEntity downLoadEntity) {
        this.versionEntity = versionEntity;
        this.downLoadEntity = downLoadEntity;
    }

    /**
     * Only stores the field; the UI shows it only after updateUpdateButton runs again.
     */
    public VersionDialog withDownLoadEntity(DownLoadEntity downLoadEntity) {
        this.downLoadEntity = downLoadEntity;
        return this;
    }

    public VersionDialog withVersionEntity(VersionEntity versionEntity) {
        this.versionEntity = versionEntity;
        return this;
    }

    @SuppressLint("AutoDispose")
    @Override
    public void initComponents() {
        super.initComponents();
        // Returning here skips every click listener and updateUpdateButton, so the dialog shows no
        // version text and no usable buttons.
        if (versionEntity == null) return;
        setOutCancel(false);
        // A value of 1 hides cancel, so the user cannot take the path that records the postpone
        // time and closes the dialog.
        if (1 == versionEntity.getIsForceUpgrade()) {
            binding.tvCancel.setVisibility(View.GONE);
        }
        binding.tvContent.setText(versionEntity.getUpgradeDesc());
        // Debounced so a quick double tap cannot start two downloads.
        ClickUtils.applySingleDebouncing(binding.tvUpdate, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty path or a deleted file falls through to a fresh download instead of a
                // failed install.
                if (!StringUtils.isEmpty(apkPath) && FileUtils.isFileExists(apkPath)) {
                    AppUtils.installApp(apkPath);
                    return;
                }
                startDownload();
            }
        });
        binding.tvCancel.setOnClickListener(view -> {
            // Records when the user put off the update, then closes even if state was already
            // saved.
            ProjectInfoUtils.getInstance().saveUpdateVersionTime(System.currentTimeMillis());
            dismissAllowingStateLoss();
        });
        // reuse a previously downloaded apk if it is newer and still on disk
        if (downLoadEntity == null) {
            DownLoadEntity entity = ProjectInfoUtils.getInstance().getDownloadApkVersion();
            if (entity != null) {
                // The record is reused only if it is newer than the running app, e.g. saved 12
                // against installed 11, and its file still exists; an equal or older code is
                // ignored.
                if (entity.getVersionCode() > ActivityManagerJumpImp.getInstance().getVersionCode()) {
                    boolean has = FileUtils.isFileExists(entity.getFilePath());
                    if (has) {
                        downLoadEntity = entity;
                    }
                }
            }
        }
        // Runs even when no entity was found, so the button is reset to its default task state.
        updateUpdateButton();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Tied to the view lifecycle, so events stop after the dialog's view is destroyed; a
        // result replaces downLoadEntity and recomputes the label and apkPath.
        DownloadLiveEventBusUtils.downloadResultObservable().observe(getViewLifecycleOwner(), new Observer<DownLoadEntity>() {
            @Override
            public void onChanged(DownLoadEntity entity) {
                downLoadEntity = entity;
                updateUpdateButton();
            }
        });
        DownloadLiveEventBusUtils.downloadProgressObservable().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A progress of 42 shows "42%" and draws the running state at 42.
                binding.tvUpdate.setText(integer + "%");
                binding.tvUpdate.updateTask(EvreTroConstantsInterface.GameTaskEnum.RUNNING, integer);
            }
        });
    }

    /**
     * Needs versionEntity to be non-null; the URL and version code go to the service as the
     * "paths" and "versionCode" extras, and startForegroundService needs Android 8.0 or later.
     */
    public final void startDownload(){
        ToastUtils.showShort("文件开始下载...");
        Intent mIntent = new Intent(getContext(), DownLoadService.class);
        mIntent.putExtra("paths", versionEntity.getApkUrl());
        mIntent.putExtra("versionCode", versionEntity.getVersionCode());
        getContext().startForegroundService(mIntent);
        // Stays disabled until a result event makes updateUpdateButton enable it again.
        binding.tvUpdate.setEnabled(false);
        binding.tvCancel.setText("关闭");
        binding.tvUpdate.updateTask(EvreTroConstantsInterface.GameTaskEnum.RUNNING, 0);
    }

    public final void updateUpdateButton() {
        // The task state is always reset to default with zero progress first; with no entity the
        // method stops there and leaves the enabled state and text as they were.
        binding.tvUpdate.updateTask(EvreTroConstantsInterface.GameTaskEnum.DEFAULT, 0);
        if (downLoadEntity == null) return;
        binding.tvUpdate.setEnabled(true);
        // apkPath is taken from a failed result too; the click handler's file existence check then
        // decides between install and download.
        apkPath = downLoadEntity.getFilePath();
        if (downLoadEntity.isSuccess()) {
            binding.tvUpdate.setText("安装");
        } else {
            binding.tvUpdate.setText("更新");
        }
    }

    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }
}
