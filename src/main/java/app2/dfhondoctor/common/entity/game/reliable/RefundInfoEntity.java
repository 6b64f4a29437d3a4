/*
 * Holds refund figures as strings for data binding and for Parcel transfer: total charge, rate,
 * refunded coin amount and refund time. Only refundCoin and refundTime are observable. Their
 * getters carry @Bindable and their setters call notifyPropertyChanged, so views bound to them
 * update when they are set, while totalCharge and refundRate change silently. The Parcel
 * constructor and readFromParcel read the four strings in the order writeToParcel writes them.
 */
package app2.dfhondoctor.common.entity.game.reliable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

public class RefundInfoEntity extends BaseObservable implements Parcelable {


    /**
     * 充值总金额
     */
    private String totalCharge;

    /**
     * 比率
     */
    private String refundRate;

    /**
     * 退币金额
     */
    private String refundCoin;

    /**
     * 退币时间
     */
    private String refundTime;

    public RefundInfoEntity() {
    }

    public RefundInfoEntity(Parcel in) {
        totalCharge = in.readString();
        refundRate = in.readString();
        refundCoin = in.readString();
        refundTime = in.readString();
    }

    @Bindable
    public String getRefundCoin() {
        return refundCoin;
    }

    public String getRefundRate() {
        return refundRate;
    }

    @Bindable
    public String getRefundTime() {
        return refundTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTotalCharge() {
        return totalCharge;
    }

    /**
     * Refills this instance in place from a Parcel, with the same four reads as the Parcel
     * constructor. It calls no notifyPropertyChanged, so bound views keep the old refundCoin and
     * refundTime until a setter runs.
     */
    public void readFromParcel(Parcel in){
        totalCharge = in.readString();
        refundRate = in.readString();
        refundCoin = in.readString();
        refundTime = in.readString();
    }

    public void setRefundCoin(String refundCoin) {
        this.refundCoin = refundCoin;
        notifyPropertyChanged(BR.refundCoin);
    }

    public void setRefundRate(String refundRate) {
        this.refundRate = refundRate;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
        notifyPropertyChanged(BR.refundTime);
    }

    public void setTotalCharge(String totalCharge) {
        this.totalCharge = totalCharge;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalCharge);
        dest.writeString(refundRate);
        dest.writeString(refundCoin);
        dest.writeString(refundTime);
    }

    public static final Creator<RefundInfoEntity> CREATOR = new Creator<RefundInfoEntity>() {
        @Override
        public RefundInfoEntity createFromParcel(Parcel in) {
            return new RefundInfoEntity(in);
        }

        @Override
        public RefundInfoEntity[] newArray(int size) {
            return new RefundInfoEntity[size];
        }
    };
}
