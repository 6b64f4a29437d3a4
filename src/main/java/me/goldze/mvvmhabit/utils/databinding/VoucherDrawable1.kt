/*
 * Draws a voucher-shaped background. The left quarter is a solid rounded block in the main color,
 * and the rest is a white rounded block with an outline. Half-circle notches are cut where the two
 * blocks meet, at the top and bottom edges. All geometry is read from the current bounds on each
 * draw, and a single 6dp value is used as both the corner radius and the notch radius. The
 * clipping is wrapped in a save/restore pair, so the canvas passed in is left as it was.
 */
package me.goldze.mvvmhabit.utils.databinding

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable

import me.goldze.mvvmhabit.R
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.Utils

class VoucherDrawable1 : Drawable() {

    val mainColor = Utils.getColor3(R.color.color_main)
    val whiteColor = Utils.getColor3(R.color.color_white)

    /**
     * Serves as both the corner radius and the notch radius, so the notches stay as wide as the
     * rounded corners.
     */
    val radius = ConvertUtils.dp2px(6f).toFloat()

    private val fillPaint = Paint().apply {
        color = mainColor
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint().apply {
        color = mainColor
        style = Paint.Style.STROKE
        strokeWidth = ConvertUtils.dp2px(1f).toFloat()
        isAntiAlias = true
    }

    private val blackFillPaint = Paint().apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    private val clipPath = Path()

    override fun draw(canvas: Canvas) {
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        // The divider sits at one quarter of the width: on a 400px-wide bounds the notches are
        // centered at x = 100.
        val w = width / 4

        // The clip-outs below stay in effect until restoreToCount, so anything drawn on this
        // canvas afterward is not cut by the notches.
        val save = canvas.save()

        // Cut half-circle notches at the top and bottom of the divider line
        clipPath.reset()
        // The circle is centered on the top edge, so only its lower half falls inside the bounds,
        // and that half becomes the notch.
        clipPath.addCircle(w, 0f, radius, Path.Direction.CW)
        canvas.clipOutPath(clipPath)

        clipPath.reset()
        clipPath.addCircle(w, height, radius, Path.Direction.CW)
        canvas.clipOutPath(clipPath)

        // Left part in the main color, right part in white with an outline
        fillPaint.color = mainColor
        canvas.drawRoundRect(
            0f,
            0f,
            w,
            height,
            radius,
            radius,
            fillPaint
        )
        // fillPaint is reused for both blocks, which is why its color is set again before each
        // fill.
        fillPaint.color = whiteColor
        canvas.drawRoundRect(
            w,
            0f,
            width,
            height,
            radius,
            radius,
            fillPaint
        )
        // The outline is drawn over the white block with strokePaint, the only paint here with
        // anti-aliasing turned on.
        canvas.drawRoundRect(
            w,
            0f,
            width,
            height,
            radius,
            radius,
            strokePaint
        )

        // These rings sit 2px beyond the clipped notch radius, so they are not removed by the clip
        // and trace a border around each cut.
        canvas.drawCircle(w, 0f, radius + 2, strokePaint)
        canvas.drawCircle(w, height, radius + 2, strokePaint)

        canvas.restoreToCount(save)
    }


    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
    }


    override fun getOpacity(): Int {
        return fillPaint.alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    companion object {
        fun create(): VoucherDrawable1 {
            return VoucherDrawable1()
        }
    }

}
