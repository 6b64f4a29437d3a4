/*
 * Represents one game entry in a list, with image, names, labels, an icon, coupon details and an
 * obtain state, and serves both as a Parcelable and as a data-binding observable. Twelve fields
 * travel in a fixed order. writeToParcel writes them, and the Parcel constructor (used by CREATOR,
 * including for CardBasedListEntity's game list) and readFromParcel read them back identically.
 * Only obtainState is wired for data binding, so a bound layout refreshes when setObtainState runs
 * but not when the other setters change their fields.
 */
package app2.dfhondoctor.common.entity.game.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import app2.dfhondoctor.common.entity.label.Label;
import app2.dfhondoctor.common.entity.poster.PosterEntity;

import java.util.List;

public class GameListEntity extends BaseObservable implements Parcelable {
    public static final Parcelable.Creator<GameListEntity> CREATOR = new Parcelable.Creator<GameListEntity>() {
        @Override
        public GameListEntity createFromParcel(Parcel parcel) {
            return new GameListEntity(parcel);
        }

        @Override
        public GameListEntity[] newArray(int i) {
            return new GameListEntity[i];
        }
    };

    private String imageUrl;

    private String gameId;

    private String gameName;

    private String subTitle;

    private String statLabel;

    private PosterEntity icon;

    /**
     * A single Label parcelled as one nested object, unlike label and categoryTag, which are
     * lists.
     */
    private Label category;

    private List<Label> label;

    private List<Label> categoryTag;

    private String couponId;

    /**
     * A plain int with no range enforced here; it is the one property whose changes observers are
     * told about.
     */
    private int obtainState;

    private String discountLabel;

    public GameListEntity(Parcel parcel) {
        imageUrl = parcel.readString();
        gameId = parcel.readString();
        gameName = parcel.readString();
        subTitle = parcel.readString();
        statLabel = parcel.readString();
        icon = parcel.readParcelable(PosterEntity.class.getClassLoader());
        // category is read before the two lists because writeToParcel writes it first; the Label
        // lists then follow in the order label, then categoryTag.
        category = parcel.readParcelable(Label.class.getClassLoader());
        label = parcel.createTypedArrayList(Label.CREATOR);
        categoryTag = parcel.createTypedArrayList(Label.CREATOR);
        couponId = parcel.readString();
        obtainState = parcel.readInt();
        discountLabel = parcel.readString();
    }

    /**
     * Builds an empty entry whose fields are filled by setters or by a later readFromParcel call.
     */
    public GameListEntity() {
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Label getCategory() {
        return category;
    }

    public List<Label> getCategoryTag() {
        return categoryTag;
    }

    public String getCouponId() {
        return couponId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public PosterEntity getIcon() {
        return icon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<Label> getLabel() {
        return label;
    }

    @Bindable
    public int getObtainState() {
        return obtainState;
    }

    public String getStatLabel() {
        return statLabel;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Refills this existing object from the Parcel's current position in the same sequence as the
     * Parcel constructor. Running it on an object that is already observed fires no change
     * notification, even for obtainState.
     */
    public void readFromParcel(Parcel parcel) {
        imageUrl = parcel.readString();
        gameId = parcel.readString();
        gameName = parcel.readString();
        subTitle = parcel.readString();
        statLabel = parcel.readString();
        icon = parcel.readParcelable(PosterEntity.class.getClassLoader());
        category = parcel.readParcelable(Label.class.getClassLoader());
        label = parcel.createTypedArrayList(Label.CREATOR);
        categoryTag = parcel.createTypedArrayList(Label.CREATOR);
        couponId = parcel.readString();
        obtainState = parcel.readInt();
        discountLabel = parcel.readString();
    }

    public void setCategory(Label label) {
        category = label;
    }

    public void setCategoryTag(List<Label> list) {
        categoryTag = list;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDiscountLabel(String discountLabel) {
        this.discountLabel = discountLabel;
    }

    public void setGameId(String string) {
        gameId = string;
    }

    public void setGameName(String string) {
        gameName = string;
    }

    public void setIcon(PosterEntity posterEntity) {
        icon = posterEntity;
    }

    public void setImageUrl(String string) {
        imageUrl = string;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(imageUrl);
        parcel.writeString(gameId);
        parcel.writeString(gameName);
        parcel.writeString(subTitle);
        parcel.writeString(statLabel);
        parcel.writeParcelable(icon, i);
        parcel.writeParcelable(category, i);
        parcel.writeTypedList(label);
        parcel.writeTypedList(categoryTag);
        parcel.writeString(couponId);
        parcel.writeInt(obtainState);
        parcel.writeString(discountLabel);
    }

    public void setLabel(List<Label> list) {
        label = list;
    }

    public void setObtainState(int obtainState) {
        this.obtainState = obtainState;
        // Without this call, layouts bound to obtainState would keep showing the old value after
        // the field changes.
        notifyPropertyChanged(BR.obtainState);
    }

    public void setStatLabel(String string) {
        statLabel = string;
    }
}
