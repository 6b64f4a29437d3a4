/*
 * Carries a coupon id and a gift id and moves them across a Parcel as two strings, couponId first.
 * Because each id is its own string entry, either one can be null without disturbing the other.
 * Outside of the Parcel, the getters and setters only store and return the two values.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 领取礼券请求Body
 */
public class BenefitEntity implements Parcelable {

    private String couponId; //券Id
    private String giftId; //礼包Id


    public static final Parcelable.Creator<BenefitEntity> CREATOR = new Parcelable.Creator<BenefitEntity>() {

        /**
         * 实例化对象
         * @param source Parcel
         * @return BenefitEntity
         */
        @Override
        public BenefitEntity createFromParcel(Parcel source) {
            return new BenefitEntity(source);
        }

        /**
         * 创建指定长度的BenefitEntity数组
         * @param size 数组大小
         * @return BenefitEntity[]
         */
        @Override
        public BenefitEntity[] newArray(int size) {
            return new BenefitEntity[size];
        }
    };

    /**
     * Reads couponId before giftId. Since both are strings, swapping the order would silently
     * exchange the ids instead of failing.
     */
    public BenefitEntity(Parcel source) {
        this.couponId = source.readString();
        this.giftId = source.readString();
    }

    public String getCouponId() {
        return couponId;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * 内容描述接口，基本不用
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    /**
     * 写入接口函数，安卓系统会自动调用的,dest就是我们最后返回的目标parcel。 flags也几乎不会用到，官网定义：当用该对象为返回值或者参数的时候，flag=1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, and a new field has to be added
        // at the same position in both places.
        dest.writeString(couponId);
        dest.writeString(giftId);
    }
}
