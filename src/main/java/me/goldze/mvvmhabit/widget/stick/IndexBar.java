/*
 * A FrameLayout that draws a tag over its children. After the children are drawn, and while
 * showTag is set, it paints a filled circle left of every SideBar child, with tagLetter centred in
 * it, at the y last passed to setDrawData. setDrawData stores the position and turns the tag on;
 * setTagStatus(false) hides it. Both call invalidate. tagIndex is stored but not read when
 * drawing.
 */
package me.goldze.mvvmhabit.widget.stick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Holds a SideBar. While a letter is touched it shows that letter in a round tag left of the bar,
 * level with the finger.
 */
public class IndexBar extends FrameLayout {
    /**
     * Pixel sizes: the circle's centre sits tagMargin plus tagRadius left of the SideBar's left
     * edge, which is 16dp + 24dp = 40dp.
     */
    public final int tagRadius = ConvertUtils.dp2px(24);
    public final int tagMargin = ConvertUtils.dp2px(16);
    public final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean showTag;
    public float tagY;
    public String tagLetter = "";
    public int tagIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        tagPaint.setColor(Utils.getColor3(R.color.color_main));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ConvertUtils.sp2px(24));
    }

    /**
     * @param y      touch y in the SideBar's own coordinates
     * @param letter the letter under the finger
     * @param index  its index in the SideBar
     */
    public void setDrawData(float y, String letter, int index) {
        tagY = y;
        tagLetter = letter;
        tagIndex = index;
        setTagStatus(true);
    }

    public void setTagStatus(boolean showTag) {
        this.showTag = showTag;
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the tag always paints on top of them.
        super.dispatchDraw(canvas);
        if (!showTag) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SideBar) {
                float cx = child.getLeft() - tagMargin - tagRadius;
                // tagY is in the SideBar's coordinates; adding the child's top converts it to this
                // layout's coordinates.
                float cy = child.getTop() + tagY;
                canvas.drawCircle(cx, cy, tagRadius, tagPaint);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // ascent is negative and descent positive, so subtracting half their sum centres
                // the glyphs on cy. For example, ascent -22 and descent 6 move the baseline 8px
                // below cy.
                canvas.drawText(tagLetter, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
