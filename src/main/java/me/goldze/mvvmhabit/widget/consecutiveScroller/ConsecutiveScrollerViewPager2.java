/*
 * ViewPager2 for a consecutive scroller that also watches the list inside each page. When a page
 * view attaches to the inherited recyclerView, the first RecyclerView and SmartRefreshLayout
 * inside it are looked up. If both exist, a scroll listener bound to that refresh layout is added
 * to the list and stored in decoratorMap under the page. Detaching the page removes the listener
 * again, so only attached pages carry one. The listener logs when the list has reached its bottom.
 */
package me.goldze.mvvmhabit.widget.consecutiveScroller;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * ViewPager2改造成IConsecutiveScroller
 * 兼容嵌套的虚拟列表的滚动来回摩擦的解决
 */
public class ConsecutiveScrollerViewPager2 extends ConsecutiveViewPager2 {

    /**
     * Maps a page view to the listener added to its list; entries exist only for attached pages
     * that had both a list and a refresh layout.
     */
    public final ArrayMap<View, RecyclerviewOnScrollListenerDecorator> decoratorMap = new ArrayMap<>();

    public ConsecutiveScrollerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            // Clearing the tag lets a reattached page be set up again; removing the map entry
            // gives back the same listener instance to take off the list.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                //移除
                view.setTag(R.id.consecutive_scroller_viewpager2, null);
                RecyclerviewOnScrollListenerDecorator decorator = decoratorMap.remove(view);
                RecyclerView recyclerView = findRecyclerView(view);
                if (recyclerView != null) {
                    recyclerView.removeOnScrollListener(decorator);
                }
            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The tag marks a page already set up, so a second attach without a detach adds no
                // second listener.
                if (view.getTag(R.id.consecutive_scroller_viewpager2) == null) {
                    //添加
                    view.setTag(R.id.consecutive_scroller_viewpager2, true);
                    RecyclerView recyclerView = findRecyclerView(view);
                    SmartRefreshLayout refreshLayout = findRefreshLayout(view);
                    // Pages lacking either a list or a refresh layout get no listener and no map
                    // entry.
                    if (recyclerView != null && refreshLayout != null) {
                        RecyclerviewOnScrollListenerDecorator decorator = new RecyclerviewOnScrollListenerDecorator(refreshLayout);
                        decoratorMap.put(view, decorator);
                        recyclerView.addOnScrollListener(decorator);
                    }
                }
            }
        });
    }



    /**
     * Depth-first, children in order; returns the first RecyclerView, NestedScrollView or
     * ConsecutiveScrollerLayout, or null. Unlike the frame layout's search, web views are not
     * unwrapped.
     */
    @Override
    public View findScrolledItemView(View view) {
        if (view == null) {
            return null;
        } else if (view instanceof RecyclerView) {
            return view;
        } else if (view instanceof NestedScrollView) {
            return view;
        } else if (view instanceof ConsecutiveScrollerLayout) {
            return view;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    childView = findScrolledItemView(childView);
                    if (childView != null) {
                        return childView;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 查找RecyclerView
     */
    public final RecyclerView findRecyclerView(View view) {
        // Depth-first, children in order; the first RecyclerView found wins, and a RecyclerView is
        // returned without searching its children.
        if (view == null) {
            return null;
        } else if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    RecyclerView recyclerView = findRecyclerView(childView);
                    if (recyclerView != null) {
                        return recyclerView;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same search as findRecyclerView, for the first SmartRefreshLayout.
     */
    public final SmartRefreshLayout findRefreshLayout(View view) {
        if (view == null) {
            return null;
        } else if (view instanceof SmartRefreshLayout) {
            return (SmartRefreshLayout) view;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    SmartRefreshLayout refreshLayout = findRefreshLayout(childView);
                    if (refreshLayout != null) {
                        return refreshLayout;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 监听内部列表滚动到底部
     */
    public class RecyclerviewOnScrollListenerDecorator extends RecyclerView.OnScrollListener {
        /**
         * Refresh layout of the page whose list this listener watches; only its state is read.
         */
        public final SmartRefreshLayout refreshLayout;

        public RecyclerviewOnScrollListenerDecorator(SmartRefreshLayout refreshLayout) {
            this.refreshLayout = refreshLayout;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Nothing happens for a list without a layout manager.
            if (layoutManager != null && refreshLayout != null) {
                int lastCompletelyVisibleItemPosition = -1;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    // Linear managers, grids included, use the last partly visible position.
                    lastCompletelyVisibleItemPosition = linearManager.findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    // Staggered grids report one last completely visible position per span, and
                    // the largest wins. Example: 2 spans with [18, 19] give 19.
                    int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
                    for (int position : lastPositions) {
                        lastCompletelyVisibleItemPosition = Math.max(lastCompletelyVisibleItemPosition, position);
                    }
                }
                int itemCount = layoutManager.getItemCount();
                // The bottom counts as reached when the list cannot scroll further down, can
                // scroll up, and the last item is at position itemCount - 1. Example: 20 items
                // need position 19. The middle check skips lists too short to scroll. The result
                // is only logged with the refresh state.
                if (!recyclerView.canScrollVertically(1)
                        && recyclerView.canScrollVertically(-1)
                        && lastCompletelyVisibleItemPosition == itemCount - 1) {
                    KLog.log(".... " + "执行上拉更多了哦！！ " + refreshLayout.getState());
                }
            }
        }
    }

}
