/*
 * Opens each of the Recommend tab's three sub-pages through subPage and checks what they load and
 * where their rows lead. The featured feed merges games with a reserve card and category cards,
 * and a card's more link switches Main to the Game tab showing that category. The new-games page
 * tags rows with their launch day, and the ranking lists launched games in order. Every row click
 * is checked by the activity it starts, read through startedGameId.
 */
package com.wellatro.module_recommend

import android.view.View
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.evretro.module_search.ui.search.SearchActivity
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.started
import com.evretro.wbhd.AppTestEnv.waitFor
import com.evretro.wbhd.databinding.ActivityMainBinding
import com.evretro.wbhd.ui.main.MainActivity
import com.wellatro.components_download.ui.manage.home.DownManageHomeActivity
import com.wellatro.components_game.ui.details.GameDetailsActivity
import com.wellatro.module_game.ui.GameHomeV2Fragment
import com.wellatro.module_recommend.databinding.ItemListGameRecommendBinding
import com.wellatro.module_recommend.RecommendTestEnv.clickRow
import com.wellatro.module_recommend.RecommendTestEnv.subPage
import com.wellatro.module_recommend.ui.categorize.recommend.CategorizeRecommendItemModel
import com.wellatro.module_recommend.ui.new_.NewGameFragment
import com.wellatro.module_recommend.ui.quality.QualityGameFragment
import com.wellatro.module_recommend.ui.quality.QualityGameReserveItemModel
import com.wellatro.module_recommend.ui.ranking.RankingGameFragment
import me.goldze.mvvmhabit.utils.IntentConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Recommend tab (Main's tab 0) and its three sub-tabs, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecommendJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun setUp() = AppTestEnv.consent()

    @After
    fun tearDown() = AppTestEnv.closeAll()

    /**
     * The game id extra of the GameDetailsActivity most recently started.
     */
    private fun startedGameId() = started(GameDetailsActivity::class.java).getStringExtra(IntentConfig.id)

    @Test
    fun featuredFeedMixesCardsIntoTheGamesAndOpensDetailsOrTheCategoryOnTheGameTab() {
        // subPage returns the Recommend host fragment and the sub-page shown at the given index.
        val (home, page) = subPage(0, QualityGameFragment::class.java)
        assertEquals(3, home.binding.vp2.adapter!!.itemCount)
        // The unread dot is visible exactly when the model reports an unread app update.
        assertEquals(home.viewModel.model.isApkUpdateUnread(), home.binding.ivUnRead.visibility == View.VISIBLE)
        // The right icon opens download management and the search icon opens search.
        home.binding.ivRight.performClick()
        started(DownManageHomeActivity::class.java)
        home.binding.ivSearch.performClick()
        started(SearchActivity::class.java)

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
        // The adapter holds one row more than mergedItems.
        assertEquals(vm.mergedItems.size + 1, page.binding.recyclerview.adapter!!.itemCount)

        clickRow(page.binding.recyclerview, 1)
        assertEquals("1002", startedGameId())
        val first = AppTestEnv.row<ItemListGameRecommendBinding>(page.binding.recyclerview)
        assertEquals("0.1折", first.ivLabel.text.toString())

        // the card's "more" link: Main switches to the Game tab, which shows that category
        clickRow(page.binding.recyclerview, 4, child = 1)
        val main = home.requireActivity() as MainActivity
        // Main's view pager moves to page 1, the Game tab.
        assertEquals(1, (main.binding as ActivityMainBinding).viewpager.currentItem)
        val games = main.supportFragmentManager.fragments.filterIsInstance<GameHomeV2Fragment>().single()
        // The Game tab selects c1 and loads its games.
        waitFor("category c1") { games.viewModel.selectedTab.get()?.id == "c1" && games.viewModel.gameList.isNotEmpty() }
    }

    @Test
    fun newGamesCarryTheirLaunchDateTags() {
        val (_, page) = subPage(1, NewGameFragment::class.java)
        val vm = page.viewModel
        waitFor("the new games") { vm.games.isNotEmpty() }
        // launched within 30 days: 1003 (yesterday), 1002 (5 days ago); rows: tip, empty slot, games
        assertEquals(listOf("1003", "1002"), vm.games.map { it.gameId })
        // tags is kept parallel to mergedList, one tag per row.
        assertEquals(vm.mergedList.size, vm.tags.size)
        // Index 2 is the first game row after the tip and the empty slot, 1003, launched
        // yesterday; the tag is the failure message.
        assertTrue(vm.tags[2].tag, vm.tags[2].tag.endsWith(" 昨天上线"))
        // Row 3 is the second game, 1002.
        clickRow(page.binding.recyclerview, 3)
        assertEquals("1002", startedGameId())
    }

    @Test
    fun rankingListsTheHotLaunchedGames() {
        val (_, page) = subPage(2, RankingGameFragment::class.java)
        val vm = page.viewModel
        waitFor("the ranking") { vm.gameList.isNotEmpty() }
        // The ranking keeps the server's order: 1001, 1002, 1003.
        assertEquals(listOf("1001", "1002", "1003"), vm.gameList.map { it.gameId })
        // the rank row holds the game row, which takes the click
        clickRow(page.binding.recyclerview, 1, child = 0)
        assertEquals("1001", startedGameId())
    }
}
