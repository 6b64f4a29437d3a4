/*
 * Draws a title band below each item that a subclass marks as a group header. getItemOffsets
 * reserves titleHeight of bottom space under those items. onDraw then paints the background and
 * the getTitle text into that space for each visible header.
 */
package me.goldze.mvvmhabit.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 在分类位置绘制头部标题
 */
public abstract class TitleItemDecoration extends RecyclerView.ItemDecoration {
    public final Rect bounds = new Rect();
    public Paint titlePaint;
    public Paint backgroundPaint;
    public int titleTextX = ConvertUtils.dp2px(12.0F);
    /**
     * Set by calling getTitleHeight during field setup, before a subclass constructor body runs,
     * so an override must not depend on subclass fields.
     */
    public final int titleHeight = getTitleHeight();

    public TitleItemDecoration() {
        initPaints();
    }

    public void initPaints() {
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setDither(true);
        titlePaint.setTextSize(ConvertUtils.dp2px(14.0F));
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setColor(Utils.getColor3(R.color.transparent));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (parent.getLayoutManager() == null) {
            return;
        }
        c.save();
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = parent.getChildAt(i);
            // Uses the layout position here, while getItemOffsets uses the adapter position; the
            // two can differ while adapter changes are pending.
            if (isGroupHeader(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition())) {
                drawTitle(c, parent, view);
            }
        }

        c.restore();
    }

    public abstract boolean isGroupHeader(int pos);

    public void drawTitle(Canvas canvas, RecyclerView parent, View child) {
        final int left = 0;
        final int right = parent.getWidth();
        parent.getDecoratedBoundsWithMargins(child, bounds);
        // The band fills the bottom titleHeight of the decorated bounds across the full parent
        // width; the baseline sits a third of the height above the bottom, for example 42 px above
        // it for a 126 px band.
        final int top = bounds.bottom - titleHeight;
        final int baseline = bounds.bottom - titleHeight / 3;
        final int bottom = bounds.bottom;
        canvas.drawRect(left, top, right, bottom, backgroundPaint);

        // getTitle takes no position, so every header drawn in one pass gets the same string.
        canvas.drawText(getTitle(), titleTextX, baseline, titlePaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (isGroupHeader(parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, titleHeight);
        }
    }

    public abstract String getTitle();

    public int getTitleHeight() {
        return ConvertUtils.dp2px(42.0F);
    }
}
