/*
 * Holds one media reference (a full URL, a thumbnail URL, a file-type string, and an integer width
 * and height) as a bean that Android can pass between components as a Parcelable. writeToParcel,
 * the Parcel constructor and readFromParcel all use the same five-field order: url, thumbUrl,
 * fileType, width, height. If a field moves in one of them without the others, every later field
 * is read from the wrong slot.
 */
package app2.dfhondoctor.common.entity.poster;

import android.os.Parcel;
import android.os.Parcelable;

public class PosterEntity implements Parcelable{

    private String url;
    private String thumbUrl;
    private String fileType;
    private int width;
    private int height;

    public String getFileType() {
        return fileType;
    }

    public PosterEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, and a null string written there comes back
     * here as null.
     */
    public PosterEntity(Parcel in) {
        url = in.readString();
        thumbUrl = in.readString();
        fileType = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    /**
     * Android finds this static field by name when unparceling the type, and newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<PosterEntity> CREATOR = new Creator<PosterEntity>() {
        @Override
        public PosterEntity createFromParcel(Parcel in) {
            return new PosterEntity(in);
        }

        @Override
        public PosterEntity[] newArray(int size) {
            return new PosterEntity[size];
        }
    };

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getHeight() {
        return height;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(thumbUrl);
        dest.writeString(fileType);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    /**
     * Overwrites this existing instance from a parcel that is positioned at this object's data,
     * using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel dest){
        url = dest.readString();
        thumbUrl = dest.readString();
        fileType = dest.readString();
        width = dest.readInt();
        height = dest.readInt();
    }

}
