/*
 * Describes one file to upload: its path, whether the image needs cropping, and a tag chosen by
 * the caller. Each shorter constructor delegates down to the three-argument one, which defaults
 * cutImg to false and the tag to empty. All fields stay mutable through setters.
 */
package xm.xxg.http.utils.upload;

import java.io.Serializable;

public class UploadFileSuperEntity implements Serializable {
    public UploadFileSuperEntity(String filePath){
        // Chains through the tag constructor. For example, new UploadFileSuperEntity("a.jpg")
        // yields cutImg false and an empty tag.
        this(filePath,"");
    }


    /**
     * @param filePath 文件地址
     * @param tag 标记
     */
    public UploadFileSuperEntity(String filePath, String tag){
        this(filePath,false,tag);
    }


    /**
     * @param filePath 文件地址
     * @param cutImg 是否需要裁剪
     */
    public UploadFileSuperEntity(String filePath, boolean cutImg){
        this(filePath,cutImg,"");
    }

    /**
     * @param filePath 文件地址
     * @param cutImg 是否需要裁剪
     * @param tag 标记
     */
    public UploadFileSuperEntity(String filePath, boolean cutImg, String tag){
        this.filePath = filePath;
        this.cutImg = cutImg;
        this.tag = tag;
    }



    private String filePath;
    private boolean cutImg;//是否需要裁剪



    /**
     * 当前标记
     */
    private String tag;

    public String getFilePath() {
        return filePath;
    }

    public String getTag() {
        return tag;
    }

    public boolean isCutImg() {
        return cutImg;
    }

    public void setCutImg(boolean cutImg) {
        this.cutImg = cutImg;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
