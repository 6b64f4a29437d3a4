package com.wellatro.components_download

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.arialyy.aria.core.inf.IEntity
import com.velnonix.api.tool_download.help.AriaHelp
import com.wellatro.components_download.DownloadTestEnv.repo
import com.wellatro.components_download.DownloadTestEnv.waitFor
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_download.ui.manage.download.DownManageDownloadFragment
import com.wellatro.components_download.ui.manage.home.DownManageHomeActivity
import com.wellatro.components_download.utils.DownLoadUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.info.InfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.security.MessageDigest

/** Game downloads through Aria from the stand-in server, as the details page starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DownloadJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = DownloadTestEnv.start(app)

    private fun md5(file: File) = MessageDigest.getInstance("MD5").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    @Test
    fun gameDownloadWithGoodMd5IsReportedInstalledAndWaitsInTheManager() {
        DownloadTestEnv.login()
        val home = Robolectric.buildActivity(DownManageHomeActivity::class.java).setup().get()
        val info = runBlocking { repo().getGameDownloadInfo("1001") }!!.download!!
        var task: Pair<Long, String>? = null
        DownLoadUtils.fetchGameDownloadDetails(MainScope(), repo(), "1001") { task = it }
        waitFor("download") { AriaHelp.manage.getDownloadEntity(task?.first ?: -1)?.state == IEntity.STATE_COMPLETE }

        val apk = File(task!!.second)
        assertEquals(info.packageSize, apk.length())
        assertEquals(info.fileMd5, md5(apk))
        // the finished download is handed to the installer and reported: a played game now
        val install: Intent = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        waitFor("report") { runBlocking { repo().getAllGameCategoryList() }!!.list.any { it.gameId == "1001" } }
        // the download tab lists it as waiting for install
        val tab = home.supportFragmentManager.fragments.filterIsInstance<DownManageDownloadFragment>().single()
        waitFor("manager row") { tab.viewModel.waitInstallList.any { it.gameName.get() == "星海远征" } }
        assertEquals("安装", tab.viewModel.waitInstallList.single().actionText.get())
    }

    @Test
    fun downloadWhoseMd5DiffersFromTheServersIsRemovedAndOffersARetry() {
        val home = Robolectric.buildActivity(DownManageHomeActivity::class.java).setup().get()
        val info = runBlocking { repo().getGameDownloadInfo("1002") }!!
        info.download!!.fileMd5 = "0123456789abcdef0123456789abcdef"
        val retried = mutableListOf<String>()
        DownloadLiveEventBusUtils.downloadRetryObservable().observe(home) { retried.add(it) }
        val (taskId, _) = DownLoadUtils.createGameDownloadTask(info)!!

        var dialog: InfoDialog? = null
        waitFor("retry dialog") {
            dialog = home.supportFragmentManager.fragments.filterIsInstance<InfoDialog>().firstOrNull()
            dialog != null
        }
        assertEquals("包体可能被劫持，是否重新下载?", dialog!!.params.title.get().toString())
        waitFor("task removed") { AriaHelp.manage.getDownloadEntity(taskId) == null }
        dialog!!.binding.tvOk.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("1002"), retried)
    }
}
