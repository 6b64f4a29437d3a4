/*
 * Represents one selectable row holding an id, points and coin amounts as strings, two counts, and
 * a selection flag. Extending BaseObservable lets data-bound views watch the flag. Only isChoose
 * is @Bindable and only setChoose calls notifyPropertyChanged, so changes to the other fields do
 * not refresh bound views by themselves. The object travels as a Parcel in the order id, points,
 * platformCoins, num, remainNum, choose.
 */
package app2.dfhondoctor.common.entity.welfare;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

public class WelfareExchangeListEntity extends BaseObservable implements Parcelable {
    /**
     * Stored in the Parcel as a single byte: 1 for true, 0 for false.
     */
    private boolean choose;
    private String id;

    private int num;
    private String platformCoins;
    private String points;
    private int remainNum;

    public WelfareExchangeListEntity(Parcel parcel) {
        this.id = parcel.readString();
        this.points = parcel.readString();
        this.platformCoins = parcel.readString();
        this.num = parcel.readInt();
        this.remainNum = parcel.readInt();
        // Any nonzero byte reads as true, so only a 0 byte restores false.
        this.choose = parcel.readByte() != 0;
    }

    public String getId() {
        return this.id;
    }

    public int getNum() {
        return this.num;
    }

    public String getPlatformCoins() {
        return this.platformCoins;
    }

    public int describeContents() {
        return 0;
    }

    public String getPoints() {
        return this.points;
    }

    public int getRemainNum() {
        return this.remainNum;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setNum(int i) {
        this.num = i;
    }

    @Bindable
    public boolean isChoose() {
        return this.choose;
    }

    public void setPlatformCoins(String str) {
        this.platformCoins = str;
    }

    public void setPoints(String str) {
        this.points = str;
    }

    public void setRemainNum(int i) {
        this.remainNum = i;
    }

    public void setChoose(boolean z) {
        this.choose = z;
        // BR.choose must be the id generated for isChoose. Without this call, bound views would
        // keep showing the old selection.
        notifyPropertyChanged(BR.choose);
    }

    /**
     * Only the six fields are written, so observers registered on the original are not carried
     * over to the copy built from the Parcel.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.points);
        parcel.writeString(this.platformCoins);
        parcel.writeInt(this.num);
        parcel.writeInt(this.remainNum);
        parcel.writeByte(this.choose ? (byte) 1 : (byte) 0);
    }

    public static final Creator<WelfareExchangeListEntity> CREATOR = new Creator<WelfareExchangeListEntity>() {
        @Override
        public WelfareExchangeListEntity createFromParcel(Parcel in) {
            return new WelfareExchangeListEntity(in);
        }

        @Override
        public WelfareExchangeListEntity[] newArray(int size) {
            return new WelfareExchangeListEntity[size];
        }
    };
}
