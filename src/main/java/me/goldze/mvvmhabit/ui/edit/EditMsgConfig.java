/*
 * Carries the settings for the text-editing page: page type, initial text, title, hint,
 * right-button text, length limits and single-line mode. A Builder collects the values, and build
 * copies them into a new config. Both classes can also be written to and rebuilt from a Parcel,
 * and the config is Serializable as well. Every parcel read and write uses the same field order,
 * which keeps the two sides in step.
 */
package me.goldze.mvvmhabit.ui.edit;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * <p>文件描述：编辑页面配置 用 Builder 模式来构建
 */
public class EditMsgConfig implements Parcelable, Serializable {

    /***页面类型*/
    private String pageType;
    /**文本*/
    private String inputMsg;
    /**右侧按钮文本*/
    private String rightText;
    /**标题*/
    private String title;
    /**最大长度*/
    private int maxLength = 50;
    /**最小长度*/
    private int minLength = 1;
    /**提示文字*/
    private String hint;
    /**是否单行*/
    private boolean singleLine = true;

    /**
     * Copies every Builder field, so the field defaults of 50 and 1 above are always overwritten:
     * a Builder whose setMaxLength and setMinLength were never called yields 0 for both.
     */
    public EditMsgConfig(Builder builder) {
        pageType = builder.pageType;
        singleLine = builder.singleLine;
        title = builder.title;
        inputMsg = builder.inputMsg;
        hint = builder.hint;
        rightText = builder.rightText;
        maxLength = builder.maxLength;
        minLength = builder.minLength;
    }

    /**
     * Reads in exactly the order writeToParcel writes: pageType, singleLine, title, inputMsg,
     * hint, rightText, maxLength, minLength; adding or moving a field means changing all the read
     * and write methods together.
     */
    public EditMsgConfig(Parcel in) {
        pageType = in.readString();
        // singleLine travels as one byte, and any non-zero byte reads back as true.
        singleLine = in.readByte() != 0;
        title = in.readString();
        inputMsg = in.readString();
        hint = in.readString();
        rightText = in.readString();
        maxLength = in.readInt();
        minLength = in.readInt();
    }

    public String getPageType() {
        return pageType;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public String getTitle() {
        return title;
    }

    public String getInputMsg() {
        return inputMsg;
    }

    public String getHint() {
        return hint;
    }

    public String getRightText() {
        return rightText;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeByte((byte) (singleLine ? 1 : 0));
        dest.writeString(title);
        dest.writeString(inputMsg);
        dest.writeString(hint);
        dest.writeString(rightText);
        dest.writeInt(maxLength);
        dest.writeInt(minLength);
    }

    /**
     * Overwrites this instance in place, using the same field order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        pageType = source.readString();
        singleLine = source.readByte() != 0;
        title = source.readString();
        inputMsg = source.readString();
        hint = source.readString();
        rightText = source.readString();
        maxLength = source.readInt();
        minLength = source.readInt();
    }

    /**
     * Lets Android rebuild an EditMsgConfig from a Parcel, as it requires for any Parcelable read
     * back from a Bundle or Intent.
     */
    public static final Creator<EditMsgConfig> CREATOR = new Creator<EditMsgConfig>() {
        @Override
        public EditMsgConfig createFromParcel(Parcel in) {
            return new EditMsgConfig(in);
        }

        @Override
        public EditMsgConfig[] newArray(int size) {
            return new EditMsgConfig[size];
        }
    };

    /**
     * Mutable and chainable; only pageType is required up front, singleLine starts true, and every
     * other field stays null or 0 until set.
     */
    public static final class Builder implements Parcelable {
        /***页面类型*/
        private String pageType;
        /**是否单行*/
        private boolean singleLine = true;
        /**文本*/
        private String inputMsg;
        /**标题*/
        private String title;
        /**最大长度*/
        private int maxLength;
        /**最小长度*/
        private int minLength;
        /**提示文字*/
        private String hint;
        /**右侧按钮文本*/
        private String rightText;

        /**
         * pageType is later handed back with the edited text, letting one callback tell pages
         * apart.
         */
        public Builder(String pageType) {
            this.pageType = pageType;
        }


        public Builder setSingleLine(boolean singleLine) {
            this.singleLine = singleLine;
            return this;
        }

        public Builder setInputMsg(String inputMsg) {
            this.inputMsg = inputMsg;
            return this;
        }

        /**
         * No check is made against minLength here or in build, so a maxLength smaller than
         * minLength is accepted.
         */
        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setMinLength(int minLength) {
            this.minLength = minLength;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        /**
         * Uses the same field order as EditMsgConfig's parcel layout, so the two parcel formats
         * match byte for byte.
         */
        public Builder(Parcel in) {
            pageType = in.readString();
            singleLine = in.readByte() != 0;
            title = in.readString();
            inputMsg = in.readString();
            hint = in.readString();
            rightText = in.readString();
            maxLength = in.readInt();
            minLength = in.readInt();
        }

        /**
         * Each call returns a new config, so one builder can produce several configs, and later
         * setter calls do not change configs already built.
         */
        public EditMsgConfig build() {
            EditMsgConfig EditMsgConfig = new EditMsgConfig(this);
            return EditMsgConfig;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same fields in the same order as EditMsgConfig.writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(pageType);
            dest.writeByte((byte) (singleLine ? 1 : 0));
            dest.writeString(title);
            dest.writeString(inputMsg);
            dest.writeString(hint);
            dest.writeString(rightText);
            dest.writeInt(maxLength);
            dest.writeInt(minLength);
        }

        public void readFromParcel(Parcel source) {
            pageType = source.readString();
            singleLine = source.readByte() != 0;
            title = source.readString();
            inputMsg = source.readString();
            hint = source.readString();
            rightText = source.readString();
            maxLength = source.readInt();
            minLength = source.readInt();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}
