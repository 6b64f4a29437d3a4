/*
 * Holds a banner's type and picture value for JSON mapping through Gson and for Java
 * serialization; pictureUrl is typed Object, so it carries whatever value the caller or the parser
 * supplies.
 */
package app2.dfhondoctor.common.entity.banner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerEntity implements Serializable {

    public BannerEntity() {
    }

    public BannerEntity(Object pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    private String bannerType;

    /**
     * Gson also accepts the key adPictureUrl when reading, and writes the field back as
     * pictureUrl.
     */
    @SerializedName(value = "pictureUrl", alternate = {"adPictureUrl"})
    private Object pictureUrl;

    public String getBannerType() {
        return bannerType;
    }

    public Object getPictureUrl() {
        return pictureUrl;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setPictureUrl(Object pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
