/*
 * Pairs the smallAccount id with a charge amount, both kept as strings, and moves them through a
 * Parcel. The Parcel constructor used by CREATOR builds a new instance, while readFromParcel
 * refills an existing one. Both read smallAccount then amount, the order writeToParcel writes.
 */
package app2.dfhondoctor.common.entity.game.reliable;

import android.os.Parcel;
import android.os.Parcelable;

public class ChargeEntity implements Parcelable {

    /**
     * 小号id
     */
    private String smallAccount;

    /**
     * 充值金额
     */
    private String amount;

    public ChargeEntity() {
    }

    public ChargeEntity(Parcel in) {
        smallAccount = in.readString();
        amount = in.readString();
    }

    public String getAmount() {
        return amount;
    }

    public String getSmallAccount() {
        return smallAccount;
    }

    /**
     * Overwrites both fields on this instance from the Parcel's current position. It must stay
     * identical to the Parcel constructor so that either path yields the same object.
     */
    public void readFromParcel(Parcel in){
        smallAccount = in.readString();
        amount = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSmallAccount(String smallAccount) {
        this.smallAccount = smallAccount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(smallAccount);
        dest.writeString(amount);
    }

    public static final Creator<ChargeEntity> CREATOR = new Creator<ChargeEntity>() {
        @Override
        public ChargeEntity createFromParcel(Parcel in) {
            return new ChargeEntity(in);
        }

        @Override
        public ChargeEntity[] newArray(int size) {
            return new ChargeEntity[size];
        }
    };
}
