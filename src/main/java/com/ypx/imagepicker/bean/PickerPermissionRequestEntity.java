/*
 * Carries a permission request for the picker: the permissions to ask for, plus three display
 * strings for the reason, the go-to-settings prompt and a tip. Instances are built through
 * Builder, whose chained setters fill its fields before build passes it to the private
 * constructor, or recreated from a Parcel through CREATOR. writeToParcel, the Parcel constructor
 * and readFromParcel all use the same field order, so a change to one must be made in all three.
 */
package com.ypx.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PickerPermissionRequestEntity implements Parcelable {
    private List<String> permissionList;
    private String requestReason;
    private String forwardToSettings;//前往设置
    private String tip;//提示

    private PickerPermissionRequestEntity(Builder builder) {
        // The static getters copy the builder's references, so the list is shared with the caller
        // rather than copied.
        permissionList = Builder.getPermissionList2(builder);
        requestReason = Builder.getRequestReason2(builder);
        forwardToSettings = Builder.getForwardToSettings2(builder);
        tip = Builder.getTip2(builder);
    }

    public PickerPermissionRequestEntity(Parcel in) {
        // Reads in the order writeToParcel writes: list, reason, settings prompt, tip.
        permissionList = in.createStringArrayList();
        requestReason = in.readString();
        forwardToSettings = in.readString();
        tip = in.readString();
    }

    public static final Creator<PickerPermissionRequestEntity> CREATOR = new Creator<PickerPermissionRequestEntity>() {
        @Override
        public PickerPermissionRequestEntity createFromParcel(Parcel in) {
            return new PickerPermissionRequestEntity(in);
        }

        @Override
        public PickerPermissionRequestEntity[] newArray(int size) {
            return new PickerPermissionRequestEntity[size];
        }
    };

    public String getForwardToSettings() {
        return forwardToSettings;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }

    public String getRequestReason() {
        return requestReason;
    }

    public String getTip() {
        return tip;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(permissionList);
        dest.writeString(requestReason);
        dest.writeString(forwardToSettings);
        dest.writeString(tip);
    }

    /**
     * Overwrites every field from the parcel, using the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        permissionList = source.createStringArrayList();
        requestReason = source.readString();
        forwardToSettings = source.readString();
        tip = source.readString();
    }

    public static final class Builder {
        private List<String> permissionList;
        private String requestReason;
        private String forwardToSettings;
        private String tip;

        /**
         * The permission list is the only value required up front. The three strings stay null
         * unless their setters are called.
         */
        public Builder(List<String> permissionList) {
            this.permissionList = permissionList;
        }

        /**
         * Each setter returns this so calls can be chained before build. Calling one twice keeps
         * the last value.
         */
        public Builder forwardToSettings(String forwardToSettings) {
            this.forwardToSettings = forwardToSettings;
            return this;
        }

        public Builder requestReason(String requestReason) {
            this.requestReason = requestReason;
            return this;
        }

        public Builder tip(String tip) {
            this.tip = tip;
            return this;
        }

        public PickerPermissionRequestEntity build() {
            return new PickerPermissionRequestEntity(this);
        }

        public static List getPermissionList2(Builder builder) {
            return builder.permissionList;
        }

        public static String getRequestReason2(Builder builder) {
            return builder.requestReason;
        }

        public static String getForwardToSettings2(Builder builder) {
            return builder.forwardToSettings;
        }

        public static String getTip2(Builder builder) {
            return builder.tip;
        }

    }
}
