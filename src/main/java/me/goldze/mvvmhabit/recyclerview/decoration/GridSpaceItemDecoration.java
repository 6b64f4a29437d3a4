/*
 * Computes per-item spacing offsets for grid and staggered-grid RecyclerViews, so that horizontal
 * gaps stay equal across columns and vertical gaps fall between rows. Spacing values are fixed at
 * construction, while startPosition and endCount, set through chainable setters, limit which
 * adapter positions receive offsets. getItemOffsets reads span information from the layout manager
 * on every call and writes it into spanCount. For staggered grids it also records in firstRowIndex
 * where a full-span item first appears, and keeps that value across later calls.
 */
package me.goldze.mvvmhabit.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds the result of ConvertUtils.dp2px; the single-spacing constructors assign that same
     * result to both this field and verticalSpacing.
     */
    public final int horizontalSpacing;
    public final int verticalSpacing;
    /**
     * Only read when includeEdge is true; false suppresses the top offset on the first row.
     */
    public boolean includeTop = true;
    /**
     * True gives the outer columns a full spacing at the left and right edges and every item a
     * bottom spacing; false spaces items only between each other.
     */
    public final boolean includeEdge;
    /**
     * Overwritten by getItemOffsets on each grid or staggered call; for a grid it is how many
     * items of the current span size fit in one row.
     */
    public int spanCount;
    /**
     * 调整分割线的显示范围
     */
    public int startPosition;
    /**
     * Number of trailing adapter positions that get no offsets.
     */
    public int endCount = 0;

    /**
     * Setters return this so they can be chained after construction.
     */
    public GridSpaceItemDecoration setEndCount(int endCount) {
        this.endCount = endCount;
        return this;
    }

    public GridSpaceItemDecoration setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public GridSpaceItemDecoration setRange(int startPosition, int endCount) {
        this.startPosition = startPosition;
        this.endCount = endCount;
        return this;
    }

    public GridSpaceItemDecoration(int decorationSpacing) {
        this(decorationSpacing, true);
    }

    public GridSpaceItemDecoration(int decorationSpacing, boolean includeEdge) {
        this.verticalSpacing = this.horizontalSpacing = ConvertUtils.dp2px(decorationSpacing);
        this.includeEdge = includeEdge;
    }

    public GridSpaceItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.horizontalSpacing = ConvertUtils.dp2px(horizontalSpacing);
        this.verticalSpacing = ConvertUtils.dp2px(verticalSpacing);
        this.includeEdge = includeEdge;
    }

    public GridSpaceItemDecoration(int decorationSpacing, boolean includeEdge, boolean includeTop) {
        this.verticalSpacing = this.horizontalSpacing = ConvertUtils.dp2px(decorationSpacing);
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }

    public GridSpaceItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge, boolean includeTop) {
        this.horizontalSpacing = ConvertUtils.dp2px(horizontalSpacing);
        this.verticalSpacing = ConvertUtils.dp2px(verticalSpacing);
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }

    /**
     * 首行索引
     */
    public int firstRowIndex = -1;

    /**
     * Items before startPosition or among the last endCount positions return without touching
     * outRect, which RecyclerView hands in zeroed, so they get no spacing.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int totalItemCount = state.getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition < startPosition) return;
        if (itemPosition > totalItemCount - 1 - endCount) return;
        // row stays -1 when the layout manager gives no span group index
        int column = 0, row = -1;
        boolean isFullSpan = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int totalSpanCount = gridLayoutManager.getSpanCount();

            int layoutParamsSize = spanSizeLookup.getSpanSize(itemPosition);
            // Treats an item spanning several columns as one cell of a narrower grid: 4 spans with
            // span size 2 gives spanCount 2, and span index 2 gives column 1.
            spanCount = totalSpanCount / layoutParamsSize;
            column = spanSizeLookup.getSpanIndex(itemPosition, totalSpanCount) / layoutParamsSize;

            row = spanSizeLookup.getSpanGroupIndex(itemPosition, totalSpanCount);
            // Counts rows from the row holding startPosition, so that row is treated as the first.
            row -= spanSizeLookup.getSpanGroupIndex(startPosition, totalSpanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            column = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        int position = itemPosition - startPosition;
        if (includeEdge) {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // Each column's left plus right sums to h + h/spanCount while neighbouring gaps
                // sum to h; with h 30 and 3 columns, column 0 gets 30/10, column 1 gets 20/20 and
                // column 2 gets 10/30.
                outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
                outRect.right = (column + 1) * horizontalSpacing / spanCount;
            }

            // Grid path: only row 0 items within the first spanCount positions get a top offset.
            if (row > -1) {
                if (row < 1) {
                    if (position < spanCount) {
                        if (includeTop) {
                            outRect.top = verticalSpacing;
                        }
                    }
                }
            } else {
                // Staggered path: a full-span item among the first spanCount positions marks where
                // the first row ends, and the mark is never cleared.
                if (firstRowIndex == -1 && position < spanCount) {
                    if (isFullSpan) {
                        firstRowIndex = position;
                    }
                }
                // Gives a top offset only when position is below spanCount and no full-span mark
                // lies at or before it.
                if (!(firstRowIndex != -1 && position >= firstRowIndex || position >= spanCount)) {
                    if (includeTop) {
                        outRect.top = verticalSpacing;
                    }
                }
            }
            outRect.bottom = verticalSpacing;
        } else {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // Here the outer edges get nothing: with h 30 and 3 columns, column 0 gets 0/20,
                // column 1 gets 10/10 and column 2 gets 20/0; no bottom offset is set, so rows are
                // separated by top offsets instead.
                outRect.left = column * horizontalSpacing / spanCount;
                outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            }
            if (row > -1) {
                if (row >= 1) {
                    outRect.top = verticalSpacing;
                }
            } else {
                if (firstRowIndex == -1 && position < spanCount) {
                    if (isFullSpan) {
                        firstRowIndex = position;
                    }
                }
                // Gives a top offset to anything past the first spanCount positions, to a
                // full-span item not at 0, or, once a full-span mark exists, to every position
                // except 0.
                if (position >= spanCount || (isFullSpan && position != 0) || (firstRowIndex != -1 && position != 0)) {
                    outRect.top = verticalSpacing;
                }
            }
        }
    }
}
