/*
 * A LinearSmoothScroller that uses one field as its snap preference on both axes. smoothScrollTo
 * sets that field and the target position, then hands this scroller to the RecyclerView's layout
 * manager.
 */
package me.goldze.mvvmhabit.widget.recyclerview.scroller;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Smooth scroll of a RecyclerView to an item, with the item aligned as chosen.
 */
public class SmoothIndexScroller extends LinearSmoothScroller {
    public final RecyclerView recyclerView;
    /**
     * SNAP_TO_ANY scrolls the least distance needed to bring the item fully into view.
     */
    public int snapPreference = SNAP_TO_ANY;

    public SmoothIndexScroller(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }

    /**
     * Scrolls to position. snapPreference: SNAP_TO_START (-1), SNAP_TO_END (1) or SNAP_TO_ANY (0).
     */
    public void smoothScrollTo(int position, int snapPreference) {
        this.snapPreference = snapPreference;
        setTargetPosition(position);
        // A layout manager must already be attached; starting this scroller stops any smooth
        // scroll already running on that layout manager.
        recyclerView.getLayoutManager().startSmoothScroll(this);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return snapPreference;
    }

    @Override
    public int getVerticalSnapPreference() {
        return snapPreference;
    }
}
