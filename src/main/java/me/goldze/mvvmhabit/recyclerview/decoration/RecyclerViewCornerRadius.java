/*
 * Clips the corners of the item at adapter position 0 to the configured radii while the
 * RecyclerView draws its decorations. onDraw finds that child, rebuilds the shared path around its
 * bounds, and applies the path to the canvas as a clip. setRadius and setRadii only store values,
 * which take effect on the next draw.
 */
package me.goldze.mvvmhabit.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 描述：圆角
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {

    /**
     * Clips the rounded corners off the child at adapter position 0. Radii are
     * pixel values and are not converted from dp.
     */
    public static final String TAG = "RecyclerViewCornerRadius";


    //圆角半径
    public int radiusTopLeft = 0;
    public int radiusTopRight = 0;
    public int radiusBottomRight = 0;
    public int radiusBottomLeft = 0;
    /**
     * Reused across draws and reset before each rebuild.
     */
    public final Path path = new Path();
    public RectF itemRect;

    public void setRadius(int radius) {
        radiusTopLeft = radius;
        radiusTopRight = radius;
        radiusBottomRight = radius;
        radiusBottomLeft = radius;
    }

    public void setRadii(int radiusTopLeft, int radiusTopRight, int radiusBottomRight, int radiusBottomLeft) {
        this.radiusTopLeft = radiusTopLeft;
        this.radiusTopRight = radiusTopRight;
        this.radiusBottomRight = radiusBottomRight;
        this.radiusBottomLeft = radiusBottomLeft;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);
            if (itemPosition == 0) {
                itemRect = new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                path.reset();
                // Radii go in as x/y pairs with the same value for both, in top-left, top-right,
                // bottom-right, bottom-left order.
                path.addRoundRect(itemRect, new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft}, Path.Direction.CCW);
                path.addRect(itemRect, Path.Direction.CCW);
                path.addRect(0, 0, parent.getWidth(), parent.getHeight(), Path.Direction.CCW);
                // With even-odd fill, the rounded item area is covered three times and the rest of
                // the parent once, so both stay inside the clip; the item's corner slivers are
                // covered twice and drop out of it.
                path.setFillType(Path.FillType.EVEN_ODD);
                // clipPath is called inside the log message, so the clip depends on this line; it
                // is not saved or restored, so it stays on the canvas for later drawing.
                KLog.log("========   " + itemRect.left + "   " + itemRect.top + "   " + itemRect.right + "   " + itemRect.bottom + "   " + radiusTopLeft + "   " + radiusTopRight + "    " + radiusBottomRight + "   " + radiusBottomLeft + "    " + c.clipPath(path));
            }
        }
    }
}
