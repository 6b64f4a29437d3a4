/*
 * A Parcelable pair of strings, type and content, with a setter for each; parcels always hold type
 * first, then content.
 */
package app2.dfhondoctor.common.entity.base;

import android.os.Parcel;
import android.os.Parcelable;

public class RuleDescriptionEntity implements Parcelable {
    private String type;

    private String content;

    public RuleDescriptionEntity() {

    }

    /**
     * Reads type before content, matching writeToParcel; swapping either side would put each
     * string into the other field.
     */
    public RuleDescriptionEntity(Parcel in) {
        type = in.readString();
        content = in.readString();
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    /**
     * Overwrites both fields of this existing instance, in the same order as the constructor.
     */
    public void readFromParcel(Parcel in) {
        type = in.readString();
        content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(content);
    }

    /**
     * Static CREATOR that Android uses to rebuild instances from a Parcel.
     */
    public static final Creator<RuleDescriptionEntity> CREATOR = new Creator<RuleDescriptionEntity>() {
        @Override
        public RuleDescriptionEntity createFromParcel(Parcel in) {
            return new RuleDescriptionEntity(in);
        }

        @Override
        public RuleDescriptionEntity[] newArray(int size) {
            return new RuleDescriptionEntity[size];
        }
    };
}
