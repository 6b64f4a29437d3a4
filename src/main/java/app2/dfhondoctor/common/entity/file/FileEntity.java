/*
 * Parcelable description of a file: a content string, its url, and a height and width that both
 * default to 1. Instances come from the three plain constructors or from CREATOR, which rebuilds
 * them from a Parcel written by writeToParcel. The Parcel order is content, url, height, width,
 * and the reading constructor must follow it exactly or the two ints swap.
 */
package app2.dfhondoctor.common.entity.file;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述文件
 */
public class FileEntity implements Parcelable {

    private String content;
    /**
     * 文件地址
     */
    private String fileUrl = "";
    /**
     * 文件高度
     */
    private int height = 1;
    /**
     * 文件宽度
     */
    private int width = 1;

    /**
     * The arguments run url, height, width, so the second number is the height and the third is
     * the width.
     */
    public FileEntity(String fileUrl, int height, int width) {
        this.fileUrl = fileUrl;
        this.height = height;
        this.width = width;
    }

    /**
     * Delegates with height 1 and width 1, the same values the field initializers give.
     */
    public FileEntity(String fileUrl) {
        this(fileUrl,1,1);
    }

    /**
     * Leaves content null, fileUrl as the empty string and both sizes at 1.
     */
    public FileEntity() {
    }

    public FileEntity(Parcel in) {
        content = in.readString();
        fileUrl = in.readString();
        height = in.readInt();
        width = in.readInt();
    }

    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel in) {
            return new FileEntity(in);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(fileUrl);
        dest.writeInt(height);
        dest.writeInt(width);
    }
}
