/*
 * A LinearLayoutManager that limits the list's measured height to maxLines rows, sized from the
 * first attached child, once the adapter holds more items than that. The first measure that yields
 * a nonzero height caches it in measuredHeight, and later measures reuse it.
 */
package me.goldze.mvvmhabit.widget.recyclerview.manage.maxheight;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MaxLineLinearLayoutManager extends LinearLayoutManager {
    public int measuredHeight;
    // 显示多少条item
    public float maxLines;

    public MaxLineLinearLayoutManager(Context context, float maxLines) {
        super(context);
        this.maxLines = maxLines;
    }

    public MaxLineLinearLayoutManager(Context context, int orientation, boolean reverseLayout, float maxLines) {
        super(context, orientation, reverseLayout);
        this.maxLines = maxLines;
    }

    public final int computeMaxHeight() {
        // 没有Item或者无法显示任何一条Item就直接返回0，不计算了
        if (getChildCount() == 0 || maxLines <= 0) {
            return 0;
        }
        // 计算放置maxLines个item的最大高度，取第一个就行了
        View childAt = getChildAt(0);
        // Example: a 40-pixel child with 4-pixel top and bottom margins gives 48; with maxLines
        // 2.5 and padding of 8 at top and bottom the result is 48 × 2.5 + 16 = 136.
        int estimatedHeight = childAt.getHeight();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();
        estimatedHeight = estimatedHeight + params.topMargin + params.bottomMargin;
        // 再添加RecyclerView的上下padding
        estimatedHeight = (int) (estimatedHeight * maxLines + getPaddingBottom() + getPaddingTop());
        return estimatedHeight;
    }

    @Override
    public void setMeasuredDimension(int widthSize, int heightSize) {
        // Recomputed only while the cached value is below 1, e.g. before any child is attached;
        // once set it is kept even if rows later change height.
        if (measuredHeight < 1) {
            measuredHeight = computeMaxHeight();
        }
        // A fractional maxLines is compared directly, so with 2.5, three or more items use the
        // cap; with fewer items the height passed in is kept.
        if (measuredHeight > 0 && getItemCount() > maxLines) {
            super.setMeasuredDimension(widthSize, measuredHeight);
        } else {
            super.setMeasuredDimension(widthSize, heightSize);
        }
    }
}
