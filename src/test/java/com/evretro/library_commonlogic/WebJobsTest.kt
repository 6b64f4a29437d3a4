/*
 * Opens the app's web pages through WebTestEnv and drives them as their callers and the page
 * script would: it loads URLs, answers evaluated JavaScript, and calls the bridge object the page
 * exposes. Results are read from the shadow of the platform WebView (last loaded URL, last
 * evaluated script, back invocations) and from the next activity the host starts. Evaluated
 * scripts reply through a callback, so a test calls WebTestEnv.answer before it checks what the
 * host did with the reply. Each test starts from consent and closes all screens afterwards, and
 * the class shares one server.
 */
package com.evretro.library_commonlogic

import app2.dfhondoctor.common.constant.PhoneMessage
import com.evretro.components_login.ui.loading.OneKeyLoginLoadingActivity
import com.evretro.library_commonlogic.entity.H5GameInfoEntity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.smalluser.pop.SmallUserChooseDialog
import com.evretro.library_commonlogic.ui.js.flow.H5FlowManage
import com.evretro.library_commonlogic.ui.js.game.H5GameWebViewActivity
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.utils.EvreTroUtils
import com.wellatro.components_game.ui.details.GameDetailsActivity
import java.net.URL
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.utils.IntentConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Web pages, the JS bridge and H5 games, each as the started app reaches them. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Before
    fun start() = AppTestEnv.consent()

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun minesHelpPageLoadsItsUrlFromTheServer() {
        // as MineViewModel.openHelpFeedback builds it
        val page = WebTestEnv.open(WebTestEnv.config("help").apply { title = "帮助与反馈" })
        // The help page loads PhoneMessage.helpUrl. That URL is then actually fetched to confirm
        // that the server answers it with the help page.
        assertEquals(PhoneMessage.helpUrl, WebTestEnv.shadow(page.webView).lastLoadedUrl)
        assertTrue(URL(PhoneMessage.helpUrl).readText().contains("帮助中心"))
        // no ext: no bridge
        assertNull(WebTestEnv.bridge(page.webView))
    }

    @Test
    fun backGoesBackInThePageThenCloses() {
        val page = WebTestEnv.open(WebTestEnv.config("help"))
        val web = WebTestEnv.shadow(page.webView)
        // Two history entries plus canGoBack give the host a page to go back to instead of
        // finishing.
        web.pushEntryToHistory(PhoneMessage.helpUrl)
        web.pushEntryToHistory(PhoneMessage.helpUrl + "#faq")
        web.setCanGoBack(true)
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Back is first offered to the page by evaluating customBackPage. The host does nothing
        // until the script replies.
        assertEquals("javascript:customBackPage()", web.lastEvaluatedJavascript)
        // A null reply means the page did not take back, so the host falls back to goBack in the
        // WebView history.
        WebTestEnv.answer(page.webView, "null")
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.requireActivity().isFinishing)

        web.setCanGoBack(false)
        page.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Once no history is left, an unhandled back finishes the activity.
        WebTestEnv.answer(page.webView, "null")
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun payPageIsHandedItsOrderDataOnceLoaded() {
        // as MinePlatformCoinActivity opens the pay page
        val page = WebTestEnv.open(WebTestEnv.config("platform_pay_order", "order-1").apply { isMargin = false; isTransparentStyle = true })
        assertEquals(PhoneMessage.payOrderUrl, WebTestEnv.shadow(page.webView).lastLoadedUrl)
        // This X5 WebView reports progress 100 and is passed to the finish callback as the loaded
        // view.
        val loaded = object : com.tencent.smtt.sdk.WebView(page.requireContext()) { override fun getProgress() = 100 }
        page.webView.x5WebViewClient.onPageFinished(loaded, PhoneMessage.PAY_URL)
        // The order data from ext is wrapped as a data JSON object and handed to handPayMessage
        // through a javascript: URL load, so it shows as the last loaded URL.
        assertEquals("javascript:handPayMessage({\"data\":\"order-1\"})", WebTestEnv.shadow(page.webView).lastLoadedUrl)
    }

    @Test
    fun pageTokenIsRefreshedAfterLogin() {
        // The page opens logged out. That way, only the later login event can give it a token.
        WebTestEnv.logout()
        val page = WebTestEnv.open(WebTestEnv.config("qian_dao", WebViewUtils.buildPageParamsByType(1)))
        EvreTroUtils.onUserLogin(AppTestEnv.login())
        // Idling lets the login event reach the page before the check.
        AppTestEnv.idle()
        assertEquals("javascript:refreshToken({\"data\":\"${WebViewUtils.encodeTokenOnly()}\"})",
            WebTestEnv.shadow(page.webView).lastLoadedUrl)
        assertTrue(WebViewUtils.getToken().isNotEmpty())
    }

    @Test
    fun bridgeOpensGameDetailsFromALoadedPage() {
        val page = WebTestEnv.open(WebTestEnv.config("qian_dao", WebViewUtils.buildPageParamsByType(1)))
        // The bridge takes its argument as a JSON string, and autoDownload must carry through to
        // the intent extra.
        WebTestEnv.bridge(page.webView)!!.startGameDetails("{\"gameId\":\"1001\",\"autoDownload\":true}")
        // waitFor polls until the host has started the next activity and returns its intent.
        val next = AppTestEnv.waitFor("game details") { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals(GameDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("1001", next.getStringExtra(IntentConfig.id))
        assertTrue(next.getBooleanExtra(IntentConfig.autoDownload, false))
    }

    @Test
    fun bridgeLoginCheckOpensLoginWhenLoggedOutAndAppInfoCarriesTheToken() {
        WebTestEnv.logout()
        val page = WebTestEnv.open(WebTestEnv.config("vip", WebViewUtils.buildPageParamsByType(6)))
        val bridge = WebTestEnv.bridge(page.webView)!!
        // Both the property and the check report logged-out. The check also opens the one-key
        // login loading screen.
        assertFalse(bridge.isLogin)
        assertFalse(bridge.checkLoginState())
        val next = AppTestEnv.waitFor("login") { shadowOf(page.requireActivity()).nextStartedActivity }
        assertEquals(OneKeyLoginLoadingActivity::class.java.name, next.component!!.className)

        // After login, the same bridge instance reports logged-in, and its app info carries the
        // new user's token. So the bridge reads the login state at call time.
        val user = AppTestEnv.login()
        assertTrue(bridge.isLogin)
        assertTrue(bridge.checkLoginState())
        assertTrue(bridge.appInfo.contains("\"token\":\"${user.token}\""))
    }

    @Test
    fun h5GameOpensInAPooledViewAndMinimiseParksIt() {
        // Emptying the parked-game pool first keeps games parked by other tests from changing
        // where the launch goes.
        H5FlowManage.onLoggedOut(null)
        AppTestEnv.login()
        // as the parked-games bar and list open a game (details does the same through its view model)
        val from = WebTestEnv.open(WebTestEnv.config("help")).requireActivity()
        // The launch only starts H5GameWebViewActivity, so the test builds that activity from the
        // started intent.
        WebViewUtils.launchOnlineGameInContext(from, "1001")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(H5GameWebViewActivity::class.java.name, intent.component!!.className)
        val game = Robolectric.buildActivity(H5GameWebViewActivity::class.java, intent).setup().get()
        // The game's WebView is the first child of layoutFrame.
        val web = game.binding.layoutFrame.getChildAt(0) as com.tencent.smtt.sdk.WebView
        assertEquals(PhoneMessage.onlinePlayUrl, WebTestEnv.shadow(web).lastLoadedUrl)

        // back: the page does not handle it, so exit or minimise is offered; minimise asks the game for its info
        game.onBackPressedDispatcher.onBackPressed()
        WebTestEnv.answer(web, "null")
        // Cancelling this InfoDialog is the minimise choice, which leads to the getOnlinePlayInfo
        // call.
        val dialog = AppTestEnv.waitFor("exit dialog") { game.supportFragmentManager.fragments.filterIsInstance<InfoDialog>().firstOrNull() }
        dialog.viewModel.cancelCommand.execute()
        AppTestEnv.idle()
        assertEquals("javascript:getOnlinePlayInfo()", WebTestEnv.shadow(web).lastEvaluatedJavascript)
        // The reply is the game's JSON encoded again as a JavaScript string, the way
        // evaluateJavascript returns string results.
        WebTestEnv.answer(web, "\"{\\\"gameId\\\":\\\"1001\\\",\\\"gameName\\\":\\\"G\\\"}\"")
        assertTrue(game.isFinishing)
        // Minimising finishes the activity but keeps the game and its WebView in H5FlowManage.
        assertEquals(listOf("1001"), H5FlowManage.getGames().map(H5GameInfoEntity::getGameId))
        assertTrue(H5FlowManage.hasWebView("1001"))
    }

    @Test
    fun subAccountDialogPicksTheTappedAccount() {
        // The returned uid is the one the dialog must report as picked and store as the game's
        // default account.
        val uid = AppTestEnv.newUserWithAccount("1001")
        val users = kotlinx.coroutines.runBlocking { AppTestEnv.repo().getSmallUsers("1001") }!!.list
        val page = WebTestEnv.open(WebTestEnv.config("help")).requireActivity()
        var picked: app2.dfhondoctor.common.entity.user.SmallUser? = null
        val dialog = SmallUserChooseDialog(users, "1001", me.goldze.mvvmhabit.binding.command.BindingCommand { picked = it })
        // show2 followed by idle attaches the dialog, so its list can lay out the rows waited for
        // below.
        dialog.show2(page.supportFragmentManager)
        AppTestEnv.idle()
        val row = AppTestEnv.waitFor("row") { dialog.binding.recyclerview.findViewHolderForAdapterPosition(0) }
        // Tapping the first row selects it. tvOk then hands that row to the BindingCommand and
        // saves it as the default account for game 1001.
        row.itemView.performClick()
        dialog.binding.tvOk.performClick()
        AppTestEnv.idle()
        assertEquals(uid, picked!!.uid)
        assertEquals(uid, AppTestEnv.repo().getGameDefaultAccount("1001"))
    }
}
