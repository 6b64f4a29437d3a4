/*
 * Shows a RecyclerView that triggers a load-more, here only a log line, whenever an attached item
 * is at most three places from the end of the adapter. initComponents creates two Ref.BooleanRef
 * flags that the listener and the companion helpers share. While notFullPageNextLoadFlag is true,
 * loads are blocked. delayNextLoadFlag marks a load that has been posted until the current layout
 * pass ends. checkNotFullPage sets the first flag and posts a check that clears it depending on
 * what the list shows.
 */
package com.evretro.wbhd.test

import android.view.View
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.jvm.internal.Ref
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.databinding.LayoutSmRvBinding
import me.goldze.mvvmhabit.utils.KLog

class TestFragment : BaseFragment<LayoutSmRvBinding, BaseViewModel<*>>() {
    override fun initComponents() {// 初始化组件
        super.initComponents()
        val recyclerview = binding.recyclerview
        // Both flags start false, so loads are allowed until checkNotFullPage sets the first one.
        val notFullPageNextLoadFlag = Ref.BooleanRef()
        val delayNextLoadFlag = Ref.BooleanRef()
        recyclerview.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
            }

            override fun onChildViewAttachedToWindow(view: View) {
                val layoutManager = recyclerview.layoutManager ?: return
                val itemCount = layoutManager.itemCount
                val childAdapterPosition = recyclerview.getChildAdapterPosition(view)

                // Skips a position beyond the adapter; a -1 (no position) still passes and gives
                // rows equal to itemCount.
                if (childAdapterPosition > itemCount - 1) return

                // 该条目之后剩余的条目数，不超过 3 时触发加载更多
                val rows = itemCount - childAdapterPosition - 1
                if (rows <= 3) {
                    loadMoreIfIdle(
                        notFullPageNextLoadFlag,
                        delayNextLoadFlag,
                        recyclerview,
                        childAdapterPosition,
                    )
                }
            }
        })
    }

    companion object {

       private fun loadMoreIfIdle(
            notFullPageNextLoadFlag: Ref.BooleanRef,
            delayNextLoadFlag: Ref.BooleanRef,
            view: RecyclerView,
            position: Int,
        ) {
            loadMoreDelayed(notFullPageNextLoadFlag, delayNextLoadFlag, view, position)
        }

        private fun checkNotFullPage(
            notFullPageNextLoadFlag: Ref.BooleanRef,
            view: RecyclerView,
        ) {

            // Blocks loads at once; only the posted check, which runs after the pending layout,
            // can clear the flag. Layout managers of any other type leave it set.
            notFullPageNextLoadFlag.element = true
            val layoutManager = view.layoutManager ?: return

            when {
                layoutManager is LinearLayoutManager -> {
                    view.post { resetNotFullPageFlag(notFullPageNextLoadFlag, view) }
                }

                layoutManager is StaggeredGridLayoutManager -> {
                    view.post { checkStaggeredNotFullPage(layoutManager, view, notFullPageNextLoadFlag) }
                }


            }
        }

        private fun resetNotFullPageFlag(
            notFullPageNextLoadFlag: Ref.BooleanRef,
            view: RecyclerView,
        ) {
            // isPageNotFull is true unless every item is completely visible, so the flag is
            // cleared only when the content does not fit on screen.
            if (isPageNotFull(view)) notFullPageNextLoadFlag.element = false
        }

        private fun checkStaggeredNotFullPage(
            layoutManager: RecyclerView.LayoutManager,
            view: RecyclerView,
            notFullPageNextLoadFlag: Ref.BooleanRef,
        ) {
            val sl = layoutManager as StaggeredGridLayoutManager
            // Despite its name, the array receives the last visible position of each span.
            val firstPositions = IntArray(sl.spanCount)
            sl.findLastVisibleItemPositions(firstPositions)
            val lastVisibleItemPosition = findMaxValue(firstPositions)
            val adapter = view.adapter
            // Example: with two spans whose last positions are 8 and 9 and itemCount 10, the block
            // stays; with itemCount 30, the flag clears.
            if (adapter == null || lastVisibleItemPosition + 1 != adapter.itemCount) {
                notFullPageNextLoadFlag.element = false
            }
        }

        private fun findMaxValue(lastPositions: IntArray?): Int =
            lastPositions.takeIf { it != null && it.isNotEmpty() }?.maxOf { it }?.coerceAtLeast(-1) ?: -1

        private fun logLoadMore(position: Int) {
            KLog.d("执行了加载更多  $position")
        }

        private fun isPageNotFull(view: RecyclerView): Boolean {
            val adapter = view.adapter ?: return true
            return when (val layoutManager = view.layoutManager) {
                is LinearLayoutManager -> {
                    val linearLayoutManager = layoutManager
                    val lastCompletelyPos = linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                    val firstCompletelyPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    // False only when item 0 and the last item are both completely visible: with
                    // itemCount 5, first 0 and last 4, 4 + 1 == 5, so the result is false.
                    !(lastCompletelyPos == adapter.itemCount && firstCompletelyPos == 0)
                }

                else -> true
            }
        }

        private fun loadMoreDelayed(
            notFullPageNextLoadFlag: Ref.BooleanRef,
            delayNextLoadFlag: Ref.BooleanRef,
            view: RecyclerView,
            position: Int,
        ) {
            if (!notFullPageNextLoadFlag.element && !delayNextLoadFlag.element) {
                // No load runs while RecyclerView computes layout. Instead it is posted to run
                // after the layout pass, and the flag stops further posts until it runs.
                if (view.isComputingLayout) {
                    delayNextLoadFlag.element = true
                    view.post { resetDelayAndLoadMore(delayNextLoadFlag, position) }
                } else {
                    logLoadMore(position)
                }
            }
        }

        private fun resetDelayAndLoadMore(delayNextLoadFlag: Ref.BooleanRef, position: Int) {
            delayNextLoadFlag.element = false
            logLoadMore(position)
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<*>>? {
        return null
    }
}
