/*
 * Groups four gift lists (general, recharge, VIP and sign-in) into one Parcelable container, so
 * the whole set can pass between Android components as a single object. writeToParcel writes the
 * lists as typed lists in a fixed order. The Parcel constructor (reached through CREATOR) and
 * readFromParcel read them back in that same order. The three GiftListEntity lists share a type,
 * so only their position in the parcel tells them apart.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 礼包 资讯信息实体
 */

public class GiftInfoEntity implements Parcelable {
    private List<GiftListEntity> gifts;
    private List<GiftListEntity> rechargeGifts;
    private List<GiftListEntity> vipGifts;
    private List<SignGiftListEntity> signGifts;

    public GiftInfoEntity() {
    }

    /**
     * Reads the lists in exactly the order writeToParcel wrote them; swapping two of the
     * same-typed lines would silently swap the gift, recharge and VIP contents instead of failing.
     */
    public GiftInfoEntity(Parcel in) {
        gifts = in.createTypedArrayList(GiftListEntity.CREATOR);
        rechargeGifts = in.createTypedArrayList(GiftListEntity.CREATOR);
        vipGifts = in.createTypedArrayList(GiftListEntity.CREATOR);
        signGifts = in.createTypedArrayList(SignGiftListEntity.CREATOR);
    }

    public static final Creator<GiftInfoEntity> CREATOR = new Creator<GiftInfoEntity>() {
        @Override
        public GiftInfoEntity createFromParcel(Parcel in) {
            return new GiftInfoEntity(in);
        }

        @Override
        public GiftInfoEntity[] newArray(int size) {
            return new GiftInfoEntity[size];
        }
    };

    public List<GiftListEntity> getGifts() {
        return gifts;
    }

    public List<GiftListEntity> getRechargeGifts() {
        return rechargeGifts;
    }

    public List<SignGiftListEntity> getSignGifts() {
        return signGifts;
    }

    public void setGifts(List<GiftListEntity> gifts) {
        this.gifts = gifts;
    }

    public void setRechargeGifts(List<GiftListEntity> rechargeGifts) {
        this.rechargeGifts = rechargeGifts;
    }

    public void setSignGifts(List<SignGiftListEntity> signGifts) {
        this.signGifts = signGifts;
    }

    public List<GiftListEntity> getVipGifts() {

        return vipGifts;
    }

    public void setVipGifts(List<GiftListEntity> vipGifts) {
        this.vipGifts = vipGifts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null list is written as a -1 length marker, which createTypedArrayList turns back into
        // null, so null and empty lists stay distinct after the round trip.
        parcel.writeTypedList(gifts);
        parcel.writeTypedList(rechargeGifts);
        parcel.writeTypedList(vipGifts);
        parcel.writeTypedList(signGifts);
    }

    public void readFromParcel(Parcel source) {
        gifts = source.createTypedArrayList(GiftListEntity.CREATOR);
        rechargeGifts = source.createTypedArrayList(GiftListEntity.CREATOR);
        vipGifts = source.createTypedArrayList(GiftListEntity.CREATOR);
        signGifts = source.createTypedArrayList(SignGiftListEntity.CREATOR);

    }
}
