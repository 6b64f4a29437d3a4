/*
 * FrameLayout that a ConsecutiveScrollerLayout can scroll as one block while it hands scrolling to
 * a scrollable view inside it. getScrolledViews lists the first scrollable descendant of each
 * direct child, and getCurrentScrollerView picks the one whose top lines up with the scroll
 * position. setInterceptScroller(true) makes both report only the layout itself.
 */
package me.goldze.mvvmhabit.widget.consecutiveScroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.IConsecutiveScroller;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.x5web.X5WebView;

/**
 * FrameLayout实现IConsecutiveScroller
 */
public class ConsecutiveScrollerFrameLayout extends FrameLayout implements IConsecutiveScroller {

    // 是否拦截滚动
    public boolean interceptScroller;
    //所有的滚动
    public final List<View> scrolledViews = new ArrayList<>();

    public ConsecutiveScrollerFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 查找可以滚动的View
     */
    public final View findScrollerView(View view) {
        // Depth-first, children in order; returns the first RecyclerView, NestedScrollView,
        // ConsecutiveScrollerLayout, or the inner view of an X5WebView, and null if there is none.
        if (view == null) {
            return null;
        } else if (view instanceof RecyclerView) {
            return view;
        } else if (view instanceof NestedScrollView) {
            return view;
        } else if (view instanceof ConsecutiveScrollerLayout) {
            return view;
        } else if (view instanceof X5WebView) {
            // An X5WebView counts through the view returned by getView, not through itself.
            return ((X5WebView) view).getView();
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    childView = findScrollerView(childView);
                    if (childView != null) {
                        return childView;
                    }
                }
            }
        }
        return null;
    }


    @Override
    public View getCurrentScrollerView() {
        if (!interceptScroller) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                View scrollerView = findScrollerView(view);
                if (scrollerView != null) {
                    // A candidate counts only when its y equals scrollY plus top padding, that is,
                    // its top sits at the top of the visible content.
                    if (scrollerView.getY() == getScrollY() + getPaddingTop()) {
                        return scrollerView;
                    }
                }
            }
        }
        // With no aligned candidate, or with interception on, this layout scrolls itself.
        return this;
    }

    @Override
    public List<View> getScrolledViews() {
        // The same list is cleared and refilled on each call, so a result kept from an earlier
        // call changes too.
        scrolledViews.clear();
        if (!interceptScroller) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                View scrollerView = findScrollerView(view);
                if (scrollerView != null) {
                    scrolledViews.add(scrollerView);
                }
            }
        }
        return scrolledViews;
    }

    /**
     * Takes effect on the next query of the current or scrolled views.
     */
    public void setInterceptScroller(boolean interceptScroller) {
        this.interceptScroller = interceptScroller;
    }
}
