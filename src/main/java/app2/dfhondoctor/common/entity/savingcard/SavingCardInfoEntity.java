/*
 * Models saving-card information as a tree of Parcelables. The root holds two Boolean flags, user
 * info, in-service gifts and the card's offers, and each nested class parcels its own fields and
 * children. SavingCard groups a weekly and a monthly offer, both of type Week, with a daily gift
 * block and a rule text. Week holds prices and a gift list, InServiceInfo holds two DayObtain gift
 * lists, and Gifts is the leaf, observable so a bound view follows its obtained state. Every class
 * reads its parcel in the order its writeToParcel writes, which is not always the field
 * declaration order.
 */
package app2.dfhondoctor.common.entity.savingcard;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import app2.dfhondoctor.common.entity.coupon.CouponListEntity;

import java.util.List;

public class SavingCardInfoEntity implements Parcelable {
    public static final Creator<SavingCardInfoEntity> CREATOR = new Creator<SavingCardInfoEntity>() {
        @Override
        public SavingCardInfoEntity createFromParcel(Parcel in) {
            return new SavingCardInfoEntity(in);
        }

        @Override
        public SavingCardInfoEntity[] newArray(int size) {
            return new SavingCardInfoEntity[size];
        }
    };
    /**
     * 是否服务中
     */
    private Boolean        inService;
    /**
     * 服务中的信息
     */
    private InServiceInfo inServiceInfo;
    /**
     * 用户信息
     */
    private UserInfo userInfo;
    /**
     * 储值卡信息
     */
    private SavingCard savingCard;
    /**
     * 是否有不可用的游戏
     */
    private Boolean hasUnavailableGame;

    public SavingCardInfoEntity() {
    }

    /**
     * Reads in writeToParcel's order: userInfo, savingCard, inServiceInfo, then the two Boolean
     * flags. This differs from the declaration order, so a new field must be added at the same
     * position in both methods.
     */
    public SavingCardInfoEntity(Parcel in) {
        // Each child is read with its own class's loader, so readParcelable can resolve the class
        // name that writeParcelable stored.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        savingCard = in.readParcelable(SavingCard.class.getClassLoader());
        inServiceInfo = in.readParcelable(InServiceInfo.class.getClassLoader());
        // readValue returns null, true or false exactly as written, so an absent flag stays null
        // instead of turning into false.
        inService = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasUnavailableGame = (Boolean)in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the child's class name before its fields, or a null marker when
        // the child is null. Null children therefore come back as null.
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(savingCard, flags);
        dest.writeParcelable(inServiceInfo, flags);
        dest.writeValue(inService);
        dest.writeValue(hasUnavailableGame);
    }

