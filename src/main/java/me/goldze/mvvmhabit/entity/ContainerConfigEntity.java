/*
 * Settings for a container screen's header: title text, a right-side icon resource id and text,
 * and whether the space below is hidden. It can travel as a Parcelable or through Java
 * serialization; the Parcel constructor, readFromParcel and writeToParcel share one field order.
 */
package me.goldze.mvvmhabit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class ContainerConfigEntity implements Parcelable, Serializable {

    /**
     * title : 标题
     * rightIcon : 右侧小图标
     * rightText : 右侧文字
     */

    private String title;//标题
    @DrawableRes
    private int rightIcon;//右侧小图标
    private String rightText;//右侧文字
    private boolean hideSpace;//下方空间隐藏

    /**
     * The other fields keep their defaults: rightIcon 0, rightText null, hideSpace false.
     */
    public ContainerConfigEntity(String title) {
        this.title = title;
    }

    public ContainerConfigEntity() {
    }

    public ContainerConfigEntity(Parcel in) {
        title = in.readString();
        rightIcon = in.readInt();
        rightText = in.readString();
        // The boolean travels as a byte, and any nonzero value reads as true.
        hideSpace = in.readByte() != 0;
    }

    public static final Creator<ContainerConfigEntity> CREATOR = new Creator<ContainerConfigEntity>() {
        @Override
        public ContainerConfigEntity createFromParcel(Parcel in) {
            return new ContainerConfigEntity(in);
        }

        @Override
        public ContainerConfigEntity[] newArray(int size) {
            return new ContainerConfigEntity[size];
        }
    };

    /**
     * Returns 0 since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public String getRightText() {
        return rightText;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHideSpace() {
        return hideSpace;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor, so the two must
     * change together.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        rightIcon = source.readInt();
        rightText = source.readString();
        hideSpace = source.readByte() != 0;
    }

    public void setHideSpace(boolean hideSpace) {
        this.hideSpace = hideSpace;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The order title, rightIcon, rightText, hideSpace must match both readers; hideSpace is
     * written as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(rightIcon);
        dest.writeString(rightText);
        dest.writeByte((byte) (hideSpace ? 1 : 0));
    }
}
