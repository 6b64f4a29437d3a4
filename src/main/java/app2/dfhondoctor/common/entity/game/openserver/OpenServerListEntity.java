/*
 * Describes one server entry for display with data binding and for passing in a Parcel: id, name,
 * opening time as text and as a long, a state code and a selection flag. Only the selection flag
 * is observable. setChoose stores the value and calls notifyPropertyChanged(BR.choose), which
 * bound views follow through the @Bindable isChoose getter, while the other setters change fields
 * without notifying. writeToParcel and the Parcel constructor exchange the six fields in one fixed
 * order.
 */
package app2.dfhondoctor.common.entity.game.openserver;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

public class OpenServerListEntity extends BaseObservable implements Parcelable {

    /**
     * 开服区服id
     */
    private String id;

    /**
     * 开服区服名
     */
    private String name;

    /**
     * 开服时间name
     */
    private String openTimeName;

    /**
     * 开服时间
     */
    private long openTime;

    /**
     * 显示状态
     */
    private int state;

    /**
     * 是否选中
     */
    private boolean isChoose;

    /**
     * The selection flag travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
     * as true.
     */
    public OpenServerListEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        openTimeName = in.readString();
        openTime = in.readLong();
        state = in.readInt();
        isChoose = in.readByte() != 0;
    }

    public static final Creator<OpenServerListEntity> CREATOR = new Creator<OpenServerListEntity>() {
        @Override
        public OpenServerListEntity createFromParcel(Parcel in) {
            return new OpenServerListEntity(in);
        }

        @Override
        public OpenServerListEntity[] newArray(int size) {
            return new OpenServerListEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getOpenTime() {
        return openTime;
    }

    public String getOpenTimeName() {
        return openTimeName;
    }

    public int getState() {
        return state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public boolean isChoose() {
        return isChoose;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOpenTimeName(String openTimeName) {
        this.openTimeName = openTimeName;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Notifying after the assignment lets bound views re-read isChoose right away; setting the
     * field without this call would leave them showing the old value.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
        notifyPropertyChanged(BR.choose);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(openTimeName);
        dest.writeLong(openTime);
        dest.writeInt(state);
        dest.writeByte((byte) (isChoose ? 1 : 0));
    }
}
