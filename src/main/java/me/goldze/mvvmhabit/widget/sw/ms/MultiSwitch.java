/*
 * A row of equal-width, pill-shaped items with one highlighted, drawn from three fields: items,
 * currentItem and highlightOffset. onDraw paints a rounded track, a highlight pill at
 * highlightOffset times itemWidth, and the labels. moveTo sets currentItem at once and animates
 * highlightOffset over 200 ms, reporting onHighlightMoving on every frame. A tap maps its x to an
 * item index and goes through moveTo. onMeasure asks for enough width to give every item the
 * widest label plus padding.
 */
package me.goldze.mvvmhabit.widget.sw.ms;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Row of equal-width, pill-shaped tabs with one highlighted item. A tap moves the highlight to the
 * tapped item and reports it through MultiSwitchListener.onItemSelected; setting currentItem in code
 * moves it without a report.
 */
public class MultiSwitch extends View {
    public String[] items = new String[0];
    /**
     * Changed only by moveTo and setItemsArray. Label colour follows it at once, while the
     * highlight may still be sliding.
     */
    private int currentItem;
    /**
     * Left of the highlight, counted in items (1.5 = halfway between item 1 and 2).
     */
    public float highlightOffset;
    public MultiSwitchListener listener;
    public ValueAnimator animator;

    public final int itemPaddingHorizontal = ConvertUtils.dp2px(10);
    public final int itemPaddingVertical = ConvertUtils.dp2px(4);
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public MultiSwitch(Context context) {
        this(context, null);
    }

    public MultiSwitch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(0x66000000);
        highlightPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ConvertUtils.sp2px(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItemsArray(String[] items) {
        this.items = items;
        // Clamps to the new range without animating. For example, item 4 with a new 3-item array
        // becomes 2, and an empty array gives 0.
        currentItem = Math.min(currentItem, Math.max(items.length - 1, 0));
        highlightOffset = currentItem;
        // requestLayout is needed because the measured width depends on the labels.
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        moveTo(currentItem);
    }

    public void setMultiSwitchListener(MultiSwitchListener listener) {
        this.listener = listener;
    }

    public final void moveTo(final int item) {
        // An out-of-range item, or the current item, changes nothing and fires no callback.
        if (item < 0 || item >= items.length || item == currentItem) {
            return;
        }
        currentItem = item;
        if (animator != null) {
            // Cancelling the old animator leaves highlightOffset where it stopped. For example, a
            // tap on item 2 while the offset is 0.4 animates from 0.4 to 2.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(highlightOffset, item);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                highlightOffset = (float) animation.getAnimatedValue();
                if (listener != null) {
                    // Passes the target item and the animation's fraction from 0 to 1.
                    listener.onHighlightMoving(item, animation.getAnimatedFraction());
                }
                invalidate();
            }
        });
        animator.start();
    }

    public final float itemWidth() {
        // Splits the inner width equally. For example, width 300 with 10px padding each side and 4
        // items gives 70; no items gives 0.
        return items.length == 0 ? 0 : (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / items.length;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : items) {
            widest = Math.max(widest, textPaint.measureText(item));
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // For example, a widest label of 40px, 20px horizontal padding and 3 items give (40 + 40)
        // × 3 = 240 plus the view's padding. resolveSize then fits this to the parent's spec.
        int width = (int) Math.ceil((widest + itemPaddingHorizontal * 2) * items.length) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + itemPaddingVertical * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (items.length == 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // A radius of half the height gives rounded ends; the highlight uses the same radius.
        float radius = (bottom - top) / 2;
        float itemWidth = itemWidth();
        rect.set(left, top, getWidth() - getPaddingRight(), bottom);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        rect.set(left + highlightOffset * itemWidth, top, left + (highlightOffset + 1) * itemWidth, bottom);
        canvas.drawRoundRect(rect, radius, radius, highlightPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the glyphs vertically between top and bottom, because ascent is negative and
        // descent positive.
        float baseline = (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < items.length; i++) {
            // The current item uses color_main so it stands out on the white highlight; the others
            // are white on the dark track.
            textPaint.setColor(i == currentItem ? Utils.getColor3(R.color.color_main) : Color.WHITE);
            canvas.drawText(items[i], left + (i + 0.5f) * itemWidth, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && items.length > 0) {
            // For example, x=240 with 10px left padding and itemWidth 70 gives item 3. The (int)
            // cast truncates toward zero, so a tap up to one item width left of the content still
            // gives 0.
            int item = (int) ((event.getX() - getPaddingLeft()) / itemWidth());
            if (item >= 0 && item < items.length) {
                moveTo(item);
                // Fires even for a tap on the current item, although moveTo does nothing in that
                // case.
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            }
        }
        // Every event is consumed, because a view that does not consume ACTION_DOWN gets no
        // ACTION_UP.
        return true;
    }
}
