/*
 * Groups a title, a recharge title and a list of TableListEntity rebate rows into one Parcelable.
 * writeToParcel writes the two strings and then the list with writeTypedList. The Parcel
 * constructor and readFromParcel rebuild the list with createTypedArrayList and
 * TableListEntity.CREATOR, so TableListEntity unmarshals each row itself.
 */
package app2.dfhondoctor.common.entity.table;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 折扣信息Entity
 **/
public class TableHomeEntity implements Parcelable {

    private String title;//标题
    private String rechargeTitle;//充值标题
    private List<TableListEntity> rebate;//充值返利内容

    public TableHomeEntity(Parcel parcel) {
        this.title =  parcel.readString();
        this.rechargeTitle = parcel.readString();
        // createTypedArrayList reads the element count written by writeTypedList: a null list
        // comes back as null, and an empty list comes back as an empty ArrayList.
        this.rebate = parcel.createTypedArrayList(TableListEntity.CREATOR);
    }

    public TableHomeEntity() {

    }

    public List<TableListEntity> getRebate() {
        return rebate;
    }

    public String getRechargeTitle() {
        return rechargeTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setRebate(List<TableListEntity> rebate) {
        this.rebate = rebate;
    }

    public void setRechargeTitle(String rechargeTitle) {
        this.rechargeTitle = rechargeTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Replaces the rebate list with a newly created one, not merging into the old list, after
     * reading the two strings in constructor order.
     */
    public void readFromParcel(Parcel parcel) {
        this.title =  parcel.readString();
        this.rechargeTitle = parcel.readString();
        this.rebate = parcel.createTypedArrayList(TableListEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.rechargeTitle);
        // Writes the element count and then each row without its class name, which is why the
        // reader must be given TableListEntity.CREATOR.
        parcel.writeTypedList(this.rebate);
    }

    public static final Parcelable.Creator<TableHomeEntity> CREATOR = new Parcelable.Creator<TableHomeEntity>() {
        @Override
        public TableHomeEntity createFromParcel(Parcel parcel) {
            return new TableHomeEntity(parcel);
        }

        @Override
        public TableHomeEntity[] newArray(int i) {
            return new TableHomeEntity[i];
        }
    };
}
