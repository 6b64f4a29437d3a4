/*
 * Checks the rules beneath the web jobs: the cap on parked H5 games, how the JS bridge treats a
 * bad argument and a repeated logout, what back does on the pay page, full-screen video teardown,
 * and which links leave the WebView. park adds a game to H5FlowManage with a new X5WebView built
 * on a MutableContextWrapper around the application. Pool tests begin with onLoggedOut, so no game
 * parked earlier counts against the limit.
 */
package com.evretro.library_commonlogic

import android.content.MutableContextWrapper
import app2.dfhondoctor.common.constant.PhoneMessage
import com.evretro.library_commonlogic.entity.H5GameInfoEntity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.js.dialog.game.H5GameListDialog
import com.evretro.library_commonlogic.ui.js.flow.H5FlowManage
import com.evretro.wbhd.AppTestEnv
import me.goldze.mvvmhabit.x5web.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules under the web jobs: the park limit, the bridge's argument and login rules, back on the pay page. */
@RunWith(RobolectricTestRunner::class)
class WebRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun start() = AppTestEnv.consent()

    private fun park(id: String) = H5FlowManage.addGame(H5GameInfoEntity().apply { gameId = id },
        X5WebView(MutableContextWrapper(RuntimeEnvironment.getApplication())))

    @Test
    fun atMostThreeGamesParkAndAFourthLaunchShowsTheParkedList() {
        H5FlowManage.onLoggedOut(null)
        // Three distinct ids fill the pool. A fourth returns false and shows the limit toast.
        assertTrue(park("1") && park("2") && park("3"))
        assertFalse(park("4"))
        assertEquals("最多添加三个游戏", ShadowToast.getTextOfLatestToast())
        // a parked game keeps its slot
        assertTrue(park("2"))
        assertEquals(listOf("1", "2", "3"), H5FlowManage.getGames().map { it.gameId })

        val page = WebTestEnv.open(WebTestEnv.config("help")).requireActivity()
        // While the pool is full, launching an unparked id starts nothing and shows
        // H5GameListDialog. Launching a parked id still starts the game.
        WebViewUtils.launchOnlineGameInContext(page, "4")
        AppTestEnv.idle()
        assertNull(shadowOf(page).nextStartedActivity)
        assertNotNull(page.supportFragmentManager.fragments.filterIsInstance<H5GameListDialog>().firstOrNull())
        WebViewUtils.launchOnlineGameInContext(page, "2")
        assertNotNull(shadowOf(page).nextStartedActivity)

        // Removing one game frees a slot, so the pool is no longer full for game 4.
        H5FlowManage.removeGame("1")
        assertFalse(H5FlowManage.isPoolFull("4"))
    }

    @Test
    fun aMalformedBridgeArgumentOpensNothing() {
        val page = WebTestEnv.open(WebTestEnv.config("qian_dao", WebViewUtils.buildPageParamsByType(1)))
        val bridge = WebTestEnv.bridge(page.webView)!!
        // Unparsable JSON opens nothing. Idling first gives any wrongly posted start the chance to
        // appear before the null check.
        bridge.startGiftDetails("not json")
        AppTestEnv.idle()
        assertNull(shadowOf(page.requireActivity()).nextStartedActivity)
        // A well-formed argument does open a page, so the earlier null came from the argument
        // alone.
        bridge.startGiftDetails("{\"giftId\":\"7\",\"uid\":\"9\"}")
        assertNotNull(AppTestEnv.waitFor("gift details") { shadowOf(page.requireActivity()).nextStartedActivity })
    }

    @Test
    fun logoutFromThePageIsTakenOncePerSecondAndClearsParkedGames() {
        H5FlowManage.onLoggedOut(null)
        // One parked game is enough to see that logout empties the pool.
        park("1")
        AppTestEnv.login()
        val page = WebTestEnv.open(WebTestEnv.config("vip", WebViewUtils.buildPageParamsByType(6)))
        val bridge = WebTestEnv.bridge(page.webView)!!
        // The text passed in becomes the logout toast.
        bridge.loginOut("已退出")
        AppTestEnv.waitFor("logout") { !bridge.isLogin }
        assertEquals("已退出", ShadowToast.getTextOfLatestToast())
        assertTrue(H5FlowManage.getGames().isEmpty())

        AppTestEnv.login()
        // A second logout within a second of the first is ignored, so the user stays logged in.
        bridge.loginOut("")
        AppTestEnv.idle()
        assertTrue(bridge.isLogin)
    }

    @Test
    fun backOnThePayPageClosesThePayPopupAndThePageMayKeepIt() {
        val page = WebTestEnv.open(WebTestEnv.config("platform_pay_order", "order-1"))
        // Back on the pay page first evaluates handClosePayPop. A true reply means the page kept
        // the back press, so the activity stays open.
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertEquals("javascript:handClosePayPop()", WebTestEnv.shadow(page.webView).lastEvaluatedJavascript)
        WebTestEnv.answer(page.webView, "true")
        assertFalse(page.requireActivity().isFinishing)
    }

    @Test
    fun aFullScreenVideoLeavesOnceThoughTheEngineHidesItTwice() {
        val web = WebTestEnv.open(WebTestEnv.config("help")).webView
        val parent = web.parent
        var hidden = 0
        // The callback counts how often the host asks to leave the custom view.
        web.internalChromeClient.onShowCustomView(android.view.View(web.context)) { hidden++ }
        web.internalChromeClient.onHideCustomView()
        // The second hide must neither move the WebView nor call the callback again.
        web.internalChromeClient.onHideCustomView()
        // After full screen the WebView is back under the parent it had before.
        assertEquals(parent, web.parent)
        assertEquals(1, hidden)
    }

    @Test
    fun webLinksLoadInThePageAndAppSchemesLeaveIt() {
        val page = WebTestEnv.open(WebTestEnv.config("help"))
        // An http link returns false, so the WebView loads it itself. Another scheme returns true
        // and is started from the current activity with the URI as its data.
        assertFalse(page.webView.handleUrlOverride(page.webView, PhoneMessage.helpUrl))
        assertTrue(page.webView.handleUrlOverride(page.webView, "weixin://wap/pay?prepayid=1"))
        assertEquals("weixin://wap/pay?prepayid=1", shadowOf(me.goldze.mvvmhabit.base.AppManager.getAppManager().currentActivity()).nextStartedActivity.dataString)
    }
}
