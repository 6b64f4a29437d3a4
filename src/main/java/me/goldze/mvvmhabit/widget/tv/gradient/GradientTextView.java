/*
 * Text view that paints its glyphs with a linear gradient instead of a flat colour. The colours
 * and the direction come from XML attributes when the view is constructed. The shader itself is
 * built in updateGradient, which needs the view's size, so it runs from onSizeChanged once layout
 * gives the view real dimensions. With fewer than two colours the normal text colour stays in
 * place.
 */
package me.goldze.mvvmhabit.widget.tv.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.goldze.mvvmhabit.R;

public class GradientTextView extends AppCompatTextView {
    /**
     * Orientation codes accepted by gradientOrientation; each name gives where the gradient starts
     * and ends, matching the branches in updateGradient.
     */
    public final int orientationBottomLeftToTopRight = 5;
    public final int orientationBottomRightToTopLeft = 3;
    public final int orientationBottomToTop = 4;
    public final int orientationLeftToRight = 6;
    public final int orientationRightToLeft = 2;
    public final int orientationTopLeftToBottomRight = 7;
    public final int orientationTopRightToBottomLeft = 1;
    public final int orientationTopToBottom = 0;
    /**
     * Colours read from an integer-array resource; this stays null when the attribute is absent. A
     * change made after layout needs an explicit updateGradient call to show.
     */
    public int[] gradientColors;
    public int gradientOrientation;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public GradientTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(attributeSet, defStyleAttr);
    }

    public final void initAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.GradientTextView, defStyleAttr, 0);
        // The attribute holds the resource id of an int array, not the colours themselves; 0 means
        // it was not set.
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.GradientTextView_gtv_gradientColors, 0);
        if (resourceId != 0) {
            this.gradientColors = getResources().getIntArray(resourceId);
        }
        // Defaults to 6, left to right, which is also the fallback branch in updateGradient for
        // any unknown code.
        this.gradientOrientation = obtainStyledAttributes.getInt(R.styleable.GradientTextView_gtv_gradientOrientation, 6);
    }

    public final void updateGradient() {
        int[] colors = this.gradientColors;
        // LinearGradient needs at least two colours; otherwise the paint keeps its plain colour.
        if (colors != null && colors.length >= 2) {
            int orientation = this.gradientOrientation;
            // Start and end points depend on the code. For example, 1 runs from (width, 0) to (0,
            // height), top-right to bottom-left, and 7 runs from (0, 0) to (width, height). Any
            // code other than 0–5 or 7 gives a horizontal gradient. CLAMP extends the end colours
            // past the line.
            LinearGradient linearGradient = orientation != 0 ? orientation != 1 ? orientation != 2 ? orientation != 3 ? orientation != 4 ? orientation != 5 ? orientation != 7 ? new LinearGradient(0.0f, 0.0f, (float) getWidth(), 0.0f, this.gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient(0.0f, (float) getHeight(), (float) getWidth(), 0.0f, this.gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient(0.0f, (float) getHeight(), 0.0f, 0.0f, this.gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient((float) getWidth(), (float) getHeight(), 0.0f, 0.0f, this.gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient((float) getWidth(), 0.0f, 0.0f, 0.0f, this.gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient((float) getWidth(), 0.0f, 0.0f, (float) getHeight(), this.gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), this.gradientColors, null, Shader.TileMode.CLAMP);
            // Putting the shader on the text paint colours the glyphs, and invalidate redraws the
            // view with it.
            getPaint().setShader(linearGradient);
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Gradient coordinates are absolute pixels, so the gradient is rebuilt on every size
        // change to span the new bounds.
        updateGradient();
    }
}
