/*
 * Holds a user's VIP growth value, level and expiry string as a Parcelable. VipHomeEntity nests it
 * through writeParcelable and readParcelable. Its own wire order is int, int, string, read back
 * the same way by both the Parcel constructor and readFromParcel.
 */
package app2.dfhondoctor.common.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class UserVipInfoEntity implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; readParcelable in VipHomeEntity uses this
     * creator after resolving the class name.
     */
    public static final Creator<UserVipInfoEntity> CREATOR = new Creator<UserVipInfoEntity>() {
        @Override
        public UserVipInfoEntity createFromParcel(Parcel parcel) {
            return new UserVipInfoEntity(parcel);
        }

        @Override
        public UserVipInfoEntity[] newArray(int i) {
            return new UserVipInfoEntity[i];
        }
    };

    private int growthValue;
    private int level;
    private String expiredAt;

    public String getExpiredAt() {
        return expiredAt;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserVipInfoEntity() {
    }

    /**
     * Reads growth value, then level, then expiry, matching writeToParcel.
     */
    public UserVipInfoEntity(Parcel parcel) {
        growthValue = parcel.readInt();
        level = parcel.readInt();
        expiredAt = parcel.readString();
    }

    /**
     * Overwrites this instance's three fields using the constructor's order.
     */
    public void readFromParcel(Parcel parcel) {
        growthValue = parcel.readInt();
        level = parcel.readInt();
        expiredAt = parcel.readString();
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // growthValue is written before level; swapping these two ints would go unnoticed by type
        // but exchange their values on read.
        parcel.writeInt(growthValue);
        parcel.writeInt(level);
        parcel.writeString(expiredAt);
    }
}
