/*
 * Describes a game's refund eligibility: its id, name, subtitle, first charge time, whether a
 * refund can be applied for, an icon, the application deadline and a description. It travels in a
 * Parcel, where writeToParcel fixes the field order, and both the Parcel constructor and
 * readFromParcel must follow that order step for step. The icon is a nested Parcelable written
 * together with its class name, so reading it needs a class loader that can find PosterEntity.
 */
package app2.dfhondoctor.common.entity.game.reliable;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

public class ReliableGameDetailsEntity implements Parcelable {

    /**
     * 游戏id
     */
    private String gameId;

    /**
     * 游戏名称
     */
    private String gameName;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 首次充值时间
     */
    private String firstChargeTime;

    /**
     * true:可以申请, false:不可以申请
     */
    private boolean canRefund;

    /**
     * 图标
     */
    private PosterEntity icon;

    /**
     * 申请截止时间
     */
    private String applyEndTime;

    /**
     * 说明
     */
    private String desc;

    public ReliableGameDetailsEntity() {
    }

    /**
     * canRefund comes in as a byte, 1 for true and 0 for false, matching the write in
     * writeToParcel.
     */
    public ReliableGameDetailsEntity(Parcel in) {
        gameId = in.readString();
        gameName = in.readString();
        subTitle = in.readString();
        firstChargeTime = in.readString();
        canRefund = in.readByte() != 0;
        // Using PosterEntity's own class loader lets the Parcel build the icon from the class name
        // written before it. An icon written as null reads back as null.
        icon = in.readParcelable(PosterEntity.class.getClassLoader());
        applyEndTime = in.readString();
        desc = in.readString();
    }

    public String getApplyEndTime() {
        return applyEndTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getFirstChargeTime() {
        return firstChargeTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public PosterEntity getIcon() {
        return icon;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    /**
     * Repeats the constructor's reads on an existing instance. If a field is added or moved, the
     * constructor, this method and writeToParcel all need the same change, or later strings shift
     * into the wrong fields.
     */
    public void readFromParcel(Parcel in){
        gameId = in.readString();
        gameName = in.readString();
        subTitle = in.readString();
        firstChargeTime = in.readString();
        canRefund = in.readByte() != 0;
        icon = in.readParcelable(PosterEntity.class.getClassLoader());
        applyEndTime = in.readString();
        desc = in.readString();
    }

    public void setApplyEndTime(String applyEndTime) {
        this.applyEndTime = applyEndTime;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFirstChargeTime(String firstChargeTime) {
        this.firstChargeTime = firstChargeTime;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setIcon(PosterEntity icon) {
        this.icon = icon;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameId);
        dest.writeString(gameName);
        dest.writeString(subTitle);
        dest.writeString(firstChargeTime);
        dest.writeByte((byte) (canRefund ? 1 : 0));
        // flags is passed through so the icon's own writeToParcel sees the same write flags as
        // this object.
        dest.writeParcelable(icon, flags);
        dest.writeString(applyEndTime);
        dest.writeString(desc);
    }

    public static final Creator<ReliableGameDetailsEntity> CREATOR = new Creator<ReliableGameDetailsEntity>() {
        @Override
        public ReliableGameDetailsEntity createFromParcel(Parcel in) {
            return new ReliableGameDetailsEntity(in);
        }

        @Override
        public ReliableGameDetailsEntity[] newArray(int size) {
            return new ReliableGameDetailsEntity[size];
        }
    };
}
