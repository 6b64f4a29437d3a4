/*
 * Describes one rebate activity for a game: ids, game name, subtitle and icon, activity name,
 * start and end date strings, release process and time, description, rebate content, an int
 * release type and a nested TableHomeEntity. writeToParcel writes the fourteen fields in one fixed
 * order, and both the Parcel constructor and readFromParcel read them back in that same order.
 * Adding or moving a field therefore means editing all three together. The two nested objects go
 * through writeParcelable, which records their class so the reader can locate the matching
 * CREATOR.
 */
package app2.dfhondoctor.common.entity.rebate;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.poster.PosterEntity;
import app2.dfhondoctor.common.entity.table.TableHomeEntity;

public class ReBateDetailsEntity implements Parcelable{

    private String id;
    private String gameId;
    private String gameName;
    /**
     * A nested Parcelable that may be null, because writeParcelable and readParcelable carry a
     * null value through unchanged.
     */
    private PosterEntity gameIcon;
    private String gameSubTitle;
    private String name;
    /**
     * Both dates are kept as raw strings, and nothing in this class parses or checks their format.
     */
    private String startDate;
    private String endDate;
    /** 发放流程 */
    private String releaseMethod;
    /** 发放时间 */
    private String releaseTime;
    /** 活动说明 */
    private String activityDesc;
    /** 返利属性 */
    private String content;
    /**
     * A plain int whose meanings this class does not define; it is 0 when never set.
     */
    private int releaseType;
    private TableHomeEntity table;

    public ReBateDetailsEntity() {
    }

    public ReBateDetailsEntity(Parcel in) {
        id = in.readString();
        gameId = in.readString();
        gameName = in.readString();
        // Passes PosterEntity's class loader so the class recorded by writeParcelable can be
        // resolved, and a null icon reads back as null.
        gameIcon = in.readParcelable(PosterEntity.class.getClassLoader());
        gameSubTitle = in.readString();
        name = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        releaseMethod = in.readString();
        releaseTime = in.readString();
        activityDesc = in.readString();
        content = in.readString();
        // This single int sits between the strings and the nested table, so reading it as a string
        // or out of place would shift every field after it.
        releaseType = in.readInt();
        // Read last to match the final writeParcelable in writeToParcel, and it needs
        // TableHomeEntity's class loader for the same reason as the icon.
        table = in.readParcelable(TableHomeEntity.class.getClassLoader());
    }

    public static final Creator<ReBateDetailsEntity> CREATOR = new Creator<ReBateDetailsEntity>() {
        @Override
        public ReBateDetailsEntity createFromParcel(Parcel in) {
            return new ReBateDetailsEntity(in);
        }

        @Override
        public ReBateDetailsEntity[] newArray(int size) {
            return new ReBateDetailsEntity[size];
        }
    };

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setReleaseType(int releaseType) {
        this.releaseType = releaseType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTable(TableHomeEntity table) {
        this.table = table;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getContent() {
        return content;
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

    public String getGameSubTitle() {
        return gameSubTitle;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReleaseMethod() {
        return releaseMethod;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getReleaseType() {
        return releaseType;
    }

    public String getStartDate() {
        return startDate;
    }

    public TableHomeEntity getTable() {
        return table;
    }

    /**
     * Mirrors the Parcel constructor line for line and replaces every field of this instance, so
     * gameIcon and table become freshly created objects rather than updated copies of the old
     * ones.
     */
    public void readFromParcel(Parcel dest){
        id = dest.readString();
        gameId = dest.readString();
        gameName = dest.readString();
        gameIcon = dest.readParcelable(PosterEntity.class.getClassLoader());
        gameSubTitle = dest.readString();
        name = dest.readString();
        startDate = dest.readString();
        endDate = dest.readString();
        releaseMethod = dest.readString();
        releaseTime = dest.readString();
        activityDesc = dest.readString();
        content = dest.readString();
        releaseType = dest.readInt();
        table = dest.readParcelable(TableHomeEntity.class.getClassLoader());
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameSubTitle(String gameSubTitle) {
        this.gameSubTitle = gameSubTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(gameId);
        dest.writeString(gameName);
        // The flags are forwarded to the nested object's writeToParcel; PosterEntity's
        // implementation ignores them.
        dest.writeParcelable(gameIcon, flags);
        dest.writeString(gameSubTitle);
        dest.writeString(name);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(releaseMethod);
        dest.writeString(releaseTime);
        dest.writeString(activityDesc);
        dest.writeString(content);
        dest.writeInt(releaseType);
        // The table must stay last here because both readers expect it after releaseType.
        dest.writeParcelable(table, flags);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReleaseMethod(String releaseMethod) {
        this.releaseMethod = releaseMethod;
    }
}
