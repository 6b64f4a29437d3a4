/*
 * Wraps another SnapHelper, passing snap-view and target-position lookups to it while reporting
 * the results through OnSnapListener. Attaching runs the base SnapHelper setup on the proxy
 * itself. It then uses reflection to copy the proxy's private scroll listener and RecyclerView
 * references into the wrapped helper, so both helpers work against the same RecyclerView.
 * onSnapped fires each time a snap distance is computed, and onSnapPositionChanged fires only for
 * a fling target of zero or higher.
 */
package me.goldze.mvvmhabit.widget.recyclerview.snap

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapHelperProxy(var snapHelper: SnapHelper) : SnapHelper() {
    interface OnSnapListener {
        fun onSnapped(view: View, position: Int)
        fun onSnapPositionChanged(position: Int)
    }

    var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // super must run first, because it fills this helper's field mScrollListener that is
        // copied below.
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView

        // Share this helper's scroll listener and RecyclerView with the wrapped helper
        val scrollListenerField = SnapHelper::class.java.getDeclaredField("mScrollListener")
        scrollListenerField.isAccessible = true
        scrollListenerField.set(snapHelper, scrollListenerField.get(this))

        val recyclerViewField = SnapHelper::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        recyclerViewField.set(snapHelper, recyclerView)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
        this.onSnapListener?.onSnapped(targetView,layoutManager.getPosition(targetView))
        return distances
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return snapHelper.findSnapView(layoutManager)
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager?,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val position = snapHelper.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        // A negative position, as with RecyclerView.NO_POSITION, means no target was found, so no
        // change is reported.
        if(position >= 0) this.onSnapListener?.onSnapPositionChanged(position)
        return position
    }

    fun getCurrentSnapPosition(): Int {
        // Returns 0 both when there is no RecyclerView or layout manager and when no snap view is
        // found, so callers cannot tell these cases apart from the first item.
        val layoutManager = recyclerView?.layoutManager ?: return 0
        val snapView = snapHelper.findSnapView(layoutManager) ?: return 0
        return layoutManager.getPosition(snapView)
    }

    var onSnapListener: OnSnapListener? = null
}
