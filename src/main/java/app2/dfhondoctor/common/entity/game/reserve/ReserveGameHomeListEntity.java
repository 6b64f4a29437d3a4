/*
 * Holds one game entry for a reservation list: its id, name, icon, launch time, platform info for
 * Android, iOS and H5, a selection flag and download details. The Parcel constructor and
 * writeToParcel must visit the fields in the same order, and that order differs from the
 * declaration order because launchTime is written before icon. Only the selection flag is
 * observable: setChoose notifies data binding through BR.choose, so bound views refresh, while
 * every other setter changes its value without any notification.
 */
package app2.dfhondoctor.common.entity.game.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import app2.dfhondoctor.common.entity.game.download.GameDownloadDetailsEntity;
import app2.dfhondoctor.common.entity.game.icon.GameIconEntity;
import app2.dfhondoctor.common.entity.platformcoin.sys.PlatformSystemInfoEntity;

public class ReserveGameHomeListEntity extends BaseObservable implements Parcelable {

    private String gameId;
    private String gameName;
    private GameIconEntity icon; //游戏icon信息
    private String launchTime; //开服时间
    private PlatformSystemInfoEntity android;
    private PlatformSystemInfoEntity ios;
    private PlatformSystemInfoEntity h5;
    /**
     * Starts unselected and travels through a Parcel as one byte, so a round trip keeps the
     * current choice.
     */
    private boolean isChoose = false; //是否选择

    private GameDownloadDetailsEntity downloadDetailsEntity;

    /**
     * Reads fields in exactly the order writeToParcel writes them, because Parcel matches values
     * by position only. Reading icon before launchTime, following the declaration order, would
     * make readParcelable consume the launch-time string and shift every later value. Each nested
     * object is read with its own class's loader so readParcelable can find that type's CREATOR.
     */
    public ReserveGameHomeListEntity(Parcel source) {
        gameId = source.readString();
        gameName = source.readString();
        launchTime = source.readString();
        icon = source.readParcelable(GameIconEntity.class.getClassLoader());
        android = source.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        ios = source.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        h5 = source.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        // Any nonzero byte counts as selected, which matches the 1 or 0 written in writeToParcel.
        isChoose = source.readByte() != 0;
        downloadDetailsEntity = source.readParcelable(GameDownloadDetailsEntity.class.getClassLoader());
    }

    public static final Creator<ReserveGameHomeListEntity> CREATOR = new Creator<ReserveGameHomeListEntity>() {
        @Override
        public ReserveGameHomeListEntity createFromParcel(Parcel source) {
            return new ReserveGameHomeListEntity(source);
        }

        @Override
        public ReserveGameHomeListEntity[] newArray(int size) {
            return new ReserveGameHomeListEntity[size];
        }
    };

    public PlatformSystemInfoEntity getAndroid() {
        return android;
    }

    public GameDownloadDetailsEntity getDownloadDetails() {
        return downloadDetailsEntity;
    }

    public String getGameId() {
        return gameId;
    }


    @Override
    public int describeContents() {
        return 0;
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

    /**
     * The boolean getter named isChoose gives data binding the property name choose, which is the
     * source of the BR.choose id used in setChoose.
     */
    @Bindable
    public boolean isChoose() {
        return isChoose;
    }

    public String getLaunchTime() {
        return launchTime;
    }

    public void setAndroid(PlatformSystemInfoEntity android) {
        this.android = android;
    }

    public void setDownloadDetails(GameDownloadDetailsEntity downloadDetails) {
        this.downloadDetailsEntity = downloadDetails;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setH5(PlatformSystemInfoEntity h5) {
        this.h5 = h5;
    }

    public void setIcon(GameIconEntity icon) {
        this.icon = icon;
    }

    public void setIos(PlatformSystemInfoEntity ios) {
        this.ios = ios;
    }

    public void setLaunchTime(String launchTime) {
        this.launchTime = launchTime;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
        // Without this call, views bound to choose keep showing the old state after the flag
        // changes.
        notifyPropertyChanged(BR.choose);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameId);
        dest.writeString(gameName);
        dest.writeString(launchTime);
        dest.writeParcelable(icon, flags);
        dest.writeParcelable(android, flags);
        dest.writeParcelable(ios, flags);
        dest.writeParcelable(h5, flags);
        // The boolean becomes 1 or 0 so the constructor can restore it with readByte.
        dest.writeByte((byte) (isChoose ? 1 : 0));
        dest.writeParcelable(downloadDetailsEntity, flags);
    }
}
