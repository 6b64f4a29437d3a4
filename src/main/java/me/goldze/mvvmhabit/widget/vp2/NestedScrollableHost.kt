/*
 * Wraps a single scrollable child placed inside a ViewPager2 and decides, event by event, whether
 * ancestors may intercept the gesture. For each intercepted event it finds the nearest ViewPager2
 * ancestor and checks whether the child can scroll along that pager's axis. It then sets
 * requestDisallowInterceptTouchEvent on its parent, and it never intercepts events itself.
 */
package me.goldze.mvvmhabit.widget.vp2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * The receiver is the ViewPager2 orientation (0 horizontal, 1 vertical). The sign is flipped
     * because a finger moving +30 px moves content the other way, so the call asks
     * canScrollHorizontally(-1).
     */
    private fun Int.canScroll(delta: Float): Boolean {
        return when (this) {
            0 -> child?.canScrollHorizontally(-delta.sign.toInt()) ?: false
            1 -> child?.canScrollVertically(-delta.sign.toInt()) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Walks up the view tree and yields null when no ancestor is a ViewPager2.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) {
                v = v.parent
            }
            return v as? ViewPager2
        }

    private fun handleTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // If the child cannot scroll either way along the pager axis, the event is left alone so
        // the pager behaves normally.
        if (!orientation.canScroll(-1f) && !orientation.canScroll(1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Interception stays blocked from the first touch until the direction of the gesture
            // is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isX = orientation == 0
            // 沿 ViewPager2 方向的位移按一半计算
            val scaledDx = abs(dx) * if (isX) 0.5f else 1f
            val scaledDy = abs(dy) * if (isX) 1f else 0.5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isX == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Movement along the pager axis stays with the child while it can scroll that
                    // way, then passes to the pager.
                    if (orientation.canScroll(if (isX) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
