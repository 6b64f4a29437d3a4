/*
 * Holds the data for a popup and moves it through a Parcel: its id, a linked function id and type,
 * a description, an image address and a frequency. Fields are written and read in the order id,
 * linkId, desc, popupImage, frequency, type, which differs from the declaration order of linkId
 * and id. writeToParcel and the constructor must keep the Parcel order in step; the declaration
 * order does not matter.
 */
package app2.dfhondoctor.common.entity.game.recommend;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendGamePopEntity implements Parcelable {

    /**
     * 关联功能id
     */
    private String linkId;

    /**
     * 弹窗id
     */
    private String id;

    /**
     * 描述
     */
    private String desc;

    /**
     * 弹窗图片地址
     */
    private String popupImage;

    /**
     * 频率
     */
    private int frequency;

    /**
     * 关联功能类型
     */
    private int type;

    /**
     * Swapping the first two reads would silently exchange id and linkId, because both are strings
     * and the Parcel cannot tell them apart.
     */
    public RecommendGamePopEntity(Parcel in) {
        id = in.readString();
        linkId = in.readString();
        desc = in.readString();
        popupImage = in.readString();
        frequency = in.readInt();
        type = in.readInt();
    }

    public String getDesc() {
        return desc;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getPopupImage() {
        return popupImage;
    }

    public int getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setPopupImage(String popupImage) {
        this.popupImage = popupImage;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means appending a write here and a read in the constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(linkId);
        dest.writeString(desc);
        dest.writeString(popupImage);
        dest.writeInt(frequency);
        dest.writeInt(type);
    }

    public static final Creator<RecommendGamePopEntity> CREATOR = new Creator<RecommendGamePopEntity>() {
        @Override
        public RecommendGamePopEntity createFromParcel(Parcel in) {
            return new RecommendGamePopEntity(in);
        }

        @Override
        public RecommendGamePopEntity[] newArray(int size) {
            return new RecommendGamePopEntity[size];
        }
    };
}
