// Stand-in for the image picker's ImageItem: one picked image or video (content Uri or file path,
// mime type, size, video duration and cover).
package com.ypx.imagepicker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.util.Locale;
import java.util.Objects;

public class ImageItem implements Parcelable {
    public int width;
    public int height;
    /** Video length in ms. */
    public long duration;
    public String path;
    private String mimeType;
    private String uriPath;
    private String videoImageUri;
    private int selectIndex = -1;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        path = in.readString();
        mimeType = in.readString();
        uriPath = in.readString();
        videoImageUri = in.readString();
        selectIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeString(path);
        dest.writeString(mimeType);
        dest.writeString(uriPath);
        dest.writeString(videoImageUri);
        dest.writeInt(selectIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    /** The item's Uri: the one set with setUriPath, else one for the file path, else null. */
    public Uri getUri() {
        if (!TextUtils.isEmpty(uriPath)) {
            return Uri.parse(uriPath);
        }
        if (!TextUtils.isEmpty(path)) {
            return Uri.fromFile(new File(path));
        }
        return null;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public void setVideoImageUri(String videoImageUri) {
        this.videoImageUri = videoImageUri;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    /** Duration as m:ss (h:mm:ss from one hour on). */
    public String getDurationFormat() {
        long s = duration / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    public ImageItem copy() {
        ImageItem item = new ImageItem();
        item.width = width;
        item.height = height;
        item.duration = duration;
        item.path = path;
        item.mimeType = mimeType;
        item.uriPath = uriPath;
        item.videoImageUri = videoImageUri;
        item.selectIndex = selectIndex;
        return item;
    }

    /** Two items are the same media when they point at the same Uri. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof ImageItem && Objects.equals(getUri(), ((ImageItem) o).getUri());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getUri());
    }
}
