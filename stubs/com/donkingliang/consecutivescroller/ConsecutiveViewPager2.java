// Stand-in for ConsecutiveScroller's com.donkingliang.consecutivescroller.ConsecutiveViewPager2 (not
// on Maven Central): a ViewPager2 host that, inside a ConsecutiveScrollerLayout, scrolls the
// scrollable view of its current page.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class ConsecutiveViewPager2 extends FrameLayout implements IConsecutiveScroller {

    protected final ViewPager2 viewPager2;
    /** The ViewPager2's own RecyclerView, which holds the page views. */
    protected final RecyclerView recyclerView;

    /**
     * Only the three-argument constructor exists here, so layout XML, which calls the (Context,
     * AttributeSet) constructor, cannot inflate this stub, unlike the real ConsecutiveViewPager2.
     */
    public ConsecutiveViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView = (RecyclerView) viewPager2.getChildAt(0);
    }

    /** The view of a page that scrolls (the page itself when it has none). */
    public View findScrolledItemView(View view) {
        if (view instanceof RecyclerView || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return child;
            }
        }
        return view;
    }

    private View currentPage() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        return layoutManager == null ? null : layoutManager.findViewByPosition(viewPager2.getCurrentItem());
    }

    @Override
    public View getCurrentScrollerView() {
        View page = currentPage();
        View scrolled = page == null ? null : findScrolledItemView(page);
        return scrolled == null ? this : scrolled;
    }

    @Override
    public List<View> getScrolledViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View scrolled = findScrolledItemView(recyclerView.getChildAt(i));
            if (scrolled != null) {
                views.add(scrolled);
            }
        }
        return views;
    }
}
