/*
 * Stores one search-record item, made of a keyword, a game id and an integer tag, as a Parcelable.
 * The values are written in the order word, gameId, tag. Both the Parcel constructor and
 * readFromParcel read them back in that order, using readInt for the tag.
 */
package app2.dfhondoctor.common.entity.search;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搜索记录Entity
 **/
public class SearchListEntity implements Parcelable {

    private String word;
    private String gameId;
    /**
     * A primitive, so it is 0 on an instance built with the no-argument constructor and never set.
     */
    private int tag;

    public SearchListEntity() {
    }

    public SearchListEntity(Parcel parcel) {
        this.word = parcel.readString();
        this.gameId = parcel.readString();
        this.tag = parcel.readInt();
    }

    public String getGameId() {
        return gameId;
    }

    public int getTag() {
        return tag;
    }

    public String getWord() {
        return word;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all three fields in place with the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.word = parcel.readString();
        this.gameId = parcel.readString();
        this.tag = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.word);
        parcel.writeString(this.gameId);
        parcel.writeInt(this.tag);
    }

    public static final Parcelable.Creator<SearchListEntity> CREATOR = new Parcelable.Creator<SearchListEntity>() {

        @Override
        public SearchListEntity createFromParcel(Parcel parcel) {
            return new SearchListEntity(parcel);
        }

        @Override
        public SearchListEntity[] newArray(int i) {
            return new SearchListEntity[i];
        }
    };
}
