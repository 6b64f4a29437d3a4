// Stand-in for the image picker's BaseSelectConfig (what a pick may select).
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.util.EnumSet;
import java.util.Set;

public class BaseSelectConfig {
    int maxCount = 9;
    int columnCount = 4;
    Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    boolean showCamera;
    boolean showCameraOnlyInAllMediaSet;
    boolean preview = true;
    boolean singlePickAutoComplete;
    boolean singlePickImageOrVideoType;
    boolean videoSinglePick = true;

    public int getMaxCount() {
        return maxCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    /** True when videos may be picked. */
    public boolean isShowVideo() {
        for (MimeType type : mimeTypes) {
            if (type.isVideo()) {
                return true;
            }
        }
        return false;
    }

    public boolean isSinglePickAutoComplete() {
        return singlePickAutoComplete;
    }

    /** A video is picked on its own and completes the pick at once. */
    public boolean isVideoSinglePickAndAutoComplete() {
        return videoSinglePick && singlePickAutoComplete;
    }
}
