/*
 * Fires a load-more callback when an item near the end of a RecyclerView is detached. Each trigger
 * goes through tryLoadMore, which checks the loading and layout-pending flags, the scroll mode and
 * the shared loadState. loadMore then sets loadState to Loading and calls the action. The caller
 * owns loadState and must set it back to NotLoading before another load can start.
 */
package me.goldze.mvvmhabit.help

import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import me.goldze.mvvmhabit.binding.command.BindingAction

class RecyclerViewAutoLoadMoreHelp constructor(
    val recyclerView: RecyclerView,//适用的RecyclerView
    val preloadSize: Int,//预加载的数量
    val loadState: ObservableField<RecyclerViewLoadStateEnum>,//加载更多的监听状态
    private var useMode: ModeEnum = ModeEnum.SCROLL,//模式
    val loadMoreAction: BindingAction//加载更多的回调
) {
    /**
     * Set by setAsLoading; while true, tryLoadMore ignores every trigger.
     */
    var loading = false
    /**
     * True while a load is deferred until after layout, so repeat triggers are dropped in the
     * meantime.
     */
    var isLayoutPending = false
    init {
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val layoutManager = recyclerView.layoutManager ?: return
                // Holds the total item count, which the distance to the end is measured from.
                val lastVisibleItemPosition = layoutManager.itemCount
                val index = recyclerView.getChildAdapterPosition(view)
                if(index>lastVisibleItemPosition - 1)return
                // Example: 20 items, preloadSize 3, detached index 17 gives 20-17-1 = 2, so a load
                // is tried; index 15 gives 4 and nothing happens.
                val indexToLast = lastVisibleItemPosition - index - 1
                if (indexToLast <= preloadSize) {
                    tryLoadMore(index)
                }
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * 设置为加载中
     */
    fun setAsLoading() {
        loading = true
        val layoutManager = recyclerView.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            // The check is posted so it reads positions after the next layout; loading is cleared
            // unless the whole list fits on one screen.
            recyclerView.post {
                if (isContentScrollable()) {
                    loading = false
                }
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            recyclerView.post {
                val positions = IntArray(layoutManager.spanCount)
                layoutManager.findLastCompletelyVisibleItemPositions(positions)
                val lastPosition = findMax(positions)
                val adapter = recyclerView.adapter
                // Loading stays true only when the last completely visible item, the highest
                // across spans, is the adapter's last item.
                if (!(adapter != null && lastPosition + 1 == adapter.itemCount)) {
                    loading = false
                }
            }
        }
    }

    //返回数组中的最大值,数组为空时返回-1
    private fun findMax(numbers: IntArray?): Int {
        // Example: [4, 7, 5] yields 7; null or empty yields -1.
        var max = -1
        if (numbers != null && numbers.isNotEmpty()) {
            for (value in numbers) {
                if (value > max) {
                    max = value
                }
            }
        }
        return max
    }

    //列表内容未能在一屏内完整显示时返回true
    private fun isContentScrollable(): Boolean {
        // With no adapter or a non-linear manager the list counts as scrollable.
        val adapter = recyclerView.adapter ?: return true
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return true
        // Example: 10 items with positions 0 through 9 fully visible gives false, meaning
        // everything fits.
        return !(manager.findLastCompletelyVisibleItemPosition() + 1 == adapter.itemCount
                && manager.findFirstCompletelyVisibleItemPosition() == 0)
    }

    fun tryLoadMore(index:Int) {
        log("准备加载 "+index)
        if (!loading && !isLayoutPending) {
            // In SCROLL mode only detaches during a drag or fling can start a load.
            if (useMode == ModeEnum.SCROLL && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                log("已被拦截 滚动状态为停止")
                return
            }
            if (RecyclerViewLoadStateEnum.NotLoading != loadState.get()) {
                log("已被拦截 加载状态为 ${loadState.get()}")
                return
            }
            // A load requested while RecyclerView computes layout is deferred with post; the
            // posted run skips the loadState check.
            if (recyclerView.isComputingLayout) {
                isLayoutPending = true
                log("正在布局中,请等候")
                recyclerView.post {
                    isLayoutPending = false
                    loadMore(index)
                }
                return
            }
            loadMore(index)
        }else{
            log("已被拦截 等待下次加载中  $loading   $isLayoutPending ")
        }
    }

    private fun loadMore(currentPosition:Int) {
        log("执行了加载更多  $currentPosition")
        // Loading is set before the action runs, so any trigger fired during it is rejected at the
        // loadState check.
        loadState.set(RecyclerViewLoadStateEnum.Loading)
        loadMoreAction.call()
    }


    private fun log(msg:String){
    }


    /**
     * 加载更多的触发模式
     */
    enum class ModeEnum {
        SCROLL,//滚动模式:滚动停止时不触发加载
        NONE,//不检查滚动状态
    }

    /**
     * 加载更多的状态
     */
    enum class RecyclerViewLoadStateEnum {
        NONE,
        /**
         * Only this state lets tryLoadMore start a load.
         */
        NotLoading,//未加载 或者 加载完成
        NotMoreData,//没有更多数据
        Loading//加载中
    }
}
