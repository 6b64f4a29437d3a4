/*
 * Checks the download rules: the pre-start gate in DownLoadUtils.checkSpaceBeforeStartTask for
 * free space, an offline connection and mobile data, then how an update row reads task states
 * posted on the Aria state bus, then the ignore list that repo() persists, then whether
 * VersionDialog can be declined. Before each test, setUp prepares the download environment and
 * gives consent. dialogs() finds the InfoDialogs currently added to a host activity, so the tests
 * can read a prompt and tap it.
 */
package com.wellatro.components_download

import android.app.Application
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app2.dfhondoctor.common.entity.version.VersionEntity
import com.arialyy.aria.core.download.DTaskWrapper
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.task.DownloadTask
import com.velnonix.api.tool_download.livebus.AriaLiveEventBusUtils
import com.evretro.wbhd.AppTestEnv.idle
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.repo
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.components_download.ui.manage.home.DownManageHomeActivity
import com.wellatro.components_download.ui.manage.update.DownManageUpdateFragment
import com.wellatro.components_download.ui.manage.update.DownManageUpdateViewModel
import com.wellatro.components_download.ui.version.VersionDialog
import com.wellatro.components_download.utils.DownLoadUtils
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.ui.dialog.list.ListDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import xm.xxg.http.ProjectInfoUtils

