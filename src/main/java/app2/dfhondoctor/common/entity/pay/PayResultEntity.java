/*
 * Carries a payment result, an int state plus an optional nested Payment, and parcels both.
 * Payment in turn parcels its own type, mode, URL and QR field. The outer writeToParcel nests
 * Payment through writeParcelable, and the outer Parcel constructor and readFromParcel read it
 * back with Payment's class loader. As a result, Payment's field order only has to agree between
 * Payment's own write and read paths.
 */
package app2.dfhondoctor.common.entity.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResultEntity implements Parcelable {

    public static final Creator<PayResultEntity> CREATOR = new Creator<PayResultEntity>() {
        @Override
        public PayResultEntity createFromParcel(Parcel in) {
            return new PayResultEntity(in);
        }

        @Override
        public PayResultEntity[] newArray(int size) {
            return new PayResultEntity[size];
        }
    };
    private int state;
    /**
     * May be null; writeParcelable then records a null marker and readParcelable returns null.
     */
    private Payment payment;

    public PayResultEntity() {
    }

    public PayResultEntity(Parcel in) {
        state = in.readInt();
        payment = in.readParcelable(Payment.class.getClassLoader());
    }

    public Payment getPayment() {
        return payment;
    }

    /**
     * The int field is boxed on return, so this never yields null.
     */
    public Integer getState() {
        return state;
    }

    public void readFromParcel(Parcel in) {
        state = in.readInt();
        payment = in.readParcelable(Payment.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    /**
     * The argument is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(state);
        dest.writeParcelable(payment, flags);
    }

    public static class Payment implements Parcelable {

        public static final Creator<Payment> CREATOR = new Creator<Payment>() {
            @Override
            public Payment createFromParcel(Parcel in) {
                return new Payment(in);
            }

            @Override
            public Payment[] newArray(int size) {
                return new Payment[size];
            }
        };
        private int payType;
        private int payMode;
        private String payUrl;
        /**
         * Has no accessor here but is still written and read along with the other Payment fields
         * on every parcel round trip.
         */
        private String qrCodeB64;

        public Payment() {
        }

        public Payment(Parcel in) {
            payType = in.readInt();
            payMode = in.readInt();
            payUrl = in.readString();
            qrCodeB64 = in.readString();
        }

        public Integer getPayMode() {
            return payMode;
        }

        public Integer getPayType() {
            return payType;
        }

        public String getPayUrl() {
            return payUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same read order as the Parcel constructor: two ints, then payUrl, then qrCodeB64.
         */
        public void readFromParcel(Parcel in) {
            payType = in.readInt();
            payMode = in.readInt();
            payUrl = in.readString();
            qrCodeB64 = in.readString();
        }

        /**
         * The argument is unboxed, so null throws NullPointerException; setPayType behaves the
         * same way.
         */
        public void setPayMode(Integer payMode) {
            this.payMode = payMode;
        }

        public void setPayType(Integer payType) {
            this.payType = payType;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeInt(payType);
            dest.writeInt(payMode);
            dest.writeString(payUrl);
            dest.writeString(qrCodeB64);
        }
    }

}
