/*
 * Works out one scale factor to fit an image of a given size to a target size: the larger of the
 * width and height ratios, so both target sides are covered (200×100 into 100×100 gives max(0.5,
 * 1.0) = 1.0); a non-positive target gives 1.
 */
package com.ypx.imagepickerdemo.utils;

public class PickUtils {

    public static float computeScale(int width, int height, int targetWidth, int targetHeight) {
        if (targetWidth > 0 && targetHeight > 0) {
            float scaleWidth = (float) targetWidth * 1.0F / (float) width;
            float scaleHeight = (float) targetHeight * 1.0F / (float) height;
            float scale = Math.max(scaleWidth, scaleHeight);
            if (Math.abs(scaleWidth - scaleHeight) < 1.17549435E-38F) {
                scale = scaleWidth;
            }
            return scale;
        } else {
            return 1.0F;
        }
    }

}
