/*
 * Carries a user's asset summary (platform coins, giving coins and a coupon count) as a
 * Parcelable. The values are written and read in the order platformCoins, givingCoins,
 * couponCount, as a string, a long and an int. Every read path must use the matching typed read at
 * each position.
 */
package app2.dfhondoctor.common.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户相关资产信息Entity
 **/
public class UserSummary implements Parcelable {

    /**
     * Held as a String while givingCoins is a long, so it is parceled with writeString and keeps
     * whatever text it was given.
     */
    private String platformCoins;
    /**
     * Parceled with writeLong and readLong; reading it with readInt would misalign couponCount
     * behind it.
     */
    private long givingCoins;
    private int couponCount;

    public UserSummary() {
    }

    public UserSummary(Parcel parcel) {
        this.platformCoins = parcel.readString();
        this.givingCoins = parcel.readLong();
        this.couponCount = parcel.readInt();
    }

    public int getCouponCount() {
        return couponCount;
    }

    public long getGivingCoins() {
        return givingCoins;
    }

    public String getPlatformCoins() {
        return platformCoins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites the three fields in place, using the same typed reads in the same order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.platformCoins = parcel.readString();
        this.givingCoins = parcel.readLong();
        this.couponCount = parcel.readInt();
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setGivingCoins(long givingCoins) {
        this.givingCoins = givingCoins;
    }

    public void setPlatformCoins(String platformCoins) {
        this.platformCoins = platformCoins;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.platformCoins);
        parcel.writeLong(this.givingCoins);
        parcel.writeInt(this.couponCount);
    }

    public static final Parcelable.Creator<UserSummary> CREATOR = new Parcelable.Creator<UserSummary>() {

        @Override
        public UserSummary createFromParcel(Parcel parcel) {
            return new UserSummary(parcel);
        }

        @Override
        public UserSummary[] newArray(int i) {
            return new UserSummary[i];
        }
    };
}
