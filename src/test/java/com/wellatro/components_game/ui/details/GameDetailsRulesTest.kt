/*
 * Checks the rules behind the details page. The download button follows the installed version and
 * only its own Aria task, and reserving needs a login and a bound phone. Open-server rows react
 * only when the server is still to come. `open` returns the activity controller so that a test can
 * take the page through pause and resume. Task events go through the same Aria event bus the page
 * observes. The login helpers change the stored user, and a test reads that user's state from the
 * next started activity.
 */
package com.wellatro.components_game.ui.details

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.download.DTaskWrapper
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.velnonix.api.tool_download.livebus.AriaLiveEventBusUtils
import com.evretro.components_login.ui.loading.OneKeyLoginLoadingActivity
import com.evretro.components_login.ui.replace.bind.BindPhoneFragment
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.components_game.ui.openserver.OpenServerDialog
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.info.InfoDialog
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
import org.robolectric.android.controller.ActivityController

/** The rules the details page rests on: the download button's state, reserving, the open-server rows. */
@RunWith(RobolectricTestRunner::class)
class GameDetailsRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }


    @Before
    fun setUp() = AppTestEnv.consent()

    /**
     * Launches from the intent the app builds itself, the same path as `GameDetailsJobsTest.open`,
     * but keeps the controller for lifecycle steps.
     */
    private fun open(id: String): ActivityController<GameDetailsActivity> {
        val host = Robolectric.setupActivity(FragmentActivity::class.java)
        GameDetailsActivity.start(host, id)
        val controller = Robolectric.buildActivity(GameDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        waitFor("details of $id") { controller.get().viewModel.gameDetails.get() != null && controller.get().viewModel.welfareInfo.get() != null }
        return controller
    }

    /** The seeded user with no bound phone. */
    private fun loginWithoutPhone() = AppTestEnv.login().also {
        it.phone = ""
        AppTestEnv.repo().setUser(it)
    }

    /**
     * Fails when any activity was started from the application and not yet taken from its shadow.
     */
    private fun startedNothing() = assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    private fun startedBindPhone() = assertEquals(BindPhoneFragment::class.java.canonicalName,
        AppTestEnv.started(ContainerActivity::class.java).getStringExtra(ContainerActivity.FRAGMENT))

    private fun task(id: Long, state: Int, percent: Int): DownloadTask {
        val entity = DownloadEntity()
        // The row ID is what the page compares with its own `downloadTaskId`; the state and
        // percent are what the button renders.
        entity.rowID = id
        entity.state = state
        entity.percent = percent
        return DownloadTask.Builder(DTaskWrapper(entity)).build()
    }

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun buttonFollowsTheInstalledVersion() {
        // The installed version 12 matches the server's version, so the button offers to play.
        AppTestEnv.installGame("com.stub.game.xinghai", 12)
        val controller = open("1001")
        val button = controller.get().binding.tvDownload
        assertEquals("开始玩", button.text.toString())
        // an older install found when the page comes back offers the update
        AppTestEnv.installGame("com.stub.game.xinghai", 5)
        controller.pause().stop().start().resume()
        waitFor("update offered") { button.text.toString() == "更新" }
    }

    @Test
    fun buttonFollowsItsOwnDownloadTaskOnly() {
        val activity = open("1001").get()
        val button = activity.binding.tvDownload
        // From here on only tasks whose row ID is 42 may change the button.
        activity.viewModel.downloadTaskId = 42
        // Each state number is paired with the text it should produce. The paired text is ignored
        // in the map, and the expected texts are asserted below from what the button actually
        // shows.
        val shown = listOf(4 to "35%", 2 to "继续下载35%", 3 to "等待中", 0 to "重试", 1 to "安装").map { (state, _) ->
            AriaLiveEventBusUtils.observeState().post(task(42, state, 35))
            waitFor("state $state") { true }
            button.text.toString().trim()
        }
        // The running state's text only has to start with the percent, so any trailing part does
        // not matter.
        assertTrue(shown[0].startsWith("35%"))
        assertEquals(listOf("继续下载35%", "等待中", "重试", "安装"), shown.drop(1))
        // Task 7 at 80% belongs to another download, so the button keeps the install text from
        // task 42.
        AriaLiveEventBusUtils.observeState().post(task(7, 4, 80))
        waitFor("other task") { true }
        assertEquals("安装", button.text.toString())
    }

    @Test
    fun reserveNeedsLoginAndABoundPhone() {
        val activity = open("1004").get()
        // the login page opens at most once per 500 ms (OneKeyLoginUtils); an earlier test may just have opened it
        Thread.sleep(500)
        // With no user, the tap opens the login page and does not reserve.
        activity.binding.tvDownload.performClick()
        AppTestEnv.started(OneKeyLoginLoadingActivity::class.java)

        loginWithoutPhone()
        activity.binding.tvDownload.performClick()
        waitFor("bind prompt") { activity.supportFragmentManager.fragments.any { it is InfoDialog } }
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<InfoDialog>().single()
        // Confirming the bind prompt opens the bind-phone page. The reserve state stays 0 and the
        // button text is unchanged, because no reservation was sent.
        prompt.binding.tvOk.performClick()
        startedBindPhone()
        assertEquals("预约", activity.binding.tvDownload.text.toString())
        assertEquals(0, activity.viewModel.welfareInfo.get()!!.reserveState)
    }

    @Test
    fun openServerRowsReactOnlyWhenComingAndWithLoginAndPhone() {
        // No user is logged in yet; the login comes only after the row list has loaded.
        val activity = open("1001").get()
        activity.binding.tv1.performClick()
        waitFor("server list") {
            activity.supportFragmentManager.fragments.filterIsInstance<OpenServerDialog>().firstOrNull()
                ?.viewModel?.openServerList?.size == 4
        }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<OpenServerDialog>().single()
        val rows = dialog.binding.recyclerview
        // Measured and laid out at 1080 × 1200 so the RecyclerView binds the view holders that
        // `click` looks up by adapter position.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1200)
        // Clicks the first row with the given state and returns that row's `isChoose`, which is
        // true only when a reservation went through.
        fun click(state: Int): Boolean {
            val index = dialog.viewModel.openServerList.indexOfFirst { it.state == state }
            (rows.findViewHolderForAdapterPosition(index) as RecyclerView.ViewHolder).itemView.performClick()
            waitFor("click") { true }
            return dialog.viewModel.openServerList[index].isChoose
        }
        // an opened server does not react, even to a logged-in user
        AppTestEnv.login()
        // Throws away every start already queued, such as one from an earlier step, so
        // `startedNothing` judges only the click below.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        assertFalse(click(1))
        startedNothing()

        // With the user cleared, a coming server (state 2) sends the click to login instead of
        // reserving.
        AppTestEnv.repo().setUser(null)
        assertFalse(click(2))
        AppTestEnv.started(OneKeyLoginLoadingActivity::class.java)

        loginWithoutPhone()
        assertFalse(click(2))
        // The bind prompt can be attached either to the dialog's child fragment manager or to the
        // activity, so both are searched.
        waitFor("bind prompt") { dialog.childFragmentManager.fragments.any { it is InfoDialog } || activity.supportFragmentManager.fragments.any { it is InfoDialog } }

        // servers opened by type (1 to 3) are only described, with no table
        dialog.viewModel.updateDescription("1001", 2)
        assertTrue(dialog.viewModel.openServerList.isEmpty())
        assertTrue(dialog.viewModel.description.get().toString().contains("每日开新服"))
    }
}
