/*
 * Pairs an icon URL with a content string and carries them across a Parcel as two strings, iconUrl
 * first. The Parcel constructor builds a new instance from that layout, while readFromParcel
 * refills an existing one. The empty constructor leaves both fields null for callers that use the
 * setters.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftIconListEntity implements Parcelable {

    private String iconUrl;
    private String content;

    public GiftIconListEntity() {

    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public GiftIconListEntity(Parcel source) {
        iconUrl = source.readString();
        content = source.readString();
    }

    public static final Creator<GiftIconListEntity> CREATOR = new Creator<GiftIconListEntity>() {
        @Override
        public GiftIconListEntity createFromParcel(Parcel source) {
            return new GiftIconListEntity(source);
        }

        @Override
        public GiftIconListEntity[] newArray(int size) {
            return new GiftIconListEntity[size];
        }
    };

    /**
     * Overwrites both fields in place, in the same order as the constructor, so the Parcel must be
     * positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.iconUrl = source.readString();
        this.content = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order matches both readers. Swapping iconUrl and content would exchange them
        // silently, since both are strings.
        dest.writeString(iconUrl);
        dest.writeString(content);
    }
}
