/*
 * Models one coupon entry that Gson can fill from JSON, data binding can observe, and Android can
 * pass in a Parcel. Only obtainState is bindable: setObtainState notifies listeners through
 * BR.obtainState, while the other setters change their fields without notifying. Parcels carry the
 * eight fields in one fixed order, shared by writeToParcel, the Parcel constructor and
 * readFromParcel.
 */
package app2.dfhondoctor.common.entity.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.google.gson.annotations.SerializedName;

public class CouponListEntity extends BaseObservable implements Parcelable {

    public CouponListEntity() {

    }

    private String id;

    private String amount;

    private long threshold;

    private String name;

    /**
     * Gson reads either validTime or validity into this field and writes it back as validTime.
     */
    @SerializedName(value = "validTime", alternate = {"validity"})
    private String validTime;

    private int obtainState;

    /**
     * Gson reads either type or swellType here; writing uses type.
     */
    @SerializedName(value = "type", alternate = {"swellType"})
    private int type;

    private int num;

    /**
     * The order is id, amount, threshold as a long, name, validTime, obtainState, type, num; it
     * must match writeToParcel exactly, including the long width of threshold.
     */
    public CouponListEntity(Parcel in) {
        id = in.readString();
        amount = in.readString();
        threshold = in.readLong();
        name = in.readString();
        validTime = in.readString();
        obtainState = in.readInt();
        type = in.readInt();
        num = in.readInt();
    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNum() {
        return num;
    }

    /**
     * Marked bindable so that layouts bound to obtainState refresh when setObtainState sends its
     * notification.
     */
    @Bindable
    public int getObtainState() {
        return obtainState;
    }

    public long getThreshold() {
        return threshold;
    }

    public int getType() {
        return type;
    }

    public String getValidTime() {
        return validTime;
    }

    /**
     * Refills this instance in the constructor's order; unlike setObtainState, it calls no
     * notifyPropertyChanged, even when obtainState changes.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        amount = in.readString();
        threshold = in.readLong();
        name = in.readString();
        validTime = in.readString();
        obtainState = in.readInt();
        type = in.readInt();
        num = in.readInt();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Stores the value before notifying, so listeners that call getObtainState see the new value.
     */
    public void setObtainState(int obtainState) {
        this.obtainState = obtainState;
        notifyPropertyChanged(BR.obtainState);
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(amount);
        dest.writeLong(threshold);
        dest.writeString(name);
        dest.writeString(validTime);
        dest.writeInt(obtainState);
        dest.writeInt(type);
        dest.writeInt(num);
    }

    public static final Creator<CouponListEntity> CREATOR = new Creator<CouponListEntity>() {
        @Override
        public CouponListEntity createFromParcel(Parcel in) {
            return new CouponListEntity(in);
        }

        @Override
        public CouponListEntity[] newArray(int size) {
            return new CouponListEntity[size];
        }
    };
}
