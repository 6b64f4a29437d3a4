/*
 * Describes one gift the user already holds. It records the game it belongs to (name, subtitle and
 * a nested PosterEntity icon), the gift's name and code, account and uid values, a sign-in id, and
 * an expiry flag. The object moves through a Parcel as ten values in a fixed order, with the icon
 * written as a nested Parcelable. The Parcel constructor, readFromParcel and writeToParcel must
 * keep that order in step.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

public class MineGiftListEntity implements Parcelable {
    private String id;
    private String gameName;
    private PosterEntity gameIcon;
    private String gameSubtitle;
    private String name;
    private String code;
    private String account;
    private String uid;
    private String signId; //签到ID
    private boolean isExpired;  //礼包失效标记

    public MineGiftListEntity() {
    }

    public MineGiftListEntity(Parcel in) {
        id = in.readString();
        gameName = in.readString();
        // Reads the icon with PosterEntity's class loader so the nested Parcelable's class can be
        // resolved on unparcelling; a null icon written by writeParcelable comes back as null.
        gameIcon = in.readParcelable(PosterEntity.class.getClassLoader());
        gameSubtitle = in.readString();
        name = in.readString();
        code = in.readString();
        account = in.readString();
        uid = in.readString();
        signId = in.readString();
        // The expiry flag is stored as a byte: true is written as 1, and any non-zero byte reads
        // back as true.
        isExpired = in.readByte() != 0;
    }

    public String getAccount() {
        return account;
    }

    public String getCode() {
        return code;
    }

    public PosterEntity getGameIcon() {
        return gameIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameSubtitle() {
        return gameSubtitle;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSignId() {
        return signId;
    }

    public String getUid() {
        return uid;
    }

    public boolean isExpired() {
        return isExpired;
    }

    /**
     * Refills this instance in place. Each read must match writeToParcel one for one, because
     * Parcel data carries no field names and a single shifted read assigns every later field the
     * wrong value.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        gameName = source.readString();
        gameIcon = source.readParcelable(PosterEntity.class.getClassLoader());
        gameSubtitle = source.readString();
        name = source.readString();
        code = source.readString();
        account = source.readString();
        uid = source.readString();
        signId = source.readString();
        isExpired = source.readByte() != 0;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setGameIcon(PosterEntity gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameSubtitle(String gameSubtitle) {
        this.gameSubtitle = gameSubtitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public static final Creator<MineGiftListEntity> CREATOR = new Creator<MineGiftListEntity>() {
        @Override
        public MineGiftListEntity createFromParcel(Parcel in) {
            return new MineGiftListEntity(in);
        }

        @Override
        public MineGiftListEntity[] newArray(int size) {
            return new MineGiftListEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(gameName);
        // Passes the flags argument on to the nested icon, so it is written with the same flags as
        // its container.
        parcel.writeParcelable(gameIcon, i);
        parcel.writeString(gameSubtitle);
        parcel.writeString(name);
        parcel.writeString(code);
        parcel.writeString(account);
        parcel.writeString(uid);
        parcel.writeString(signId);
        parcel.writeByte((byte) (isExpired ? 1 : 0));
    }
}
