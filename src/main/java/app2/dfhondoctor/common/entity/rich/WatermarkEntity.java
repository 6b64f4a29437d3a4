/*
 * Holds a watermark's text and the URL suffix that renders it, and carries both across Android
 * parcels. A new instance starts with fixed defaults for both fields. useDefaultWatermark replaces
 * the two together, building the URL from the text with CommonUtils.buildWatermarkUrl. Each setter
 * changes only its own field, so text and URL can stop matching. The parcel holds the URL first
 * and then the text, and both readers take them back in that order.
 */
package app2.dfhondoctor.common.entity.rich;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.utils.CommonUtils;

public class WatermarkEntity implements Parcelable {
    public static final Creator<WatermarkEntity> CREATOR = new Creator<WatermarkEntity>() {
        @Override
        public WatermarkEntity createFromParcel(Parcel in) {
            return new WatermarkEntity(in);
        }

        @Override
        public WatermarkEntity[] newArray(int size) {
            return new WatermarkEntity[size];
        }
    };
    /**
     * Fixed default suffix beginning with '?'. It is not derived from watermarkText, so editing
     * one default leaves the other unchanged.
     */
    private String watermarkUrl = "?watermark/4/text/5Lic5pa56Jm5QXBw/fontsize/1000/fill/I0ZGRkZGRg==/dissolve/15/rotate/-50/uw/300/uh/300/resize/0.7";
    private String watermarkText = "\u661f\u73a9";
    public WatermarkEntity() {
    }

    public WatermarkEntity(Parcel in) {
        watermarkUrl = in.readString();
        watermarkText = in.readString();
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    /**
     * Sets both fields from one fixed text and builds the URL from that same text, so the pair
     * agrees afterwards. Returns this so the call can be chained.
     */
    public WatermarkEntity useDefaultWatermark(String userName) {
        this.watermarkText = "\u661f\u73a9\u533b\u751f";
        this.watermarkUrl = CommonUtils.buildWatermarkUrl("\u661f\u73a9\u533b\u751f");
        return this;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }


    public String getWatermarkText() {
        return watermarkText;
    }

    public void setWatermarkText(String watermarkText) {
        this.watermarkText = watermarkText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(watermarkUrl);
        dest.writeString(watermarkText);
    }

    public void readFromParcel(Parcel reply) {
        this.watermarkUrl = reply.readString();
        this.watermarkText = reply.readString();
    }
}
