/*
 * Describes one VIP benefit in detail: unlock level, membership text, id, name, icon address,
 * description, an integer feature type and contact text. It carries more fields than
 * VipBenefitsEntity, but the two classes share no code. writeToParcel writes an int, five strings,
 * an int and a final string. The Parcel constructor and readFromParcel read that exact pattern
 * back.
 */
package app2.dfhondoctor.common.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class VipBenefitsDetailsEntity implements Parcelable {

    public static final Creator<VipBenefitsDetailsEntity> CREATOR = new Creator<VipBenefitsDetailsEntity>() {
        @Override
        public VipBenefitsDetailsEntity createFromParcel(Parcel parcel) {
            return new VipBenefitsDetailsEntity(parcel);
        }

        @Override
        public VipBenefitsDetailsEntity[] newArray(int i) {
            return new VipBenefitsDetailsEntity[i];
        }
    };

    /**
     * Stored as given; nothing in this class compares it with a user's level.
     */
    private int unlockLevel;
    private String membership;
    private String id;
    private String name;
    private String iconUrl;
    private String desc;
    /**
     * An int copied unchanged; no values are defined or checked here.
     */
    private int featureType;
    private String contact;

    public String getContact() {
        return contact;
    }

    public String getDesc() {
        return desc;
    }

    public int getFeatureType() {
        return featureType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getMembership() {
        return membership;
    }

    public String getName() {
        return name;
    }

    public int getUnlockLevel() {
        return unlockLevel;
    }

    /**
     * Fields start null or zero until setters or a deserializer fill them.
     */
    public VipBenefitsDetailsEntity() {
    }

    /**
     * Five consecutive strings follow the first int; their order of membership, id, name, icon
     * address, description must match the writes, because any swap moves text into the wrong field
     * without an error.
     */
    public VipBenefitsDetailsEntity(Parcel parcel) {
        unlockLevel = parcel.readInt();
        membership = parcel.readString();
        id = parcel.readString();
        name = parcel.readString();
        iconUrl = parcel.readString();
        desc = parcel.readString();
        featureType = parcel.readInt();
        contact = parcel.readString();
    }

    /**
     * Same reads as the constructor, applied to an existing instance.
     */
    public void readFromParcel(Parcel parcel) {
        unlockLevel = parcel.readInt();
        membership = parcel.readString();
        id = parcel.readString();
        name = parcel.readString();
        iconUrl = parcel.readString();
        desc = parcel.readString();
        featureType = parcel.readInt();
        contact = parcel.readString();
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFeatureType(int featureType) {
        this.featureType = featureType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnlockLevel(int unlockLevel) {
        this.unlockLevel = unlockLevel;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Defines the layout the two readers depend on; add new fields at matching positions in
        // all three methods.
        parcel.writeInt(unlockLevel);
        parcel.writeString(membership);
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(iconUrl);
        parcel.writeString(desc);
        parcel.writeInt(featureType);
        // contact is the last slot, read last after featureType.
        parcel.writeString(contact);
    }
}
