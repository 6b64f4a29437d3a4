/*
 * Holds a platform coin config: a long discount plus rule and disabled descriptions, all
 * parcelled. The parcel order is discount, ruleDesc, disabledDesc rather than the declaration
 * order, and both read paths and writeToParcel must agree on it.
 */
package app2.dfhondoctor.common.entity.platformcoin;

import android.os.Parcel;
import android.os.Parcelable;

public class PlatformConfigEntity implements Parcelable {

    public static final Creator<PlatformConfigEntity> CREATOR = new Creator<PlatformConfigEntity>() {
        @Override
        public PlatformConfigEntity createFromParcel(Parcel in) {
            return new PlatformConfigEntity(in);
        }

        @Override
        public PlatformConfigEntity[] newArray(int size) {
            return new PlatformConfigEntity[size];
        }
    };
    /**
     * A plain long with no scaling or range check here, so whatever value is set or parcelled is
     * returned as is.
     */
    private long discount;
    private String disabledDesc;
    private String ruleDesc;

    public PlatformConfigEntity() {
    }

    public PlatformConfigEntity(Parcel in) {
        discount = in.readLong();
        // ruleDesc comes before disabledDesc. Swapping these two reads would not fail, since both
        // are strings, but would silently exchange the two texts.
        ruleDesc = in.readString();
        disabledDesc = in.readString();
    }

    public String getDisabledDesc() {
        return disabledDesc;
    }

    public long getDiscount() {
        return discount;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        discount = in.readLong();
        ruleDesc = in.readString();
        disabledDesc = in.readString();
    }

    public void setDisabledDesc(String disabledDesc) {
        this.disabledDesc = disabledDesc;
    }

    public void setDiscount(long discount) {
        this.discount = discount;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(discount);
        dest.writeString(ruleDesc);
        dest.writeString(disabledDesc);
    }
}
