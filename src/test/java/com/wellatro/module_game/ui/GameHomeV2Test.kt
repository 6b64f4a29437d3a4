/*
 * Checks Main's Game tab: the category list, the games of the selected category, the three ways to
 * change category (tapping a category row, a posted jump id and pulling up past the end of the
 * list), and the rules that gate an automatic switch. shown packs the selected category id and its
 * game ids into one list, so each change is checked in a single comparison. The second test
 * shrinks pageSize to 1 so that category c1's two games take two pages, then calls autoSwitchTab
 * by hand before and after the last page and again within and after two seconds.
 */
package com.wellatro.module_game.ui

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.components_game.ui.details.GameDetailsActivity
import com.wellatro.module_recommend.RecommendTestEnv.clickRow
import me.goldze.mvvmhabit.utils.IntentConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Game tab (MainActivity tab 1): categories, their games page by page, the pull-up switch. */
@RunWith(RobolectricTestRunner::class)
class GameHomeV2Test {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun setUp() = AppTestEnv.consent()

    @After
    fun tearDown() = AppTestEnv.closeAll()

    /** Main's Game tab (tab 1). */
    private fun open() = AppTestEnv.mainTab(1) as GameHomeV2Fragment

    /**
     * Selected category id first, then game ids, e.g. [c1, 1001, 1002]; the !! calls fail if no
     * category is selected or a game entry is null.
     */
    private fun GameHomeV2ViewModel.shown() = listOf(selectedTab.get()!!.id) + gameList.map { it!!.gameId }

    @Test
    fun gameTabShowsCategoriesTheirGamesAndFollowsJumpsAndPullUp() {
        val tab = open()
        val vm = tab.viewModel
        waitFor("the first category") { vm.gameList.isNotEmpty() }
        assertEquals(listOf("c1", "c2", "c3"), vm.tabList.map { it.id })
        assertEquals(listOf("c1", "1001", "1002"), vm.shown())
        assertEquals("角色扮演", tab.binding.tvTitle.text.toString())

        // Row 1 of the game list opens details for 1001.
        clickRow(tab.binding.rvList, 1)
        assertEquals("1001", AppTestEnv.started(GameDetailsActivity::class.java).getStringExtra(IntentConfig.id))

        clickRow(tab.binding.rvType, 1)
        waitFor("category c2") { vm.shown() == listOf("c2", "1003") }

        // Posting a category id on the jump bus selects that category.
        LiveEventBusUtils.observeJumpCategorizeId().post("c3")
        waitFor("category c3") { vm.shown() == listOf("c3", "1004", "1005") }

        // at the end of c3 a finger pulls the list up past it: the next category, wrapping round to the first
        // (the smooth-scrollbar estimate would report more to scroll, so count rows)
        (tab.binding.rvList.layoutManager as LinearLayoutManager).isSmoothScrollbarEnabled = false
        tab.binding.rvList.scrollToPosition(tab.binding.rvList.adapter!!.itemCount - 1)
        AppTestEnv.idle()
        // One gesture with a shared down time: down at y 100, move to -400 and up at -400, 500 ms
        // apart, dragging 500 px upward from the last row.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to -400f, MotionEvent.ACTION_UP to -400f)
            .forEachIndexed { i, (action, y) -> tab.binding.rvList.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500L, action, 50f, y, 0)) }
        waitFor("category c1") { vm.shown() == listOf("c1", "1001", "1002") }
    }

    @Test
    fun nextCategoryOnlyAfterTheLastPageAndNotFasterThanTwoSeconds() {
        val tab = open()
        val vm = tab.viewModel
        waitFor("the first category") { vm.gameList.isNotEmpty() }
        // With one game per page, c1's two games take two pages.
        vm.pageSize = 1
        vm.refresh.execute()
        waitFor("page 1 of c1") { vm.gameList.size == 1 }
        // After page 1 it is not the last page and the footer is hidden, so autoSwitchTab keeps
        // c1.
        assertFalse(vm.lastPage || vm.footVisible.get())
        vm.autoSwitchTab()
        assertEquals("c1", vm.selectedTab.get()!!.id)

        vm.loadMore.execute()
        waitFor("page 2 of c1") { vm.gameList.size == 2 }
        // Page 2 is c1's last page and shows the footer, so the next autoSwitchTab moves to c2.
        assertTrue(vm.lastPage && vm.footVisible.get())
        vm.autoSwitchTab()
        waitFor("category c2") { vm.shown() == listOf("c2", "1003") }

        // A second switch right after the first is ignored.
        vm.autoSwitchTab()
        assertEquals("c2", vm.selectedTab.get()!!.id)
        // Sleeping 2100 ms passes the two-second gap, so the next call moves on to c3.
        Thread.sleep(2100)
        vm.autoSwitchTab()
        // With pageSize still 1, c3 shows only its first game, 1004.
        waitFor("category c3") { vm.shown() == listOf("c3", "1004") }
    }
}
