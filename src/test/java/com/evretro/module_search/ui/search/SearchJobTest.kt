/*
 * Drives SearchActivity as a user would, typing into its input and tapping bound rows, and checks
 * the view model's lists against what the server returns for "三". Row commands are reached through
 * their ItemBinding extras by the tap helper. waitTicking is used throughout because the page's
 * main-thread delays only run when the looper clock moves. The steps run in order: suggestions,
 * paged results, history kept, a repeat search, one row deleted and the rest cleared, then a hot
 * word opening game details, then back.
 */
package com.evretro.module_search.ui.search

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import androidx.databinding.library.baseAdapters.BR
import app2.dfhondoctor.common.entity.search.SearchListEntity
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitTicking
import com.wellatro.components_game.ui.details.GameDetailsActivity
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.IntentConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import xm.xxg.http.room.entity.SearchHistoryLocalEntity

/** The search page as a user drives it, against the stand-in server (games 1003 萌宠消消乐 and 1005 三国霸业 match "三"). */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun setUp() = AppTestEnv.consent()

    /**
     * Casts the extra bound under [extra] to a command taking the row type and runs it with
     * [item], as a tap on that row would.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> SearchActivity.tap(binding: me.tatarka.bindingcollectionadapter2.ItemBinding<*>, extra: Int, item: T) =
        (binding.extraBinding(extra) as BindingCommand<T>).execute(item)

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun suggestSearchPageKeepHistoryAndOpenAGame() {
        AppTestEnv.newUser()
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val vm = page.viewModel
        waitTicking("hot words") { vm.hotList.size == 3 }

        page.binding.etInput.setText("三")
        waitTicking("suggestions") { vm.matchList.size == 2 }
        assertEquals(1, vm.searchType.get())
        // The suggestion is Spanned text, and exactly one colour span covers its first character,
        // the typed "三".
        val named = vm.matchList.single { it.toString() == "三国霸业" } as Spanned
        assertEquals(1, named.getSpans(0, 1, ForegroundColorSpan::class.java).size)

        // A page size of 1 splits the two matches over two pages, so the search shows 1003 first
        // and load-more adds 1005.
        vm.pageSize = 1
        page.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitTicking("first page") { vm.gameList.size == 1 }
        assertEquals(2, vm.searchType.get())
        vm.loadMoreCommand.execute()
        waitTicking("second page") { vm.gameList.size == 2 }
        assertEquals(listOf("1003", "1005"), vm.gameList.map { it!!.gameId })
        assertEquals(13, vm.finishEvent.value)
        waitTicking("history") { vm.historyList.map { it!!.content } == listOf("三") }

        // a history row searches again; a search with no game shows the recommended list instead
        val searchedAt = vm.historyList[0]!!.time
        page.tap(vm.historyItemBinding, BR.onClicklistener, vm.historyList[0])
        // Searching from a history row moves that row's time forward rather than adding a row, and
        // starts from page one again, so gameList drops back to one game.
        waitTicking("searched again") { vm.historyList[0]!!.time > searchedAt && vm.gameList.size == 1 }
        page.binding.etInput.setText("zzz")
        page.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitTicking("recommended games") { vm.resultList.isNotEmpty() }
        assertTrue(vm.resultsVisible.get())
        // History is kept newest first, so the later search "zzz" heads the list, ahead of "三".
        waitTicking("two history rows") { vm.historyList.map { it!!.content } == listOf("zzz", "三") }

        // delete one row, then clear the rest
        vm.showHistoryCommand.execute()
        page.tap(vm.historyItemBinding, BR.onDeleteClicklistener, vm.historyList[0] as SearchHistoryLocalEntity)
        waitTicking("one row deleted") { vm.historyList.map { it!!.content } == listOf("三") }
        vm.clearHistoryCommand.execute()
        waitTicking("history cleared") { vm.historyList.isEmpty() }

        // a hot word with a game opens its details
        page.tap(vm.hotItemBinding, BR.onClicklistener, vm.hotList.first { !it!!.gameId.isNullOrEmpty() } as SearchListEntity)
        val started = AppTestEnv.started(GameDetailsActivity::class.java)
        assertEquals("1001", started.getStringExtra(IntentConfig.id))

        vm.backCommand.execute()
        waitTicking("closed") { page.isFinishing }
    }
}
