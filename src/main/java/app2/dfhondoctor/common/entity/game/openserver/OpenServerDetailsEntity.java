/*
 * Carries two lists of server entries, recently opened and not yet opened, through an Android
 * Parcel. writeToParcel writes the recent list first and the unopened list second, each with
 * writeTypedList. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order using OpenServerListEntity.CREATOR, so swapping either side would put each list into the
 * other field.
 */
package app2.dfhondoctor.common.entity.game.openserver;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OpenServerDetailsEntity implements Parcelable {

    /**
     * 近期开服列表
     */
    private List<OpenServerListEntity> recentOpenedServer;

    /**
     * 未开服列表
     */
    private List<OpenServerListEntity> unOpenedServer;

    /**
     * A list written as null comes back null rather than empty, because writeTypedList records a
     * null marker that createTypedArrayList turns back into null.
     */
    public OpenServerDetailsEntity(Parcel in) {
        recentOpenedServer = in.createTypedArrayList(OpenServerListEntity.CREATOR);
        unOpenedServer = in.createTypedArrayList(OpenServerListEntity.CREATOR);
    }

    public List<OpenServerListEntity> getRecentOpenedServer() {
        return recentOpenedServer;
    }

    public List<OpenServerListEntity> getUnOpenedServer() {
        return unOpenedServer;
    }

    public void setRecentOpenedServer(List<OpenServerListEntity> recentOpenedServer) {
        this.recentOpenedServer = recentOpenedServer;
    }

    public void setUnOpenedServer(List<OpenServerListEntity> unOpenedServer) {
        this.unOpenedServer = unOpenedServer;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(recentOpenedServer);
        dest.writeTypedList(unOpenedServer);
    }

    public static final Creator<OpenServerDetailsEntity> CREATOR = new Creator<OpenServerDetailsEntity>() {
        @Override
        public OpenServerDetailsEntity createFromParcel(Parcel in) {
            return new OpenServerDetailsEntity(in);
        }

        @Override
        public OpenServerDetailsEntity[] newArray(int size) {
            return new OpenServerDetailsEntity[size];
        }
    };
}
