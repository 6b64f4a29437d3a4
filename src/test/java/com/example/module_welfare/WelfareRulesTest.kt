/*
 * Checks the two rules that guard the Welfare exchange command. A guest who taps it is sent to the
 * login page. A signed-in user who taps it before any item is chosen gets no request sent.
 * loginPages counts login screens among started intents, and coins() reads the server balance, so
 * both checks rest on what actually happened rather than on UI state.
 */
package com.example.module_welfare

import com.evretro.components_login.ui.loading.OneKeyLoginLoadingActivity
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitTicking
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The exchange button's rules: it asks a guest to log in, and sends nothing until an item is chosen. */
@RunWith(RobolectricTestRunner::class)
class WelfareRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun setUp() = AppTestEnv.consent()

    /** Main's Welfare tab (tab 2). */
    private fun open() = (AppTestEnv.mainTab(2) as WelfareHomeFragment).viewModel

    /**
     * Drains every queued started intent and counts those for OneKeyLoginLoadingActivity, so each
     * call sees only intents started since the last drain.
     */
    private fun loginPages() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        .count { it.component?.className == OneKeyLoginLoadingActivity::class.java.name }

    private fun coins() = runBlocking { AppTestEnv.repo().getUserSummary() }!!.platformCoins

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun exchangeNeedsALoginAndAChosenItem() {
        // Clearing the saved user makes the next tab open as a guest.
        AppTestEnv.repo().setUser(null)
        val guest = open()
        waitTicking("lists") { guest.exchangeList.size == 3 }
        guest.exchangeCommand.execute()
        // Exactly one login page was started, and no exchange result was posted.
        assertEquals(1, loginPages())
        assertNull(guest.uiChangeObservable.exchangeResultEvent.value)

        // From here on, a new user is signed in and the tab is opened again for them.
        AppTestEnv.newUser()
        val before = coins()
        // a frame moves the looper clock 1 ms, not 15: drawing the tab stays well within the lists' 100 ms
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
        val user = open()
        // the lists load 100 ms after the tab opens; until then no item is chosen
        user.exchangeCommand.execute()
        waitTicking("lists") { user.exchangeList.size == 3 }
        // The early tap posted no result, left the balance unchanged and asked for no login.
        assertNull(user.uiChangeObservable.exchangeResultEvent.value)
        assertEquals(before, coins())
        assertEquals(0, loginPages())
    }
}
