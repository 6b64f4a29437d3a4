/*
 * Holds one named card section, with its own id and a category id, and the list of games shown in
 * it, and passes it between Android components as a Parcel. writeToParcel emits the three strings
 * and then the game list. The Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two methods must change together.
 */
package app2.dfhondoctor.common.entity.game.card;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import java.util.List;

public class CardBasedListEntity implements Parcelable {
    public static final Creator<CardBasedListEntity> CREATOR = new Creator<CardBasedListEntity>() {
        @Override
        public CardBasedListEntity createFromParcel(Parcel parcel) {
            return new CardBasedListEntity(parcel);
        }

        @Override
        public CardBasedListEntity[] newArray(int i) {
            return new CardBasedListEntity[i];
        }
    };

    private String id;

    private String name;

    private String categoryId;

    /**
     * Each element is written and rebuilt through GameListEntity's own Parcelable code, so any
     * change to that class's field order applies here too.
     */
    private List<GameListEntity> games;

    public CardBasedListEntity(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        categoryId = parcel.readString();
        // A list written as null comes back as null rather than empty, because writeTypedList
        // records a null marker that createTypedArrayList turns back into null.
        games = parcel.createTypedArrayList(GameListEntity.CREATOR);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<GameListEntity> getGames() {
        return games;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setCategoryId(String string) {
        categoryId = string;
    }

    public void setGames(List<GameListEntity> list) {
        games = list;
    }

    public void setId(String string) {
        id = string;
    }

    public void setName(String string) {
        name = string;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(categoryId);
        parcel.writeTypedList(games);
    }
}
