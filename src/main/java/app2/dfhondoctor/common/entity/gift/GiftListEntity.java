/*
 * Holds one gift package (id, name, content, redemption code, claim state, recharge flag and
 * condition text) as an object that data-binding layouts can observe and that a Parcel can carry.
 * Only code and obtainState are @Bindable, and only their setters call notifyPropertyChanged; the
 * other setters just store the value. writeToParcel, the Parcel constructor and readFromParcel
 * must list the seven fields in the same order.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

/**
 * 礼包类型实体
 */

public class GiftListEntity extends BaseObservable implements Parcelable {
    private String id;
    private String name;
    private String content;
    private String code;
    private int obtainState; //领取状态
    private boolean isRecharge; //是否为充值礼包
    private String conditionDesc; //条件描述

    public GiftListEntity(Parcel source) {
        id = source.readString();
        name = source.readString();
        content = source.readString();
        code = source.readString();
        obtainState = source.readInt();
        // The boolean travels as one byte: true is written as 1, and any non-zero byte reads back
        // as true, so 1 gives true and 0 gives false.
        isRecharge = source.readByte() != 0;
        conditionDesc = source.readString();

    }

    public GiftListEntity() {

    }

    @Bindable
    public String getCode() {
        return code;
    }

    public String getConditionDesc() {
        return conditionDesc;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public int getObtainState() {
        return obtainState;
    }

    public boolean isRecharge() {
        return isRecharge;
    }

    /**
     * Refills this existing instance from a parcel, reading the fields in the same order as the
     * constructor instead of creating a new object.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        name = source.readString();
        content = source.readString();
        code = source.readString();
        obtainState = source.readInt();
        isRecharge = source.readByte() != 0;
        conditionDesc = source.readString();

    }

    public void setCode(String code) {
        this.code = code;
        // Tells bound views that the code property changed; without this call, a layout showing
        // the code keeps the old value until it is rebound.
        notifyPropertyChanged(BR.code);
    }

    public void setConditionDesc(String conditionDesc) {
        this.conditionDesc = conditionDesc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObtainState(int obtainState) {
        this.obtainState = obtainState;
        // Sends the same notification for the claim state, so a layout bound to obtainState
        // updates right after this setter runs.
        notifyPropertyChanged(BR.obtainState);
    }

    public void setRecharge(boolean recharge) {
        isRecharge = recharge;
    }

    public static final Creator<GiftListEntity> CREATOR = new Creator<GiftListEntity>() {
        @Override
        public GiftListEntity createFromParcel(Parcel in) {
            return new GiftListEntity(in);
        }

        @Override
        public GiftListEntity[] newArray(int size) {
            return new GiftListEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(content);
        parcel.writeString(code);
        parcel.writeInt(obtainState);
        parcel.writeByte((byte) (isRecharge ? 1 : 0));
        parcel.writeString(conditionDesc);
    }
}
