/*
 * Bundles a game id, an auto-download flag and the package name of a game to launch into one
 * Parcelable that can be passed between components. The WebView bridge's startGameDetails also
 * builds it from JSON. The parcel layout is string, byte, string, and the Parcel constructor,
 * readFromParcel and writeToParcel all follow that order; changing one without the others would
 * read values into the wrong fields.
 */
package com.evretro.library_commonlogic.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppReceiveGameParams implements Parcelable {
    public static final Creator<AppReceiveGameParams> CREATOR = new Creator<AppReceiveGameParams>() {
        @Override
        public AppReceiveGameParams createFromParcel(Parcel in) {
            return new AppReceiveGameParams(in);
        }

        @Override
        public AppReceiveGameParams[] newArray(int size) {
            return new AppReceiveGameParams[size];
        }
    };
    private String gameId;
    private boolean autoDownload;
    private    String openPackageName; //拉起的游戏包名


    public AppReceiveGameParams(Parcel in) {
        gameId = in.readString();
        // The flag travels as one byte that writeToParcel writes as 1 or 0; any nonzero byte reads
        // back as true.
        autoDownload = in.readByte() != 0;
        openPackageName=in.readString();
    }

    public AppReceiveGameParams() {

    }

    public String getGameId() {
        return gameId;
    }


    public String getOpenPackageName() {
        return openPackageName;
    }

    public boolean isAutoDownload() {
        return autoDownload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        gameId = in.readString();
        autoDownload = in.readByte() != 0;
        openPackageName = in.readString();
    }

    public void setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setOpenPackageName(String openPackageName) {
        this.openPackageName = openPackageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameId);
        dest.writeByte((byte) (autoDownload ? 1 : 0));
        dest.writeString(openPackageName);
    }
}
