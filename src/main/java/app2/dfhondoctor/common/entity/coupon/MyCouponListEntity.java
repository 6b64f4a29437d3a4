/*
 * Models one coupon record with amount, threshold, expiry, scope, descriptive lines and a list of
 * game icon labels, for data binding and Parcel transfer. state and expand are the bindable
 * properties: their setters notify BR.state and BR.expand so bound views refresh, while the other
 * setters do not notify. All fifteen fields travel in one fixed order, shared by writeToParcel,
 * the Parcel constructor and readFromParcel.
 */
package app2.dfhondoctor.common.entity.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity;

import java.util.List;

public class MyCouponListEntity extends BaseObservable implements Parcelable {

    private String id;

    private String amount;

    private long threshold;

    private String name;

    private String expireAt;

    private String scopeText;

    private int scope;

    /**
     * setDesc stores the caller's list reference and getDesc returns that same reference, so edits
     * made outside change this entity.
     */
    private List<String> desc;

    /**
     * Nested Parcelable items, written with writeTypedList and rebuilt through
     * GameIconLabelEntity.CREATOR; the same shared-reference rule as desc applies.
     */
    private List<GameIconLabelEntity> games;

    private int obtainLimit;

    private String balance;

    private int type;

    private String title;

    /**
     * Starts at 3 only for instances made with the no-arg constructor; the Parcel constructor
     * overwrites it with the stored value.
     */
    private int state = 3;
    /**
     * A UI toggle that is parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean expand;


    /**
     * Reads in the order writeToParcel writes; a desc or games list that was written as null comes
     * back as null rather than empty.
     */
    public MyCouponListEntity(Parcel in) {
        id = in.readString();
        amount = in.readString();
        threshold = in.readLong();
        name = in.readString();
        expireAt = in.readString();
        scopeText = in.readString();
        scope = in.readInt();
        desc = in.createStringArrayList();
        games = in.createTypedArrayList(GameIconLabelEntity.CREATOR);
        obtainLimit = in.readInt();
        balance = in.readString();
        type = in.readInt();
        title = in.readString();
        state = in.readInt();
        expand = in.readByte() != 0;
    }

    public MyCouponListEntity() {

    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public List<String> getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExpireAt() {
        return expireAt;
    }

    public String getId() {
        return id;
    }

    public List<GameIconLabelEntity> getGames() {
        return games;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getObtainLimit() {
        return obtainLimit;
    }

    public int getScope() {
        return scope;
    }

    public String getScopeText() {
        return scopeText;
    }

    /**
     * Bindable; views bound to state refresh only when the value is changed through setState.
     */
    @Bindable
    public int getState() {
        return state;
    }

    public long getThreshold() {
        return threshold;
    }

    public int getType() {
        return type;
    }

    @Bindable
    public boolean getExpand() {
        return this.expand;
    }

    /**
     * Overwrites all fields of this instance from a Parcel in constructor order and replaces the
     * desc and games lists with new ones; it sends no binding notifications, even though state and
     * expand may change.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        amount = in.readString();
        threshold = in.readLong();
        name = in.readString();
        expireAt = in.readString();
        scopeText = in.readString();
        scope = in.readInt();
        desc = in.createStringArrayList();
        games = in.createTypedArrayList(GameIconLabelEntity.CREATOR);
        obtainLimit = in.readInt();
        balance = in.readString();
        type = in.readInt();
        title = in.readString();
        state = in.readInt();
        expand = in.readByte() != 0;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

    public void setGames(List<GameIconLabelEntity> games) {
        this.games = games;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

    /**
     * Each call notifies BR.expand, even when the value is unchanged.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
        notifyPropertyChanged(BR.expand);
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the fifteen fields in declaration order: threshold is a long, scope, obtainLimit,
     * type and state are ints, and expand is one byte, and both readers must match these widths.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(amount);
        dest.writeLong(threshold);
        dest.writeString(name);
        dest.writeString(expireAt);
        dest.writeString(scopeText);
        dest.writeInt(scope);
        dest.writeStringList(desc);
        dest.writeTypedList(games);
        dest.writeInt(obtainLimit);
        dest.writeString(balance);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeInt(state);
        dest.writeByte((byte) (expand ? 1 : 0));
    }

    public void setObtainLimit(int obtainLimit) {
        this.obtainLimit = obtainLimit;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setScopeText(String scopeText) {
        this.scopeText = scopeText;
    }

    public void setThreshold(long threshold) {
        this.threshold = threshold;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static CREATOR that Android uses to rebuild instances and arrays.
     */
    public static final Creator<MyCouponListEntity> CREATOR = new Creator<MyCouponListEntity>() {
        @Override
        public MyCouponListEntity createFromParcel(Parcel in) {
            return new MyCouponListEntity(in);
        }

        @Override
        public MyCouponListEntity[] newArray(int size) {
            return new MyCouponListEntity[size];
        }
    };
}
