/*
 * Describes a VIP gift: unlock level, coupon id, amount text, count, a boxed flag and an obtain
 * state. The three boxed fields go through writeValue and readValue, which write a type tag before
 * each value, so a null reads back as null. The primitive obtainState is a plain int. It is the
 * element type of VipHomeEntity's gift list, and both readers follow writeToParcel's order.
 */
package app2.dfhondoctor.common.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class VipGiftEntity implements Parcelable {

    public static final Creator<VipGiftEntity> CREATOR = new Creator<VipGiftEntity>() {
        @Override
        public VipGiftEntity createFromParcel(Parcel parcel) {
            return new VipGiftEntity(parcel);
        }

        @Override
        public VipGiftEntity[] newArray(int i) {
            return new VipGiftEntity[i];
        }
    };

    /**
     * Boxed so that an unset value (null) can be told apart from 0; the same holds for num.
     */
    private Integer unlockLevel;
    private String couponId;
    private String amount;
    private Integer num;
    /**
     * Boxed Boolean; getSwell01Game returns it as is, so a caller that unboxes it must handle
     * null.
     */
    private Boolean swell01Game;
    /**
     * Primitive int with no values defined here; it defaults to 0 and is never null.
     */
    private int obtainState;

    public String getAmount() {
        return amount;
    }

    public String getCouponId() {
        return couponId;
    }

    public Integer getNum() {
        return num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getObtainState() {
        return obtainState;
    }

    public Boolean getSwell01Game() {
        return swell01Game;
    }

    public Integer getUnlockLevel() {
        return unlockLevel;
    }

    public VipGiftEntity() {
    }

    /**
     * readValue reads the type tag and returns null or the boxed value, which the casts then
     * narrow; for example, a null unlockLevel written earlier comes back as null, not 0.
     */
    public VipGiftEntity(Parcel parcel) {
        unlockLevel = (Integer) parcel.readValue(Integer.class.getClassLoader());
        couponId = parcel.readString();
        amount = parcel.readString();
        num = (Integer) parcel.readValue(Integer.class.getClassLoader());
        swell01Game = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        obtainState = parcel.readInt();
    }

    /**
     * Same sequence as the constructor, including the readValue calls for the three boxed fields.
     */
    public void readFromParcel(Parcel parcel) {
        unlockLevel = (Integer) parcel.readValue(Integer.class.getClassLoader());
        couponId = parcel.readString();
        amount = parcel.readString();
        num = (Integer) parcel.readValue(Integer.class.getClassLoader());
        swell01Game = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        obtainState = parcel.readInt();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setObtainState(int obtainState) {
        this.obtainState = obtainState;
    }

    public void setSwell01Game(Boolean swell01Game) {
        this.swell01Game = swell01Game;
    }

    public void setUnlockLevel(Integer unlockLevel) {
        this.unlockLevel = unlockLevel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags the type, so these slots take more bytes than a writeInt would; the
        // matching reads must also use readValue, not readInt.
        parcel.writeValue(unlockLevel);
        parcel.writeString(couponId);
        parcel.writeString(amount);
        parcel.writeValue(num);
        parcel.writeValue(swell01Game);
        // obtainState is written last with writeInt and must be read with readInt.
        parcel.writeInt(obtainState);
    }
}
