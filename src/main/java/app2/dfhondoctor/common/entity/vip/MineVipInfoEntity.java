/*
 * Holds a user's VIP summary: current and next growth values, level number and name, an expiry
 * string and a benefit count. It is a Parcelable whose wire order is set by writeToParcel as three
 * ints, two strings, then one int. The Parcel constructor and readFromParcel read that same
 * sequence, so a reordering in any one of them shifts the rest.
 */
package app2.dfhondoctor.common.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class MineVipInfoEntity implements Parcelable {

    public static final Creator<MineVipInfoEntity> CREATOR = new Creator<MineVipInfoEntity>() {
        @Override
        public MineVipInfoEntity createFromParcel(Parcel parcel) {
            return new MineVipInfoEntity(parcel);
        }

        @Override
        public MineVipInfoEntity[] newArray(int i) {
            return new MineVipInfoEntity[i];
        }
    };

    /**
     * growthValue and nextGrowthValue are stored independently; nothing here keeps one below the
     * other or derives one from the other.
     */
    private int growthValue;
    private int nextGrowthValue;
    private int level;
    private String levelName;
    /**
     * Kept as the raw string it was given; no date parsing or checking happens in this class.
     */
    private String expiredAt;
    private int benefitsNum;

    public int getBenefitsNum() {
        return benefitsNum;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getNextGrowthValue() {
        return nextGrowthValue;
    }

    /**
     * Starts with zero numbers and null strings for setters or a parser to fill.
     */
    public MineVipInfoEntity() {
    }

    /**
     * Reads the fields in writeToParcel's order: growth, next growth, level, level name, expiry,
     * benefit count.
     */
    public MineVipInfoEntity(Parcel parcel) {
        growthValue = parcel.readInt();
        nextGrowthValue = parcel.readInt();
        level = parcel.readInt();
        levelName = parcel.readString();
        expiredAt = parcel.readString();
        benefitsNum = parcel.readInt();
    }

    /**
     * Repopulates an existing instance with the same read sequence as the constructor.
     */
    public void readFromParcel(Parcel parcel) {
        growthValue = parcel.readInt();
        nextGrowthValue = parcel.readInt();
        level = parcel.readInt();
        levelName = parcel.readString();
        expiredAt = parcel.readString();
        benefitsNum = parcel.readInt();
    }

    public void setBenefitsNum(int benefitsNum) {
        this.benefitsNum = benefitsNum;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNextGrowthValue(int nextGrowthValue) {
        this.nextGrowthValue = nextGrowthValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(growthValue);
        parcel.writeInt(nextGrowthValue);
        parcel.writeInt(level);
        // levelName and expiredAt may be null; writeString and readString carry the null across.
        parcel.writeString(levelName);
        parcel.writeString(expiredAt);
        parcel.writeInt(benefitsNum);
    }
}
