/*
 * Holds seven string values that are filled either from JSON through Gson or from a Parcel, and
 * handed back through getters. Two fields accept two JSON key spellings, so the same class reads
 * payloads that differ in those names. Parcel reading and writing share one order: appId,
 * nonceStr, packageValue, partnerId, prepayId, sign, timeStamp.
 */
package app2.dfhondoctor.common.entity.wechat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WalletWechatEntity implements Parcelable {
    private String appId;
    private String nonceStr;
    /**
     * Gson reads this field from either "packageValue" or "packageVal" but always writes
     * "packageValue". If a payload holds both keys, the one parsed last wins.
     */
    @SerializedName(alternate = {"packageVal"}, value = "packageValue")
    private String packageValue;
    private String partnerId;
    private String prepayId;
    private String sign;
    /**
     * Same scheme: "timeStamp" or "timestamp" on input, "timeStamp" on output. The value stays a
     * string, so no number conversion happens here.
     */
    @SerializedName(alternate = {"timestamp"}, value = "timeStamp")
    private String timeStamp;

    /**
     * Read order must match writeToParcel. All seven fields are strings, so a misordered read
     * shifts values between fields without raising any error.
     */
    public WalletWechatEntity(Parcel parcel) {
        this.appId = parcel.readString();
        this.nonceStr = parcel.readString();
        this.packageValue = parcel.readString();
        this.partnerId = parcel.readString();
        this.prepayId = parcel.readString();
        this.sign = parcel.readString();
        this.timeStamp = parcel.readString();
    }

    public String getAppId() {
        return this.appId;
    }

    public String getNonceStr() {
        return this.nonceStr;
    }

    public String getPackageValue() {
        return this.packageValue;
    }

    public int describeContents() {
        return 0;
    }

    public String getPartnerId() {
        return this.partnerId;
    }

    public String getPrepayId() {
        return this.prepayId;
    }

    public String getSign() {
        return this.sign;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    /**
     * Overwrites every field of this instance, using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        this.appId = parcel.readString();
        this.nonceStr = parcel.readString();
        this.packageValue = parcel.readString();
        this.partnerId = parcel.readString();
        this.prepayId = parcel.readString();
        this.sign = parcel.readString();
        this.timeStamp = parcel.readString();
    }

    public void setAppId(String str) {
        this.appId = str;
    }

    public void setNonceStr(String str) {
        this.nonceStr = str;
    }

    public void setPackageValue(String str) {
        this.packageValue = str;
    }

    public void setPartnerId(String str) {
        this.partnerId = str;
    }

    public void setPrepayId(String str) {
        this.prepayId = str;
    }

    public void setSign(String str) {
        this.sign = str;
    }

    public void setTimeStamp(String str) {
        this.timeStamp = str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appId);
        parcel.writeString(this.nonceStr);
        parcel.writeString(this.packageValue);
        parcel.writeString(this.partnerId);
        parcel.writeString(this.prepayId);
        parcel.writeString(this.sign);
        parcel.writeString(this.timeStamp);
    }

    /**
     * Gson uses this constructor when present. All fields start null and stay null for keys
     * missing from the JSON.
     */
    public WalletWechatEntity() {
    }

    public static final Creator<WalletWechatEntity> CREATOR = new Creator<WalletWechatEntity>() {
        @Override
        public WalletWechatEntity createFromParcel(Parcel in) {
            return new WalletWechatEntity(in);
        }

        @Override
        public WalletWechatEntity[] newArray(int size) {
            return new WalletWechatEntity[size];
        }
    };
}
