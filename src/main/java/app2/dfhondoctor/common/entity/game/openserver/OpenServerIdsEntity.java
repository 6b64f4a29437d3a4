/*
 * Wraps a list of server id strings so it can travel in a Parcel. writeToParcel writes the list
 * with writeStringList, and the Parcel constructor used by CREATOR reads it back with
 * createStringArrayList.
 */
package app2.dfhondoctor.common.entity.game.openserver;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OpenServerIdsEntity implements Parcelable {

    /**
     * 开服id列表
     */
    private List<String> ids;

    /**
     * A null list written by writeToParcel is read back as null, not as an empty list.
     */
    public OpenServerIdsEntity(Parcel in) {
        ids = in.createStringArrayList();
    }

    public static final Creator<OpenServerIdsEntity> CREATOR = new Creator<OpenServerIdsEntity>() {
        @Override
        public OpenServerIdsEntity createFromParcel(Parcel in) {
            return new OpenServerIdsEntity(in);
        }

        @Override
        public OpenServerIdsEntity[] newArray(int size) {
            return new OpenServerIdsEntity[size];
        }
    };

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(ids);
    }
}
