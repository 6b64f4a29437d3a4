/*
 * Carries five strings about one game (gameId, gameName, gameIcon, smallName, uid) as a Parcelable
 * with setters and getters. writeToParcel, the Parcel constructor and readFromParcel all use that
 * same field order, so a new field must be added at the same position in all three.
 */
package com.evretro.library_commonlogic.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class H5GameInfoEntity implements Parcelable {
    public static final Creator<H5GameInfoEntity> CREATOR = new Creator<H5GameInfoEntity>() {
        @Override
        public H5GameInfoEntity createFromParcel(Parcel in) {
            return new H5GameInfoEntity(in);
        }

        @Override
        public H5GameInfoEntity[] newArray(int size) {
            return new H5GameInfoEntity[size];
        }
    };
    private String gameId;
    private String gameName;
    private   String gameIcon;
    private     String smallName;
    private        String uid;


    /**
     * Leaves every field null until the setters are called.
     */
    public H5GameInfoEntity() {
    }

    public H5GameInfoEntity(Parcel in) {
        gameId = in.readString();
        gameName = in.readString();
        gameIcon = in.readString();
        smallName = in.readString();
        uid=in.readString();
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSmallName() {
        return smallName;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Refills an existing instance instead of creating a new one, reading in the same order as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        gameId = in.readString();
        gameName = in.readString();
        gameIcon = in.readString();
        smallName = in.readString();
        uid=in.readString();
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setSmallName(String smallName) {
        this.smallName = smallName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nulls are allowed here: Parcel.writeString records a null and readString returns it as
        // null, so unset fields survive the round trip.
        dest.writeString(gameId);
        dest.writeString(gameName);
        dest.writeString(gameIcon);
        dest.writeString(smallName);
        dest.writeString(uid);
    }
}
