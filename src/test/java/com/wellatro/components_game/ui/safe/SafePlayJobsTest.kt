/*
 * Opens the safe-play page for a game and checks the status it derives from the server's refund
 * details, the rules, play and refund actions, and the confirm and recall dialogs. The default
 * login gives status 0; logging in as safe01 instead gives 2, and only the confirm dialog's OK
 * sends the refund and moves the status to 3. For a game the server rejects, game details stay
 * null and the refund command stops at a toast without any dialog.
 */
package com.wellatro.components_game.ui.safe

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.robolectric.RuntimeEnvironment
import app2.dfhondoctor.common.constant.PhoneMessage
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitFor
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.utils.IntentConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Safe play of a game, against the stand-in server (1001 is a safe-play game; its orders are never paid, so only safe01's seeded charge is refundable). */
@RunWith(RobolectricTestRunner::class)
class SafePlayJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    private val app: android.app.Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppTestEnv.consent()
        AppTestEnv.login()
    }

    /** Opens the page with the extras SafePlayActivity.start puts. */
    private fun open(gameId: String): SafePlayActivity {
        // The same two extras the page's start method puts: the game id and a second string under
        // IntentConfig.nickName.
        val extras = Bundle().apply {
            putString(IntentConfig.id, gameId)
            putString(IntentConfig.nickName, "com.stub.game.xinghai")
        }
        return Robolectric.buildActivity(SafePlayActivity::class.java, Intent(app, SafePlayActivity::class.java).putExtras(extras)).setup().get()
    }

    /**
     * The InfoDialog the activity shows, or null while none is shown.
     */
    private fun SafePlayActivity.infoDialog() = supportFragmentManager.fragments.filterIsInstance<InfoDialog>().firstOrNull()

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun stateRulesPageAndPlayWhenNotInstalled() {
        val page = open("1001")
        // The status is read only once the refund details have arrived.
        waitFor("state") { page.viewModel.refundDetails.get() != null }
        assertEquals("星海远征", page.viewModel.gameDetails.get()!!.gameName)
        // The default user has no refundable charge, so the status is 0.
        assertEquals(0, page.viewModel.status.get())

        page.viewModel.onRightTextClick()
        val rules = shadowOf(page).nextStartedActivity
        assertEquals(JsWebviewActivity::class.java.name, rules.component!!.className)
        // The config is looked for both inside the "bundle" extra and directly on the Intent, so
        // either way of packing it passes.
        val config = rules.getBundleExtra("bundle")?.getParcelable<WebViewConfig>(IntentConfig.objectData)
            ?: rules.getParcelableExtra<WebViewConfig>(IntentConfig.objectData)
        assertEquals(PhoneMessage.safePlayUrl, config!!.url)

        page.viewModel.playCommand.execute()
        // With the game not installed, playing finishes the page.
        waitFor("closed") { page.isFinishing }
    }

    /** safe01 first charged 1001 within the refund window: the refund (state 2) is asked once more, then done (state 3). */
    @Test
    fun refundIsAskedOnceMoreAndSentOnlyOnConfirm() {
        // The user returned by logging in as safe01 is saved as the current user; the !! fails the
        // test if that login fails.
        CommonApiUtils.saveUserInfo(runBlocking { AppTestEnv.repo().loginWithPassword("safe01", "abc12345") }!!)
        val page = open("1001")
        waitFor("state") { page.viewModel.refundDetails.get() != null }
        assertEquals(2, page.viewModel.status.get())
        assertEquals(View.VISIBLE, page.binding.layoutSafePlayRefund.root.visibility)
        page.viewModel.refundCommand.execute()
        waitFor("confirm") { page.infoDialog() != null }
        // The confirm dialog warns that there is one refund chance and that the sub-account is
        // recycled.
        assertEquals("当前游戏仅有1次退还机会，退还后小号将被回收", page.infoDialog()!!.binding.tvTitle.text.toString())
        page.infoDialog()!!.binding.tvOk.performClick()
        // Status 3 comes only after OK is clicked; the recall notice follows as a second dialog.
        waitFor("refunded") { page.viewModel.status.get() == 3 }
        waitFor("recall notice") { page.infoDialog()?.binding?.tvTitle?.text?.toString() == "当前小号正在进行回收，您的游戏账号将会被强制下线" }
        assertEquals(View.VISIBLE, page.binding.layoutSafePayRefundSuccess.root.visibility)
    }

    @Test
    fun refundNeedsTheLoadedDetails() {
        // 1002 is not a safe-play game: the server's answer is toasted and gameDetails stays null.
        val page = open("1002")
        waitFor("server answer") { ShadowToast.getTextOfLatestToast() == "该游戏不支持放心玩" }
        assertNull(page.viewModel.gameDetails.get())
        page.viewModel.refundCommand.execute()
        // Without details, refund is refused on the page with a toast and no confirm dialog.
        assertEquals("数据异常...", ShadowToast.getTextOfLatestToast())
        assertNull(page.infoDialog())
    }
}
