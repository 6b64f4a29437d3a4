// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSize (not on Maven Central): scales the
// density so that the design width (manifest meta-data design_width_in_dp) fills the screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;

public class AutoSize {

    /**
     * Sets density, densityDpi and scaledDensity of the activity and the application to
     * screenWidth / designWidthInDp. Without a design width in the manifest nothing changes.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp(activity.getApplicationContext());
        if (designWidth <= 0) {
            Log.w("AutoSize", "no meta-data " + AutoSizeConfig.KEY_DESIGN_WIDTH_IN_DP + " in the manifest, density kept");
            return;
        }
        config.checkScreenSize(activity);
        float density = config.getScreenWidth() * 1f / designWidth;
        float scaledDensity = config.isExcludeFontScale()
                ? density
                : density * (config.getInitScaledDensity() / config.getInitDensity());
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        apply(activity.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
    }

    private static void apply(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
