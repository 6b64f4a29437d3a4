/*
 * Parcelable model of one game's detail record: text fields, a launch timestamp, an age-range code
 * and a permission flag. It also holds nested poster, video, developer, platform, benefit and
 * open-server objects, plus lists of screenshots and labels. writeToParcel lays the fields out in
 * one fixed order, and both the Parcel constructor and readFromParcel read them back in that
 * order. Adding, removing or reordering a field therefore means changing all three together, or
 * every later field is read from the wrong offset. getAgeRating turns the numeric age code into
 * display text.
 */
package app2.dfhondoctor.common.entity.game;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.game.developers.GameDevelopersEntity;
import app2.dfhondoctor.common.entity.game.openserver.OpenServerInfoEntity;
import app2.dfhondoctor.common.entity.gift.BenefitEntity;
import app2.dfhondoctor.common.entity.label.Label;
import app2.dfhondoctor.common.entity.platformcoin.sys.PlatformSystemInfoEntity;
import app2.dfhondoctor.common.entity.poster.PosterEntity;
import app2.dfhondoctor.common.entity.video.VideoEntity;

import java.util.List;

/**
 * The fields declared at the end of the class (benefit648, discountLabel, openServerType,
 * openServerInfo, shareUrl) are parceled like the ones above. Their place in the Parcel comes
 * right after worryFreePlay, not where they are declared.
 */
public class GameDetailsEntity implements Parcelable {
    /**
     * Leaves every reference field null, every number at 0 and hasPermission false until the
     * setters run.
     */
    public GameDetailsEntity() {
    }

    //游戏id
    private String gameId;
    //游戏名字
    private String gameName;
    //游戏状态
    private String statLabel;
    //游戏biz id
    private String bizId;
    //游戏描述
    private String gameDesc;
    //游戏福利描述
    private String welfareDesc;
    //游戏隐私政策链接
    private String privatePolicyUrl;
    //游戏上线时间
    private long  launchServerTime;
    //游戏分级
    private int  ageRange;
    //是否有权限
    private boolean hasPermission;
    //游戏海报
    private PosterEntity poster;
    //游戏视频
    private VideoEntity video;
    //开发者数据结构
    private GameDevelopersEntity developers;
    //游戏截图
    private List<PosterEntity> screenshots;
    //分类
    private List<Label> category;
    //标签
    private List<Label> label;
    //安卓数据
    private PlatformSystemInfoEntity android;
    //ios数据
    private PlatformSystemInfoEntity ios;
    //h5数据
    private PlatformSystemInfoEntity h5;
    //icon数据
    private PosterEntity icon;
    //无忧玩类型
    private int worryFreePlay;

    public int getWorryFreePlay() {
        return worryFreePlay;
    }

    public boolean getHasPermission() {
        return hasPermission;
    }

