/*
 * Carries five string fields and moves them across Android Parcels. writeToParcel, the Parcel
 * constructor and readFromParcel all use the same order: code, useMethod, orderToken, contact,
 * giftId. Values are kept as given, so null strings round-trip as null.
 */
package app2.dfhondoctor.common.entity.base;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseResultEntity implements Parcelable {

    public BaseResultEntity() {

    }

    private String code;

    private String useMethod;

    private String orderToken;

    private String contact;

    private String giftId;

    /**
     * Reads in the order writeToParcel writes; a reordered or added field must change this,
     * readFromParcel and writeToParcel together, or values land in the wrong fields.
     */
    public BaseResultEntity(Parcel in) {
        code = in.readString();
        useMethod = in.readString();
        orderToken = in.readString();
        contact = in.readString();
        giftId = in.readString();
    }

    public String getCode() {
        return code;
    }

    public String getContact() {
        return contact;
    }

    public String getGiftId() {
        return giftId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public String getUseMethod() {
        return useMethod;
    }

    /**
     * Refills an existing instance in place from a Parcel, overwriting every field in the same
     * order as the constructor.
     */
    public void readFromParcel(Parcel in) {
        code = in.readString();
        useMethod = in.readString();
        orderToken = in.readString();
        contact = in.readString();
        giftId = in.readString();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setUseMethod(String useMethod) {
        this.useMethod = useMethod;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(useMethod);
        dest.writeString(orderToken);
        dest.writeString(contact);
        dest.writeString(giftId);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<BaseResultEntity> CREATOR = new Creator<BaseResultEntity>() {
        @Override
        public BaseResultEntity createFromParcel(Parcel in) {
            return new BaseResultEntity(in);
        }

        @Override
        public BaseResultEntity[] newArray(int size) {
            return new BaseResultEntity[size];
        }
    };
}
