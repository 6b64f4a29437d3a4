/*
 * Carries the outcome of a download as a Parcelable: a success flag, the path of the stored file
 * and a version code. writeToParcel sets the wire order as the flag byte, then the path string,
 * then the long code. The Parcel constructor and readFromParcel both read back in that same order,
 * so a field added or moved must change all three together.
 */
package app2.dfhondoctor.common.entity.version;

import android.os.Parcel;
import android.os.Parcelable;

public class DownLoadEntity implements Parcelable {

    /**
     * The platform calls this to rebuild an instance from a parcel and to allocate typed arrays;
     * rebuilding goes through the Parcel constructor.
     */
    public static final Creator<DownLoadEntity> CREATOR = new Creator<DownLoadEntity>() {
        @Override
        public DownLoadEntity createFromParcel(Parcel parcel) {
            return new DownLoadEntity(parcel);
        }

        @Override
        public DownLoadEntity[] newArray(int i) {
            return new DownLoadEntity[i];
        }
    };

    private boolean isSuccess;

    private String mFilePath;

    private long versionCode;

    public DownLoadEntity(boolean isSuccess, String filePath, long versionCode) {
        this.isSuccess = isSuccess;
        mFilePath = filePath;
        this.versionCode = versionCode;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DownLoadEntity(Parcel parcel) {
        // Any nonzero byte reads as true, though writeToParcel only ever emits 1 or 0.
        isSuccess = parcel.readByte() != 0;
        this.mFilePath = parcel.readString();
        versionCode = parcel.readLong();
    }

    /**
     * Refills this existing instance, reading in the constructor's exact order; a mismatch would
     * shift every later field onto the wrong bytes.
     */
    public void readFromParcel(Parcel parcel) {
        isSuccess = parcel.readByte() != 0;
        this.mFilePath = parcel.readString();
        versionCode = parcel.readLong();
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }

    public void setIsSuccess(boolean success) {
        isSuccess = success;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The boolean travels as a single byte, 1 for true and 0 for false, which the readers turn
        // back with a nonzero test.
        parcel.writeByte((byte) (isSuccess ? 1 : 0));
        parcel.writeString(this.mFilePath);
        parcel.writeLong(versionCode);
    }
}
