/*
 * Static helpers for views and contexts. They read the status bar height from the platform
 * dimension resource, open the soft keyboard for a view, and walk a context's wrapper chain to
 * find its Activity.
 */
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class CommonUtil {

    private CommonUtil() {
    }

    /**
     * Height of the system status bar in px, 0 when the platform does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the name is not found, and the next line turns that into a
        // height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showSoftInput(Context context, View view) {
        // Focus is requested first, so the keyboard opens for a view that holds focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The Activity behind a context, unwrapping ContextWrappers; null when there is none.
     */
    public static Activity findActivity(Context context) {
        // Wrappers such as a theme wrapper around an Activity are unwrapped one step at a time.
        // The application context's base is not a ContextWrapper, so that chain ends the loop and
        // the method returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
