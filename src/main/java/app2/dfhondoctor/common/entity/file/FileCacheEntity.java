/*
 * Parcelable holder of a file's name, its url and a storage path, passed between Android
 * components through a Parcel. writeToParcel writes the three strings as name, url, path. Both the
 * Parcel constructor and readFromParcel read them back in that same order, so a new field must be
 * added at the same position in all three.
 */
package app2.dfhondoctor.common.entity.file;

import android.os.Parcel;
import android.os.Parcelable;

public class FileCacheEntity implements Parcelable {

    public FileCacheEntity() {
    }

    private String name;
    private String url;
    /**
     * 存储路径
     */
    private String path;

    public FileCacheEntity(Parcel in) {
        name = in.readString();
        url = in.readString();
        path = in.readString();
    }

    public static final Creator<FileCacheEntity> CREATOR = new Creator<FileCacheEntity>() {
        @Override
        public FileCacheEntity createFromParcel(Parcel in) {
            return new FileCacheEntity(in);
        }

        @Override
        public FileCacheEntity[] newArray(int size) {
            return new FileCacheEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance instead of creating a new one, reading the same three strings
     * in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in){
        name = in.readString();
        url = in.readString();
        path = in.readString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeString(path);
    }
}
