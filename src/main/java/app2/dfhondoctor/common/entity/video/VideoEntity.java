/*
 * Describes a video by its snapshot image address, its video address and an integer duration,
 * packaged as a Parcelable. writeToParcel writes the two strings and then the int. The Parcel
 * constructor and readFromParcel read them back in that order, and both rely on it.
 */
package app2.dfhondoctor.common.entity.video;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEntity implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor and allocates arrays of the requested
     * length.
     */
    public static final Creator<VideoEntity> CREATOR = new Creator<VideoEntity>() {
        @Override
        public VideoEntity createFromParcel(Parcel parcel) {
            return new VideoEntity(parcel);
        }

        @Override
        public VideoEntity[] newArray(int i) {
            return new VideoEntity[i];
        }
    };

    private String videoSnapshotUrl;
    private String videoUrl;
    /**
     * A plain int copied through parcels and setters unchanged; no unit or range is applied here.
     */
    private int videoDuration;

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getVideoSnapshotUrl() {
        return videoSnapshotUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves both strings null and the duration at 0 until the setters run.
     */
    public VideoEntity() {
    }

    public VideoEntity(Parcel parcel) {
        videoSnapshotUrl = parcel.readString();
        videoUrl = parcel.readString();
        videoDuration = parcel.readInt();
    }

    public void readFromParcel(Parcel parcel) {
        videoSnapshotUrl = parcel.readString();
        videoUrl = parcel.readString();
        videoDuration = parcel.readInt();
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoSnapshotUrl(String videoSnapshotUrl) {
        this.videoSnapshotUrl = videoSnapshotUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The snapshot address goes before the video address; swapping these two lines without
        // swapping the reads would silently exchange the two values.
        parcel.writeString(videoSnapshotUrl);
        parcel.writeString(videoUrl);
        parcel.writeInt(videoDuration);
    }
}
