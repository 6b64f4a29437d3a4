/*
 * RecyclerView decoration that reserves a gap after each item and paints it in one colour.
 * getItemOffsets and onDraw both ask hasGap, so space is reserved and painted for exactly the same
 * positions. Callers configure it with the fluent setters before adding it to a list. Sizes in dp
 * are turned into px once, inside setDivider.
 */
package me.goldze.mvvmhabit.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap of one colour after each item of a linear list: below it (VERTICAL, the default) or
 * to its right (HORIZONTAL). Sizes are given in dp. A transparent colour gives plain spacing.
 * The last endCount items get no gap (1 by default, so nothing follows the last item).
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Used for the colour lookup and the display density.
     */
    public final Context context;
    /**
     * Only RecyclerView.HORIZONTAL is tested for; any other value is treated as vertical.
     */
    public int orientation;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thickness of the gap in px.
     */
    public int dividerWidth;
    /**
     * Insets of the drawn line from the list's start and end edges, in px.
     */
    public int marginStart;
    public int marginEnd;
    /**
     * With 1 the last item gets no gap, and with 0 every item gets one. For example, with
     * itemCount 10 and endCount 2 hasGap allows positions 0 to 7, because 10 - 1 - 2 = 7.
     */
    public int endCount = 1;

    public SpacesItemDecoration(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    /**
     * @param orientation RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1)
     */
    public SpacesItemDecoration(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    /**
     * Same as the four-argument form with no line insets.
     */
    public SpacesItemDecoration setDivider(@ColorRes int colorRes, float widthDp) {
        return setDivider(colorRes, widthDp, 0, 0);
    }

    /**
     * The line is inset by marginStartDp and marginEndDp across the list; the gap itself is not.
     */
    public SpacesItemDecoration setDivider(@ColorRes int colorRes, float widthDp, float marginStartDp, float marginEndDp) {
        // The colour resource is resolved to a colour value once, here.
        paint.setColor(ContextCompat.getColor(context, colorRes));
        // dp2px rounds to the nearest pixel; for example 0.5dp at density 3 gives Math.round(1.5)
        // = 2 px.
        dividerWidth = dp2px(widthDp);
        marginStart = dp2px(marginStartDp);
        marginEnd = dp2px(marginEndDp);
        return this;
    }

    /**
     * Number of items at the end of the list that get no gap after them.
     */
    public SpacesItemDecoration setEndCount(int endCount) {
        this.endCount = endCount;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained. getItemOffsets and
     * onDraw read the field on each call.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public final int dp2px(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public final boolean hasGap(int position, int itemCount) {
        // NO_POSITION comes for views that have no adapter position at the moment, such as views
        // being removed, so they get neither an offset nor paint.
        return position != RecyclerView.NO_POSITION && position <= itemCount - 1 - endCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // state.getItemCount() is the count for the current layout pass, and it can differ from
        // the adapter's count while changes are animating.
        if (!hasGap(parent.getChildAdapterPosition(view), state.getItemCount())) {
            return;
        }
        // Only the trailing side is set; the other sides stay as RecyclerView passed them in.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = dividerWidth;
        } else {
            outRect.bottom = dividerWidth;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        // Only attached children are visited, so items that are off screen are never drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasGap(parent.getChildAdapterPosition(child), itemCount)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.HORIZONTAL) {
                // The line starts at the child's right edge plus its margin and its translation,
                // so it follows the item while it animates.
                int left = Math.round(child.getRight() + params.rightMargin + child.getTranslationX());
                // The line spans the parent's height inside its padding and is then inset by
                // marginStart at the top and by marginEnd at the bottom.
                int top = parent.getPaddingTop() + marginStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - marginEnd;
                canvas.drawRect(left, top, left + dividerWidth, bottom, paint);
            } else {
                // The line starts at the child's bottom edge plus its margin and its translation,
                // so it moves with the item during animations.
                int top = Math.round(child.getBottom() + params.bottomMargin + child.getTranslationY());
                // The line spans the parent's width inside its padding and is then inset by
                // marginStart on the left and by marginEnd on the right.
                int left = parent.getPaddingLeft() + marginStart;
                int right = parent.getWidth() - parent.getPaddingRight() - marginEnd;
                canvas.drawRect(left, top, right, top + dividerWidth, paint);
            }
        }
    }
}
