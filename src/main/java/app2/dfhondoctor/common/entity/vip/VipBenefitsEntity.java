/*
 * Describes a VIP benefit in brief: unlock level, id, name, icon address and intro text. It is the
 * element type of VipHomeEntity's benefits list, which is rebuilt through this class's CREATOR.
 * Its wire order is one int followed by four strings, and both readers follow it.
 */
package app2.dfhondoctor.common.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class VipBenefitsEntity implements Parcelable {

    /**
     * VipHomeEntity passes this creator to createTypedArrayList, so each list element is rebuilt
     * through the Parcel constructor.
     */
    public static final Creator<VipBenefitsEntity> CREATOR = new Creator<VipBenefitsEntity>() {
        @Override
        public VipBenefitsEntity createFromParcel(Parcel parcel) {
            return new VipBenefitsEntity(parcel);
        }

        @Override
        public VipBenefitsEntity[] newArray(int i) {
            return new VipBenefitsEntity[i];
        }
    };

    private int unlockLevel;
    private String id;
    private String name;
    private String iconUrl;
    private String intro;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getUnlockLevel() {
        return unlockLevel;
    }

    /**
     * Leaves strings null and the unlock level at 0.
     */
    public VipBenefitsEntity() {
    }

    /**
     * Reads the unlock level, then id, name, icon address and intro, in writeToParcel's order.
     */
    public VipBenefitsEntity(Parcel parcel) {
        unlockLevel = parcel.readInt();
        id = parcel.readString();
        name = parcel.readString();
        iconUrl = parcel.readString();
        intro = parcel.readString();
    }

    /**
     * Refills an existing instance with the constructor's exact read sequence.
     */
    public void readFromParcel(Parcel parcel) {
        unlockLevel = parcel.readInt();
        id = parcel.readString();
        name = parcel.readString();
        iconUrl = parcel.readString();
        intro = parcel.readString();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnlockLevel(int unlockLevel) {
        this.unlockLevel = unlockLevel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Elements of a typed list are written without a class name, so this layout is all the
        // reader has to go on.
        parcel.writeInt(unlockLevel);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(iconUrl);
        parcel.writeString(intro);
    }
}
