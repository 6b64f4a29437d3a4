/*
 * Formats a millisecond count as minutes and seconds. Partial seconds are dropped and minutes are
 * not wrapped into hours, so 3,725,000 gives "62:05".
 */
package me.goldze.mvvmhabit.utils;

import java.util.Locale;

public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Milliseconds as "mm:ss", for example 75000 gives "01:15".
     */
    public static String formatMinutesSeconds(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
