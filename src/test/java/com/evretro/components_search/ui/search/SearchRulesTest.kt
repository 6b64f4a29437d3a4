/*
 * Opens SearchActivity with Robolectric and types into its input box, then fires the keyboard
 * search action, the same path a user takes, to check the search rules through the page's view
 * model. waitTicking polls until server results reach the view model's lists before a test goes
 * on. The history test changes the saved user between pages, so each page it opens loads the
 * history of whoever is logged in at that moment.
 */
package com.evretro.components_search.ui.search

import android.view.inputmethod.EditorInfo
import app2.dfhondoctor.common.entity.user.User
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitTicking
import com.evretro.module_search.ui.search.SearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rules the search page rests on: what the search button accepts, and whose history a page shows. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun setUp() = AppTestEnv.consent()

    /**
     * setup() takes the activity through create, start and resume, so its binding and view model
     * are ready when it is returned.
     */
    private fun open(): SearchActivity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

    private fun SearchActivity.search(text: String) {
        binding.etInput.setText(text)
        binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun emptyQueryIsRefusedAndTheSameSearchIsNotRepeatedUntilTheTextIsCleared() {
        val page = open()
        val vm = page.viewModel
        // An empty query is refused with a toast, and searchType stays 0.
        page.search("")
        assertEquals("请先输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertEquals(0, vm.searchType.get())

        // With a page size of 1, each loaded page adds exactly one game, so the list size counts
        // the pages.
        vm.pageSize = 1
        page.search("三")
        waitTicking("first page") { vm.gameList.size == 1 }
        vm.loadMoreCommand.execute()
        waitTicking("second page") { vm.gameList.size == 2 }
        // searching the shown text again keeps the loaded pages
        page.binding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only the search action is fired here, and the text is unchanged. The page stays at 2
        // instead of going back to 1.
        assertEquals(2, vm.page)
        assertEquals(2, vm.gameList.size)
        // once the box was cleared the same word is searched from page 1 again
        vm.clearInputCommand.execute()
        // The text is the same as before, but it goes through the clear command first.
        page.search("三")
        waitTicking("new search") { vm.gameList.size == 1 }
        assertEquals(1, vm.page)
    }

    @Test
    fun eachUserSeesAndClearsOnlyTheirOwnHistory() {
        // Only userId is set. Switching it is what separates the two histories below.
        fun loginAs(id: String) = AppTestEnv.repo().setUser(User().apply { userId = id })
        fun historyOf(page: SearchActivity) = page.viewModel.historyList.map { it!!.content }

        loginAs("u-a")
        val a = open()
        a.search("三")
        waitTicking("a's history") { historyOf(a) == listOf("三") }

        loginAs("u-b")
        val b = open()
        waitTicking("b's page") { b.viewModel.hotList.isNotEmpty() }
        // The page has loaded its hot list before this empty-history check, so a's search is
        // plainly absent rather than still loading.
        assertTrue(historyOf(b).isEmpty())
        b.search("三")
        waitTicking("b's first search") { historyOf(b) == listOf("三") }
        b.search("zzz")
        // The newest search comes first.
        waitTicking("b's history") { historyOf(b) == listOf("zzz", "三") }
        // Clearing empties b's list. When a's page is opened again, a's entry is still there, so
        // the clear affects one user only.
        b.viewModel.clearHistoryCommand.execute()
        waitTicking("b cleared") { historyOf(b).isEmpty() }

        loginAs("u-a")
        val again = open()
        waitTicking("a's history kept") { historyOf(again) == listOf("三") }
    }
}
