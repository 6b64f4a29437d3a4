/*
 * Checks how QualityGameViewModel mixes the featured games with a reserve card and category cards
 * and how it pages them, driving only the view model through refresh and load-more. setUp saves
 * the repository's shared data source and installs a delegate that answers just the featured-game
 * call from a fixed list of twelve ids. tearDown puts the saved source back, so the swap does not
 * leak into other tests. feed renders the merged list as a short string, so whole sequences can be
 * compared in one assert.
 */
package com.wellatro.module_recommend.ui.quality

import app2.dfhondoctor.common.entity.game.list.GameListEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.module_recommend.ui.categorize.recommend.CategorizeRecommendItemModel
import me.goldze.mvvmhabit.help.RecyclerViewAutoLoadMoreHelp.RecyclerViewLoadStateEnum
import me.goldze.mvvmhabit.http.HttpListResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.HttpDataSourceSoa

/**
 * The featured feed's mixing and paging rules over 12 featured games served 5 a page (the cards and
 * everything else come from the stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
class QualityGameRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    /**
     * The data source that was installed before setUp ran, kept so tearDown can restore it.
     */
    private lateinit var server: HttpDataSourceSoa

    @Before
    fun setUp() {
        AppTestEnv.consent()
        server = AppViewModelFactory.getInstance().repository.mHttpDataSourceSoa
        // Class delegation sends every other call to the saved source, so only the featured-game
        // paging is replaced.
        DemoRepository.mHttpDataSourceSoa = object : HttpDataSourceSoa by server {
            override suspend fun getRecommendGamePage(pageNum: Int, pageSize: Int): HttpListResult<GameListEntity> {
                // Slices ids g1..g12 by page, e.g. pageNum 2 with pageSize 5 drops 5 and takes
                // g6..g10, while page 3 drops 10 and gets only g11 and g12.
                val ids = (1..12).map { "g$it" }.drop((pageNum - 1) * pageSize).take(pageSize)
                // Every page reports a totalRow of 12, whatever its slice.
                val json = "{\"totalRow\":12,\"list\":[" + ids.joinToString(",") { "{\"gameId\":\"$it\"}" } + "]}"
                // The TypeToken keeps the generic element type, so Gson builds GameListEntity rows
                // instead of maps.
                return Gson().fromJson(json, object : TypeToken<HttpListResult<GameListEntity>>() {}.type)
            }
        }
    }

    @After
    fun tearDown() {
        // Restores the shared static, because the delegate would otherwise stay installed for
        // later tests.
        DemoRepository.mHttpDataSourceSoa = server
    }

    /**
     * Games show as their number without the g, the reserve card as R, category cards as C and
     * anything else as ?.
     */
    private fun QualityGameViewModel.feed() = mergedItems.joinToString(" ") {
        when (it) {
            is GameListEntity -> it.gameId.removePrefix("g")
            is QualityGameReserveItemModel -> "R"
            is CategorizeRecommendItemModel -> "C"
            else -> "?"
        }
    }

    @Test
    fun reserveCardAfterTwoGamesThenACategoryCardEveryFiveAcrossPagesUntilTheLastPage() {
        // the view model alone: in the fragment the list's auto load-more fetches the next pages at once
        val vm = QualityGameViewModel(RuntimeEnvironment.getApplication(), null, null, AppViewModelFactory.getInstance().repository)
        // The first load uses 20 a page, so all 12 games come at once, plus the reserve card and
        // two category cards, for 15 items.
        waitFor("the first load, 20 a page") { vm.mergedItems.size == 15 }
        // The new page size only applies from the refresh below, which starts over from page 1.
        vm.pageSize = 5
        vm.refreshCommand.execute()
        // Page 1 holds five games plus the reserve card after the second one, six items in all.
        waitFor("page 1") { vm.mergedItems.size == 6 }
        assertEquals("1 2 R 3 4 5", vm.feed())
        assertEquals(RecyclerViewLoadStateEnum.NotLoading, vm.loadStateEnum.get())

        vm.loadMoreCommand.execute()
        waitFor("page 2") { vm.mergedItems.size == 12 }
        // Ten games, the reserve card and one category card after game 7 make 12 items.
        assertEquals("1 2 R 3 4 5 6 7 C 8 9 10", vm.feed())
        assertEquals(RecyclerViewLoadStateEnum.NotLoading, vm.loadStateEnum.get())

        // a load more that fails leaves page 3 to the next one
        AppTestEnv.setOffline()
        vm.loadMoreCommand.execute()
        // The failed load puts the page counter back to 2, so the next load-more asks for page 3
        // again.
        waitFor("page 2 given back") { vm.page == 2 }
        AppTestEnv.setWifi(true)

        vm.loadMoreCommand.execute()
        // The last page adds games 11 and 12 and a closing category card, for 15 items.
        waitFor("page 3") { vm.mergedItems.size == 15 }
        assertEquals("1 2 R 3 4 5 6 7 C 8 9 10 11 12 C", vm.feed())
        // All 12 of the 12 rows are now loaded, and the asserts expect loading to stop.
        assertEquals(RecyclerViewLoadStateEnum.NotMoreData, vm.loadStateEnum.get())
    }
}
