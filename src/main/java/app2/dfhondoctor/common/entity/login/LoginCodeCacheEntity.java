/*
 * Pairs a phone number with a code timestamp so the two can be cached or passed as a Parcel. Both
 * read paths take phone first and then codeTime, matching writeToParcel.
 */
package app2.dfhondoctor.common.entity.login;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginCodeCacheEntity implements Parcelable {

    public static final Creator<LoginCodeCacheEntity> CREATOR = new Creator<LoginCodeCacheEntity>() {
        @Override
        public LoginCodeCacheEntity createFromParcel(Parcel in) {
            return new LoginCodeCacheEntity(in);
        }

        @Override
        public LoginCodeCacheEntity[] newArray(int size) {
            return new LoginCodeCacheEntity[size];
        }
    };
    private String phone;

    /**
     * Stays 0 after the no-arg constructor until setCodeTime is called; the unit is whatever the
     * caller supplies.
     */
    private long codeTime;


    public LoginCodeCacheEntity(String phone, long codeTime) {
        this.phone = phone;
        this.codeTime = codeTime;
    }

    public LoginCodeCacheEntity() {
        this.phone = "";
    }

    public LoginCodeCacheEntity(Parcel in) {
        // The empty default is replaced on the next line by the parcelled string, which is null if
        // null was written.
        this.phone = "";
        phone = in.readString();
        codeTime = in.readLong();
    }

    public long getCodeTime() {
        return codeTime;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Refills an existing instance in place, reading phone before codeTime like the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        phone = in.readString();
        codeTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCodeTime(long codeTime) {
        this.codeTime = codeTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(phone);
        dest.writeLong(codeTime);
    }
}
