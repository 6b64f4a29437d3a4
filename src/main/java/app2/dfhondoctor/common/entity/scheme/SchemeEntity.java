/*
 * Carries the parts of a jump target (type, package name, url, data and user info) as a Parcelable
 * so it can be passed between components. writeToParcel writes the five strings in the order type,
 * packageName, url, data, userInfo. The Parcel constructor and readFromParcel read them in exactly
 * that order. Because this order differs from the field declaration order, keep the three methods
 * in sync with each other, not with the declarations.
 */
package app2.dfhondoctor.common.entity.scheme;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Scheme跳转数据
 **/
public class SchemeEntity implements Parcelable {

    private String data;//Data数据
    private String packageName;
    private String type;//跳转的数据类型
    private String url;//跳转的Url使用
    /**
     * Not set by the four-argument constructor; it gets a value only through setUserInfo or when
     * read from a parcel, and stays null otherwise.
     */
    private String userInfo;

    public SchemeEntity() {
    }

    /**
     * Arguments come in the same order as the parcel layout (type, packageName, url, data), while
     * userInfo is left null.
     */
    public SchemeEntity(String type, String packageName, String url, String data) {
        this.type = type;
        this.packageName = packageName;
        this.url = url;
        this.data = data;
    }

    public SchemeEntity(Parcel parcel) {
        this.type = parcel.readString();
        this.packageName = parcel.readString();
        this.url = parcel.readString();
        this.data = parcel.readString();
        // Read last, matching its last position in writeToParcel; reading it earlier would shift
        // every string after it.
        this.userInfo =  parcel.readString();
    }

    public String getData() {
        return data;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel parcel) {
        this.type = parcel.readString();
        this.packageName = parcel.readString();
        this.url = parcel.readString();
        this.data = parcel.readString();
        this.userInfo = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.type);
        parcel.writeString(this.packageName);
        parcel.writeString(this.url);
        parcel.writeString(this.data);
        parcel.writeString(this.userInfo);
    }

    /**
     * Used by the framework to rebuild instances and arrays; createFromParcel simply delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<SchemeEntity> CREATOR = new Parcelable.Creator<SchemeEntity>() {

        @Override
        public SchemeEntity createFromParcel(Parcel parcel) {
            return new SchemeEntity(parcel);
        }

        @Override
        public SchemeEntity[] newArray(int i) {
            return new SchemeEntity[i];
        }
    };
}