    /**
     * Overwrites this instance's fields from a Parcel, using the same read order as the Parcel
     * constructor. The Parcel must be positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        gameId = in.readString();
        gameName = in.readString();
        statLabel = in.readString();
        bizId = in.readString();
        gameDesc = in.readString();
        welfareDesc = in.readString();
        privatePolicyUrl = in.readString();
        launchServerTime = in.readLong();
        ageRange = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // non-zero byte reads back as true.
        hasPermission = in.readByte() != 0;
        // Each nested object is read with the class loader of its declared type, so Android can
        // instantiate the class whose name writeParcelable stored. A null written there reads back
        // as null.
        poster = in.readParcelable(PosterEntity.class.getClassLoader());
        video = in.readParcelable(VideoEntity.class.getClassLoader());
        developers = in.readParcelable(GameDevelopersEntity.class.getClassLoader());
        // Typed lists are rebuilt through the element type's CREATOR. A null list written by
        // writeTypedList comes back as null, and an empty list comes back as an empty ArrayList.
        screenshots = in.createTypedArrayList(PosterEntity.CREATOR);
        category = in.createTypedArrayList(Label.CREATOR);
        label = in.createTypedArrayList(Label.CREATOR);
        android = in.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        ios = in.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        h5 = in.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        icon = in.readParcelable(PosterEntity.class.getClassLoader());
        worryFreePlay = in.readInt();
        // The fields from here on are the ones declared near the end of the class; in the Parcel
        // they follow worryFreePlay.
        benefit648 = in.readParcelable(BenefitEntity.class.getClassLoader());
        discountLabel = in.readString();
        openServerType = in.readInt();
        openServerInfo = in.readParcelable(OpenServerInfoEntity.class.getClassLoader());
        shareUrl = in.readString();
    }


    /**
     * Fixed write order that the Parcel constructor and readFromParcel mirror. It is seven
     * strings, a long, an int, a byte, three nested objects and three lists. Then come four nested
     * objects, an int, a nested object, a string, an int, a nested object and a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameId);
        dest.writeString(gameName);
        dest.writeString(statLabel);
        dest.writeString(bizId);
        dest.writeString(gameDesc);
        dest.writeString(welfareDesc);
        dest.writeString(privatePolicyUrl);
        dest.writeLong(launchServerTime);
        dest.writeInt(ageRange);
        dest.writeByte((byte) (hasPermission ? 1 : 0));
        // The incoming flags are passed on, so nested objects are written in the same context as
        // this one.
        dest.writeParcelable(poster, flags);
        dest.writeParcelable(video, flags);
        dest.writeParcelable(developers, flags);
        // writeTypedList writes the element count and then each element without its class name.
        // That is why the reader rebuilds the list with the element CREATOR rather than a class
        // loader.
        dest.writeTypedList(screenshots);
        dest.writeTypedList(category);
        dest.writeTypedList(label);
        dest.writeParcelable(android, flags);
        dest.writeParcelable(ios, flags);
        dest.writeParcelable(h5, flags);
        dest.writeParcelable(icon, flags);
        dest.writeInt(worryFreePlay);
        dest.writeParcelable(benefit648, flags);
        dest.writeString(discountLabel);
        dest.writeInt(openServerType);
        dest.writeParcelable(openServerInfo, flags);
        dest.writeString(shareUrl);
    }

    /**
     * Reads the fields in the same order as writeToParcel; CREATOR calls it for each object being
     * unparceled.
     */
    public GameDetailsEntity(Parcel in) {
        gameId = in.readString();
        gameName = in.readString();
        statLabel = in.readString();
        bizId = in.readString();
        gameDesc = in.readString();
        welfareDesc = in.readString();
        privatePolicyUrl = in.readString();
        launchServerTime = in.readLong();
        ageRange = in.readInt();
        hasPermission = in.readByte() != 0;
        poster = in.readParcelable(PosterEntity.class.getClassLoader());
        video = in.readParcelable(VideoEntity.class.getClassLoader());
        developers = in.readParcelable(GameDevelopersEntity.class.getClassLoader());
        screenshots = in.createTypedArrayList(PosterEntity.CREATOR);
        category = in.createTypedArrayList(Label.CREATOR);
        label = in.createTypedArrayList(Label.CREATOR);
        android = in.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        ios = in.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        h5 = in.readParcelable(PlatformSystemInfoEntity.class.getClassLoader());
        icon = in.readParcelable(PosterEntity.class.getClassLoader());
        worryFreePlay = in.readInt();
        benefit648 = in.readParcelable(BenefitEntity.class.getClassLoader());
        discountLabel = in.readString();
        openServerType = in.readInt();
        openServerInfo = in.readParcelable(OpenServerInfoEntity.class.getClassLoader());
        shareUrl = in.readString();
    }

    public void setAgeRange(int ageRange) {
        this.ageRange = ageRange;
    }

    public void setAndroid(PlatformSystemInfoEntity android) {
        this.android = android;
    }

