/*
 * Carries two tokens plus payType and rechargeType for an order-payment request, and moves them
 * across Android parcels. The parcel constructor and readFromParcel read the four fields in the
 * same order writeToParcel writes them: authToken, orderToken, payType, then rechargeType. webType
 * is never parceled, so every instance holds 2, whether it was newly built or rebuilt from a
 * parcel.
 */
package app2.dfhondoctor.common.entity.request.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestOrderPayH5Entity implements Parcelable{
    public static final Creator<RequestOrderPayH5Entity> CREATOR = new Creator<RequestOrderPayH5Entity>() {
        @Override
        public RequestOrderPayH5Entity createFromParcel(Parcel in) {
            return new RequestOrderPayH5Entity(in);
        }

        @Override
        public RequestOrderPayH5Entity[] newArray(int size) {
            return new RequestOrderPayH5Entity[size];
        }
    };
    private String authToken;
    private String orderToken;
    private int payType;
    private int rechargeType;
    /**
     * Left out of the parcel layout; no member of this class assigns it, so it keeps the value 2
     * from this initializer.
     */
    private int webType=2;

    public RequestOrderPayH5Entity(String authToken, String orderToken, int payType, int rechargeType) {
        this.authToken = authToken;
        this.orderToken = orderToken;
        this.payType = payType;
        this.rechargeType = rechargeType;
    }

    public RequestOrderPayH5Entity(Parcel in) {
        authToken = in.readString();
        orderToken = in.readString();
        payType = in.readInt();
        rechargeType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authToken);
        dest.writeString(orderToken);
        dest.writeInt(payType);
        dest.writeInt(rechargeType);
    }

    /**
     * Overwrites this instance in place and must keep writeToParcel's order. For example, swapping
     * the two readInt calls would put rechargeType into payType.
     */
    public void readFromParcel(Parcel reply) {
        this.authToken = reply.readString();
        this.orderToken = reply.readString();
        this.payType = reply.readInt();
        this.rechargeType = reply.readInt();
    }
}
