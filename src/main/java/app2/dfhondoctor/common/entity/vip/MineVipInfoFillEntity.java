/*
 * Gathers what a VIP card shows into one Parcelable: progress and max values, level name and
 * number, expiry text, benefit count, user id, head, nickname, username and growth value.
 * writeToParcel writes these eleven fields in a fixed order that mixes ints and strings. The
 * Parcel constructor and readFromParcel read them in the identical order. Because strings and ints
 * interleave, a single misplaced read would misalign every later field rather than fail cleanly.
 */
package app2.dfhondoctor.common.entity.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class MineVipInfoFillEntity implements Parcelable {

    public static final Creator<MineVipInfoFillEntity> CREATOR = new Creator<MineVipInfoFillEntity>() {
        @Override
        public MineVipInfoFillEntity createFromParcel(Parcel parcel) {
            return new MineVipInfoFillEntity(parcel);
        }

        @Override
        public MineVipInfoFillEntity[] newArray(int i) {
            return new MineVipInfoFillEntity[i];
        }
    };

    /**
     * progress and max are separate ints; this class never checks that progress stays within max
     * or that max is above zero, so a caller dividing one by the other must guard against zero.
     */
    private int progress;
    private int max;
    private String levelName;
    private int level;
    private String expiredAt;
    private int benefitsCount;
    private String userId;
    private String head;
    private String nickname;
    private String username;
    private int growthValue;

    public int getBenefitsCount() {
        return benefitsCount;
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

    public String getHead() {
        return head;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getMax() {
        return max;
    }

    public String getNickname() {
        return nickname;
    }

    public int getProgress() {
        return progress;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * All eleven fields start at null or zero until the setters or a deserializer fill them.
     */
    public MineVipInfoFillEntity() {
    }

    /**
     * The read order is int, int, string, int, string, int, then four strings and a final int,
     * mirroring writeToParcel line for line.
     */
    public MineVipInfoFillEntity(Parcel parcel) {
        progress = parcel.readInt();
        max = parcel.readInt();
        levelName = parcel.readString();
        level = parcel.readInt();
        expiredAt = parcel.readString();
        benefitsCount = parcel.readInt();
        userId = parcel.readString();
        head = parcel.readString();
        nickname = parcel.readString();
        username = parcel.readString();
        growthValue = parcel.readInt();
    }

    /**
     * Refills this instance with the constructor's read sequence; both must change together
     * whenever writeToParcel changes.
     */
    public void readFromParcel(Parcel parcel) {
        progress = parcel.readInt();
        max = parcel.readInt();
        levelName = parcel.readString();
        level = parcel.readInt();
        expiredAt = parcel.readString();
        benefitsCount = parcel.readInt();
        userId = parcel.readString();
        head = parcel.readString();
        nickname = parcel.readString();
        username = parcel.readString();
        growthValue = parcel.readInt();
    }

    public void setBenefitsCount(int benefitsCount) {
        this.benefitsCount = benefitsCount;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The first two slots are progress then max; the readers take the first int as progress.
        parcel.writeInt(progress);
        parcel.writeInt(max);
        parcel.writeString(levelName);
        parcel.writeInt(level);
        parcel.writeString(expiredAt);
        parcel.writeInt(benefitsCount);
        parcel.writeString(userId);
        parcel.writeString(head);
        parcel.writeString(nickname);
        // username sits between nickname and growthValue; readers expect it in exactly that slot.
        parcel.writeString(username);
        parcel.writeInt(growthValue);
    }

    /**
     * Its place after writeToParcel has no effect on the parcel layout, which only the write and
     * read sequences define.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
