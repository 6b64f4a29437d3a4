/*
 * A RecyclerView whose height is capped at a pixel limit read from the max_rv_height attribute,
 * defaulting to 300 pixels; the cap replaces the parent's height constraint while measuring.
 */
package me.goldze.mvvmhabit.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight = 300;

    public MaxHeightRecyclerView(Context context) {
        super(context);
        readAttributes(context,null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes nothing is read and maxHeight keeps 300; the finally block recycles
        // the typed array even if reading fails.
        TypedArray array = (attrs == null ? null : context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView));
        if (array == null) {
            return;
        }
        try {
            maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_max_rv_height, 300);
        } finally {
            array.recycle();
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST lets shorter content wrap while taller content stops at the cap; a value of zero
        // or less keeps the parent's spec.
        heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
