/*
 * Holds a user's account data as a Parcelable: token, nickname, username, id, phone, birthday,
 * sex, a registration int, a password flag, nested avatar and real-name info, and audit flags for
 * the avatar and nickname. writeToParcel writes the thirteen fields in one fixed order. The Parcel
 * constructor and readFromParcel repeat that exact order. A mismatch would shift every later
 * value, for example reading an int where a string was written. Nested AvatarEntity and
 * RealNameInfoEntity are written with writeParcelable and read back with their own class loaders.
 */
package app2.dfhondoctor.common.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import app2.dfhondoctor.common.entity.avatar.AvatarEntity;
import app2.dfhondoctor.common.entity.realnameinfo.RealNameInfoEntity;

/**
 * 用户相关数据Entity
 **/
public class User implements Parcelable {

    private String token;
    private AvatarEntity avatar;
    private String nickname;
    private String username;
    private String userId;
    /**
     * Kept as an int, not a boolean, and parceled with writeInt; this class assigns no meaning to
     * its values.
     */
    private int isRegister;
    private RealNameInfoEntity realNameInfo;
    private String phone;
    private String birthday;
    /**
     * An int code parceled with writeInt; this class does not interpret its values.
     */
    private int sex;
    /**
     * This flag and the two audit flags after it are parceled last as single bytes, 1 or 0, in the
     * order hasPwd, isAvatarInAudit, isNicknameInAudit.
     */
    private boolean hasPwd;
    private boolean isAvatarInAudit; // 头像是否在审核中
    private boolean isNicknameInAudit; // 昵称是否在审核中

    public User() {
    }

    public User(Parcel parcel) {
        this.token = parcel.readString();
        // readParcelable with AvatarEntity's loader resolves the class name that writeParcelable
        // recorded; an avatar written as null reads back as null.
        this.avatar = parcel.readParcelable(AvatarEntity.class.getClassLoader());
        this.nickname = parcel.readString();
        this.username = parcel.readString();
        this.userId = parcel.readString();
        this.isRegister = parcel.readInt();
        // Same pattern as the avatar, and its position (after isRegister, before phone) must match
        // the write side.
        this.realNameInfo = parcel.readParcelable(RealNameInfoEntity.class.getClassLoader());
        this.phone = parcel.readString();
        this.birthday = parcel.readString();
        this.sex = parcel.readInt();
        this.hasPwd = parcel.readByte() != 0;
        this.isAvatarInAudit = parcel.readByte() != 0;
        this.isNicknameInAudit = parcel.readByte() != 0;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public AvatarEntity getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public RealNameInfoEntity getRealNameInfo() {
        return realNameInfo;
    }

    public int getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public boolean hasPwd() {
        return hasPwd;
    }

    public boolean isAvatarInAudit() {
        return isAvatarInAudit;
    }

    public boolean isNicknameInAudit() {
        return isNicknameInAudit;
    }

    public void setAvatar(AvatarEntity avatar) {
        this.avatar = avatar;
    }

    /**
     * Writes isAvatarInAudit; the parameter name drops the field's is prefix.
     */
    public void setAvatarInAudit(boolean avatarInAudit) {
        isAvatarInAudit = avatarInAudit;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNicknameInAudit(boolean nicknameInAudit) {
        isNicknameInAudit = nicknameInAudit;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealNameInfo(RealNameInfoEntity realNameInfo) {
        this.realNameInfo = realNameInfo;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in place with the same thirteen-step read order as the Parcel
     * constructor; a field change must be made in the constructor, here and in writeToParcel
     * together.
     */
    public void readFromParcel(Parcel parcel) {
        this.token = parcel.readString();
        this.avatar = parcel.readParcelable(AvatarEntity.class.getClassLoader());
        this.nickname = parcel.readString();
        this.username = parcel.readString();
        this.userId = parcel.readString();
        this.isRegister = parcel.readInt();
        this.realNameInfo = parcel.readParcelable(RealNameInfoEntity.class.getClassLoader());
        this.phone = parcel.readString();
        this.birthday = parcel.readString();
        this.sex = parcel.readInt();
        this.hasPwd = parcel.readByte() != 0;
        this.isAvatarInAudit = parcel.readByte() != 0;
        this.isNicknameInAudit = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.token);
        // The flags value i is forwarded to both nested writes so they use the same write options
        // as the outer object.
        parcel.writeParcelable(this.avatar, i);
        parcel.writeString(this.nickname);
        parcel.writeString(this.username);
        parcel.writeString(this.userId);
        parcel.writeInt(this.isRegister);
        parcel.writeParcelable(this.realNameInfo, i);
        parcel.writeString(this.phone);
        parcel.writeString(this.birthday);
        parcel.writeInt(this.sex);
        // Booleans are encoded as one byte each; the readers turn any nonzero byte back into true.
        parcel.writeByte((byte) (this.hasPwd ? 1 : 0));
        parcel.writeByte((byte) (this.isAvatarInAudit ? 1 : 0));
        parcel.writeByte((byte) (this.isNicknameInAudit ? 1 : 0));
    }

    /**
     * The framework uses this creator to rebuild User instances; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {

        @Override
        public User createFromParcel(Parcel parcel) {
            return new User(parcel);
        }

        @Override
        public User[] newArray(int i) {
            return new User[i];
        }
    };
}
