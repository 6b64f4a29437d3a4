/*
 * Carries a refund time and a refunded coin amount, both strings, through a Parcel. writeToParcel
 * writes refundTime before refundCoin, and the Parcel constructor and readFromParcel read them in
 * that order.
 */
package app2.dfhondoctor.common.entity.game.reliable;

import android.os.Parcel;
import android.os.Parcelable;

public class ReliableGameRefundApplyEntity implements Parcelable {


    /**
     * Kept as text, so no date format or time zone is applied here and the string passes on as
     * received.
     */
    private String refundTime;

    private String refundCoin;

    public ReliableGameRefundApplyEntity() {
    }

    public ReliableGameRefundApplyEntity(Parcel in) {
        refundTime = in.readString();
        refundCoin = in.readString();
    }

    public String getRefundCoin() {
        return refundCoin;
    }

    public String getRefundTime() {
        return refundTime;
    }

    /**
     * Refills this instance in place and must stay in step with the constructor. Both values are
     * strings, so a swapped order would raise no error and would only exchange the values.
     */
    public void readFromParcel(Parcel in){
        refundTime = in.readString();
        refundCoin = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setRefundCoin(String refundCoin) {
        this.refundCoin = refundCoin;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refundTime);
        dest.writeString(refundCoin);
    }

    public static final Creator<ReliableGameRefundApplyEntity> CREATOR = new Creator<ReliableGameRefundApplyEntity>() {
        @Override
        public ReliableGameRefundApplyEntity createFromParcel(Parcel in) {
            return new ReliableGameRefundApplyEntity(in);
        }

        @Override
        public ReliableGameRefundApplyEntity[] newArray(int size) {
            return new ReliableGameRefundApplyEntity[size];
        }
    };
}
