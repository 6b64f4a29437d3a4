/*
 * Converts dp and sp to whole pixels using the system-wide display metrics, so no Context is
 * needed, and reads screen size from a given Context.
 */
package com.belletor.silhouette.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/sp to px by the system display metrics, and the screen size of a context.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Widens to float and reuses the rounding above.
     */
    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int sp2px(float sp) {
        return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    public static int sp2px(int sp) {
        return sp2px((float) sp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
