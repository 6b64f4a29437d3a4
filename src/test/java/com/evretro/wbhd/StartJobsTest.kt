/*
 * Checks the app's startup paths under Robolectric: initializer order and what waits for consent,
 * the splash screen restoring a returning user, deep links sent to XmSchemeActivity before and
 * after consent, the main screen routing each link type, the switch-account link, and the order of
 * startup dialogs. AppTestEnv.server() runs once before the class. Each test then sets up its own
 * consent and login through AppTestEnv and waits for screens with its waitFor or waitTicking
 * helpers. A link reaches the app either as an ACTION_VIEW intent built by link(), or by setting
 * HttpPreManage.schemeEntity and posting on the token-scheme bus that the main screen observes.
 * closeAll runs after every test.
 */
package com.evretro.wbhd

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app2.dfhondoctor.common.entity.scheme.SchemeEntity
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.model.HttpPreManage
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.utils.SchemeUtils
import com.evretro.module_mine.ui.platformcoin.MinePlatformCoinActivity
import com.evretro.module_mine.ui.savingcard.SavingCardActivity
import com.evretro.wbhd.app.XApplication
import com.evretro.wbhd.app.imp.AppActivityManagerJumpImp
import com.evretro.wbhd.app.module.AppInitializersModule
import com.evretro.wbhd.ui.h5.XmSchemeActivity
import com.evretro.wbhd.ui.main.MainActivity
import com.evretro.wbhd.ui.recommend.RecommendGameDialog
import com.evretro.wbhd.ui.sdk.switchs.SwitchSdkAccountDialog
import com.evretro.wbhd.ui.splash.SplashActivity
import app2.dfhondoctor.common.entity.version.DownLoadEntity
import com.google.gson.Gson
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_download.ui.version.VersionDialog
import com.wellatro.components_game.ui.details.GameDetailsActivity
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xm.xxg.http.ProjectInfoUtils

