/*
 * Holds the parameters for creating a platform order (coin amount, money amount, channel id,
 * product id and product name) and carries them between Android components as a Parcelable. A
 * caller creates a Builder with coins, money and product name, may override channelId and
 * productId, and then calls build(). build() copies each value into the entity through Builder's
 * static accessors. The entity and the Builder parcel the same five values in the same order: two
 * longs, then three strings. Each class's parcel constructor and readFromParcel must read them in
 * exactly that order.
 */
package app2.dfhondoctor.common.entity.request.pay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 平台支付参数
 */
public class RequestPlatformCreateOrderEntity implements Parcelable {
    public static final Creator<RequestPlatformCreateOrderEntity> CREATOR = new Creator<RequestPlatformCreateOrderEntity>() {
        @Override
        public RequestPlatformCreateOrderEntity createFromParcel(Parcel source) {
            return new RequestPlatformCreateOrderEntity(source);
        }

        @Override
        public RequestPlatformCreateOrderEntity[] newArray(int size) {
            return new RequestPlatformCreateOrderEntity[size];
        }
    };
    /**
     * Boxed field. Each shown constructor and readFromParcel fill it from a primitive long, which
     * getPlatformCoins and writeToParcel then unbox.
     */
    private Long            platformCoins;
    private Long            money;
    private String          channelId;
    private String          productId;
    private String          productName;

    /**
     * Copies the builder's values at this moment, so later setter calls on the same builder do not
     * change an entity that is already built.
     */
    public RequestPlatformCreateOrderEntity(Builder builder){
        this.platformCoins = Builder.getPlatformCoins(builder);
        this.money = Builder.getMoney(builder);
        this.channelId = Builder.getChannelId(builder);
        this.productId = Builder.getProductId(builder);
        this.productName = Builder.getProductName(builder);
    }

    /**
     * Reads in writeToParcel's order: platformCoins, money, channelId, productId, productName.
     */
    public RequestPlatformCreateOrderEntity(Parcel in) {
        this.platformCoins = in.readLong();
        this.money = in.readLong();
        this.channelId = in.readString();
        this.productId = in.readString();
        this.productName = in.readString();
    }

    /**
     * Unboxes the Long field to a primitive long.
     */
    public long getMoney() {
        return money;
    }

    public long getPlatformCoins() {
        return platformCoins;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong takes a primitive, so the boxed Long fields are auto-unboxed here.
        dest.writeLong(this.platformCoins);
        dest.writeLong(this.money);
        dest.writeString(this.channelId);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
    }

    public void readFromParcel(Parcel reply) {
        this.platformCoins = reply.readLong();
        this.money = reply.readLong();
        this.channelId = reply.readString();
        this.productId = reply.readString();
        this.productName = reply.readString();
    }

    /**
     * Also Parcelable, using the same five-value layout as the entity. A builder can therefore be
     * parceled itself, with build() called after it is restored.
     */
    public static final class Builder implements Parcelable {
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
        private long      platformCoins;
        private long money;
        /**
         * Used when setChannelId is never called. productId below works the same way with its own
         * default.
         */
        private String channelId = "0";
        private String productId = "1";
        private String productName;

        /**
         * Sets the three required values. channelId and productId keep their defaults unless the
         * setters replace them; for example, new Builder(100, 500, name).build() gives channelId
         * "0" and productId "1".
         */
        public Builder(long platformCoins, long money, String productName) {
            this.platformCoins = platformCoins;
            this.money = money;
            this.productName = productName;
        }

        public Builder(Parcel parcel){
            this.platformCoins = parcel.readLong();
            this.money = parcel.readLong();
            this.channelId = parcel.readString();
            this.productId = parcel.readString();
            this.productName = parcel.readString();
        }

        /**
         * These static accessors let the entity constructor read the builder's private fields.
         */
        public static long getPlatformCoins(Builder builder) {
            return builder.platformCoins;
        }

        public static String getChannelId(Builder builder) {
            return builder.channelId;
        }

        public static long getMoney(Builder builder) {
            return builder.money;
        }

        public static String getProductId(Builder builder) {
            return builder.productId;
        }

        public static String getProductName(Builder builder) {
            return builder.productName;
        }


        /**
         * Returns this so calls can be chained before build(). A null argument is stored as null,
         * and writeString accepts it.
         */
        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setProductId(String productId) {
            this.productId = productId;
            return this;
        }


        /**
         * Each call creates a new entity from the builder's current state, so one builder can
         * produce several entities.
         */
        public RequestPlatformCreateOrderEntity build() {
            return new RequestPlatformCreateOrderEntity(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.platformCoins);
            dest.writeLong(this.money);
            dest.writeString(this.channelId);
            dest.writeString(this.productId);
            dest.writeString(this.productName);
        }

        /**
         * Refills this builder in place, in the same order its writeToParcel writes.
         */
        public void readFromParcel(Parcel reply) {
            this.platformCoins = reply.readLong();
            this.money = reply.readLong();
            this.channelId = reply.readString();
            this.productId = reply.readString();
            this.productName = reply.readString();
        }
    }
}
