/*
 * Result of a release request, filled by Gson from JSON and passed between components as a
 * Parcelable: an id, a count, share links, carousel and video media with durations, a type flag
 * and freight. The Parcel constructor and writeToParcel form one format and must list the fields
 * in the same order and with the same types.
 */
package me.goldze.mvvmhabit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseReleaseResultEntity implements Parcelable {

    /**
     * When reading JSON, Gson fills id from either the id key or the organizationId key; when
     * writing JSON it uses id.
     */
    @SerializedName(value = "id",alternate = "organizationId")
    private int id;

    private int hbCount;//红包数量

    private String sharePath;//分享二维码地址
    private String shareUrl;//分享地址

    private int resourceDuration;//轮播图时间
    private String resourceUrl;//轮播图

    private int videoDuration;//视频时间
    private String videoPictureUrl;//视频预览图
    private String videoUrl;//视频

    private String showFlag;//类型
    private String freight;//运费

    /**
     * Empty constructor for Gson and callers; every field starts at 0 or null.
     */
    public BaseReleaseResultEntity() {

    }

    /**
     * Reads hbCount, id, shareUrl, videoDuration, videoPictureUrl, videoUrl, resourceUrl,
     * resourceDuration, showFlag, sharePath, freight, which differs from the declaration order;
     * reading in any other order puts values in the wrong fields or misreads ints as strings.
     */
    public BaseReleaseResultEntity(Parcel in) {
        hbCount = in.readInt();
        id = in.readInt();
        shareUrl = in.readString();
        videoDuration = in.readInt();
        videoPictureUrl = in.readString();
        videoUrl = in.readString();
        resourceUrl = in.readString();
        resourceDuration = in.readInt();
        showFlag = in.readString();
        sharePath = in.readString();
        freight = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an empty
     * array.
     */
    public static final Creator<BaseReleaseResultEntity> CREATOR = new Creator<BaseReleaseResultEntity>() {
        @Override
        public BaseReleaseResultEntity createFromParcel(Parcel in) {
            return new BaseReleaseResultEntity(in);
        }

        @Override
        public BaseReleaseResultEntity[] newArray(int size) {
            return new BaseReleaseResultEntity[size];
        }
    };

    public String getFreight() {
        return freight;
    }

    public int getHbCount() {
        return hbCount;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getResourceDuration() {
        return resourceDuration;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getSharePath() {
        return sharePath;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShowFlag() {
        return showFlag;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoPictureUrl() {
        return videoPictureUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setHbCount(int hbCount) {
        this.hbCount = hbCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResourceDuration(int resourceDuration) {
        this.resourceDuration = resourceDuration;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoPictureUrl(String videoPictureUrl) {
        this.videoPictureUrl = videoPictureUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Writes in exactly the order the Parcel constructor reads, so a new field must go at the same
     * position in both. Null strings come back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hbCount);
        dest.writeInt(id);
        dest.writeString(shareUrl);
        dest.writeInt(videoDuration);
        dest.writeString(videoPictureUrl);
        dest.writeString(videoUrl);
        dest.writeString(resourceUrl);
        dest.writeInt(resourceDuration);
        dest.writeString(showFlag);
        dest.writeString(sharePath);
        dest.writeString(freight);
    }
}
