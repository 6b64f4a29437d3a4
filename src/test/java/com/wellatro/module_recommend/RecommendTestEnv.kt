/*
 * Helpers shared by the Recommend-tab tests: subPage switches Main's first tab to one pager page
 * and waits for that page's fragment, and clickRow forces a layout so a RecyclerView row exists
 * before it is clicked.
 */
package com.wellatro.module_recommend

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evretro.wbhd.AppTestEnv
import com.wellatro.module_recommend.ui.RecommendHomeFragment

/** What the Recommend and Game tab tests share beyond AppTestEnv: the Recommend sub-pages and row clicks. */
object RecommendTestEnv {

    /** Main's Recommend tab (tab 0) showing its sub-page [index] (featured, new games, ranking). */
    fun <F : Fragment> subPage(index: Int, type: Class<F>): Pair<RecommendHomeFragment, F> {
        val home = AppTestEnv.mainTab(0) as RecommendHomeFragment
        // Passing false switches the pager without animating.
        home.binding.vp2.setCurrentItem(index, false)
        // Polls until a child fragment of the wanted type exists and has built its view.
        val page = AppTestEnv.waitFor(type.simpleName) {
            home.childFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }
        }
        return home to type.cast(page)!!
    }

    /** Lays [list] out on a phone-sized screen and clicks the row at [position] (or its [child]). */
    fun clickRow(list: RecyclerView, position: Int, child: Int? = null) {
        // MeasureSpec 0 is UNSPECIFIED with size 0. The layout call then gives the list its 1080 x
        // 1920 bounds so rows get bound; without it findViewHolderForAdapterPosition returns null
        // and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == null) row else (row as ViewGroup).getChildAt(child)).performClick()
        AppTestEnv.idle()
    }
}
