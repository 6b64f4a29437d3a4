/*
 * Groups the games listed under one date slot, together with that slot's date, time name and week
 * name, and carries them across a Parcel. The three strings travel first and the game list travels
 * last. writeToParcel and the Parcel constructor must keep that order, because nothing in the
 * Parcel marks which value belongs to which field.
 */
package app2.dfhondoctor.common.entity.game.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import java.util.List;

public class ReserveGameListEntity implements Parcelable {

    private String date;
    private String timeName;
    private String weekName;
    private List<GameListEntity> games;

    public ReserveGameListEntity(Parcel source) {
        date = source.readString();
        timeName = source.readString();
        weekName = source.readString();

        // Rebuilds the list with GameListEntity.CREATOR, which pairs with writeTypedList in
        // writeToParcel. A list written as null comes back as null rather than as an empty list.
        games = source.createTypedArrayList(GameListEntity.CREATOR);
    }

    public static final Creator<ReserveGameListEntity> CREATOR = new Creator<ReserveGameListEntity>() {
        @Override
        public ReserveGameListEntity createFromParcel(Parcel source) {
            return new ReserveGameListEntity(source);
        }

        @Override
        public ReserveGameListEntity[] newArray(int size) {
            return new ReserveGameListEntity[size];
        }
    };

    public String getDate() {
        return date;
    }

    public List<GameListEntity> getGames() {
        return games;
    }

    public String getTimeName() {
        return timeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGames(List<GameListEntity> games) {
        this.games = games;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(timeName);
        dest.writeString(weekName);
        // Each element is flattened by its own writeToParcel. The list has to stay after the three
        // strings to match the read order in the constructor.
        dest.writeTypedList(games);
    }
}
