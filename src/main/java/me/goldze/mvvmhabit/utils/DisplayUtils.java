/*
 * Toggles an Activity between full-screen sensor landscape and windowed portrait, using the
 * window's FLAG_FULLSCREEN bit as the only record of the current mode.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Switches the activity between normal portrait and full-screen landscape; calling it again
     * switches back.
     */
    public static void toggleFullScreen(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // The fullscreen flag decides the branch, not the current orientation, so a rotation by
        // the user does not change which way the toggle goes.
        if ((attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }
}
