/*
 * Groups the data about a game refund: a ReliableGameDetailsEntity, a list of ChargeEntity items,
 * a RefundInfoEntity and a flag for whether a refund has been applied for. writeToParcel writes
 * these four parts in order, nesting the two single objects with writeParcelable and the list with
 * writeTypedList. The Parcel constructor and readFromParcel read them back the same way, so each
 * nested type's own Parcel code runs inside this one.
 */
package app2.dfhondoctor.common.entity.game.reliable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReliableGameRefundDetailsEntity implements Parcelable {

    /**
     * 游戏信息
     */
    private ReliableGameDetailsEntity gameInfo;

    /**
     * 充值列表
     */
    private List<ChargeEntity> chargeList;

    /**
     * 退币信息
     */
    private RefundInfoEntity refundInfo;

    /**
     * true:已申请, false:未申请
     */
    private boolean hasRefund;

    public ReliableGameRefundDetailsEntity() {
    }

    /**
     * The two single objects are read with their class loaders because writeParcelable stores a
     * class name. The list uses ChargeEntity.CREATOR directly instead, matching writeTypedList,
     * which stores no class name. A null list reads back as null.
     */
    public ReliableGameRefundDetailsEntity(Parcel in) {
        gameInfo = in.readParcelable(ReliableGameDetailsEntity.class.getClassLoader());
        chargeList = in.createTypedArrayList(ChargeEntity.CREATOR);
        refundInfo = in.readParcelable(RefundInfoEntity.class.getClassLoader());
        hasRefund = in.readByte() != 0;
    }

    public List<ChargeEntity> getChargeList() {
        return chargeList;
    }

    public ReliableGameDetailsEntity getGameInfo() {
        return gameInfo;
    }

    public RefundInfoEntity getRefundInfo() {
        return refundInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isHasRefund() {
        return hasRefund;
    }

    public void readFromParcel(Parcel in) {
        gameInfo = in.readParcelable(ReliableGameDetailsEntity.class.getClassLoader());
        chargeList = in.createTypedArrayList(ChargeEntity.CREATOR);
        refundInfo = in.readParcelable(RefundInfoEntity.class.getClassLoader());
        // The flag is read after the nested objects, so it lands in the right place only if each
        // nested type reads exactly as many values as it wrote.
        hasRefund = in.readByte() != 0;
    }

    public void setChargeList(List<ChargeEntity> chargeList) {
        this.chargeList = chargeList;
    }

    public void setGameInfo(ReliableGameDetailsEntity gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setHasRefund(boolean hasRefund) {
        this.hasRefund = hasRefund;
    }

    public void setRefundInfo(RefundInfoEntity refundInfo) {
        this.refundInfo = refundInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(gameInfo, flags);
        dest.writeTypedList(chargeList);
        dest.writeParcelable(refundInfo, flags);
        dest.writeByte((byte) (hasRefund ? 1 : 0));
    }

    public static final Creator<ReliableGameRefundDetailsEntity> CREATOR = new Creator<ReliableGameRefundDetailsEntity>() {
        @Override
        public ReliableGameRefundDetailsEntity createFromParcel(Parcel in) {
            return new ReliableGameRefundDetailsEntity(in);
        }

        @Override
        public ReliableGameRefundDetailsEntity[] newArray(int size) {
            return new ReliableGameRefundDetailsEntity[size];
        }
    };
}
