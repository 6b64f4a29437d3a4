/*
 * Draws a ticket-shaped voucher background behind a ConstraintLayout's children. Each dispatchDraw
 * clips the canvas to a rounded rectangle and cuts two circular notches at a quarter of the width
 * on the top and bottom edges. It then fills the left quarter with the main colour and the rest
 * with white, optionally shades the bottom of the left strip, and outlines the right part and the
 * notches. Colour and mask come from XML attributes at construction and can be changed later
 * through the setters, which trigger a redraw.
 */
package com.wellatro.components_game.weiget.voucher

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.wellatro.components_game.R
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.Utils

class VoucherConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Kept mutable because readAttributes and setMainColor replace it; dispatchDraw copies it into
     * fillPaint on every frame.
     */
    private var mainColor: Int = Utils.getColor2(context, R.color.color_main)

    private var showBottomMask: Boolean = false
    private val whiteColor: Int = Utils.getColor2(context, R.color.color_white)
    private val radius: Float = ConvertUtils.dp2px(context, 5f).toFloat()
        .toFloat()
    private val strokeWidth = ConvertUtils.dp2px(context, 1f)
    private val fillPaint = Paint().also {
        it.color = mainColor
        it.style = Paint.Style.FILL
    }
    private val strokePaint = Paint().also {
        it.color = mainColor
        it.style = Paint.Style.STROKE
        it.strokeWidth = strokeWidth.toFloat()
        it.isAntiAlias = true
    }
    private val bottomMaskPaint = Paint().also {
        it.color = Utils.getColor2(context, R.color.color_edd1b4)
        it.style = Paint.Style.FILL
    }
    private val clipPath = Path()

    init {
        readAttributes(attrs, defStyleAttr)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        // This is the x position of the notches: for a view 400 px wide, left is 100, so both
        // notches centre at x = 100.
        val left = width.div(4f)

        // The save/restore pair confines the clips to the background, so children drawn afterwards
        // by super.dispatchDraw are not cut by the notches.
        val saveLayer = canvas.save()
        clipPath.reset()
        clipPath.addRoundRect(0f, 0f, width, height, radius, radius, Path.Direction.CCW)
        canvas.clipPath(clipPath)

        clipPath.reset()
        clipPath.addCircle(left, 0f, radius, Path.Direction.CW)
        canvas.clipOutPath(clipPath)

        clipPath.reset()
        clipPath.addCircle(left, height, radius, Path.Direction.CW)
        canvas.clipOutPath(clipPath)

        fillPaint.color = mainColor
        canvas.drawRect(0f, 0f, left, height, fillPaint)
        fillPaint.color = whiteColor
        canvas.drawRect(left, 0f, width, height, fillPaint)
        if (showBottomMask) {
            // The mask covers the lowest fifth of the left strip: for a height of 100 it spans y
            // from 80 to 100.
            val bottomMaskTop = height - height / 5f
            canvas.drawRect(0f, bottomMaskTop, left, height, bottomMaskPaint)
        }

        canvas.drawRoundRect(left, 0f, width, height, radius, radius, strokePaint)

        // The rings are drawn 2 px beyond the notch radius so the outline sits just outside the
        // cut edge.
        canvas.drawCircle(left, 0f, radius + 2, strokePaint)
        canvas.drawCircle(left, height, radius + 2, strokePaint)

        canvas.restoreToCount(saveLayer)

        super.dispatchDraw(canvas)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Without attrs, as when built from code, the defaults stay in place: the main colour from
        // resources and no bottom mask.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.VoucherConstraintLayout,
                defStyleAttr,
                0
            )
            mainColor =
                a.getColor(
                    R.styleable.VoucherConstraintLayout_vouch_main_color,
                    Utils.getColor2(context, R.color.color_main)
                )
            // strokePaint is updated here because it took its colour at construction; fillPaint is
            // recoloured on each draw anyway.
            strokePaint.color = mainColor
            showBottomMask = a.getBoolean(R.styleable.VoucherConstraintLayout_vouch_bottom_mask, false)
        }
    }

    fun setBottomMask(show: Boolean) {
        showBottomMask = show
        invalidate()
    }

    fun setMainColor(color: Int) {
        mainColor = color
        fillPaint.color = color
        strokePaint.color = mainColor
        invalidate()
    }
}
