/*
 * A RecyclerView that takes over a touch stream from its children only once a move passes the
 * system touch slop along an axis its layout manager can scroll, and it ignores child requests to
 * stop interception. Down events record the tracked pointer and its start point in the public
 * fields. Each later move compares that pointer's current point against them. A qualifying move is
 * then still passed through RecyclerView's own intercept logic.
 */
package me.goldze.mvvmhabit.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {
    /**
     * Start point of the tracked pointer, rounded to whole pixels, refreshed on each down event.
     */
    public int lastX;
    public int lastY;
    /**
     * Id of the pointer whose moves are measured; once it is gone, findPointerIndex returns -1 and
     * moves fall back to the default logic.
     */
    public int activePointerId = 0;
    public final int touchSlop;

    public BetterRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Slop in pixels, scaled for screen density; a move must exceed it on an axis before
        // interception is considered.
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Discards every request, so a child can never stop this view from intercepting once a drag
     * qualifies.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        return;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        int actionIndex = MotionEventCompat.getActionIndex(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel,
                // e.g. 12.6 becomes 13.
                lastX = (int) (event.getX() + 0.5f);
                lastY = (int) (event.getY() + 0.5f);
                break;
            case MotionEventCompat.ACTION_POINTER_DOWN:
                activePointerId = event.getPointerId(actionIndex);
                lastX = (int) (event.getX() + 0.5f);
                lastY = (int) (event.getY() + 0.5f);
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    return super.onInterceptTouchEvent(event);
                }

                int x = (int) (event.getX(index) + 0.5f);
                int y = (int) (event.getY(index) + 0.5f);

                boolean startScroll = false;

                // While already dragging, startScroll stays false and this move is not intercepted
                // here.
                if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    final int dx = x - lastX;
                    final int dy = y - lastY;

                    // 当滑动的距离大于touchSlot才触发父布局View进行拦截处理
                    if (getLayoutManager().canScrollHorizontally() && Math.abs(dx) > touchSlop && (getLayoutManager().canScrollVertically() || Math.abs(dx) > Math.abs(dy))) {
                        startScroll = true;
                    }
                    // An axis qualifies when the layout manager scrolls along it, its distance
                    // exceeds the slop, and either both axes scroll or it is the larger movement;
                    // with a vertical-only manager and slop 8, dx 5 with dy 20 passes, while dx 30
                    // with dy 20 does not.
                    if (getLayoutManager().canScrollVertically() && Math.abs(dy) > touchSlop && (getLayoutManager().canScrollHorizontally() || Math.abs(dy) > Math.abs(dx))) {
                        startScroll = true;
                    }
                }
                // Even a qualifying move must also pass RecyclerView's own check, whose result is
                // returned.
                return startScroll && super.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }
}
