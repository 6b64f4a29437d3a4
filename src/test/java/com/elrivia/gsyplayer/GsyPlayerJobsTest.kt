/*
 * Opens a game's details page through a plain host activity and waits for its player. It then
 * drives the player's own views and checks both the views and the process-wide flags in
 * GsyDataManage. Each test sets the network type before the page opens.
 */
package com.elrivia.gsyplayer

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.elrivia.gsyplayer.manage.GsyDataManage
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.components_game.ui.details.GameDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The video of a game's details banner (seed game 1001): mute, fullscreen, the mobile-data prompt. */
@RunWith(RobolectricTestRunner::class)
class GsyPlayerJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }


    @Before
    fun setUp() {
        AppTestEnv.consent()
        // the process-wide choices start as a fresh app has them
        GsyDataManage.playbackFlag = true
        GsyDataManage.cacheFlag = true
    }

    private fun videoPage(wifi: Boolean): GameDetailsActivity {
        AppTestEnv.setWifi(wifi)
        val host = Robolectric.setupActivity(FragmentActivity::class.java)
        GameDetailsActivity.start(host, "1001")
        // The details activity is built from the intent that start() queued on the host, so it
        // receives the game id as the app passes it.
        val activity = Robolectric.buildActivity(GameDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Returns only once activity.player is set, so callers can use player!!.
        waitFor("video page") { activity.player != null }
        return activity
    }

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun muteChoiceCarriesIntoFullscreenAndBackLeavesFullscreenFirst() {
        val activity = videoPage(wifi = true)
        val player = activity.player!!
        // Once prepared, the mute box is ticked, matching playbackFlag = true from setUp; the
        // click clears both.
        waitFor("prepared") { player.muteCheckBox.isChecked }
        player.muteCheckBox.performClick()
        assertFalse(GsyDataManage.playbackFlag)

        player.fullscreenButton.performClick()
        // Fullscreen shows a separate player view, found by full_id.
        val full = activity.findViewById<GsyPlayerVideoCustomer>(R.id.full_id)!!
        // The fullscreen copy shows the unticked choice made in the small player.
        assertFalse(full.muteCheckBox.isChecked)
        assertEquals(View.VISIBLE, full.muteSpaceView.visibility)

        // The first back press closes only fullscreen; the page stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("fullscreen closed") { activity.findViewById<View>(R.id.full_id) == null }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun onMobileDataStartWarnsOnceAndPlays() {
        val activity = videoPage(wifi = false)
        val player = activity.player!!
        // On mobile data the video does not start by itself.
        assertFalse(player.isInPlayingState)
        player.findViewById<View>(R.id.start)!!.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tips_not_wifi), ShadowToast.getTextOfLatestToast())
        waitFor("playing") { player.isInPlayingState }
        // cacheFlag, which setUp made true, is false once the warning has been shown.
        assertFalse(GsyDataManage.cacheFlag)
    }
}
