/*
 * Represents one platform coin record, an amount with a description and a log time, and parcels
 * it. The parcel order is platformCoins, desc, logTime, which differs from the field declaration
 * order. The Parcel constructor, readFromParcel and writeToParcel must all keep that order.
 */
package app2.dfhondoctor.common.entity.platformcoin;

import android.os.Parcel;
import android.os.Parcelable;

public class PlatformCoinListEntity implements Parcelable {

    public static final Creator<PlatformCoinListEntity> CREATOR = new Creator<PlatformCoinListEntity>() {
        @Override
        public PlatformCoinListEntity createFromParcel(Parcel in) {
            return new PlatformCoinListEntity(in);
        }

        @Override
        public PlatformCoinListEntity[] newArray(int size) {
            return new PlatformCoinListEntity[size];
        }
    };
    private String desc;
    /**
     * 0 until set; the code attaches no unit to it.
     */
    private long logTime;
    private long platformCoins;

    public PlatformCoinListEntity() {
    }

    public PlatformCoinListEntity(Parcel in) {
        // Reading in declaration order instead, desc first, would read a string where a long was
        // written and shift every later value.
        platformCoins = in.readLong();
        desc = in.readString();
        logTime = in.readLong();
    }

    public String getDesc() {
        return desc;
    }

    public long getLogTime() {
        return logTime;
    }

    public long getPlatformCoins() {
        return platformCoins;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        platformCoins = in.readLong();
        desc = in.readString();
        logTime = in.readLong();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLogTime(long logTime) {
        this.logTime = logTime;
    }

    public void setPlatformCoins(long platformCoins) {
        this.platformCoins = platformCoins;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(platformCoins);
        dest.writeString(desc);
        dest.writeLong(logTime);
    }
}
