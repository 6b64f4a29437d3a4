/*
 * Robolectric tests of game and app downloads through Aria, and of the download manager screens.
 * Before each test, DownloadTestEnv.prepare runs and then consent is given; after each test,
 * closeAll runs. Downloads start from DownLoadUtils, the way the details page starts them. The
 * tests then wait on Aria's task state, started activities and services, and server-side lists
 * such as played and reserved games. Bus observables from DownloadLiveEventBusUtils carry retry
 * requests and package install events back to the tests.
 */
package com.wellatro.components_download

import android.app.Application
import android.content.Intent
import android.app.Notification
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.arialyy.aria.core.inf.IEntity
import com.velnonix.api.tool_download.help.AriaHelp
import com.evretro.wbhd.AppTestEnv
import com.evretro.wbhd.AppTestEnv.repo
import com.evretro.wbhd.AppTestEnv.waitFor
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_download.service.DownLoadService
import com.wellatro.components_download.ui.manage.download.DownManageDownloadFragment
import com.wellatro.components_download.ui.manage.home.DownManageHomeActivity
import com.wellatro.components_download.ui.manage.install.DownManageInstallFragment
import com.wellatro.components_download.ui.manage.reservation.DownManageReservationFragment
import com.wellatro.components_download.ui.version.VersionDialog
import com.wellatro.components_download.utils.DownLoadUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.info.InfoDialog
import xm.xxg.http.ProjectInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.MessageDigest

