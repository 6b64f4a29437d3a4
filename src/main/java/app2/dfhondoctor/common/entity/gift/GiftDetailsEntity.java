/*
 * Holds the full details of one gift pack: ids, the game's icon, name and subtitle, the pack's
 * name, content, usage method, start and end dates, a list of description lines, a claim state, a
 * claim code and a type. Three properties are observable, code, obtainState and useMethod: each
 * has a @Bindable getter and a setter that calls notifyPropertyChanged, while all other setters
 * change values silently. All fourteen fields cross a Parcel in one fixed order shared by the
 * Parcel constructor, readFromParcel and writeToParcel.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import app2.dfhondoctor.common.entity.poster.PosterEntity;

import java.util.List;

public class GiftDetailsEntity extends BaseObservable implements Parcelable {

    private String id;
    private String gameId;
    private PosterEntity gameIcon;//游戏icon信息
    private String gameName;
    private String gameSubtitle;
    private String name;
    private String content;
    private String useMethod;
    private String startDate;
    private String endDate;
    /**
     * Parcelled with writeStringList and createStringArrayList. A null list comes back as null and
     * an empty list comes back as empty.
     */
    private List<String> desc; //礼券内容
    private int obtainState; //领取状态
    private String code; //领取码
    /**
     * A plain int with no rule enforced here. It is not observable, so setType does not update
     * bound views.
     */
    private int type;


    public static final Creator<GiftDetailsEntity> CREATOR = new Creator<GiftDetailsEntity>() {
        @Override
        public GiftDetailsEntity createFromParcel(Parcel source) {
            return new GiftDetailsEntity(source);
        }

        @Override
        public GiftDetailsEntity[] newArray(int size) {
            return new GiftDetailsEntity[size];
        }
    };

    /**
     * Leaves every string and the list null, and both ints at 0.
     */
    public GiftDetailsEntity() {

    }

    public GiftDetailsEntity(Parcel source) {
        id = source.readString();
        gameId = source.readString();
        // Read with PosterEntity's class loader so readParcelable can locate that type's CREATOR.
        // An icon written as null comes back as null.
        gameIcon = source.readParcelable(PosterEntity.class.getClassLoader());
        gameName = source.readString();
        gameSubtitle = source.readString();
        name = source.readString();
        content = source.readString();
        useMethod = source.readString();
        startDate = source.readString();
        endDate = source.readString();
        desc = source.createStringArrayList();
        obtainState = source.readInt();
        code = source.readString();
        type = source.readInt();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObtainState(int obtainState) {
        this.obtainState = obtainState;
        // BR.obtainState is the id that data binding derives from the @Bindable getter
        // getObtainState.
        notifyPropertyChanged(BR.obtainState);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseMethod(String useMethod) {
        this.useMethod = useMethod;
        // Notifies only BR.useMethod. Setters such as setContent or setEndDate do not notify, so
        // views bound to those fields show new values only after a full rebind.
        notifyPropertyChanged(BR.useMethod);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public List<String> getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndDate() {
        return endDate;
    }

    public PosterEntity getGameIcon() {
        return gameIcon;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameSubtitle() {
        return gameSubtitle;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public int getObtainState() {
        return obtainState;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getType() {
        return type;
    }

    @Bindable
    public String getUseMethod() {
        return useMethod;
    }

    /**
     * Follows the same sequence as the constructor but fills this existing instance. Unlike the
     * setters it calls no notifyPropertyChanged, so views bound to code, obtainState or useMethod
     * are not told about the new values.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        gameId = source.readString();
        gameIcon = source.readParcelable(PosterEntity.class.getClassLoader());
        gameName = source.readString();
        gameSubtitle = source.readString();
        name = source.readString();
        content = source.readString();
        useMethod = source.readString();
        startDate = source.readString();
        endDate = source.readString();
        desc = source.createStringArrayList();
        obtainState = source.readInt();
        code = source.readString();
        type = source.readInt();
    }

    public void setCode(String code) {
        this.code = code;
        // Pairs with the @Bindable getCode, so views bound to code refresh when a value arrives.
        notifyPropertyChanged(BR.code);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGameIcon(PosterEntity gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(gameId);
        dest.writeParcelable(gameIcon, flags);
        dest.writeString(gameName);
        dest.writeString(gameSubtitle);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(useMethod);
        dest.writeString(startDate);
        dest.writeString(endDate);
        // desc sits between endDate and obtainState. Its length-prefixed list must be read back
        // with createStringArrayList at the same position, or obtainState and everything after it
        // would be misread.
        dest.writeStringList(desc);
        dest.writeInt(obtainState);
        dest.writeString(code);
        dest.writeInt(type);
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameSubtitle(String gameSubtitle) {
        this.gameSubtitle = gameSubtitle;
    }

    public void setId(String id) {
        this.id = id;
    }
}
