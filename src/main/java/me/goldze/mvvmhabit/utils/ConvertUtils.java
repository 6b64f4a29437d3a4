/*
 * Converts dp or sp to px. The value is multiplied by density or scaledDensity and 0.5 is added
 * before truncation, so positive values round to the nearest pixel: 10dp at density 2.625 gives
 * 26.25 + 0.5 = 26.75, which becomes 26.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/sp to px. Without a context the system display metrics are used.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        // Resources.getSystem() holds the device's display metrics rather than the metrics of any
        // app or activity.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
