/*
 * Carries welfare counters for a game (coupon amount, gift count and rebate count) plus a flag
 * named isScUnavailableGame and an integer reservation state. The values travel as long, int, int,
 * byte, int, and the Parcel constructor, readFromParcel and writeToParcel all follow that order.
 * The no-argument constructor leaves the numbers at 0 and the flag false.
 */
package app2.dfhondoctor.common.entity.game.welfare;

import android.os.Parcel;
import android.os.Parcelable;

public class GameWelfareEntity implements Parcelable {

    /**
     * Stored as a long, so it is written with writeLong and read with readLong. Reading it with
     * readInt would misalign all four fields that follow.
     */
    private long couponAmount; //优惠券金额
    private int giftNum; //礼包数量
    private int rebateNum; //返利数量
    private boolean isScUnavailableGame;
    private int reserveState;//预约状态

    public GameWelfareEntity(Parcel source) {
        couponAmount = source.readLong();
        giftNum = source.readInt();
        rebateNum = source.readInt();
        isScUnavailableGame = source.readByte() != 0;
        reserveState = source.readInt();
    }

    public GameWelfareEntity() {

    }

    public static final Creator<GameWelfareEntity> CREATOR = new Creator<GameWelfareEntity>() {
        @Override
        public GameWelfareEntity createFromParcel(Parcel source) {
            return new GameWelfareEntity(source);
        }

        @Override
        public GameWelfareEntity[] newArray(int size) {
            return new GameWelfareEntity[size];
        }
    };

    public long getCouponAmount() {
        return couponAmount;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getRebateNum() {
        return rebateNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getReserveState() {
        return reserveState;
    }

    public boolean getScUnavailableGame() {
        return isScUnavailableGame;
    }

    /**
     * Repeats the constructor's reads on an existing instance and overwrites every field in place.
     * The Parcel must be positioned at data written by writeToParcel. Any change to the field list
     * has to be made here, in the constructor and in writeToParcel together.
     */
    public void readFromParcel(Parcel source){
        couponAmount = source.readLong();
        giftNum = source.readInt();
        rebateNum = source.readInt();
        isScUnavailableGame = source.readByte() != 0;
        reserveState = source.readInt();
    }

    public void setCouponAmount(long couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setRebateNum(int rebateNum) {
        this.rebateNum = rebateNum;
    }

    public void setReserveState(int reserveState) {
        this.reserveState = reserveState;
    }

    public void setScUnavailableGame(boolean scUnavailableGame) {
        isScUnavailableGame = scUnavailableGame;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(couponAmount);
        dest.writeInt(giftNum);
        dest.writeInt(rebateNum);
        // Written as one byte, 1 for true and 0 for false. Both readers treat any nonzero byte as
        // true.
        dest.writeByte((byte) (isScUnavailableGame ? 1 : 0));
        dest.writeInt(reserveState);
    }
}
