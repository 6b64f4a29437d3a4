/*
 * Carries one level record (id, level number, name, growth value, total amount) so it can be
 * passed between Android components as a Parcel. The Parcel constructor, readFromParcel and
 * writeToParcel all use one field order: id, level, name, growthValue, totalAmount. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package app2.dfhondoctor.common.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class VipLevelEntity implements Parcelable {
    private int growthValue;
    private String id;
    private int level;
    private String name;
    private String totalAmount;

    /**
     * Reads must follow the exact order writeToParcel uses. A Parcel stores no field names, so
     * swapping two reads of the same type silently swaps the values.
     */
    public VipLevelEntity(Parcel parcel) {
        this.id = parcel.readString();
        this.level = parcel.readInt();
        this.name = parcel.readString();
        this.growthValue = parcel.readInt();
        this.totalAmount = parcel.readString();
    }

    public int getGrowthValue() {
        return this.growthValue;
    }

    public String getId() {
        return this.id;
    }

    public int getLevel() {
        return this.level;
    }

    public int describeContents() {
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * Refills an existing instance in place, reading in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.level = parcel.readInt();
        this.name = parcel.readString();
        this.growthValue = parcel.readInt();
        this.totalAmount = parcel.readString();
    }

    public void setGrowthValue(int i) {
        this.growthValue = i;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setTotalAmount(String str) {
        this.totalAmount = str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeInt(this.level);
        parcel.writeString(this.name);
        parcel.writeInt(this.growthValue);
        parcel.writeString(this.totalAmount);
    }

    /**
     * Leaves both strings and totalAmount null and both ints at 0 until the setters run.
     */
    public VipLevelEntity() {
    }

    public static final Creator<VipLevelEntity> CREATOR = new Creator<VipLevelEntity>() {
        @Override
        public VipLevelEntity createFromParcel(Parcel in) {
            return new VipLevelEntity(in);
        }

        @Override
        public VipLevelEntity[] newArray(int size) {
            return new VipLevelEntity[size];
        }
    };
}
