/*
 * Holds per-platform system info, a platform value, a state, a download URL and a nested download
 * entity, filled from JSON by Gson and passed on as a Parcel. The SerializedName alternates let
 * the same fields accept h5 or iOS keys, so one class serves payloads for several platforms. The
 * parcel order is androidPlatform, androidState, download, iosDownloadUrl, and both read paths and
 * writeToParcel share it.
 */
package app2.dfhondoctor.common.entity.platformcoin.sys;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.game.download.GameDownloadEntity;

import com.google.gson.annotations.SerializedName;

public class PlatformSystemInfoEntity implements Parcelable {

    public static final Creator<PlatformSystemInfoEntity> CREATOR = new Creator<PlatformSystemInfoEntity>() {
        @Override
        public PlatformSystemInfoEntity createFromParcel(Parcel in) {
            return new PlatformSystemInfoEntity(in);
        }

        @Override
        public PlatformSystemInfoEntity[] newArray(int size) {
            return new PlatformSystemInfoEntity[size];
        }
    };
    /**
     * Gson reads this from any of androidPlatform, h5Platform or iosPlatform, but writes it back
     * only under androidPlatform.
     */
    @SerializedName(alternate = {"h5Platform", "iosPlatform"}, value = "androidPlatform")
    private int androidPlatform;
    /**
     * Likewise filled from androidState, h5State or iosState, and serialized under androidState.
     */
    @SerializedName(alternate = {"h5State", "iosState"}, value = "androidState")
    private int androidState;
    /**
     * Accepts iosDownloadUrl or h5DownloadUrl on input and is serialized under iosDownloadUrl.
     */
    @SerializedName(alternate = {"h5DownloadUrl"}, value = "iosDownloadUrl")
    private String iosDownloadUrl;
    private GameDownloadEntity download;

    public PlatformSystemInfoEntity() {
    }

    public PlatformSystemInfoEntity(Parcel in) {
        androidPlatform = in.readInt();
        androidState = in.readInt();
        // Uses GameDownloadEntity's class loader; a null download written by writeParcelable reads
        // back as null.
        download = in.readParcelable(GameDownloadEntity.class.getClassLoader());
        iosDownloadUrl = in.readString();
    }

    public int getAndroidPlatform() {
        return androidPlatform;
    }

    public int getAndroidState() {
        return androidState;
    }

    public GameDownloadEntity getDownload() {
        return download;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIosDownloadUrl() {

        return iosDownloadUrl;
    }

    public void readFromParcel(Parcel in) {
        androidPlatform = in.readInt();
        androidState = in.readInt();
        download = in.readParcelable(GameDownloadEntity.class.getClassLoader());
        iosDownloadUrl = in.readString();
    }

    public void setAndroidPlatform(int androidPlatform) {
        this.androidPlatform = androidPlatform;
    }

    public void setAndroidState(int androidState) {
        this.androidState = androidState;
    }

    public void setDownload(GameDownloadEntity download) {
        this.download = download;
    }

    public void setIosDownloadUrl(String iosDownloadUrl) {
        this.iosDownloadUrl = iosDownloadUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(androidPlatform);
        dest.writeInt(androidState);
        dest.writeParcelable(download, flags);
        dest.writeString(iosDownloadUrl);
    }
}
