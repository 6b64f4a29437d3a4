// Stand-in for ConsecutiveScroller's com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
// (not on Maven Central): stacks its children vertically and scrolls them as one list. A drag or
// fling moves this layout until a child that can scroll itself (RecyclerView, NestedScrollView, an
// IConsecutiveScroller's current view...) reaches the top, scrolls that child to its end, then moves
// on; scrolling back works the same way in reverse.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

public class ConsecutiveScrollerLayout extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Called when this layout's own scroll position changes. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private OnScrollChangeListener onScrollChangeListener;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int scrollState = SCROLL_STATE_IDLE;
    private int contentHeight;
    private int lastFlingY;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    // ---- layout: children one below the other; match_parent height = this layout's height ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int total = getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children take plain MarginLayoutParams here, so the real layout's own LayoutParams
            // attributes, such as layout_isSticky and layout_isConsecutive, are never read. No
            // child sticks to the top, and every child that can scroll itself is scrolled in
            // place. The real ConsecutiveScrollerLayout pins sticky children and moves a child
            // whose layout_isConsecutive is false as one block.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            int childHeightSpec;
            if (lp.height == LayoutParams.MATCH_PARENT && heightMode != MeasureSpec.UNSPECIFIED) {
                int available = heightSize - getPaddingTop() - getPaddingBottom() - lp.topMargin - lp.bottomMargin;
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(available, 0), MeasureSpec.EXACTLY);
            } else if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : heightMode == MeasureSpec.AT_MOST ? Math.min(total, heightSize) : total;
        setMeasuredDimension(resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        contentHeight = top + getPaddingBottom();
        if (getScrollY() > maxScrollY()) {
            scrollTo(0, maxScrollY());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- scrolling ----

    private int maxScrollY() {
        return Math.max(0, contentHeight - getHeight());
    }

    /** The child that covers content position y. */
    private View childAt(int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getTop() <= y && child.getBottom() > y) {
                return child;
            }
        }
        return null;
    }

    /** Top of the first child that starts below content position y, or -1. */
    private int nextChildTop(int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && child.getTop() > y) {
                return child.getTop();
            }
        }
        return -1;
    }

    private static View scrollerOf(View child) {
        if (child instanceof IConsecutiveScroller) {
            View view = ((IConsecutiveScroller) child).getCurrentScrollerView();
            return view != null ? view : child;
        }
        return child;
    }

    private static int offsetOf(View view) {
        return view instanceof RecyclerView ? ((RecyclerView) view).computeVerticalScrollOffset() : view.getScrollY();
    }

    /** Lets the child at the top scroll by dy if it lines up with the top and can; returns what it moved. */
    private int scrollChild(int dy) {
        int y = getScrollY() + getPaddingTop();
        View child = childAt(y);
        if (child == null || child.getTop() != y) {
            return 0;
        }
        View target = scrollerOf(child);
        if (!target.canScrollVertically(dy > 0 ? 1 : -1)) {
            return 0;
        }
        int before = offsetOf(target);
        target.scrollBy(0, dy);
        return offsetOf(target) - before;
    }

    /** Scrolls by dy (> 0: content moves up); returns how much was scrolled. */
    private int dispatchScroll(int dy) {
        int total = 0;
        for (int guard = 0; dy != 0 && guard < 2 * getChildCount() + 2; guard++) {
            int consumed = scrollChild(dy);
            if (consumed == 0) {
                int y = getScrollY() + getPaddingTop();
                int step;
                if (dy > 0) {
                    int next = nextChildTop(y);
                    int limit = Math.min(maxScrollY() - getScrollY(), next < 0 ? Integer.MAX_VALUE : next - y);
                    step = Math.min(dy, limit);
                } else {
                    View above = childAt(y - 1);
                    int limit = Math.min(getScrollY(), above != null ? y - above.getTop() : Integer.MAX_VALUE);
                    step = Math.max(dy, -limit);
                }
                if (step == 0) {
                    break;
                }
                scrollTo(0, getScrollY() + step);
                consumed = step;
            }
            dy -= consumed;
            total += consumed;
        }
        return total;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction > 0 ? getScrollY() < maxScrollY() : getScrollY() > 0) {
            return true;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && scrollerOf(child).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, t, oldt, scrollState);
        }
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (onScrollChangeListener != null) {
                onScrollChangeListener.onScrollChange(this, getScrollY(), getScrollY(), state);
            }
        }
    }

    // ---- touch and fling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = !scroller.isFinished();
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (!dragging && dy > touchSlop && dy > dx) {
                    startDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    private void startDrag(float y) {
        dragging = true;
        lastY = y;
        setScrollState(SCROLL_STATE_DRAGGING);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) {
                    startDrag(ev.getY());
                }
                if (dragging) {
                    int delta = (int) (lastY - ev.getY());
                    if (delta != 0) {
                        dispatchScroll(delta);
                        lastY -= delta;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) -velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    fling(velocity);
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                endTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                endTouch();
                break;
            default:
                break;
        }
        return true;
    }

    private void endTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void fling(int velocityY) {
        lastFlingY = 0;
        scroller.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        setScrollState(SCROLL_STATE_SETTLING);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastFlingY;
            lastFlingY = y;
            if (delta != 0 && dispatchScroll(delta) == 0) {
                scroller.abortAnimation();
                setScrollState(SCROLL_STATE_IDLE);
                return;
            }
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }
}
