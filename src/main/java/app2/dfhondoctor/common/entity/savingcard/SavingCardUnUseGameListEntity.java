/*
 * Holds one game entry (id, name, subtitle and a PosterEntity icon) and passes it between Android
 * components as a Parcelable. writeToParcel emits the three strings first and the icon last. Both
 * the Parcel constructor, which CREATOR uses, and readFromParcel read the values back in that same
 * order. A field added to one of these three methods must go at the same position in the other
 * two.
 */
package app2.dfhondoctor.common.entity.savingcard;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

/**
 * 未使用游戏列表Entity
 **/
public class SavingCardUnUseGameListEntity implements Parcelable {

    /**
     * Parceled last and read with PosterEntity's class loader so the nested Parcelable can be
     * resolved; a null icon written by writeParcelable reads back as null.
     */
    private PosterEntity gameIcon;
    private String gameId;
    private String gameName;
    private String subTitle;

    public SavingCardUnUseGameListEntity(Parcel parcel) {
        this.gameId = parcel.readString();
        this.gameName = parcel.readString();
        this.subTitle = parcel.readString();
        this.gameIcon = parcel.readParcelable(PosterEntity.class.getClassLoader());
    }

    public SavingCardUnUseGameListEntity() {
    }

    public PosterEntity getGameIcon() {
        return gameIcon;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setGameIcon(PosterEntity gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in place instead of creating one, repeating the constructor's
     * read sequence; it only gives correct values on data laid out by writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.gameId = parcel.readString();
        this.gameName = parcel.readString();
        this.subTitle = parcel.readString();
        this.gameIcon = parcel.readParcelable(PosterEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.gameId);
        parcel.writeString(this.gameName);
        parcel.writeString(this.subTitle);
        // The flags value is forwarded so the nested icon is written with the same options as this
        // object.
        parcel.writeParcelable(this.gameIcon,flags);
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<SavingCardUnUseGameListEntity> CREATOR = new Parcelable.Creator<SavingCardUnUseGameListEntity>() {
        @Override
        public SavingCardUnUseGameListEntity createFromParcel(Parcel parcel) {
            return new SavingCardUnUseGameListEntity(parcel);
        }

        @Override
        public SavingCardUnUseGameListEntity[] newArray(int i) {
            return new SavingCardUnUseGameListEntity[i];
        }
    };
}
