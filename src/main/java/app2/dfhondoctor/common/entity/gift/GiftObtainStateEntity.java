/*
 * Pairs a coupon id with its claim state as a small Parcelable record, written and read as a
 * string followed by an int.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 对应单个礼包领取状态
 */
public class GiftObtainStateEntity implements Parcelable {
    private String couponId;
    private int obtainState;

    public GiftObtainStateEntity() {
    }

    /**
     * Must read couponId before obtainState to match writeToParcel; reversing the two reads would
     * misread both values.
     */
    public GiftObtainStateEntity(Parcel in) {
        couponId = in.readString();
        obtainState = in.readInt();
    }

    public String getCouponId() {
        return couponId;
    }

    public int getObtainState() {
        return obtainState;
    }

    /**
     * Overwrites both fields of this instance in place, using the same read order as the
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        couponId = source.readString();
        obtainState = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setObtainState(int obtainState) {
        this.obtainState = obtainState;
    }

    public static final Creator<GiftObtainStateEntity> CREATOR = new Creator<GiftObtainStateEntity>() {
        @Override
        public GiftObtainStateEntity createFromParcel(Parcel in) {
            return new GiftObtainStateEntity(in);
        }

        @Override
        public GiftObtainStateEntity[] newArray(int size) {
            return new GiftObtainStateEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(couponId);
        parcel.writeInt(obtainState);
    }
}
