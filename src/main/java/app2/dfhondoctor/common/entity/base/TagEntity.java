/*
 * A data-binding observable that wraps one tag string and can be passed in a Parcel.
 */
package app2.dfhondoctor.common.entity.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class TagEntity extends BaseObservable implements Parcelable {
    public TagEntity() {
    }

    /**
     * Starts as an empty string on new instances; setTag and the Parcel constructor can still
     * store null, and setTag sends no change notification.
     */
    private String tag = "";

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Reads the single string that writeToParcel wrote.
     */
    public TagEntity(Parcel in) {
        tag = in.readString();
    }

    public static final Creator<TagEntity> CREATOR = new Creator<TagEntity>() {
        @Override
        public TagEntity createFromParcel(Parcel in) {
            return new TagEntity(in);
        }

        @Override
        public TagEntity[] newArray(int size) {
            return new TagEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
    }
}
