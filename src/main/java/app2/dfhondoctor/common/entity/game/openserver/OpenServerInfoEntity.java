/*
 * Holds a description text and an integer display type and moves them through a Parcel.
 * writeToParcel writes the string first and the int second. The Parcel constructor used by CREATOR
 * must read them in that order, since a Parcel keeps no field names.
 */
package app2.dfhondoctor.common.entity.game.openserver;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class OpenServerInfoEntity implements Parcelable {

    /**
     * 开服信息介绍
     */
    private String openServerDesc;

    /**
     * 开服信息展示类型
     */
    private int showType;

    /**
     * Reads the same two values writeToParcel writes, and a null description stays null. showType
     * gets no range check, so any int passes through unchanged.
     */
    public OpenServerInfoEntity(Parcel in) {
        openServerDesc = in.readString();
        showType = in.readInt();
    }

    public String getOpenServerDesc() {
        return openServerDesc;
    }

    public int getShowType() {
        return showType;
    }

    public void setOpenServerDesc(String openServerDesc) {
        this.openServerDesc = openServerDesc;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(openServerDesc);
        dest.writeInt(showType);
    }

    public static final Creator<OpenServerInfoEntity> CREATOR = new Creator<OpenServerInfoEntity>() {
        @Override
        public OpenServerInfoEntity createFromParcel(Parcel in) {
            return new OpenServerInfoEntity(in);
        }

        @Override
        public OpenServerInfoEntity[] newArray(int size) {
            return new OpenServerInfoEntity[size];
        }
    };
}
