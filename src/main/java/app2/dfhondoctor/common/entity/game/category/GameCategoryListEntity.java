/*
 * Describes one game as listed under a category: its names and texts, a publication flag, an icon,
 * system info for Android, iOS and H5, category and label lists, and a reserve time. An instance
 * is filled through setters or rebuilt from a Parcel via CREATOR. writeToParcel and the Parcel
 * constructor walk the same twelve fields in the same order, and nothing else ties them together,
 * so adding or moving a field means editing both at the same position.
 */
package app2.dfhondoctor.common.entity.game.category;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.game.icon.GameIconEntity;
import app2.dfhondoctor.common.entity.label.Label;
import app2.dfhondoctor.common.entity.platformcoin.sys.PlatformSystemInfoEntity;

import java.util.List;

public class GameCategoryListEntity implements Parcelable {
    public static final Creator<GameCategoryListEntity> CREATOR = new Creator<GameCategoryListEntity>() {
        @Override
        public GameCategoryListEntity createFromParcel(Parcel parcel) {
            return new GameCategoryListEntity(parcel);
        }

        @Override
        public GameCategoryListEntity[] newArray(int i) {
            return new GameCategoryListEntity[i];
        }
    };

    private String gameId;

    private String gameName;

    private String recommendation;

    private String eventAbstract;

    /**
     * Travels as a single byte, 1 for true and 0 for false, because the parcel code uses writeByte
     * and readByte for it.
     */
    private boolean hasPublication;

    private GameIconEntity icon;

    /**
     * android, ios and h5 share one type and are parcelled back to back, so swapping two of them
     * in only one of the two methods would silently mix up platforms instead of failing.
     */
    private PlatformSystemInfoEntity android;

    private PlatformSystemInfoEntity ios;

    private PlatformSystemInfoEntity h5;

    private List<Label> category;

    private List<Label> label;

    private String reserveTime;

    public GameCategoryListEntity(Parcel parcel) {
        gameId = parcel.readString();
        gameName = parcel.readString();
        recommendation = parcel.readString();
        eventAbstract = parcel.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        hasPublication = (parcel.readByte() != 0 ? true : false);
        // Each nested object is read with its own class's loader so the Parcel can locate its
        // CREATOR; an object written as null comes back as null.
        icon = parcel.readParcelable(GameIconEntity.class.getClassLoader());
        android = parcel.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        ios = parcel.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        h5 = parcel.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        // category and label are both Label lists read in sequence, so the first list read fills
        // category because writeToParcel writes category first.
        category = parcel.createTypedArrayList(Label.CREATOR);
        label = parcel.createTypedArrayList(Label.CREATOR);
        reserveTime = parcel.readString();
    }

    public PlatformSystemInfoEntity getAndroid() {
        return android;
    }

    public List<Label> getCategory() {
        return category;
    }

    public String getEventAbstract() {
        return eventAbstract;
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

    public PlatformSystemInfoEntity getH5() {
        return h5;
    }

    public GameIconEntity getIcon() {
        return icon;
    }

    public PlatformSystemInfoEntity getIos() {
        return ios;
    }

    public List<Label> getLabel() {
        return label;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public boolean isHasPublication() {
        return hasPublication;
    }

    public void setAndroid(PlatformSystemInfoEntity androidDistributionEntity) {
        android = androidDistributionEntity;
    }

    public void setCategory(List<Label> list) {
        category = list;
    }

    public void setEventAbstract(String string) {
        eventAbstract = string;
    }

    public void setGameId(String string) {
        gameId = string;
    }

    public void setGameName(String string) {
        gameName = string;
    }

    public void setH5(PlatformSystemInfoEntity h5EntranceEntity) {
        h5 = h5EntranceEntity;
    }

    public void setHasPublication(boolean z) {
        hasPublication = z;
    }

    public void setIcon(GameIconEntity gameIconEntity) {
        icon = gameIconEntity;
    }

    public void setIos(PlatformSystemInfoEntity iosDistributionEntity) {
        ios = iosDistributionEntity;
    }

    public void setLabel(List<Label> list) {
        label = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(gameId);
        parcel.writeString(gameName);
        parcel.writeString(recommendation);
        parcel.writeString(eventAbstract);
        // true becomes 1 and false becomes 0, matching the constructor's nonzero test.
        parcel.writeByte((byte) (hasPublication ? 1 : 0));
        // The write flags are handed on so the nested objects are written in the same context.
        parcel.writeParcelable(icon, i);
        parcel.writeParcelable(android, i);
        parcel.writeParcelable(ios, i);
        parcel.writeParcelable(h5, i);
        parcel.writeTypedList(category);
        parcel.writeTypedList(label);
        parcel.writeString(reserveTime);
    }

    public void setRecommendation(String string) {
        recommendation = string;
    }

    public void setReserveTime(String string) {
        reserveTime = string;
    }
}
