/*
 * Collects optional profile changes (nickname, avatar id, avatar, birthday and sex) into a
 * Parcelable request. Callers set only the fields they want through the chained Builder setters
 * and then call build(). build() copies every field through Builder's static accessors, so any
 * field never set stays null in the entity. The parcel layout is four strings followed by sex as a
 * tagged value, and the parcel constructor and readFromParcel read it back in that same order.
 */
package app2.dfhondoctor.common.entity.request.user;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestUpdateUserInfoEntity implements Parcelable{
    public static final Creator<RequestUpdateUserInfoEntity> CREATOR = new Creator<RequestUpdateUserInfoEntity>() {
        @Override
        public RequestUpdateUserInfoEntity createFromParcel(Parcel in) {
            return new RequestUpdateUserInfoEntity(in);
        }

        @Override
        public RequestUpdateUserInfoEntity[] newArray(int size) {
            return new RequestUpdateUserInfoEntity[size];
        }
    };
    private String nickname;
    private String avatarId;
    private String avatar;
    private String birthday;
    /**
     * Boxed, so a builder that never called setSex yields null here rather than 0.
     */
    private Integer sex;

    public RequestUpdateUserInfoEntity(Builder builder) {
        this.nickname = Builder.getNickname(builder);
        this.avatarId = Builder.getAvatarId(builder);
        this.avatar = Builder.getAvatar(builder);
        this.birthday = Builder.getBirthday(builder);
        this.sex = Builder.getSex(builder);
    }

    public RequestUpdateUserInfoEntity(Parcel in) {
        nickname = in.readString();
        avatarId = in.readString();
        avatar = in.readString();
        birthday = in.readString();
        // readValue rebuilds the tagged value and returns null when null was written. The cast
        // matches the Integer that writeValue stored.
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getSex() {
        return sex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickname);
        dest.writeString(avatarId);
        dest.writeString(avatar);
        dest.writeString(birthday);
        // writeValue writes a type tag ahead of the value, which lets a null sex survive the round
        // trip; writeInt could not carry null.
        dest.writeValue(sex);
    }

    public void readFromParcel(Parcel reply) {
        this.nickname = reply.readString();
        this.avatarId = reply.readString();
        this.avatar = reply.readString();
        this.birthday = reply.readString();
        this.sex = (Integer) reply.readValue(Integer.class.getClassLoader());
    }

    /**
     * Plain mutable builder and, unlike the entity, not Parcelable. Its fields are public, so they
     * can be assigned directly as well as through the chained setters.
     */
    public static final class Builder {
        public String nickname;
        public String avatarId;
        public String avatar;
        public String birthday;
        public Integer sex;

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setAvatarId(String avatarId) {
            this.avatarId = avatarId;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder setSex(Integer sex) {
            this.sex = sex;
            return this;
        }


        /**
         * Copies the current field values into a new entity. Changing the builder afterwards does
         * not affect entities already built.
         */
        public RequestUpdateUserInfoEntity build() {
            return new RequestUpdateUserInfoEntity(this);
        }

        /**
         * Static accessors that the entity constructor uses to read each builder field.
         */
        public static String getNickname(Builder builder) {
            return builder.nickname;
        }

        public static String getAvatarId(Builder builder) {
            return builder.avatarId;
        }

        public static String getAvatar(Builder builder) {
            return builder.avatar;
        }

        public static String getBirthday(Builder builder) {
            return builder.birthday;
        }

        public static Integer getSex(Builder builder) {
            return builder.sex;
        }
    }
}
