/*
 * Represents one recharge option (amount to recharge, amount to pay, an optional discount label
 * and a selected flag) as a data-binding observable that can also be parceled. Views bound to
 * discount, payMoney or check refresh when the matching setter calls notifyPropertyChanged with
 * its BR id. rechargeMoney has no Bindable getter and its setter sends no notification, so bound
 * views do not see changes to it. Only the four fields are parceled, as rechargeMoney, payMoney,
 * discount and then check as one byte, so registered change listeners are not carried across.
 */
package app2.dfhondoctor.common.entity.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

public class RechargeMoneyEntity extends BaseObservable implements Parcelable {

    private String rechargeMoney;
    private String payMoney;
    private String discount;
    /**
     * Only the Parcel constructor sets this, so options built with the other constructors start
     * unselected.
     */
    private boolean check;

    public RechargeMoneyEntity(String rechargeMoney, String payMoney) {
        // The two-argument form leaves discount null.
        this(rechargeMoney, payMoney, null);
    }

    public RechargeMoneyEntity(String rechargeMoney, String payMoney, String discount) {
        this.rechargeMoney = rechargeMoney;
        this.payMoney = payMoney;
        this.discount = discount;
    }

    public RechargeMoneyEntity(Parcel in) {
        rechargeMoney = in.readString();
        payMoney = in.readString();
        discount = in.readString();
        // Any nonzero byte counts as true, and writeToParcel writes 1 or 0.
        check = in.readByte() != 0;
    }

    public static final Creator<RechargeMoneyEntity> CREATOR = new Creator<RechargeMoneyEntity>() {
        @Override
        public RechargeMoneyEntity createFromParcel(Parcel in) {
            return new RechargeMoneyEntity(in);
        }

        @Override
        public RechargeMoneyEntity[] newArray(int size) {
            return new RechargeMoneyEntity[size];
        }
    };

    @Bindable
    public String getDiscount() {
        return discount;
    }

    @Bindable
    public String getPayMoney() {
        return payMoney;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void readFromParcel(Parcel dest){
        rechargeMoney = dest.readString();
        payMoney = dest.readString();
        discount = dest.readString();
        check = dest.readByte() != 0;
    }

    /**
     * Notifies only on a real change, so setting true twice fires one update, whereas setDiscount
     * and setPayMoney notify on every call even when the value is equal.
     */
    public void setCheck(boolean check) {
        if (this.check != check) {
            this.check = check;
            notifyPropertyChanged(BR.check);
        }
    }

    public void setDiscount(String discount) {
        this.discount = discount;
        notifyPropertyChanged(BR.discount);
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
        notifyPropertyChanged(BR.payMoney);
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rechargeMoney);
        dest.writeString(payMoney);
        dest.writeString(discount);
        dest.writeByte((byte) (check ? 1 : 0));
    }
}
