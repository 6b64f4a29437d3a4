// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity to landscape for fullscreen
// and back. There is no orientation sensor listener, so enable/release only keep the state.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;
    private boolean land;

    public OrientationUtils(Activity activity) {
        this.activity = activity;
    }

    /** Switches between landscape and portrait, as the fullscreen button does. */
    public void resolveByClick() {
        land = !land;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait; returns how long (ms) to wait for the rotation, 0 when already portrait. */
    public int backToProtVideo() {
        if (!land) {
            return 0;
        }
        land = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
        enable = false;
    }
}