/** Game downloads through Aria from the stand-in server, as the details page starts them. */
@RunWith(RobolectricTestRunner::class)
class DownloadJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Download preparation runs before consent, in this order, for every test.
        DownloadTestEnv.prepare()
        AppTestEnv.consent()
    }

    @After
    fun tearDown() = AppTestEnv.closeAll()

    /**
     * Hex MD5 of the whole file, two lowercase digits per byte; a byte of -1 formats as "ff", and
     * one of 10 as "0a".
     */
    private fun md5(file: File) = MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    @Test
    fun gameDownloadWithGoodMd5IsReportedInstalledAndWaitsInTheManager() {
        AppTestEnv.login()
        // Puts a plain activity in front, as the foreground screen during the download.
        AppTestEnv.open(AppCompatActivity::class.java)
        // The server's package size and MD5 are what the finished file is compared with.
        val info = runBlocking { repo().getGameDownloadInfo("1001") }!!.download!!
        var task: Pair<Long, String>? = null
        // The callback hands back the Aria task id and the target file path.
        DownLoadUtils.fetchGameDownloadDetails(MainScope(), repo(), "1001") { task = it }
        // Until the callback has fired, task is null and id -1 is looked up instead.
        waitFor("download") { AriaHelp.manage.getDownloadEntity(task?.first ?: -1)?.state == IEntity.STATE_COMPLETE }

        val apk = File(task!!.second)
        assertEquals(info.packageSize, apk.length())
        assertEquals(info.fileMd5, md5(apk))
        // the finished download is handed to the installer and reported: a played game now
        var install: Intent? = null
        // The finished download is handed to the installer as an APK view intent, found in the
        // application's started activities.
        waitFor("install") { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        waitFor("report") { runBlocking { repo().getPlayedGames() }!!.list.any { it.gameId == "1001" } }
        // the manager's download tab lists it as waiting for install
        val home = AppTestEnv.open(DownManageHomeActivity::class.java)
        val tab = home.supportFragmentManager.fragments.filterIsInstance<DownManageDownloadFragment>().single()
        // The manager row arrives asynchronously, so the test waits for the game's row by name
        // before checking its button text.
        waitFor("manager row") { tab.viewModel.waitInstallList.any { it.gameName.get() == "星海远征" } }
        assertEquals("安装", tab.viewModel.waitInstallList.single().actionText.get())
    }

    @Test
    fun downloadWhoseMd5DiffersFromTheServersIsRemovedAndOffersARetry() {
        // The bare activity both hosts the retry dialog and owns the lifecycle of the bus
        // observer.
        val home = AppTestEnv.open(AppCompatActivity::class.java)
        val info = runBlocking { repo().getGameDownloadInfo("1002") }!!
        // The fetched info's MD5 is replaced before the task is created, so the finished file can
        // never match it.
        info.download!!.fileMd5 = "0123456789abcdef0123456789abcdef"
        val retried = mutableListOf<String>()
        // Records every game id posted on the retry bus while the activity is alive.
        DownloadLiveEventBusUtils.downloadRetryObservable().observe(home) { retried.add(it) }
        val (taskId, _) = DownLoadUtils.createGameDownloadTask(info)!!

        var dialog: InfoDialog? = null
        waitFor("retry dialog") {
            dialog = home.supportFragmentManager.fragments.filterIsInstance<InfoDialog>().firstOrNull()
            dialog != null
        }
        assertEquals("包体可能被劫持，是否重新下载?", dialog!!.params.title.get().toString())
        // Beyond the dialog, the failed task itself must disappear from Aria.
        waitFor("task removed") { AriaHelp.manage.getDownloadEntity(taskId) == null }
        dialog!!.binding.tvOk.performClick()
        // Lets the main looper deliver the bus post before the list is checked.
        AppTestEnv.idle()
        // Confirming the dialog posts the game id exactly once.
        assertEquals(listOf("1002"), retried)
    }

    @Test
    fun managerShowsFiveTabsWithCountsAndCancelsAReservationByItsGame() {
        AppTestEnv.login()
        // Game 1004 is reserved on the server so that it shows in the reservation tab.
        runBlocking { repo().setGameReserve(true, "1004") }
        // Installs the package at version code 5; the manager is expected to count exactly one
        // update for it.
        AppTestEnv.installGame("com.stub.game.xinghai", 5)
        val home = AppTestEnv.open(DownManageHomeActivity::class.java)
        // The update count arrives later than the tab titles, so the test waits for it before
        // checking all five titles in order.
        waitFor("update count") { home.tabTitles[2].toString() == "更新 (1)" }
        assertEquals(listOf("下载", "已装", "更新 (1)", "预约", "玩过"), home.tabTitles.map { it.toString() })

        val fragments = home.supportFragmentManager.fragments
        val installed = fragments.filterIsInstance<DownManageInstallFragment>().single().viewModel
        waitFor("installed row") { installed.downItems.any { it.packageName == "com.stub.game.xinghai" } }
        assertEquals("开始玩", installed.downItems.single { it.packageName == "com.stub.game.xinghai" }.actionText.get())

        val reservation = fragments.filterIsInstance<DownManageReservationFragment>().single()
        waitFor("reserved row") { reservation.viewModel.gameList.any { it.gameId == "1004" } }
        val row = reservation.viewModel.gameList.single { it.gameId == "1004" }
        assertEquals("已预约", row.actionText.get())
        // The row's main action on a reserved game opens a confirmation dialog rather than
        // cancelling at once.
        row.primaryCommand.execute()
        var confirm: InfoDialog? = null
        waitFor("confirm dialog") {
            // The dialog may sit in the tab's child fragment manager or in the activity's, so both
            // are searched.
            confirm = (reservation.childFragmentManager.fragments + home.supportFragmentManager.fragments)
                .filterIsInstance<InfoDialog>().firstOrNull()
            confirm != null
        }
        confirm!!.binding.tvOk.performClick()
        waitFor("cancelled") { reservation.viewModel.gameList.none { it.gameId == "1004" } }
        // The cancellation must reach the server too, not just the list on screen.
        assertTrue(runBlocking { repo().getMyReservedGames() }!!.list.orEmpty().none { it.gameId == "1004" })
    }

    @Test
    fun updateDialogDownloadsTheNewerApkInTheForegroundAndOffersToInstallIt() {
        val host = AppTestEnv.open(DownManageHomeActivity::class.java)
        val version = runBlocking { repo().getAppVersion() }!!
        // The dialog only downloads when the server reports a newer version.
        assertEquals(1, version.hasNewVersion)
        val dialog = VersionDialog(version, null)
        dialog.show2(host.supportFragmentManager)
        AppTestEnv.idle()
        dialog.binding.tvUpdate.performClick()

        // Robolectric records the service start but does not run the service, so the test builds
        // it from the same intent and delivers one start command.
        val started = shadowOf(app).nextStartedService
        assertEquals(DownLoadService::class.java.name, started.component!!.className)
        val controller = Robolectric.buildService(DownLoadService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        // Starting the download puts the service in the foreground, with a notification on the
        // apk_download channel.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("正在下载", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("apk_download", notification.channelId)

        // The update button's text changes once the APK is saved, which marks the download as
        // complete.
        waitFor("apk") { dialog.binding.tvUpdate.text.toString() == "安装" }
        // The saved record keeps the version code and a file path whose size matches the server's
        // package size.
        val saved = ProjectInfoUtils.getInstance().downloadApkVersion
        assertEquals(version.versionCode, saved.versionCode)
        assertEquals(version.packageSize, File(saved.filePath).length())
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)
        controller.destroy()

        // the next prompt installs the saved newer apk instead of downloading it again
        val again = VersionDialog(version, null)
        again.show2(host.supportFragmentManager)
        AppTestEnv.idle()
        // A saved newer APK makes the button show install at once.
        assertEquals("安装", again.binding.tvUpdate.text.toString())
        again.binding.tvUpdate.performClick()
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)
        // No service is started, so nothing is downloaded again.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun packageEventsReachTheBusAndAnInstalledGamesApkIsDeletedWhenAutoDeleteIsOn() {
        val events = mutableListOf<Pair<Boolean, String>>()
        // Records each package event as a pair of (installed flag, package name).
        DownloadLiveEventBusUtils.apkInstalledStateObservable().observeForever { events.add(it.first to it.second) }
        val info = runBlocking { repo().getGameDownloadInfo("1003") }!!
        val (taskId, path) = DownLoadUtils.createGameDownloadTask(info)!!
        waitFor("download") { AriaHelp.manage.getDownloadEntity(taskId)?.state == IEntity.STATE_COMPLETE }
        // Auto-delete is switched on only after the download has finished.
        ProjectInfoUtils.getInstance().setAutoDeleteApk(true)

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.stub.game.mengchong")))
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.stub.game.other")))
        // The added package's APK is the one just downloaded: its Aria task and its file must both
        // be gone.
        waitFor("apk deleted") { AriaHelp.manage.getDownloadEntity(taskId) == null && !File(path).exists() }
        // distinct() collapses repeated posts of the same event before the two expected events are
        // compared.
        assertEquals(listOf(true to "com.stub.game.mengchong", false to "com.stub.game.other"), events.distinct())
        // Auto-delete is switched back off so later tests start with the default.
        ProjectInfoUtils.getInstance().setAutoDeleteApk(false)
    }
}
