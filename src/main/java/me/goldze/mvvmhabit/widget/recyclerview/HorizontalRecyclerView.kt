/*
 * A RecyclerView that keeps its parent from intercepting a gesture until the motion turns mainly
 * vertical. On down it records the start point and blocks parent interception. On each move it
 * compares the total horizontal and vertical distance from that start point. The first time
 * vertical distance wins, it lifts the block so a vertically scrolling parent can take the
 * gesture. The per-gesture state is cleared on up or cancel, from both dispatchTouchEvent and
 * onTouchEvent.
 */
package me.goldze.mvvmhabit.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import me.goldze.mvvmhabit.utils.KLog

class HorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f

    /**
     * True while the gesture is still treated as horizontal. Once cleared, it stays false until
     * the next down, so the parent is released at most once per gesture.
     */
    private var canIntercept = false
    private var parentDisallowed = false

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = downX
                lastY = downY

                // 先禁用父控件拦截
                parent.requestDisallowInterceptTouchEvent(true)
                canIntercept = true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(ev.x - lastX)
                val dy = Math.abs(ev.y - lastY)
                lastX = ev.x
                lastY = ev.y

                // Totals are measured from the down point, not from the previous move. A drag that
                // reaches dx 10 and dy 15 from where it started therefore releases the parent,
                // whatever the individual steps were.
                val totalDx = Math.abs(ev.x - downX)
                val totalDy = Math.abs(ev.y - downY)

                KLog.log(",,,,,,   $canIntercept    $totalDx    $totalDy    ${touchSlop}")

                // Hand the gesture back to the parent once it turns mainly vertical
                if (canIntercept) {
                    if (totalDy > totalDx) {
                        canIntercept = false
                        KLog.log("不拦截。。。。。")
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                resetTouchState()
            }
        }

        // The touch state is updated before RecyclerView handles the event, so the parent's
        // interception flag is already set when scrolling logic runs.
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> resetTouchState()
        }
        return super.onTouchEvent(e)
    }

    private fun resetTouchState() {
        if (parentDisallowed) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        canIntercept = false
        parentDisallowed = false
    }
}
