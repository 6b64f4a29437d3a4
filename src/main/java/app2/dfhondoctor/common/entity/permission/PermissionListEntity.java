/*
 * Holds a permission entry's key, title and memo strings and parcels them in that fixed order. The
 * Parcel constructor, readFromParcel and writeToParcel all use key, title, memo, and any new field
 * has to go at the same position in all three.
 */
package app2.dfhondoctor.common.entity.permission;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionListEntity implements Parcelable {

    public static final Creator<PermissionListEntity> CREATOR = new Creator<PermissionListEntity>() {
        @Override
        public PermissionListEntity createFromParcel(Parcel in) {
            return new PermissionListEntity(in);
        }

        @Override
        public PermissionListEntity[] newArray(int size) {
            return new PermissionListEntity[size];
        }
    };
    private String key;
    private String title;
    private String memo;

    public PermissionListEntity() {
    }

    /**
     * Any of the three may come back null, since readString returns null for an entry written as
     * null.
     */
    public PermissionListEntity(Parcel in) {
        key = in.readString();
        title = in.readString();
        memo = in.readString();
    }

    public String getKey() {
        return key;
    }

    public String getMemo() {
        return memo;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all three fields of an existing instance instead of allocating a new one as the
     * CREATOR does.
     */
    public void readFromParcel(Parcel in) {
        key = in.readString();
        title = in.readString();
        memo = in.readString();
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(key);
        dest.writeString(title);
        dest.writeString(memo);
    }
}