/** The rules the download jobs rest on: space and network checks, task states, the ignore list, the update prompt. */
@RunWith(RobolectricTestRunner::class)
class DownloadRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    /**
     * JUnit creates a new instance for each test, so this value is the current test's application.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        DownloadTestEnv.prepare()
        AppTestEnv.consent()
    }

    @After
    fun tearDown() = AppTestEnv.closeAll()

    /**
     * Dialogs that were dismissed may still sit in the fragment list, so isAdded filtering lets
     * single() see only the prompt that is showing.
     */
    private fun dialogs(activity: AppCompatActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<InfoDialog>().filter { it.isAdded }

    @Test
    fun aDownloadNeedsTwoAndAHalfTimesItsSizeFreeAConnectionAndConsentOnMobileData() {
        val host = AppTestEnv.open(AppCompatActivity::class.java)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10, 10, 10) // 40960 bytes
        var started = 0
        DownLoadUtils.checkSpaceBeforeStartTask(16_384) { started++ } // 40960 needed
        // The gate needs 2.5 times the size. 16384 needs exactly 40960, which equals the free
        // space, so that task runs. 16385 needs 40962.5, which is too much, so a space prompt
        // appears instead.
        DownLoadUtils.checkSpaceBeforeStartTask(16_385) { started++ }
        idle()
        assertEquals(1, started)
        assertEquals("手机空间不足，无法下载，请确保手机剩余空间大于游戏大小", dialogs(host).single().params.message.get().toString())
        // Dismissing the space prompt first keeps single() valid for the mobile-data prompt that
        // comes next.
        dialogs(host).single().binding.tvOk.performClick()
        idle()

        // On mobile data the task is held until the prompt is confirmed, so the count moves from 1
        // to 2 only after the click.
        AppTestEnv.setWifi(false)
        DownLoadUtils.checkSpaceBeforeStartTask(100) { started++ }
        idle()
        assertEquals(1, started)
        dialogs(host).single().binding.tvOk.performClick() // 继续下载
        idle()
        assertEquals(2, started)

        AppTestEnv.setOffline()
        // Offline, no prompt is shown and the task never runs. The toast is read without idling.
        DownLoadUtils.checkSpaceBeforeStartTask(100) { started++ }
        assertEquals(2, started)
        assertEquals("网络不给力,请检查网络", ShadowToast.getTextOfLatestToast())
    }

    /** A task event for the update row of 星海远征 (installed 5, server 12). */
    private fun updateRowAndTask(): Pair<DownManageUpdateViewModel, DownloadEntity> {
        // The game is installed at version 5, below the server's version, so its row lands in the
        // update list.
        AppTestEnv.installGame("com.stub.game.xinghai", 5)
        val owner = AppTestEnv.open(AppCompatActivity::class.java)
        // The view model is built directly with a plain activity as owner, without its fragment.
        val vm = DownManageUpdateViewModel(app, owner, null, repo())
        waitFor("update row") { vm.unignoredList.any { it.gameId == "1001" } }
        val row = vm.unignoredList.single { it.gameId == "1001" }
        // The entity carries the row's url and apkPath, which is how a posted task is tied back to
        // this row.
        return vm to DownloadEntity().apply { url = row.url; filePath = row.apkPath; fileSize = 4434 }
    }

    private fun post(entity: DownloadEntity, state: Int) {
        entity.state = state
        // isComplete is true only for STATE_COMPLETE, so the other states are not read as finished
        // downloads.
        entity.isComplete = state == IEntity.STATE_COMPLETE
        // Each state is wrapped in a task and posted on the state bus. idle() then lets the row's
        // observer run before the asserts.
        AriaLiveEventBusUtils.observeState().post(DownloadTask.Builder(DTaskWrapper(entity)).build())
        idle()
    }

    @Test
    fun ariaStatesAreReadByTheirIEntityMeaning() {
        val (vm, entity) = updateRowAndTask()
        val row = vm.unignoredList.single { it.gameId == "1001" }
        assertEquals("更新", row.actionText.get())
        post(entity, IEntity.STATE_CANCEL) // 7 is a cancel, not a finished download
        // The row shows -3 after a cancel and 1 after completion, and the action changes from the
        // update label to the install label.
        assertEquals(-3, row.state)
        post(entity, IEntity.STATE_RUNNING)
        assertEquals("暂停", row.statusText.get())
        post(entity, IEntity.STATE_COMPLETE)
        assertEquals(1, row.state)
        assertEquals("安装", row.actionText.get())
        assertTrue(row.complete.get())
    }

    @Test
    fun ignoringAnUpdateMovesItsRowKeepsItOverReloadsAndOffersUnignore() {
        AppTestEnv.installGame("com.stub.game.huanjian", 1)
        val home = AppTestEnv.open(DownManageHomeActivity::class.java)
        val fragment = home.supportFragmentManager.fragments
            .filterIsInstance<DownManageUpdateFragment>().single()
        val vm = fragment.viewModel
        waitFor("update row") { vm.unignoredList.any { it.gameId == "1002" } }
        val row = vm.unignoredList.single { it.gameId == "1002" }
        assertTrue(row.installed.get())
        // Ignoring moves the row from the unignored list to the ignored list and saves the package
        // in the repo.
        vm.updateIgnoreState(row, true)
        assertTrue(vm.ignoredList.contains(row) && !vm.unignoredList.contains(row))
        assertTrue(repo().loadIgnoredPackages().contains("com.stub.game.huanjian"))

        // resetData reloads from the server, and the row comes back in the ignored list because
        // the saved package list is applied again.
        vm.resetData()
        waitFor("reloaded") { vm.ignoredList.any { it.gameId == "1002" } }
        assertTrue(vm.unignoredList.none { it.gameId == "1002" })
        // the row's options offer to take the update back
        vm.uiChangeObservable.itemClickEvent.value = vm.ignoredList.single { it.gameId == "1002" }
        idle()
        val options = fragment.childFragmentManager.fragments.filterIsInstance<ListDialog>().single()
        assertEquals(listOf("取消忽略", "卸载"), options.items.map { it.value })
        // Un-ignoring removes the package from the saved list.
        vm.updateIgnoreState(vm.ignoredList.single { it.gameId == "1002" }, false)
        assertTrue(repo().loadIgnoredPackages().none { it == "com.stub.game.huanjian" })
    }

    @Test
    fun aForcedUpdateCannotBeDeclinedAndADeclinedOneIsTimed() {
        val host = AppTestEnv.open(AppCompatActivity::class.java)
        // With isForceUpgrade set to 1 the cancel button is hidden, so the dialog cannot be
        // declined.
        val forced = VersionDialog(VersionEntity().apply { isForceUpgrade = 1; upgradeDesc = "new"; versionCode = 109 }, null)
        forced.show2(host.supportFragmentManager)
        idle()
        assertEquals(View.GONE, forced.binding.tvCancel.visibility)
        forced.dismissAllowingStateLoss()

        val optional = VersionDialog(VersionEntity().apply { upgradeDesc = "new"; versionCode = 109 }, null)
        optional.show2(host.supportFragmentManager)
        idle()
        // Declining saves updateVersionTime. A value at or after the time taken just before the
        // tap shows it came from this click.
        val before = System.currentTimeMillis()
        optional.binding.tvCancel.performClick()
        idle()
        assertTrue(ProjectInfoUtils.getInstance().updateVersionTime >= before)
        assertTrue(!optional.isAdded)
    }
}
