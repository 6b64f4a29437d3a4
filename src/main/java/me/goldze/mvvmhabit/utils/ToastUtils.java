/*
 * Toasts are built with the application context from Utils.getAppContext, so no Activity is
 * needed. Off the main thread, the work is posted to one Handler on the main looper that all calls
 * share.
 */
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts from any thread; the toast is always shown on the main thread.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getAppContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getAppContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