    public void setBenefit648(BenefitEntity benefit648) {
        this.benefit648 = benefit648;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public void setCategory(List<Label> category) {
        this.category = category;
    }

    public void setDevelopers(GameDevelopersEntity developers) {
        this.developers = developers;
    }

    public void setDiscountLabel(String discountLabel) {
        this.discountLabel = discountLabel;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setH5(PlatformSystemInfoEntity h5) {
        this.h5 = h5;
    }

    public void setHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
    }

    public void setIcon(PosterEntity icon) {
        this.icon = icon;
    }

    public void setIos(PlatformSystemInfoEntity ios) {
        this.ios = ios;
    }

    public void setLabel(List<Label> label) {
        this.label = label;
    }

    public void setLaunchServerTime(long launchServerTime) {
        this.launchServerTime = launchServerTime;
    }

    public void setOpenServerInfo(OpenServerInfoEntity openServerInfo) {
        this.openServerInfo = openServerInfo;
    }

    public void setOpenServerType(int openServerType) {
        this.openServerType = openServerType;
    }

    public void setPoster(PosterEntity poster) {
        this.poster = poster;
    }

    public void setPrivatePolicyUrl(String privatePolicyUrl) {
        this.privatePolicyUrl = privatePolicyUrl;
    }

    public void setScreenshots(List<PosterEntity> screenshots) {
        this.screenshots = screenshots;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatLabel(String statLabel) {
        this.statLabel = statLabel;
    }

    public int getAgeRange() {
        return ageRange;
    }

    public void setVideo(VideoEntity video) {
        this.video = video;
    }

    public void setWelfareDesc(String welfareDesc) {
        this.welfareDesc = welfareDesc;
    }

    /**
     * Maps the ageRange code to a rating label: 1 gives "8+", 2 gives "12+", 3 gives "16+" and 4
     * gives "18+". Any other value, including the 0 of a fresh object, falls through the switch
     * and returns the initial "无". For example, ageRange 3 returns "16+", while ageRange 5 returns
     * "无".
     */
    public String getAgeRating(){
        String ageRating = "无";
        switch (ageRange){
            case 1 :
                ageRating = "8+";
                break;
            case 2 :
                ageRating = "12+";
                break;
            case 3 :
                ageRating = "16+";
                break;
            case 4 :
                ageRating = "18+";
                break;
        }
        return ageRating;
    }

    public void setWorryFreePlay(int worryFreePlay) {
        this.worryFreePlay = worryFreePlay;
    }

    /**
     * Android looks up this exact static field to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<GameDetailsEntity> CREATOR = new Creator<GameDetailsEntity>() {
        @Override
        public GameDetailsEntity createFromParcel(Parcel in) {
            return new GameDetailsEntity(in);
        }

        @Override
        public GameDetailsEntity[] newArray(int size) {
            return new GameDetailsEntity[size];
        }
    };

    public PlatformSystemInfoEntity getAndroid() {
        return android;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BenefitEntity getBenefit648() {
        return benefit648;
    }

    public String getBizId() {
        return bizId;
    }

    public List<Label> getCategory() {
        return category;
    }

    public GameDevelopersEntity getDevelopers() {
        return developers;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public PlatformSystemInfoEntity getH5() {
        return h5;
    }

    public PosterEntity getIcon() {
        return icon;
    }

    public PlatformSystemInfoEntity getIos() {
        return ios;
    }

    public List<Label> getLabel() {
        return label;
    }

    public long getLaunchServerTime() {
        return launchServerTime;
    }

    public OpenServerInfoEntity getOpenServerInfo() {
        return openServerInfo;
    }

    public int getOpenServerType() {
        return openServerType;
    }

    public PosterEntity getPoster() {
        return poster;
    }

    public String getPrivatePolicyUrl() {
        return privatePolicyUrl;
    }

    public List<PosterEntity> getScreenshots() {
        return screenshots;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    //648福利
    private BenefitEntity benefit648;
    //折扣标签
    private String discountLabel;
    //开服类型
    private int openServerType;
    //开服数据记录信息
    private OpenServerInfoEntity openServerInfo;
    // 分享链接
    private String shareUrl;

    public String getStatLabel() {
        return statLabel;
    }

    public VideoEntity getVideo() {
        return video;
    }

    public String getWelfareDesc() {
        return welfareDesc;
    }
}
