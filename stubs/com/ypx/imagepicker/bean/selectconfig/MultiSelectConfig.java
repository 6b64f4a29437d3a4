// Stand-in for the image picker's MultiSelectConfig (the settings of ImagePicker.withMulti).
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.Set;

public class MultiSelectConfig extends BaseSelectConfig {
    /** 0: single select, 1: multi select. */
    private int selectMode = 1;
    private boolean original;
    private boolean defaultOriginal;
    private ArrayList<ImageItem> lastImageList = new ArrayList<>();

    public int getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public void setDefaultOriginal(boolean defaultOriginal) {
        this.defaultOriginal = defaultOriginal;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setShowCameraOnlyInAllMediaSet(boolean only) {
        this.showCameraOnlyInAllMediaSet = only;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public void setSinglePickAutoComplete(boolean autoComplete) {
        this.singlePickAutoComplete = autoComplete;
    }

    public void setSinglePickImageOrVideoType(boolean oneType) {
        this.singlePickImageOrVideoType = oneType;
    }

    public ArrayList<ImageItem> getLastImageList() {
        return lastImageList;
    }

    public void setLastImageList(ArrayList<ImageItem> lastImageList) {
        this.lastImageList = lastImageList == null ? new ArrayList<>() : lastImageList;
    }
}
