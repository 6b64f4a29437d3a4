/*
 * Extends an upload entity with the state one file gathers while it is processed. That state is
 * the path to compress and upload, the resulting URL and server id, the pixel size and the file
 * type. It also records whether the file is a split piece or holds the URLs of its own pieces.
 */
package xm.xxg.http.utils.upload;

import java.io.Serializable;
import java.util.List;

public class UploadFileSuperWrapEntity extends UploadFileSuperEntity implements Serializable {

    /**
     * Starts as the input path and is replaced by the path of the compressed file.
     */
    private String compressUrl;
    /**
     * Set from the upload result, or to the input path for non-local files.
     */
    private String resultUrl;

    /**
     * Filled from the name of the upload result.
     */
    private String serviceFileId;

    /**
     * Zero until measured; both values go into the default upload key.
     */
    private int width;
    private int height;

    private boolean isLocal;

    /**
     * True for the pieces cut from a long image.
     */
    private boolean child;
    /**
     * URLs of the split pieces, filled on the source entity when the batch finishes.
     */
    private List<String> childFilePathList;

    /**
     * Stays FILE until the type is detected.
     */
    private FileTypeEnum mFileTypeEnum = FileTypeEnum.FILE;

    public UploadFileSuperWrapEntity(String filePath) {
        super(filePath);
    }

    public UploadFileSuperWrapEntity(String filePath, boolean cutImg) {
        super(filePath, cutImg);
    }

    public UploadFileSuperWrapEntity(String filePath, boolean cutImg, String tag) {
        super(filePath, cutImg, tag);
    }

    public UploadFileSuperWrapEntity(String filePath, String tag) {
        super(filePath, tag);
    }

    public List<String> getChildFilePathList() {
        return childFilePathList;
    }

    public void setChildFilePathList(List<String> childFilePathList) {
        this.childFilePathList = childFilePathList;
    }

    public String getCompressUrl() {
        return compressUrl;
    }

    public void setCompressUrl(String compressUrl) {
        this.compressUrl = compressUrl;
    }

    public FileTypeEnum getFileTypeEnum() {
        return mFileTypeEnum;
    }

    public void setFileTypeEnum(FileTypeEnum fileTypeEnum) {
        mFileTypeEnum = fileTypeEnum;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getServiceFileId() {
        return serviceFileId;
    }

    public void setServiceFileId(String serviceFileId) {
        this.serviceFileId = serviceFileId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isChild() {
        return child;
    }

    public void setChild(boolean child) {
        this.child = child;
    }
}
