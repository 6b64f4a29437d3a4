/*
 * Bundles the VIP home data: the user's VIP info plus lists of levels, gifts and benefits.
 * writeToParcel writes the user info with writeParcelable, which includes its class name, and then
 * the three lists with writeTypedList. The Parcel constructor and readFromParcel rebuild them with
 * readParcelable and with createTypedArrayList using each element type's CREATOR. The order is
 * info, levels, gifts, benefits. The getters return the held lists themselves, so changes a caller
 * makes to them show up in this object.
 */
package app2.dfhondoctor.common.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipHomeEntity implements Parcelable {

    public static final Creator<VipHomeEntity> CREATOR = new Creator<VipHomeEntity>() {
        @Override
        public VipHomeEntity createFromParcel(Parcel parcel) {
            return new VipHomeEntity(parcel);
        }

        @Override
        public VipHomeEntity[] newArray(int i) {
            return new VipHomeEntity[i];
        }
    };

    /**
     * May be null; writeParcelable records a null marker and readParcelable returns null for it.
     */
    private UserVipInfoEntity userVipInfo;
    private List<VipLevelEntity> levelList;
    private List<VipGiftEntity> giftList;
    private List<VipBenefitsEntity> benefitsList;

    public List<VipBenefitsEntity> getBenefitsList() {
        return benefitsList;
    }

    public List<VipGiftEntity> getGiftList() {
        return giftList;
    }

    public List<VipLevelEntity> getLevelList() {
        return levelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserVipInfoEntity getUserVipInfo() {
        return userVipInfo;
    }

    public VipHomeEntity() {
    }

    public VipHomeEntity(Parcel parcel) {
        // readParcelable resolves the stored class name with this class loader and then uses that
        // class's creator to build the object.
        userVipInfo = (UserVipInfoEntity) parcel.readParcelable(UserVipInfoEntity.class.getClassLoader());
        // createTypedArrayList returns a new ArrayList, or null when the list was written as null;
        // the three lists must be read in level, gift, benefit order.
        levelList = parcel.createTypedArrayList(VipLevelEntity.CREATOR);
        giftList = parcel.createTypedArrayList(VipGiftEntity.CREATOR);
        benefitsList = parcel.createTypedArrayList(VipBenefitsEntity.CREATOR);
    }

    /**
     * Replaces all four fields with freshly read objects; previously held lists are dropped, not
     * refilled.
     */
    public void readFromParcel(Parcel parcel) {
        userVipInfo = (UserVipInfoEntity) parcel.readParcelable(UserVipInfoEntity.class.getClassLoader());
        levelList = parcel.createTypedArrayList(VipLevelEntity.CREATOR);
        giftList = parcel.createTypedArrayList(VipGiftEntity.CREATOR);
        benefitsList = parcel.createTypedArrayList(VipBenefitsEntity.CREATOR);
    }

    public void setBenefitsList(List<VipBenefitsEntity> benefitsList) {
        this.benefitsList = benefitsList;
    }

    public void setGiftList(List<VipGiftEntity> giftList) {
        this.giftList = giftList;
    }

    public void setLevelList(List<VipLevelEntity> levelList) {
        this.levelList = levelList;
    }

    public void setUserVipInfo(UserVipInfoEntity userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on unchanged to the nested write.
        parcel.writeParcelable(userVipInfo, i);
        // writeTypedList writes the size and then each element's fields without class names; a
        // null list is written as -1, which the reader turns back into null.
        parcel.writeTypedList(levelList);
        parcel.writeTypedList(giftList);
        parcel.writeTypedList(benefitsList);
    }
}