/**
 * Singletons such as ActivityManagerJumpImp outlive a single test, so the tests do not assume a
 * clean delegate or session and set the state they need themselves.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    /**
     * This is a getter rather than a stored value, so every read returns the application
     * Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun initializersRunByPriorityAndPostConsentStagesWaitForConsent() {
        // The list must have nine entries already sorted by descending priority. With priorities
        // such as [10, 5, 8], sortedDescending gives [10, 8, 5], which is not equal, so the check
        // fails.
        val priorities = AppInitializersModule.initializers.map { it.priority }
        assertEquals(9, priorities.size)
        assertEquals(priorities.sortedDescending(), priorities)
        // before consent this app ran only ON_CREATE and MAIN_PROCESS (the delegate left is an earlier test's app's)
        ActivityManagerJumpImp.getInstance().delegate = null
        XApplication.getInstance().initIfMainProcess()
        AppTestEnv.idle()
        // No privacy code is recorded yet, so the init above ran without consent.
        assertTrue(!ProjectInfoUtils.getInstance().hasPrivacyCode())
        assertNull(ActivityManagerJumpImp.getInstance().delegate)
        // Consent runs the later stages, and one of them installs AppActivityManagerJumpImp as the
        // delegate.
        AppTestEnv.consent()
        assertTrue(ActivityManagerJumpImp.getInstance().delegate is AppActivityManagerJumpImp)
    }

    @Test
    fun returningUserGetsTheSessionRestoredThenMain() {
        AppTestEnv.consent()
        val user = AppTestEnv.login()
        // The nickname is corrupted locally, so a value other than "stale" afterwards shows the
        // splash screen reloaded the user before it moved on to main.
        user.nickname = "stale"
        AppTestEnv.repo().setUser(user)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = AppTestEnv.waitFor("main") { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(AppTestEnv.repo().user!!.nickname != "stale")
    }

    private fun link(type: String, data: String?, url: String = "") =
        Intent(Intent.ACTION_VIEW, Uri.parse(SchemeUtils.buildSchemeUrl("evretro://open", SchemeEntity(type, "com.demo.game", url, data))))

    @Test
    fun deepLinkBeforeConsentIsKeptAndNotRouted() {
        // No consent is given here, so the scheme activity finishes at once and only stores the
        // entity for later routing.
        val scheme = Robolectric.buildActivity(XmSchemeActivity::class.java, link("game_details", "1001")).setup().get()
        assertTrue(scheme.isFinishing)
        assertEquals("game_details", HttpPreManage.schemeEntity!!.type)
    }

    @Test
    fun getTokenHandsTheTokenBackToTheCallingApp() {
        AppTestEnv.consent()
        val token = AppTestEnv.login().token
        // With consent and a login, the get_token link is answered by starting an activity back at
        // the url given in the link.
        Robolectric.buildActivity(XmSchemeActivity::class.java, link("get_token", null, "demogame://back")).setup()
        val back = AppTestEnv.waitFor("token back") { shadowOf(app).nextStartedActivity }
        assertEquals("demogame", back.data!!.scheme)
        assertEquals("com.demo.game", back.`package`) // only the app that asked gets it
        // The reply's "data" query parameter is itself a scheme string, which is parsed back into
        // a SchemeEntity of type refresh_token carrying the token.
        val entity = SchemeUtils.parseScheme(back.data!!.getQueryParameter("data"))
        assertEquals("refresh_token", entity.type)
        assertEquals(token, entity.data)
    }

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun mainRoutesEachDeepLinkType() {
        AppTestEnv.consent()
        AppTestEnv.login()
        AppTestEnv.mainTab(0)
        // Link types are mapped to the screen each should start. Several share ContainerActivity
        // or JsWebviewActivity, so only the activity class is checked, not the page inside it.
        val routes = mapOf(
            "saving_card" to SavingCardActivity::class.java, "game_gift" to ContainerActivity::class.java,
            "game_coupon" to ContainerActivity::class.java, "game_details" to GameDetailsActivity::class.java,
            "point_sign" to JsWebviewActivity::class.java, "vip_center" to JsWebviewActivity::class.java,
            "platform" to MinePlatformCoinActivity::class.java, "game_supper_gift" to JsWebviewActivity::class.java,
        )
        routes.forEach { (type, screen) ->
            while (shadowOf(app).nextStartedActivity != null) Unit
            HttpPreManage.schemeEntity = SchemeEntity(type, "com.demo.game", "", "1001")
            LiveEventBusUtils.observeTokenScheme().post(1)
            // Main waits 500 ms before it routes
            val started = AppTestEnv.waitTicking(type) {
                // Every started intent is drained in order until one matches the expected screen.
                // Intents that do not match are consumed and dropped.
                generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
            }
            // The link type is the failure message, so a failing route names its type.
            assertEquals(type, screen.name, started.component!!.className)
            // The main screen clears the stored entity once it has routed it.
            assertNull(type, HttpPreManage.schemeEntity)
        }
    }

    @Test
    fun switchAccountLinkLogsTheSignedInUserOutAndKeepsTheirAccount() {
        AppTestEnv.consent()
        val sdkUser = AppTestEnv.newUser()
        val phone = AppTestEnv.newPhone()
        runBlocking {
            // The same type value 1 goes to both sendVerifyCode and smsCode, so the code read back
            // is the one that was sent. The phone user is then saved as the signed-in user.
            AppTestEnv.repo().sendVerifyCode(1, phone)
            CommonApiUtils.saveUserInfo(AppTestEnv.repo().loginWithSms(phone, AppTestEnv.smsCode(phone, 1))!!)
        }
        val main = AppTestEnv.mainTab(0).requireActivity()
        // The link's data is the other user, serialized as JSON.
        HttpPreManage.schemeEntity = SchemeEntity("switch_account", "com.demo.game", "", Gson().toJson(sdkUser))
        LiveEventBusUtils.observeTokenScheme().post(1)
        val dialog = AppTestEnv.waitTicking("switch dialog") {
            main.supportFragmentManager.fragments.filterIsInstance<SwitchSdkAccountDialog>().firstOrNull()
        }
        // Confirming the dialog makes sdkUser the signed-in user.
        dialog.viewModel.confirmCommand.execute()
        AppTestEnv.waitFor("switched") { AppTestEnv.repo().user?.userId == sdkUser.userId }
        // Signing in with the same phone again gives isRegister 0, so the first account was kept
        // and not created afresh.
        val again = runBlocking {
            AppTestEnv.repo().sendVerifyCode(1, phone)
            AppTestEnv.repo().loginWithSms(phone, AppTestEnv.smsCode(phone, 1))!!
        }
        assertEquals(0, again.isRegister)
    }

    @Test
    fun startUpDialogsComeInOrderVersionThenRecommended() {
        AppTestEnv.consent()
        // MainActivity is built directly, without going through the splash screen.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        fun <T : Fragment> shown(type: Class<T>) = AppTestEnv.waitTicking(type.simpleName) {
            main.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
        }
        val version = shown(VersionDialog::class.java)
        // The recommend dialog must not appear while the version dialog is still open.
        assertTrue(main.supportFragmentManager.fragments.none { it is RecommendGameDialog })
        version.binding.tvCancel.performClick()
        shown(RecommendGameDialog::class.java)
        // the update, downloaded after its dialog was closed, is offered for install
        DownloadLiveEventBusUtils.downloadResultObservable().post(DownLoadEntity(true, "/sdcard/app.apk", 109))
        val install = shown(VersionDialog::class.java)
        // The reopened dialog's update button now shows the install label instead of the update
        // label.
        assertEquals("安装", install.binding.tvUpdate.text.toString())
        // The controller is taken through pause, stop and destroy explicitly, because this
        // activity was built here and not through a helper.
        controller.pause().stop().destroy()
    }
}
