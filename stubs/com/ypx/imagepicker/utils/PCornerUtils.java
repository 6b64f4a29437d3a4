// Stand-in for the image picker's PCornerUtils (rounded shape drawables).
package com.ypx.imagepicker.utils;

import android.graphics.drawable.GradientDrawable;

public class PCornerUtils {
    /** A rounded rectangle filled with color, with a border of strokeWidth in strokeColor. */
    public static GradientDrawable cornerDrawableAndStroke(int color, float radius, float strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        drawable.setStroke((int) strokeWidth, strokeColor);
        return drawable;
    }
}
