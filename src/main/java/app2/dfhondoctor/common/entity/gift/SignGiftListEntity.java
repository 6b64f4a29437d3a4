/*
 * Represents a sign-in gift campaign for one game: its id, game name and icon, a start and end
 * date kept as raw strings, and the list of gift items it offers. Parcelling writes the id, the
 * nested icon, the name, both dates and finally the item list, which GiftIconListEntity.CREATOR
 * rebuilds. GiftInfoEntity carries a list of these through this class's CREATOR.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

import java.util.List;

/**
 * 签到礼包实体
 */

public class SignGiftListEntity implements Parcelable {
    private String id;
    private PosterEntity gameIcon;
    private String gameName;
    /**
     * Dates are stored as plain strings; this class does no parsing and no check that start comes
     * before end.
     */
    private String startDate; //开始时间
    private String endDate; //截止时间
    private List<GiftIconListEntity> giftItems;

    public SignGiftListEntity() {
    }

    public SignGiftListEntity(Parcel in) {
        id = in.readString();
        gameIcon = in.readParcelable(PosterEntity.class.getClassLoader());
        gameName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        // Rebuilds the items with GiftIconListEntity.CREATOR; a list written as null comes back as
        // null rather than empty, so callers of getGiftItems must handle null.
        giftItems = in.createTypedArrayList(GiftIconListEntity.CREATOR);
    }

    public static final Creator<SignGiftListEntity> CREATOR = new Creator<SignGiftListEntity>() {
        @Override
        public SignGiftListEntity createFromParcel(Parcel in) {
            return new SignGiftListEntity(in);
        }

        @Override
        public SignGiftListEntity[] newArray(int size) {
            return new SignGiftListEntity[size];
        }
    };

    public String getEndDate() {
        return endDate;
    }

    public PosterEntity getGameIcon() {
        return gameIcon;
    }

    public String getGameName() {
        return gameName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<GiftIconListEntity> getGiftItems() {
        return giftItems;
    }

    public String getId() {
        return id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void readFromParcel(Parcel source) {
        id = source.readString();
        gameIcon = source.readParcelable(PosterEntity.class.getClassLoader());
        gameName = source.readString();
        startDate = source.readString();
        endDate = source.readString();
        giftItems = source.createTypedArrayList(GiftIconListEntity.CREATOR);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGameIcon(PosterEntity gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGiftItems(List<GiftIconListEntity> giftItems) {
        this.giftItems = giftItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeParcelable(gameIcon, i);
        parcel.writeString(gameName);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        // Must stay the last write, because the constructor and readFromParcel read the typed list
        // after the two date strings.
        parcel.writeTypedList(giftItems);
    }
}
