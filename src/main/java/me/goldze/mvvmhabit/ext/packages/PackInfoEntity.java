/*
 * Carries an app package's name, numeric version code and version name between Android components
 * as a Parcelable. writeToParcel writes the fields as string, long, string, and the Parcel
 * constructor and readFromParcel read them back in that same order. CREATOR is what the platform
 * calls to rebuild an instance. The two-argument constructor leaves versionName null, which still
 * round-trips through the parcel.
 */
package me.goldze.mvvmhabit.ext.packages;

import android.os.Parcel;
import android.os.Parcelable;

public class PackInfoEntity implements Parcelable {

    public PackInfoEntity(String packageName, long versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    public PackInfoEntity(String packageName, long versionCode, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public PackInfoEntity() {
    }

    private String packageName;
    private long versionCode;
    private String versionName;

    /**
     * Reads must mirror writeToParcel's order exactly; swapping readLong with a readString would
     * shift every field and corrupt the result.
     */
    public PackInfoEntity(Parcel in) {
        this.packageName = in.readString();
        this.versionCode = in.readLong();
        this.versionName = in.readString();
    }

    public String getPackageName() {
        return packageName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a parcel, in the same order the Parcel constructor uses.
     */
    public void readFromParcel(Parcel in) {
        packageName = in.readString();
        versionCode = in.readLong();
        versionName = in.readString();
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return "PackInfoEntity{" +
                "packageName='" + packageName + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                '}';
    }

    /**
     * Parcelable requires this: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<PackInfoEntity> CREATOR = new Creator<PackInfoEntity>() {
        @Override
        public PackInfoEntity createFromParcel(Parcel source) {
            return new PackInfoEntity(source);
        }

        @Override
        public PackInfoEntity[] newArray(int size) {
            return new PackInfoEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeLong(versionCode);
        dest.writeString(versionName);
    }

}
