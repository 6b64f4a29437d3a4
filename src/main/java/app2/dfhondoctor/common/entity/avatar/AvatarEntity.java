/*
 * Carries an image URL and its thumbnail URL and can be passed between Android components as a
 * Parcelable. writeToParcel writes url then thumbUrl, and the Parcel constructor and
 * readFromParcel read them back in that same order, so all three must change together.
 */
package app2.dfhondoctor.common.entity.avatar;

import android.os.Parcel;
import android.os.Parcelable;

public class AvatarEntity implements Parcelable {
    private String url;

    private String thumbUrl;

    public AvatarEntity() {

    }

    public AvatarEntity(Parcel in) {
        url = in.readString();
        thumbUrl = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray gives an array of nulls.
     */
    public static final Creator<AvatarEntity> CREATOR = new Creator<AvatarEntity>() {
        @Override
        public AvatarEntity createFromParcel(Parcel in) {
            return new AvatarEntity(in);
        }

        @Override
        public AvatarEntity[] newArray(int size) {
            return new AvatarEntity[size];
        }
    };

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public void readFromParcel(Parcel source) {
        url = source.readString();
        thumbUrl = source.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are written.
        return 0;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(thumbUrl);
    }
}
