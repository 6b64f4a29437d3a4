/*
 * Check box that, when its gravity is exactly CENTER, moves its compound drawables toward the
 * middle so they sit next to the centered text instead of at the view's edges. onDraw measures the
 * text, works out the free space around text and drawables, and sets each drawable's bounds before
 * the normal drawing runs.
 */
package me.goldze.mvvmhabit.widget.check;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class DrawableHorizontalCenterCheckBox extends AppCompatCheckBox {

    /**
     * Reused on each draw to measure the text without allocating.
     */
    public Rect textBounds = new Rect();

    public DrawableHorizontalCenterCheckBox(Context context) {
        super(context);
    }

    public DrawableHorizontalCenterCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableHorizontalCenterCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only exact CENTER qualifies; CENTER_HORIZONTAL or CENTER_VERTICAL alone draws normally.
        if (getGravity() != Gravity.CENTER) {
            super.onDraw(canvas);
            return;
        }
        final Drawable[] compoundDrawables = getCompoundDrawables();

        final String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), textBounds);
        final int textWidth = textBounds.width();
        final int textHeight = textBounds.height();

        final Drawable compoundDrawableLeft = compoundDrawables[0];
        final Drawable compoundDrawableTop = compoundDrawables[1];
        final Drawable compoundDrawableRight = compoundDrawables[2];
        final Drawable compoundDrawableBottom = compoundDrawables[3];

        final int leftDrawableWidth = compoundDrawableLeft == null ? 0 : compoundDrawableLeft.getIntrinsicWidth();
        final int rightDrawableWidth = compoundDrawableRight == null ? 0 : compoundDrawableRight.getIntrinsicWidth();
        final int topDrawableHeight = compoundDrawableTop == null ? 0 : compoundDrawableTop.getIntrinsicHeight();
        final int bottomDrawableHeight = compoundDrawableBottom == null ? 0 : compoundDrawableBottom.getIntrinsicHeight();

        // Half of the width left after drawables, horizontal padding and text, minus the drawable
        // padding. Example: width 300, left drawable 40, no right drawable, no padding, text 100
        // and drawable padding 10 give (300-40-100)/2-10 = 70.
        final int left = ((getWidth() - leftDrawableWidth - rightDrawableWidth - getPaddingStart() - getPaddingEnd() - textWidth) / 2) - getCompoundDrawablePadding();
        final int top = ((getHeight() - topDrawableHeight - bottomDrawableHeight - getPaddingTop() - getPaddingBottom() - textHeight) / 2) - getCompoundDrawablePadding();

        if (compoundDrawableLeft != null) {
            compoundDrawableLeft.setBounds(left, 0, left + compoundDrawableLeft.getIntrinsicWidth(), compoundDrawableLeft.getIntrinsicHeight());
        }
        if (compoundDrawableRight != null) {
            // The right drawable moves left by the same amount, mirroring the left one.
            compoundDrawableRight.setBounds(-left, 0, -left + compoundDrawableRight.getIntrinsicWidth(), compoundDrawableRight.getIntrinsicHeight());
        }
        if (compoundDrawableTop != null) {
            // Top and bottom drawables use the vertical equivalent, shifted down and up by top.
            compoundDrawableTop.setBounds(0, top, compoundDrawableTop.getIntrinsicWidth(), top + compoundDrawableTop.getIntrinsicHeight());
        }
        if (compoundDrawableBottom != null) {
            compoundDrawableBottom.setBounds(0, -top, compoundDrawableBottom.getIntrinsicWidth(), -top + compoundDrawableBottom.getIntrinsicHeight());
        }
        // Bounds are set first so the standard drawing places the drawables at the shifted
        // positions.
        super.onDraw(canvas);
    }
}
