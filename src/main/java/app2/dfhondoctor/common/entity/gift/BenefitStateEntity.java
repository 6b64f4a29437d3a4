/*
 * Pairs a coupon id and a gift id with their two int states and carries them across a Parcel. The
 * layout puts both ids first and both states after them: couponId, giftId, couponState, giftState.
 * The getters and setters only store and return values.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 礼包所有状态
 */
public class BenefitStateEntity implements Parcelable {

    private String couponId; //券Id
    private String giftId; //礼包Id
    private int couponState; //卷状态
    private int giftState; //礼包状态

    /**
     * Reads the two strings and then the two ints, in the order writeToParcel writes them. In
     * BenefitObtainResultEntity each state follows its own id and name instead, so a Parcel
     * written by one of these classes cannot be read by the other's constructor.
     */
    public BenefitStateEntity(Parcel source) {
        couponId = source.readString();
        giftId = source.readString();
        couponState = source.readInt();
        giftState = source.readInt();
    }

    public static final Creator<BenefitStateEntity> CREATOR = new Creator<BenefitStateEntity>() {
        @Override
        public BenefitStateEntity createFromParcel(Parcel source) {
            return new BenefitStateEntity(source);
        }

        @Override
        public BenefitStateEntity[] newArray(int size) {
            return new BenefitStateEntity[size];
        }
    };

    public String getCouponId() {
        return couponId;
    }

    public int getCouponState() {
        return couponState;
    }

    public String getGiftId() {
        return giftId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGiftState() {
        return giftState;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponState(int couponState) {
        this.couponState = couponState;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftState(int giftState) {
        this.giftState = giftState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(couponId);
        dest.writeString(giftId);
        dest.writeInt(couponState);
        // States come after both ids. Changing this order requires the same change in the
        // constructor.
        dest.writeInt(giftState);
    }
}
