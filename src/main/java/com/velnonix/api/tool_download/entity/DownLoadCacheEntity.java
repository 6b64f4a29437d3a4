/*
 * Holds one download or cache record and exposes it both to data binding and to Parcel transfer.
 * The setters for progress, sizes, percent, cache state and completion call notifyPropertyChanged
 * so bound views refresh; the other setters change the value without notifying. The Parcel
 * constructor, readFromParcel and writeToParcel move the same 22 fields in the same order, and
 * that shared order is what keeps parcelled copies intact. A new instance starts with cacheState
 * -1, size and percent at 0, and not complete.
 */
package com.velnonix.api.tool_download.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

public class DownLoadCacheEntity extends BaseObservable implements Parcelable {

    public void setConvertCurrentProgress(String convertCurrentProgress) {
        this.convertCurrentProgress = convertCurrentProgress;
        notifyPropertyChanged(BR.convertCurrentProgress);
    }

    public void setConvertFileSize(String convertFileSize) {
        this.convertFileSize = convertFileSize;
        notifyPropertyChanged(BR.convertFileSize);
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
        notifyPropertyChanged(BR.currentProgress);
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        notifyPropertyChanged(BR.fileSize);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPercent(int percent) {
        this.percent = percent;
        notifyPropertyChanged(BR.percent);
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Reads -1 until setCacheState or parcel data supplies a real state.
     */
    @Bindable
    public int getCacheState() {
        return this.cacheState;
    }

    public long getCacheTaskId() {
        return this.cacheTaskId;
    }

    public long getCompleteTime() {
        return this.completeTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcelled contents hold no file descriptors.
        return 0;
    }

    @Bindable
    public String getConvertCurrentProgress() {
        return this.convertCurrentProgress;
    }

    @Bindable
    public String getConvertFileSize() {
        return this.convertFileSize;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    @Bindable
    public String getCurrentProgress() {
        return this.currentProgress;
    }

    public String getDownloadPath() {
        return this.downloadPath;
    }

    public String getFileMd5() {
        return this.fileMd5;
    }

    @Bindable
    public long getFileSize() {
        return this.fileSize;
    }

    public String getId() {
        return this.id;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    @Bindable
    public int getPercent() {
        return this.percent;
    }

    public String getPicture() {
        return this.picture;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserId() {
        return this.userId;
    }

    public long getVersionCode() {
        return this.versionCode;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public String getVersionName() {
        return this.versionName;
    }

    @Bindable
    public boolean isComplete() {
        return this.isComplete;
    }

    public DownLoadCacheEntity() {
        // The fields not set here keep Java defaults: null strings, 0 for cacheTaskId and
        // completeTime, and false for waitInstall.
        this.cacheState = -1;  // 缓存状态码，默认 -1
        this.fileSize = 0L;
        this.percent = 0;
        this.isComplete = false;
    }

    private String id; // 唯一标识ID
    private String title; // 缓存视频的名称(可自定义显示)
    private String versionName; // 版本名称
    private long versionCode; // 版本号
    private String picture; // 图片显示
    private String packageName; // 视频包名
    private String fileMd5; // 下载完成的MD5
    private String type; // 显示的type，可以自己定义
    private long cacheTaskId; // 离线任务ID, 唯一标识
    /**
     * Public, so callers can write it directly as well as through setUrl; neither route notifies
     * bindings.
     */
    public String url; // 真实播放地址URL
    private long completeTime; // 任务完成时间
    private int cacheState; // 缓存状态码，默认 -1

    private String downloadPath; // 本地缓存地址
    private String userId; // 缓存的用户ID
    private String objectId; // 缓存的目标对象ID

    private String convertFileSize; // 文件大小显示
    private long fileSize; // 文件字节大小
    private String currentProgress; // 当前进度大小
    private int percent; // 进度条进度

    private String convertCurrentProgress; // 当前进度显示大小
    private boolean isComplete; // 是否下载完成
    /**
     * Has no getter or setter; it is only carried through the Parcel methods.
     */
    private boolean waitInstall; // 是否等待安装

    public DownLoadCacheEntity(Parcel in) {
        // These defaults are overwritten by the reads below. The reads must follow writeToParcel's
        // order exactly: cacheState, for example, is the 13th value and is an int, so a mismatch
        // shifts every later field.
        this.cacheState = -1;  // 缓存状态码，默认 -1
        this.fileSize = 0L;
        this.percent = 0;
        this.isComplete = false;
        id = in.readString();
        title = in.readString();
        versionName = in.readString();
        versionCode = in.readLong();
        picture = in.readString();
        packageName = in.readString();
        fileMd5 = in.readString();
        type = in.readString();
        cacheTaskId = in.readLong();
        downloadPath = in.readString();
        userId = in.readString();
        objectId = in.readString();
        cacheState = in.readInt();
        convertFileSize = in.readString();
        fileSize = in.readLong();
        currentProgress = in.readString();
        completeTime = in.readLong();
        percent = in.readInt();
        convertCurrentProgress = in.readString();
        // Booleans travel as bytes, and any nonzero byte reads as true.
        isComplete = in.readByte() != 0;
        waitInstall = in.readByte() != 0;
        url = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DownLoadCacheEntity> CREATOR = new Creator<DownLoadCacheEntity>() {
        @Override
        public DownLoadCacheEntity createFromParcel(Parcel in) {
            return new DownLoadCacheEntity(in);
        }

        @Override
        public DownLoadCacheEntity[] newArray(int size) {
            return new DownLoadCacheEntity[size];
        }
    };

    /**
     * Refills an existing instance in the same order as writeToParcel. Fields are assigned
     * directly, so no binding notifications fire and bound views keep their old values.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.versionName = in.readString();
        this.versionCode = in.readLong();
        this.picture = in.readString();
        this.packageName = in.readString();
        this.fileMd5 = in.readString();
        this.type = in.readString();
        this.cacheTaskId = in.readLong();
        this.downloadPath = in.readString();
        this.userId = in.readString();
        this.objectId = in.readString();
        this.cacheState = in.readInt();
        this.convertFileSize = in.readString();
        this.fileSize = in.readLong();
        this.currentProgress = in.readString();
        this.completeTime = in.readLong();
        this.percent = in.readInt();
        this.convertCurrentProgress = in.readString();
        this.isComplete = in.readByte() != 0;
        this.waitInstall = in.readByte() != 0;
        this.url = in.readString();
    }

    public void setCacheState(int cacheState) {
        this.cacheState = cacheState;
        // Notifies BR.cacheState so views bound to getCacheState refresh.
        notifyPropertyChanged(BR.cacheState);
    }

    public void setCacheTaskId(long cacheTaskId) {
        this.cacheTaskId = cacheTaskId;
    }

    public void setComplete(boolean complete) {
        this.isComplete = complete;
        notifyPropertyChanged(BR.complete);
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(versionName);
        dest.writeLong(versionCode);
        dest.writeString(picture);
        dest.writeString(packageName);
        dest.writeString(fileMd5);
        dest.writeString(type);
        dest.writeLong(cacheTaskId);
        dest.writeString(downloadPath);
        dest.writeString(userId);
        dest.writeString(objectId);
        dest.writeInt(cacheState);
        dest.writeString(convertFileSize);
        dest.writeLong(fileSize);
        dest.writeString(currentProgress);
        dest.writeLong(completeTime);
        dest.writeInt(percent);
        dest.writeString(convertCurrentProgress);
        // Booleans are written as 1 or 0 to match the readByte() != 0 checks.
        dest.writeByte((byte) (isComplete ? 1 : 0));
        dest.writeByte((byte) (waitInstall ? 1 : 0));
        dest.writeString(url);
    }
}
