/*
 * Holds a brief user record (uid and nickname) plus a choose flag that data-binding layouts can
 * observe. Because it extends BaseObservable, setChoose notifies BR.choose and bound views
 * refresh. Only uid and nickname are parceled. As a result, an instance rebuilt from a parcel
 * starts with choose false.
 */
package app2.dfhondoctor.common.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

/**
 * 简要用户对象
 **/
public class SmallUser extends BaseObservable implements Parcelable {

    private String uid;
    private String nickname;
    /**
     * Observable selection state kept only in memory; writeToParcel does not write it, so it is
     * lost across a parcel round trip.
     */
    private boolean choose;

    public SmallUser() {
    }

    public SmallUser(Parcel parcel) {
        this.uid = parcel.readString();
        this.nickname = parcel.readString();
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Refills uid and nickname in place, in the same order as writeToParcel, and leaves choose
     * unchanged.
     */
    public void readFromParcel(Parcel parcel) {
        this.uid = parcel.readString();
        this.nickname = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Bindable
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
        // BR.choose is the id generated for the @Bindable isChoose getter; notifying it makes
        // bound views re-read isChoose. setNickname and setUid send no notification.
        notifyPropertyChanged(BR.choose);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.uid);
        parcel.writeString(this.nickname);
    }

    public static final Parcelable.Creator<SmallUser> CREATOR = new Parcelable.Creator<SmallUser>() {

        @Override
        public SmallUser createFromParcel(Parcel parcel) {
            return new SmallUser(parcel);
        }

        @Override
        public SmallUser[] newArray(int i) {
            return new SmallUser[i];
        }
    };
}
