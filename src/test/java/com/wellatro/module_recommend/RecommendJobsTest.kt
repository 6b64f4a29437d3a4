package com.wellatro.module_recommend

import android.view.View
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.wellatro.module_recommend.RecommendTestEnv.clickRow
import com.wellatro.module_recommend.RecommendTestEnv.jumps
import com.wellatro.module_recommend.RecommendTestEnv.open
import com.wellatro.module_recommend.RecommendTestEnv.startedGameId
import com.wellatro.module_recommend.RecommendTestEnv.waitFor
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.wellatro.module_recommend.ui.RecommendHomeFragment
import com.wellatro.module_recommend.ui.categorize.recommend.CategorizeRecommendItemModel
import com.wellatro.module_recommend.ui.new_.NewGameFragment
import com.wellatro.module_recommend.ui.quality.QualityGameFragment
import com.wellatro.module_recommend.ui.quality.QualityGameReserveItemModel
import com.wellatro.module_recommend.ui.ranking.RankingGameFragment
import me.goldze.mvvmhabit.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Recommend tab (MainActivity tab 0) and its three sub-tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RecommendJobsTest {

    @Before
    fun setUp() = RecommendTestEnv.start()

    @After
    fun tearDown() = RecommendTestEnv.finish()

    @Test
    fun recommendHomeShowsThreeSubTabsAndItsToolbarOpensDownloadsAndSearch() {
        val (_, home) = open(RecommendHomeFragment::class.java)
        assertEquals(3, home.binding.vp2.adapter!!.itemCount)
        assertEquals(home.viewModel.model.isApkUpdateUnread(), home.binding.ivUnRead.visibility == View.VISIBLE)
        home.binding.ivRight.performClick()
        home.binding.ivSearch.performClick()
        assertEquals(listOf("registerModel", "hideLoading"), jumps)
    }

    @Test
    fun featuredFeedMixesCardsIntoTheGamesAndOpensDetailsOrTheCategory() {
        val (activity, page) = open(QualityGameFragment::class.java)
        val vm = page.viewModel
        waitFor("the featured feed") { vm.mergedItems.isNotEmpty() && vm.bannerList.isNotEmpty() }
        // featured games 1001, 1002, 1004: the reserve card after two games, the two category cards
        // at the end of the last page
        val kinds = vm.mergedItems.map {
            when (it) {
                is GameListEntity -> it.gameId
                is QualityGameReserveItemModel -> "reserve"
                is CategorizeRecommendItemModel -> it.cardEntity.get()!!.categoryId + ":" + it.games.size
                else -> "?"
            }
        }
        assertEquals(listOf("1001", "1002", "reserve", "1004", "c1:2", "c3:2"), kinds)
        assertEquals(vm.mergedItems.size + 1, page.binding.recyclerview.adapter!!.itemCount)

        clickRow(page.binding.recyclerview, 1)
        assertEquals("1002", startedGameId(activity))

        val jumped = mutableListOf<String>()
        LiveEventBusUtils.observeJumpCategorizeId().observeForever { jumped.add(it) }
        clickRow(page.binding.recyclerview, 4, child = 1) // the card's "more" link
        assertEquals(listOf("c1"), jumped)
    }

    @Test
    fun newGamesCarryTheirLaunchDateTags() {
        val (activity, page) = open(NewGameFragment::class.java)
        val vm = page.viewModel
        waitFor("the new games") { vm.games.isNotEmpty() }
        // launched within 30 days: 1003 (yesterday), 1002 (5 days ago); rows: tip, empty slot, games
        assertEquals(listOf("1003", "1002"), vm.games.map { it.gameId })
        assertEquals(vm.mergedList.size, vm.tags.size)
        assertTrue(vm.tags[2].tag, vm.tags[2].tag.endsWith(" 昨天上线"))
        clickRow(page.binding.recyclerview, 3)
        assertEquals("1002", startedGameId(activity))
    }

    @Test
    fun rankingListsTheHotLaunchedGames() {
        val (activity, page) = open(RankingGameFragment::class.java)
        val vm = page.viewModel
        waitFor("the ranking") { vm.gameList.isNotEmpty() }
        assertEquals(listOf("1001", "1002", "1003"), vm.gameList.map { it.gameId })
        // the rank row holds the game row, which takes the click
        clickRow(page.binding.recyclerview, 1, child = 0)
        assertEquals("1001", startedGameId(activity))
    }
}
