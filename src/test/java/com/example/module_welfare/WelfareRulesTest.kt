package com.example.module_welfare

import androidx.fragment.app.FragmentActivity
import com.evretro.module_search.SearchWelfareTestEnv
import com.evretro.module_search.SearchWelfareTestEnv.waitFor
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The exchange button's rules: it asks a guest to log in, and sends nothing until an item is chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WelfareRulesTest {

    @Before
    fun setUp() = SearchWelfareTestEnv.start()

    private fun open(): WelfareHomeViewModel {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = WelfareHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab.viewModel
    }

    private fun coins() = runBlocking { SearchWelfareTestEnv.repo().getUserSummary() }!!.platformCoins

    @Test
    fun exchangeNeedsALoginAndAChosenItem() {
        val guest = open()
        waitFor("lists") { guest.exchangeList.size == 3 }
        guest.exchangeCommand.execute()
        assertEquals(listOf("login"), SearchWelfareTestEnv.jumps)
        assertNull(guest.uiChangeObservable.exchangeResultEvent.value)

        SearchWelfareTestEnv.freshUser()
        val before = coins()
        val user = open()
        // the lists load 100 ms after the tab opens; until then no item is chosen
        user.exchangeCommand.execute()
        waitFor("lists") { user.exchangeList.size == 3 }
        assertNull(user.uiChangeObservable.exchangeResultEvent.value)
        assertEquals(before, coins())
        assertEquals(listOf("login"), SearchWelfareTestEnv.jumps)
    }
}
