/*
 * Parcelable bundle of a permission list and three display texts that PermissionXUtils reads for
 * its dialogs and header tip. Instances come from builder(list) plus the chained setters, or from
 * a Parcel. writeToParcel, the Parcel constructor and readFromParcel must all use the same field
 * order: list, request reason, settings text, tip.
 */
package me.goldze.mvvmhabit.utils.permissionx;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PermissionXRequestEntity implements Parcelable {

    /**
     * 权限列表
     */
    private List<String> permissionList;
    /**
     * 权限申请提示语
     */
    private String requestReason;
    /**
     * 权限申请拒绝提示语
     */
    private String forwardToSettings;
    /**
     * 权限申请头部提示语的提示标题
     */
    private String tip;

    /**
     * Copies the builder's fields; the list reference is shared with the builder, not copied.
     */
    private PermissionXRequestEntity(Builder builder) {
        permissionList = builder.permissionList;
        requestReason = builder.requestReason;
        forwardToSettings = builder.forwardToSettings;
        tip = builder.tip;
    }

    public PermissionXRequestEntity(Parcel in) {
        permissionList = in.createStringArrayList();
        requestReason = in.readString();
        forwardToSettings = in.readString();
        tip = in.readString();
    }

    public static Builder builder(List<String> permissionList) {
        return new Builder(permissionList);
    }

    public String getForwardToSettings() {
        return forwardToSettings;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }

    public String getRequestReason() {
        return requestReason;
    }

    /**
     * 0 means no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Refills this existing instance from a Parcel, in the same order writeToParcel uses.
     */
    public void readFromParcel(Parcel in) {
        permissionList = in.createStringArrayList();
        requestReason = in.readString();
        forwardToSettings = in.readString();
        tip = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(permissionList);
        dest.writeString(requestReason);
        dest.writeString(forwardToSettings);
        dest.writeString(tip);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<PermissionXRequestEntity> CREATOR = new Creator<PermissionXRequestEntity>() {
        @Override
        public PermissionXRequestEntity createFromParcel(Parcel in) {
            return new PermissionXRequestEntity(in);
        }

        @Override
        public PermissionXRequestEntity[] newArray(int size) {
            return new PermissionXRequestEntity[size];
        }
    };


    /**
     * The permission list is fixed when the builder is made. Texts that are never set stay null in
     * the built entity.
     */
    public static final class Builder {
        private final List<String> permissionList;
        private String requestReason;
        private String forwardToSettings;
        private String tip;

        private Builder(List<String> permissionList) {
            this.permissionList = permissionList;
        }

        public Builder setForwardToSettings(String forwardToSettings) {
            this.forwardToSettings = forwardToSettings;
            return this;
        }

        public Builder setRequestReason(String requestReason) {
            this.requestReason = requestReason;
            return this;
        }

        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public PermissionXRequestEntity build() {
            return new PermissionXRequestEntity(this);
        }
    }
}
