/*
 * Draws a ticket-shaped background. The bounds are split at a quarter of the width into a left
 * block in the given color and a right block in rightColor. A notch of the set radius is cut at
 * the top and bottom of the split line and ringed by a thin stroke. The factories only choose the
 * color, and the constructor fixes the paints and sizes. Each draw reuses one Path and the same
 * fill paint for both blocks.
 */
package com.wellatro.components_game.weiget.voucher;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 优惠券背景
 */
public class VoucherDrawable2 extends Drawable {
    public Paint fillPaint;
    public Paint strokePaint;
    public int radius;
    public int color;
    public int rightColor;
    /**
     * Scratch path that is reset and refilled for each notch on every draw, so drawing allocates
     * no new path.
     */
    public Path clipPath;

    public static VoucherDrawable2 createDefault() {
        int color = Utils.getColor3(R.color.color_main);
        return new VoucherDrawable2(color);
    }
    
    public static VoucherDrawable2 createWithColor(int color) {
        return new VoucherDrawable2(color);
    }

    public VoucherDrawable2(int color) {
        this.color = color;
        rightColor = Utils.getColor3(R.color.color_white);
        radius = ConvertUtils.dp2px(6.0F);  // 该值必须饱和大于0，否则onDraw中的clipPath会失效

        fillPaint = new Paint();
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(ConvertUtils.dp2px(1.0F));
        strokePaint.setAntiAlias(true);

        clipPath = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width = this.getBounds().width();
        int height = this.getBounds().height();
        // Split position: bounds 400 px wide give 100, so the left block spans 0 to 100 and the
        // right block spans 100 to 400.
        int centerX = width / 4;

        // save Canvas
        int save = canvas.save();

        // --- 绘制左侧矩形 ---
        clipPath.reset();
        clipPath.addCircle(centerX, 0, radius, Path.Direction.CW);
        // The clip-outs stay in force until restoreToCount, so both blocks and all the strokes
        // below are cut by the two notches.
        canvas.clipOutPath(clipPath);  // 裁剪掉半圆
        clipPath.reset();
        clipPath.addCircle(centerX, height, radius, Path.Direction.CW);
        canvas.clipOutPath(clipPath);  // 裁剪掉半圆
        fillPaint.setColor(color);
        canvas.drawRoundRect(0, 0, centerX, height, radius, radius, fillPaint);  // 绘制带圆角的矩形路径

        // --- 绘制右侧矩形 ---
        fillPaint.setColor(rightColor);
        canvas.drawRoundRect(centerX, 0, width, height, radius, radius, fillPaint);

        // --- 绘制描边 ---
        canvas.drawRoundRect(centerX, 0, width, height, radius, radius, strokePaint);
        // The rings are 2 px wider than the notch radius, so the stroke lies just outside the
        // clipped hole and stays visible as an outline of the cut.
        canvas.drawCircle(centerX, 0, radius + 2, strokePaint);
        canvas.drawCircle(centerX, height, radius + 2, strokePaint);

        // restore Canvas
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return fillPaint.getAlpha();
    }
}
