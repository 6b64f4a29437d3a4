/*
 * Packs a token, a channel id, an android_id, an optional target page number and a signId into one
 * Parcelable. The three-argument constructor sets only the first three, so targetPage and signId
 * stay null until their setters run. The parcel order is token, channelId, android_id, the
 * target-page block, then signId, and the Parcel constructor must read back exactly what
 * writeToParcel wrote.
 */
package com.evretro.library_commonlogic.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class H5TargetPageParams implements Parcelable {
    public static final Creator<H5TargetPageParams> CREATOR = new Creator<H5TargetPageParams>() {
        @Override
        public H5TargetPageParams createFromParcel(Parcel in) {
            return new H5TargetPageParams(in);
        }

        @Override
        public H5TargetPageParams[] newArray(int size) {
            return new H5TargetPageParams[size];
        }
    };
    private String token;
    private String channelId;
    private String android_id;
    /**
     * Boxed so that having no target page can be held as null, which the parcel code encodes with
     * a presence byte.
     */
    private Integer targetPage;
    private String signId;//签约id

    public H5TargetPageParams(String token, String channelId, String android_id) {
        this.token = token;
        this.channelId = channelId;
        this.android_id = android_id;
    }

    public H5TargetPageParams(Parcel in) {
        token = in.readString();
        channelId = in.readString();
        android_id = in.readString();
        // Reads the presence byte first; an int follows only when that byte is nonzero.
        if (in.readByte() == 0) {
            targetPage = null;
        } else {
            targetPage = in.readInt();
        }
        signId = in.readString();
    }

    public String getAndroidId() {
        return android_id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSignId() {
        return signId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getTargetPage() {
        return targetPage;
    }

    public String getToken() {
        return token;
    }

    public void setAndroidId(String android_id) {
        this.android_id = android_id;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public void setTargetPage(Integer targetPage) {
        this.targetPage = targetPage;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(channelId);
        dest.writeString(android_id);
        // For targetPage 3 this writes byte 1 then int 3; for null it writes byte 0 and no int,
        // matching the reader's branch.
        if (targetPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(targetPage);
        }
        dest.writeString(signId);
    }
}
