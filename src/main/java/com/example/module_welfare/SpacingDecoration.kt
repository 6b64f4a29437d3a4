/*
 * This item decoration adds spacing only to the left of the first item and the right of the last
 * item.
 */
package com.example.module_welfare

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.goldze.mvvmhabit.utils.ConvertUtils

/**
 * 首尾间距
 */
class SpacingDecoration : RecyclerView.ItemDecoration() {


    var spacing = ConvertUtils.dp2px(6f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var child = parent.getChildAdapterPosition(view)
        // In a one-item list only the left spacing is set, because the else-if is skipped when the
        // position is 0.
        if (child == 0) {
            outRect.left = spacing
        } else if (child == state.itemCount - 1) {
            outRect.right = spacing
        }
    }
}
