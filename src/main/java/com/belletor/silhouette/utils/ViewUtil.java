/*
 * Sets a view to a square pixel size, or sets its four paddings in one call.
 */
package com.belletor.silhouette.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Size and padding helpers for any view.
 */
public class ViewUtil {

    /**
     * Makes the view size x size px. A view without layout params gets new ones.
     */
    public static void setViewSize(View view, int size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(size, size);
        } else {
            params.width = size;
            params.height = size;
        }
        // Passing the params back, even when the same object was edited, makes the view request a
        // new layout; editing the fields alone does not.
        view.setLayoutParams(params);
    }

    public static void setViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
