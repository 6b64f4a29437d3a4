/*
 * Thin wrappers over android.util.Log. Every call turns its message into text with String.valueOf,
 * so a null message is logged as "null" instead of throwing.
 */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Debug log helpers. Every message goes to logcat under the tag "KLog" (i takes its own tag).
 */
public final class KLog {

    public static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void printLog(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Logs where it was called from: class, method and line of the caller.
     */
    public static void logCaller() {
        // The Throwable is created here, so stack index 0 is logCaller itself and index 1 is the
        // method that called it.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d(TAG, caller.getClassName() + "." + caller.getMethodName() + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")");
    }
}
