/*
 * Summary record for a rebate that holds an id, a name, a description and an int release type. It
 * parcels the four fields in the order id, name, desc, releaseType. The Parcel constructor and
 * readFromParcel both read them back in that same order, so any change must be made in all three
 * places.
 */
package app2.dfhondoctor.common.entity.rebate;

import android.os.Parcel;
import android.os.Parcelable;

public class ReBateListEntity implements Parcelable {

    private String id;
    private String name;
    private String desc;
    private int releaseType;

    public ReBateListEntity() {
    }

    /**
     * Reads the three strings and then the int, exactly as writeToParcel writes them.
     */
    public ReBateListEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        desc = in.readString();
        releaseType = in.readInt();
    }

    public static final Creator<ReBateListEntity> CREATOR = new Creator<ReBateListEntity>() {
        @Override
        public ReBateListEntity createFromParcel(Parcel in) {
            return new ReBateListEntity(in);
        }

        @Override
        public ReBateListEntity[] newArray(int size) {
            return new ReBateListEntity[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getReleaseType() {
        return releaseType;
    }

    /**
     * Refills this instance in place with the same order as the Parcel constructor, overwriting
     * all four fields.
     */
    public void readFromParcel(Parcel dest){
        id = dest.readString();
        name = dest.readString();
        desc = dest.readString();
        releaseType = dest.readInt();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    /**
     * The release type is written last as a raw int, so it arrives as 0 if it was never set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeInt(releaseType);
    }
}
