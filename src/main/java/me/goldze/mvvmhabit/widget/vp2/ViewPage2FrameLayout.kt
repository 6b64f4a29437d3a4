/*
 * Lets a linked ViewPager2 take back horizontal swipes. While dispatching touches it remembers the
 * down point, and on any move whose horizontal distance exceeds the vertical one it sets the
 * pager's isUserInputEnabled to true. It only ever enables input and never disables it. Nothing
 * changes until setViewPage2 has been called, and every event is still passed on to super.
 */
package me.goldze.mvvmhabit.widget.vp2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

/**
 * 自定义 ViewPage2  FrameLayout解决左右滑动拦截
 */

class ViewPage2FrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle) {
    // 定义页面滑动条
    private var viewPager: ViewPager2? = null
    private var downX = 0f
    private var downY = 0f
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下时的 X 和 Y 坐标
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_UP -> {
                // 重置按下时的 X 和 Y 坐标
                downX = 0f
                downY = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                // 如果横向移动距离大于纵向，则允许页面滑动
                val moveY = abs(ev.y - downY)
                val moveX = abs(ev.x - downX)
                // For example, a down at (100, 100) followed by a move to (130, 110) gives 30
                // against 10, so input is enabled.
                if (moveX > moveY) {
                    viewPager?.let { viewPager ->
                        // 允许滑动页面
                        viewPager.isUserInputEnabled = true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 关联上
     */
    fun setViewPage2(viewPager2: ViewPager2) {
        viewPager = viewPager2
    }
}
