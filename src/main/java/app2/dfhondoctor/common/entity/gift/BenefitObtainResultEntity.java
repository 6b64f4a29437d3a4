/*
 * Holds the outcome of a claim for one coupon and one gift. Each side has an id, a name and an int
 * state, and the gift side also carries a code. The Parcel layout is coupon id, coupon name,
 * coupon state, gift id, gift name, gift state, gift code, and the Parcel constructor reads that
 * sequence back exactly. The empty constructor leaves the strings null and both states at 0, for
 * callers that fill the fields through setters.
 */
package app2.dfhondoctor.common.entity.gift;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 领取礼券返回结果
 */
public class BenefitObtainResultEntity implements Parcelable {

    private String couponId; //券id
    private String couponName; //卷名
    /**
     * The state codes are plain ints that pass through unchanged; this class does not interpret
     * them.
     */
    private int couponState; //领取状态
    private String giftId; //礼包Id
    private String giftName; //礼包名
    private int giftState; //领取状态
    private String giftCode; //礼包码


    public static final Parcelable.Creator<BenefitObtainResultEntity> CREATOR = new Parcelable.Creator<BenefitObtainResultEntity>() {

        /**
         * 实例化对象
         * @param source Parcel
         * @return BenefitObtainResultEntity
         */
        @Override
        public BenefitObtainResultEntity createFromParcel(Parcel source) {
            return new BenefitObtainResultEntity(source);
        }

        /**
         * 创建指定长度的BenefitObtainResultEntity数组
         * @param size 数组大小
         * @return BenefitObtainResultEntity[]
         */
        @Override
        public BenefitObtainResultEntity[] newArray(int size) {
            return new BenefitObtainResultEntity[size];
        }
    };

    public BenefitObtainResultEntity() {

    }

    /**
     * Two int reads sit among the string reads. Because Parcel stores no field names or types,
     * moving or dropping one of them would make every later read consume the wrong bytes.
     */
    public BenefitObtainResultEntity(Parcel source) {
        couponId = source.readString();
        couponName = source.readString();
        couponState = source.readInt();
        giftId = source.readString();
        giftName = source.readString();
        giftState = source.readInt();
        giftCode = source.readString();
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponState() {
        return couponState;
    }

    /**
     * 内容描述接口，基本不用
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftState() {
        return giftState;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponState(int couponState) {
        this.couponState = couponState;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftState(int giftState) {
        this.giftState = giftState;
    }

    /**
     * 写入接口函数，安卓系统会自动调用的,dest就是我们最后返回的目标parcel。 flags也几乎不会用到，官网定义：当用该对象为返回值或者参数的时候，flag=1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each state is written directly after its own name, matching the constructor. A new field
        // has to be written and read at the same position in both.
        dest.writeString(couponId);
        dest.writeString(couponName);
        dest.writeInt(couponState);
        dest.writeString(giftId);
        dest.writeString(giftName);
        dest.writeInt(giftState);
        dest.writeString(giftCode);
    }
}
