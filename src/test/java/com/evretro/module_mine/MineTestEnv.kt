/*
 * Builds the app state the Mine tests need on top of AppTestEnv: a consented app with no user,
 * accounts made or signed in through the repository and saved as the app saves them, and Mine
 * pages opened in ContainerActivity. Tests read what the code started from Robolectric's
 * started-activity queue, which is consumed as it is read, so started, allStarted and
 * waitForStarted each remove what they return. Its own waitFor moves the main looper's clock while
 * polling, so coroutine delays on that looper can elapse.
 */
package com.evretro.module_mine

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app2.dfhondoctor.common.entity.user.User
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.wbhd.AppTestEnv
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.Utils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import xm.xxg.http.ProjectInfoUtils

/**
 * What the Mine tests add to [AppTestEnv]: the started app after consent with nobody logged in, accounts made
 * through the server (the profile refreshed, as the app keeps it), the container page, and the pages opened.
 */
object MineTestEnv {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun repo() = AppTestEnv.repo()

    /**
     * Clears intents left by consent or earlier tests, so a test's first read of the queue sees
     * its own pages. Then it drops the saved user, so each test begins logged out.
     */
    fun start() {
        AppTestEnv.consent()
        shadowOf(app).clearNextStartedActivities()
        ProjectInfoUtils.getInstance().saveUser(null)
    }

    /** Makes a fresh account through SMS login and keeps it as the logged-in user. */
    fun newUser(): User = smsLogin(AppTestEnv.newPhone())

    /** Signs in by SMS code (making the account if the number has none) and keeps the user. */
    fun smsLogin(phone: String): User = runBlocking {
        repo().sendVerifyCode(1, phone)
        val login = repo().loginWithSms(phone, AppTestEnv.smsCode(phone, 1))!!
        CommonApiUtils.saveUserInfo(login)
        // The user that is kept is the refreshed profile, with isRegister copied over from the
        // login response before it is saved again.
        repo().refreshUser()!!.also { it.isRegister = login.isRegister; CommonApiUtils.saveUserInfo(it) }
    }

    /** Signs in the seeded account that holds a saving card. */
    fun cardUser(): User = runBlocking {
        CommonApiUtils.saveUserInfo(repo().loginWithPassword("card01", "abc12345")!!)
        repo().refreshUser()!!.also { CommonApiUtils.saveUserInfo(it) }
    }

    /** Opens [name] in the app's container page, as BaseViewModel.startContainerActivity does, and returns the fragment. */
    inline fun <reified T : Fragment> container(name: String, args: android.os.Bundle? = null): T =
        containerActivity(name, args).get().supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * setup() runs the activity through to resumed, so the named fragment is already attached when
     * container looks it up; single() fails unless exactly one fragment of that type is present.
     */
    fun containerActivity(name: String, args: android.os.Bundle? = null): ActivityController<ContainerActivity> =
        Robolectric.buildActivity(ContainerActivity::class.java, Utils.buildContainerIntent(app, name, args)).setup()

    /** The next page the code started. */
    fun started(): Intent = shadowOf(app).nextStartedActivity!!

    /** The pages started so far, in order. */
    fun allStarted(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /** The InfoDialog showing in [fm], if any. */
    fun infoDialog(fm: FragmentManager): InfoDialog? = fm.fragments.filterIsInstance<InfoDialog>().lastOrNull { it.isAdded }

    /** Runs the main looper until [done] holds; coroutine delays run on its clock, which moves only when told to. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // Each round moves the looper clock 20 ms and sleeps 10 ms of real time, so looper time
        // runs ahead of the 10 s wall-clock deadline. A final idle runs whatever the last round
        // posted.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
        AppTestEnv.idle()
    }

    fun idle() = AppTestEnv.idle()

    fun webPage(intent: Intent): WebViewConfig {
        assertEquals(JsWebviewActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra(IntentConfig.objectData)!!
    }

    /** The JSON a pay page was opened with (Base64 in the WebViewConfig's ext). */
    fun payOrder(intent: Intent): JSONObject {
        val config = webPage(intent)
        assertEquals("platform_pay_order", config.pageType)
        // ext holds Base64 text. The decoded bytes become a String in the platform charset and
        // then a JSONObject, which throws if the text is not JSON.
        return JSONObject(String(Base64.decode(config.ext, Base64.DEFAULT)))
    }

    fun waitForStarted(): Intent {
        var intent: Intent? = null
        // The predicate both checks for an intent and keeps it, because waitFor only sees true or
        // false. Reading the intent also removes it from the queue.
        waitFor("page opened") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }
}
