/*
 * A Parcelable holder of a content string and an int versionCode, with getters and setters;
 * parcels carry content first, then versionCode.
 */
package app2.dfhondoctor.common.entity.config;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupConfigEntity implements Parcelable {
    private String content;

    /**
     * Stays 0 when an instance is made with the no-arg constructor and never set.
     */
    private int versionCode;

    public PopupConfigEntity() {

    }

    /**
     * Reads the string and then the int, mirroring writeToParcel; both must change together if
     * fields are added.
     */
    public PopupConfigEntity(Parcel in) {
        content = in.readString();
        versionCode = in.readInt();
    }

    public String getContent() {
        return content;
    }

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Refreshes this instance from a Parcel, overwriting both fields in constructor order.
     */
    public void readFromParcel(Parcel in) {
        content = in.readString();
        versionCode = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(versionCode);
    }

    /**
     * Static CREATOR that Android uses to rebuild instances.
     */
    public static final Creator<PopupConfigEntity> CREATOR = new Creator<PopupConfigEntity>() {
        @Override
        public PopupConfigEntity createFromParcel(Parcel in) {
            return new PopupConfigEntity(in);
        }

        @Override
        public PopupConfigEntity[] newArray(int size) {
            return new PopupConfigEntity[size];
        }
    };
}
