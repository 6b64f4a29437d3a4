package com.evretro.wbhd

import android.os.Looper
import app2.dfhondoctor.common.entity.user.User
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.wbhd.app.XApplication
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import org.robolectric.Shadows.shadowOf
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.stub.server.StubServer

/**
 * What the tests of the running app share: one stand-in API server per JVM (the app reads
 * `wbhd.base.url` once, so test classes call [server] from @BeforeClass, before Robolectric creates
 * XApplication), the privacy consent that lets the app's post-consent stages run, and the main looper.
 */
object AppTestEnv {

    @JvmStatic
    fun server() {
        if (System.getProperty("wbhd.base.url") == null) {
            val server = StubServer()
            server.start(0)
            System.setProperty("wbhd.base.url", server.baseUrl())
        }
    }

    /** Consents as PrivacyDialog's accept does and waits for the app's post-consent stages. */
    @JvmStatic
    fun consent() {
        ProjectInfoUtils.getInstance().savePrivacyCode(0)
        XApplication.getInstance().initIfMainProcess()
        waitFor("post-consent stages") { ActivityManagerJumpImp.getInstance().delegate != null }
    }

    fun repo() = AppViewModelFactory.getInstance().repository

    /** Logs in as the seeded user (demo01) and keeps the session as a login does. */
    @JvmStatic
    fun login(): User = runBlocking { repo().loginWithPassword("demo01", "abc12345") }!!.also {
        CommonApiUtils.saveUserInfo(it)
    }

    @JvmStatic
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] gives a value (requests finish on other threads). */
    @JvmStatic
    fun <T> waitFor(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            val value = done()
            if (value != null && value != false) return value
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}