    /**
     * Refills this instance in place, reading in the same order as the parcel constructor.
     */
    public void readFromParcel(Parcel reply) {
        this.userInfo = reply.readParcelable(UserInfo.class.getClassLoader());
        this.savingCard = reply.readParcelable(SavingCard.class.getClassLoader());
        this.inServiceInfo = reply.readParcelable(InServiceInfo.class.getClassLoader());
        this.inService = (Boolean) reply.readValue(Boolean.class.getClassLoader());
        this.hasUnavailableGame = (Boolean) reply.readValue(Boolean.class.getClassLoader());
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public SavingCard getSavingCard() {
        return savingCard;
    }

    public void setSavingCard(SavingCard savingCard) {
        this.savingCard = savingCard;
    }

    public Boolean getInService() {
        return inService;
    }

    public void setInService(Boolean inService) {
        this.inService = inService;
    }

    public InServiceInfo getInServiceInfo() {
        return inServiceInfo;
    }

    public void setInServiceInfo(InServiceInfo inServiceInfo) {
        this.inServiceInfo = inServiceInfo;
    }

    public void setHasUnavailableGame(Boolean hasUnavailableGame) {
        this.hasUnavailableGame = hasUnavailableGame;
    }

    public Boolean getHasUnavailableGame() {
        return hasUnavailableGame;
    }

    /**
     * Card offers: month and week share the Week type, so each carries a price, an original price
     * and a gift list.
     */
    public static class SavingCard implements Parcelable {
        public static final Creator<SavingCard> CREATOR = new Creator<SavingCard>() {
            @Override
            public SavingCard createFromParcel(Parcel in) {
                return new SavingCard(in);
            }

            @Override
            public SavingCard[] newArray(int size) {
                return new SavingCard[size];
            }
        };
        private Week month;
        private Week week;
        private DayObtain dayObtain;
        private String rule;

        public SavingCard() {
        }

        /**
         * week is read before month because writeToParcel writes week first, even though month is
         * declared first. Reading in declaration order would swap the two offers.
         */
        public SavingCard(Parcel in) {
            week = in.readParcelable(Week.class.getClassLoader());
            // Uses Week's class loader because month is a Week.
            month = in.readParcelable(Week.class.getClassLoader());
            dayObtain = in.readParcelable(DayObtain.class.getClassLoader());
            rule = in.readString();
        }

        public Week getWeek() {
            return week;
        }

        public void setWeek(Week week) {
            this.week = week;
        }

        public Week getMonth() {
            return month;
        }

        public void setMonth(Week month) {
            this.month = month;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public DayObtain getDayObtain() {
            return dayObtain;
        }

        public void setDayObtain(DayObtain dayObtain) {
            this.dayObtain = dayObtain;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(week, flags);
            dest.writeParcelable(month, flags);
            dest.writeParcelable(dayObtain, flags);
            dest.writeString(rule);
        }

        public void readFromParcel(Parcel reply) {
            this.week = reply.readParcelable(Week.class.getClassLoader());
            this.month = reply.readParcelable(Week.class.getClassLoader());
            this.dayObtain = reply.readParcelable(DayObtain.class.getClassLoader());
            this.rule = reply.readString();
        }
    }

    /**
     * One priced offer. Both prices are long values parceled with writeLong.
     */
    public static class Week implements Parcelable {
        public static final Creator<Week> CREATOR = new Creator<Week>() {
            @Override
            public Week createFromParcel(Parcel in) {
                return new Week(in);
            }

            @Override
            public Week[] newArray(int size) {
                return new Week[size];
            }
        };
        private long price;
        private long originalPrice;
        /**
         * Null unless it was set, or restored from a non-null list.
         */
        private List<Gifts> gifts;

        public Week() {
        }

        public Week(Parcel in) {
            price = in.readLong();
            originalPrice = in.readLong();
            // createTypedArrayList rebuilds each element with Gifts.CREATOR and returns null when
            // writeTypedList was given a null list. An absent gift list therefore round-trips as
            // null, not as an empty list.
            gifts = in.createTypedArrayList(Gifts.CREATOR);
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public long getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(long originalPrice) {
            this.originalPrice = originalPrice;
        }

        public List<Gifts> getGifts() {
            return gifts;
        }

        public void setGifts(List<Gifts> gifts) {
            this.gifts = gifts;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(price);
            dest.writeLong(originalPrice);
            // Writes the element count and then each Gifts body with no class name, which is why
            // the readers must pass Gifts.CREATOR.
            dest.writeTypedList(gifts);
        }

        public void readFromParcel(Parcel reply) {
            this.price = reply.readLong();
            this.originalPrice = reply.readLong();
            this.gifts = reply.createTypedArrayList(Gifts.CREATOR);
        }
    }

    /**
     * Extends BaseObservable so data-bound views can watch hasObtain. Only that property sends
     * notifications, so changing type or coupon after binding does not refresh a view.
     */
    public static class Gifts extends BaseObservable implements Parcelable {
        public static final Creator<Gifts> CREATOR = new Creator<Gifts>() {
            @Override
            public Gifts createFromParcel(Parcel in) {
                return new Gifts(in);
            }

            @Override
            public Gifts[] newArray(int size) {
                return new Gifts[size];
            }
        };
        /** 礼品类型 */
        private int type;
        /** 优惠券 */
        private CouponListEntity coupon;
        /** 是否领取 */
        private Boolean hasObtain;

        public Gifts() {
        }

        public Gifts(Parcel in) {
            type = in.readInt();
            coupon = in.readParcelable(CouponListEntity.class.getClassLoader());
            // Read through readValue, so null stays distinct from false.
            hasObtain = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public CouponListEntity getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponListEntity coupon) {
            this.coupon = coupon;
        }

        @Bindable
        public Boolean getHasObtain() {
            return hasObtain;
        }

        /**
         * The field is assigned before notifyPropertyChanged is called, so a bound view that
         * re-reads getHasObtain sees the new value and not the old one.
         */
        public void setHasObtain(Boolean hasObtain) {
            this.hasObtain = hasObtain;
            notifyPropertyChanged(BR.hasObtain);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeParcelable(coupon, flags);
            dest.writeValue(hasObtain);
        }

        /**
         * Does not call notifyPropertyChanged, so bound views are not told about values loaded
         * here.
         */
        public void readFromParcel(Parcel reply) {
            this.type = reply.readInt();
            this.coupon = reply.readParcelable(CouponListEntity.class.getClassLoader());
            this.hasObtain = (Boolean) reply.readValue(Boolean.class.getClassLoader());
        }
    }

    /**
     * Holder display data. All three values are plain strings, expiredAt included, so no date
     * parsing happens in this class.
     */
    public static class UserInfo implements Parcelable {
        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel in) {
                return new UserInfo(in);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
        /**
         * 头像
         */
        private String avatar;
        /**
         * 昵称
         */
        private String nickname;
        /**
         * 到期时间
         */
        private String expiredAt;

        public UserInfo() {
        }

        /**
         * Reads avatar, nickname, then expiredAt, matching writeToParcel.
         */
        public UserInfo(Parcel in) {
            avatar = in.readString();
            nickname = in.readString();
            expiredAt = in.readString();
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getExpiredAt() {
            return expiredAt;
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar);
            dest.writeString(nickname);
            dest.writeString(expiredAt);
        }

        public void readFromParcel(Parcel reply) {
            this.avatar = reply.readString();
            this.nickname = reply.readString();
            this.expiredAt = reply.readString();
        }
    }

    /**
     * Both fields are DayObtain gift lists. They are parceled with returnGifts first and dayObtain
     * second, and both readers follow that order.
     */
    public static class InServiceInfo implements Parcelable {
        public static final Creator<InServiceInfo> CREATOR = new Creator<InServiceInfo>() {
            @Override
            public InServiceInfo createFromParcel(Parcel in) {
                return new InServiceInfo(in);
            }

            @Override
            public InServiceInfo[] newArray(int size) {
                return new InServiceInfo[size];
            }
        };
        /** 赠送礼品 */
        private DayObtain returnGifts;
        /** 每日领取 */
        private DayObtain dayObtain;


        public InServiceInfo(Parcel in) {
            returnGifts = in.readParcelable(DayObtain.class.getClassLoader());
            dayObtain = in.readParcelable(DayObtain.class.getClassLoader());
        }

        public InServiceInfo() {
        }

        public DayObtain getReturnGifts() {
            return returnGifts;
        }

        public void setReturnGifts(DayObtain returnGifts) {
            this.returnGifts = returnGifts;
        }

        public DayObtain getDayObtain() {
            return dayObtain;
        }

        public void setDayObtain(DayObtain dayObtain) {
            this.dayObtain = dayObtain;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(returnGifts, flags);
            dest.writeParcelable(dayObtain, flags);
        }

        public void readFromParcel(Parcel reply) {
            this.returnGifts = reply.readParcelable(DayObtain.class.getClassLoader());
            this.dayObtain = reply.readParcelable(DayObtain.class.getClassLoader());
        }
    }

    /**
     * Wraps a single gift list so it can be parceled as one nested Parcelable. SavingCard uses it
     * once and InServiceInfo uses it twice.
     */
    public static class DayObtain implements Parcelable {
        public static final Creator<DayObtain> CREATOR = new Creator<DayObtain>() {
            @Override
            public DayObtain createFromParcel(Parcel in) {
                return new DayObtain(in);
            }

            @Override
            public DayObtain[] newArray(int size) {
                return new DayObtain[size];
            }
        };
        private List<Gifts> gifts;

        public DayObtain() {
        }

        public DayObtain(Parcel in) {
            gifts = in.createTypedArrayList(Gifts.CREATOR);
        }

        public List<Gifts> getGifts() {
            return gifts;
        }

        public void setGifts(List<Gifts> gifts) {
            this.gifts = gifts;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null list is written as a count of -1, which createTypedArrayList turns back into
            // null.
            dest.writeTypedList(gifts);
        }

        public void readFromParcel(Parcel reply) {
            this.gifts = reply.createTypedArrayList(Gifts.CREATOR);
        }
    }
}
