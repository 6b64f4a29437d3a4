/*
 * Paints the same ticket shape as a Drawable sized by its bounds, for views that take a background
 * drawable instead of a custom layout. The draw method clips out two notches at a quarter of the
 * width on the top and bottom edges. It then fills a rounded main-colour block on the left and a
 * rounded white block on the right, and strokes the right block and the notch rings. Colours and
 * radius are read once at construction, and create is a plain factory.
 */
package com.wellatro.components_game.weiget.voucher

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import com.wellatro.components_game.R
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.Utils

class VoucherDrawable : Drawable() {

    val mainColor: Int = Utils.getColor3(R.color.color_main)
    val whiteColor: Int = Utils.getColor3(R.color.color_white)
    val radius: Float = ConvertUtils.dp2px(6f).toFloat()
    private val fillPaint = Paint().also {
        it.color = mainColor
        it.style = Paint.Style.FILL
    }
    private val strokePaint = Paint().also {
        it.color = mainColor
        it.style = Paint.Style.STROKE
        it.strokeWidth = ConvertUtils.dp2px(1f).toFloat()
        it.isAntiAlias = true
    }
    private val shadowPaint = Paint().also {
        it.color = Color.BLACK
        it.style = Paint.Style.FILL
    }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        // Only the bounds width and height are used and drawing starts at 0,0, so the shape is
        // placed without reference to bounds.left or bounds.top.
        val width = bounds.width().toFloat()
        val height = bounds.height().toFloat()
        val left = width.div(4f)

        // Restoring to this count removes the notch clips, so later drawing on the same canvas is
        // not affected.
        val saveLayer = canvas.save()

        path.reset()
        path.addCircle(left, 0f, radius, Path.Direction.CW)
        canvas.clipOutPath(path)

        path.reset()
        path.addCircle(left, height, radius, Path.Direction.CW)
        canvas.clipOutPath(path)

        fillPaint.color = mainColor
        canvas.drawRoundRect(0f, 0f, left, height, radius, radius, fillPaint)
        fillPaint.color = whiteColor
        canvas.drawRoundRect(left, 0f, width, height, radius, radius, fillPaint)

        canvas.drawRoundRect(left, 0f, width, height, radius, radius, strokePaint)
        canvas.drawCircle(left, 0f, radius + 2, strokePaint)
        canvas.drawCircle(left, height, radius + 2, strokePaint)

        canvas.restoreToCount(saveLayer)
    }

    override fun setAlpha(alpha: Int) {
        // Only fillPaint receives the alpha, so the strokes keep their own opacity.
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    override fun getOpacity() = fillPaint.alpha

    companion object {

        fun create() = VoucherDrawable()
    }
}
