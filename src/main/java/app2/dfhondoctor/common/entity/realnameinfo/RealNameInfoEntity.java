/*
 * Carries a real-name verification record (an int verification state, a name and an ID card
 * string) and moves it through a Parcel in the order state, name, idCard. writeToParcel, the
 * Parcel constructor and readFromParcel must all keep that order. The state is a primitive int, so
 * an instance built with the no-argument constructor has state 0 until a value is set.
 */
package app2.dfhondoctor.common.entity.realnameinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class RealNameInfoEntity implements Parcelable {

    private int realNameVerifyState;
    private String realName;
    private String idCard;

    public RealNameInfoEntity() {
    }

    public RealNameInfoEntity(Parcel in) {
        realNameVerifyState = in.readInt();
        realName = in.readString();
        idCard = in.readString();
    }

    public static final Creator<RealNameInfoEntity> CREATOR = new Creator<RealNameInfoEntity>() {
        @Override
        public RealNameInfoEntity createFromParcel(Parcel in) {
            return new RealNameInfoEntity(in);
        }

        @Override
        public RealNameInfoEntity[] newArray(int size) {
            return new RealNameInfoEntity[size];
        }
    };

    public String getIdCard() {
        return idCard;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Boxes the stored primitive, so this never returns null.
     */
    public Integer getRealNameVerifyState() {
        return realNameVerifyState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realNameVerifyState);
        dest.writeString(realName);
        dest.writeString(idCard);
    }

    public void readFromParcel(Parcel dest){
        // The int is read first because writeToParcel writes it first, and the two strings follow
        // in the same order.
        realNameVerifyState = dest.readInt();
        realName = dest.readString();
        idCard = dest.readString();
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Auto-unboxes into the int field, so passing null throws a NullPointerException.
     */
    public void setRealNameVerifyState(Integer realNameVerifyState) {
        this.realNameVerifyState = realNameVerifyState;
    }
}
