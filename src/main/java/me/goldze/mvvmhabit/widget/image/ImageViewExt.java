/*
 * Scales the drawable through its own image matrix so that it fills the padded view along one axis
 * and, on the other axis, lines up at the start, end or centre. The alignment code comes from the
 * ive_scale_type_matrix_ext attribute or from setScaleTypeMatrixExt, and is kept in
 * scaleTypeMatrix, where -1 means none. updateImageMatrix recomputes the matrix after each size
 * change and each requestLayout call, and acts only while the scale type is MATRIX.
 */
package me.goldze.mvvmhabit.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.goldze.mvvmhabit.R;

/**
 * 图片控件扩展
 */
public class ImageViewExt extends AppCompatImageView {
    public static final int ALIGN_START = 1;
    public static final int ALIGN_END = 2;
    public static final int ALIGN_CENTER = 3;
    /**
     * Holds ALIGN_START, ALIGN_END or ALIGN_CENTER; -1, the attribute default, leaves the image
     * matrix untouched.
     */
    public int scaleTypeMatrix;//当scaleType为Matrix时，scaleTypeMatrix偏移位置

    @IntDef(value = {
            ALIGN_START,
            ALIGN_END,
            ALIGN_CENTER,
    }, flag = true)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ScaleTypeMatrixExt {

    }

    public ImageViewExt(Context context) {
        this(context, null);
    }

    public ImageViewExt(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewExt(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public final void updateImageMatrix() {
        if (getDrawable() != null && getScaleType() == ImageView.ScaleType.MATRIX && scaleTypeMatrix != -1) {
            int drawableWidth = getDrawable().getIntrinsicWidth();
            int drawableHeight = getDrawable().getIntrinsicHeight();
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

            float scale;
            float dx = 0;
            float dy = 0;
            //以高度计算scale
            if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
                // Cross-multiplying compares the aspect ratios without division. A 200x100
                // drawable in a 100x100 view gives 20000 > 10000, so scale is 1 and the drawable
                // overflows by 100 px horizontally; ALIGN_END then sets dx to -100 to show its
                // right edge, and ALIGN_CENTER sets it to -50.
                scale = (float) viewHeight / drawableHeight;
                if (scaleTypeMatrix == ALIGN_START) {

                } else if (scaleTypeMatrix == ALIGN_END) {
                    dx = viewWidth - drawableWidth * scale;
                } else if (scaleTypeMatrix == ALIGN_CENTER) {
                    dx = (viewWidth - drawableWidth * scale) * 0.5f;
                }
            } else {//以宽度计算scale
                // When the drawable is relatively taller, it is scaled to the view width with no
                // offset, so it stays anchored at the top-left whatever the alignment.
                scale = (float) viewWidth / drawableWidth;
            }
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // The translation is applied after scaling, so dx is in view pixels; it is rounded to
            // whole pixels.
            matrix.postTranslate(Math.round(dx), Math.round(dy));
            setImageMatrix(matrix);
        }
    }

    public void readAttributes(Context context, @Nullable AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.ImageViewExt);
        scaleTypeMatrix = typedArray.getInt(R.styleable.ImageViewExt_ive_scale_type_matrix_ext, -1);
        typedArray.recycle();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix();
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        updateImageMatrix();
    }

    public void setScaleTypeMatrixExt(@ScaleTypeMatrixExt int scaleTypeMatrixExt) {
        this.scaleTypeMatrix = scaleTypeMatrixExt;
        requestLayout();
    }
}
