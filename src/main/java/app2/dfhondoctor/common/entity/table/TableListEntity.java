/*
 * Describes one row of a recharge-rebate table: a recharge amount, its text and a flag marking the
 * row as a title row. It is Parcelable and is the element type that TableHomeEntity writes and
 * reads as a typed list. Its write order (recharge, content, isTitle) must therefore match both of
 * its read paths, the Parcel constructor and readFromParcel.
 */
package app2.dfhondoctor.common.entity.table;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Table List Entity
 **/
public class TableListEntity implements Parcelable {

    private String recharge;//充值金额
    private String content;//文案
    private boolean isTitle;//标题

    /**
     * Leaves isTitle at its default of false.
     */
    public TableListEntity(String recharge, String content) {
        this.recharge = recharge;
        this.content = content;
    }

    public TableListEntity(String recharge, String content, boolean isTitle) {
        this.recharge = recharge;
        this.content = content;
        this.isTitle = isTitle;
    }

    public TableListEntity(Parcel in) {
        recharge = in.readString();
        content = in.readString();
        // The flag travels as one byte written by writeToParcel, 1 for true and 0 for false; any
        // nonzero byte reads as true.
        isTitle = in.readByte() != 0;
    }

    public String getContent() {
        return content;
    }

    public String getRecharge() {
        return recharge;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public void setIsTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this row in place using the same three-step read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.recharge = parcel.readString();
        this.content = parcel.readString();
        this.isTitle = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.recharge);
        parcel.writeString(this.content);
        parcel.writeByte((byte) (this.isTitle ? 1 : 0));
    }

    /**
     * TableHomeEntity passes this creator to createTypedArrayList, so each rebate row is rebuilt
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<TableListEntity> CREATOR = new Parcelable.Creator<TableListEntity>() {

        @Override
        public TableListEntity createFromParcel(Parcel parcel) {
            return new TableListEntity(parcel);
        }

        @Override
        public TableListEntity[] newArray(int i) {
            return new TableListEntity[i];
        }
    };
}
