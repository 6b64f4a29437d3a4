package me.goldze.mvvmhabit.utils;

public class PickUtils {

  /**
   * Returns the larger source/limit ratio. For example, 2000x1000 into 1000x1000 gives max(2, 1) =
   * 2. A non-positive source side gives 1.
   */
  public static float calculateScale(final int widthLimit, final int heightLimit, final int widthSource,
      final int heightSource) {
    if (widthSource > 0 && heightSource > 0) {
      float scaleByWidth = widthSource * 1.0f / widthLimit;
      float scaleByHeight = heightSource * 1.0f / heightLimit;

      float scale = Math.max(scaleByWidth, scaleByHeight);

      float gapWidthAndHeight = Math.abs(scaleByWidth - scaleByHeight);

      // When both ratios are equal either one is the result: 1000x1000 into 500x500 gives 2.
      if (gapWidthAndHeight < Float.MIN_NORMAL) {
        return scaleByWidth;
      }

      return scale;
    } else {
      return 1f;
    }
  }
}
