/*
 * Holds the result of a version check: upgrade text, force-upgrade and new-version flags kept as
 * ints, the package download address, the version code and the package size. Instances can move
 * through an Android Parcel or through Java serialization. writeToParcel fixes the Parcel order as
 * string, int, string, int, long, long. The Parcel constructor and readFromParcel read in exactly
 * that sequence, so any change to one must be copied to the other two.
 */
package app2.dfhondoctor.common.entity.version;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class VersionEntity implements Parcelable, Serializable {

    public static final Creator<VersionEntity> CREATOR = new Creator<VersionEntity>() {
        @Override
        public VersionEntity createFromParcel(Parcel parcel) {
            return new VersionEntity(parcel);
        }

        @Override
        public VersionEntity[] newArray(int i) {
            return new VersionEntity[i];
        }
    };

    private String upgradeDesc;
    /**
     * Kept as an int, not a boolean, and no meaning is given to its values here; setters and
     * parcels copy it unchanged, as they do hasNewVersion.
     */
    private int isForceUpgrade;
    private String apkUrl;
    private int hasNewVersion;
    private long versionCode;
    private long packageSize;

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public int getHasNewVersion() {
        return hasNewVersion;
    }

    public int getIsForceUpgrade() {
        return isForceUpgrade;
    }

    public long getPackageSize() {
        return packageSize;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public long getVersionCode() {
        return versionCode;
    }

    /**
     * Leaves every field at its Java default, null for strings and zero for numbers, until setters
     * or a deserializer fill them.
     */
    public VersionEntity() {
    }

    public VersionEntity(Parcel parcel) {
        upgradeDesc = parcel.readString();
        isForceUpgrade = parcel.readInt();
        apkUrl = parcel.readString();
        hasNewVersion = parcel.readInt();
        versionCode = parcel.readLong();
        packageSize = parcel.readLong();
    }

    /**
     * Overwrites all six fields of this instance from the parcel's current read position, in the
     * same order writeToParcel used.
     */
    public void readFromParcel(Parcel parcel) {
        upgradeDesc = parcel.readString();
        isForceUpgrade = parcel.readInt();
        apkUrl = parcel.readString();
        hasNewVersion = parcel.readInt();
        versionCode = parcel.readLong();
        packageSize = parcel.readLong();
    }


    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setHasNewVersion(int hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public void setIsForceUpgrade(int isForceUpgrade) {
        this.isForceUpgrade = isForceUpgrade;
    }

    public void setPackageSize(long packageSize) {
        this.packageSize = packageSize;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Null strings are allowed; writeString records the null and readString returns it as
        // null.
        parcel.writeString(upgradeDesc);
        parcel.writeInt(isForceUpgrade);
        parcel.writeString(apkUrl);
        parcel.writeInt(hasNewVersion);
        parcel.writeLong(versionCode);
        parcel.writeLong(packageSize);
    }
}
