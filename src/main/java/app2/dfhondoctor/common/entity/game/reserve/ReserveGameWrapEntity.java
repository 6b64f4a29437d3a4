/*
 * Describes one reserved-game item: a time label, a thumbnail URL, a game name and a game id, plus
 * two flags named showLeftLine and showRightLine. Instances are built either directly from all six
 * values or from a Parcel. The Parcel layout is four strings followed by two flag bytes, and
 * writeToParcel and the Parcel constructor must agree on that layout.
 */
package app2.dfhondoctor.common.entity.game.reserve;

import android.os.Parcel;
import android.os.Parcelable;

public class ReserveGameWrapEntity implements Parcelable {

    private String reserveTimeLabel;//几月几日在线
    private String thumbUrl; //游戏Icon
    private String gameName; //游戏Title
    private String gameId;//游戏Id
    private boolean showLeftLine;
    private boolean showRightLine;

    /**
     * The arguments follow the same order as the Parcel layout. gameName and gameId are adjacent
     * String parameters, so passing them in swapped order still compiles and silently mixes up the
     * values.
     */
    public ReserveGameWrapEntity(String reserveTimeLabel, String thumbUrl, String gameName, String gameId,
                                 boolean showLeftLine, boolean showRightLine) {
        this.reserveTimeLabel = reserveTimeLabel;
        this.thumbUrl = thumbUrl;
        this.gameName = gameName;
        this.gameId = gameId;
        this.showLeftLine = showLeftLine;
        this.showRightLine = showRightLine;
    }


    public ReserveGameWrapEntity(Parcel source) {
        reserveTimeLabel = source.readString();
        thumbUrl = source.readString();
        gameName = source.readString();
        gameId = source.readString();
        // The two flags are separate bytes, left first and then right. Reading them in the other
        // order would exchange the flags without raising any error.
        showLeftLine = source.readByte() != 0;
        showRightLine = source.readByte() != 0;
    }

    public static final Creator<ReserveGameWrapEntity> CREATOR = new Creator<ReserveGameWrapEntity>() {
        @Override
        public ReserveGameWrapEntity createFromParcel(Parcel source) {
            return new ReserveGameWrapEntity(source);
        }

        @Override
        public ReserveGameWrapEntity[] newArray(int size) {
            return new ReserveGameWrapEntity[size];
        }
    };

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getReserveTimeLabel() {
        return reserveTimeLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
    public boolean getShowLeftLine() {
        return showLeftLine;
    }

    public boolean getShowRightLine() {
        return showRightLine;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setReserveTimeLabel(String reserveTimeLabel) {
        this.reserveTimeLabel = reserveTimeLabel;
    }

    public void setShowLeftLine(boolean showLeftLine) {
        this.showLeftLine = showLeftLine;
    }

    public void setShowRightLine(boolean showRightLine) {
        this.showRightLine = showRightLine;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reserveTimeLabel);
        dest.writeString(thumbUrl);
        dest.writeString(gameName);
        dest.writeString(gameId);
        // Each flag is written as 1 or 0. The constructor treats any nonzero byte as true.
        dest.writeByte((byte) (showLeftLine ? 1 : 0));
        dest.writeByte((byte) (showRightLine ? 1 : 0));
    }
}
