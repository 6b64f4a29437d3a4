package com.evretro.module_mine

import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import me.goldze.mvvmhabit.utils.IntentConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import androidx.fragment.app.FragmentManager
import me.goldze.mvvmhabit.info.InfoDialog
import org.robolectric.android.controller.ActivityController
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app2.dfhondoctor.common.entity.user.User
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.module_mine.ui.platformcoin.MinePlatformCoinActivity
import com.evretro.module_mine.ui.savingcard.SavingCardActivity
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.io.PrintStream
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.app.IActivityManagerJump
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.result.ResultHelper
import me.goldze.mvvmhabit.utils.Utils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.help.HttpAppInitializersImp
import xm.xxg.stub.server.StubServer

/**
 * What the Mine tests share: one stand-in API server per JVM (PhoneMessage reads `wbhd.base.url` once), the SMS codes
 * it prints, the jump delegate the app installs at start (as AppActivityManagerJumpImp: refreshPage opens the saving
 * card, removeModel the platform coins, the login gate opens the login page when there is no token, logout clears the
 * user) and accounts made through the server.
 */
object MineTestEnv {
    private val out = ByteArrayOutputStream()
    private var installed = false

    /** What the code asked the jump delegate for that leaves this module ("login", "game:1001", "logout", ...). */
    val events = mutableListOf<String>()

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun repo() = AppViewModelFactory.getInstance().repository

    fun start() {
        if (System.getProperty("wbhd.base.url") == null) {
            val server = StubServer()
            server.start(0)
            System.setProperty("wbhd.base.url", server.baseUrl())
        }
        if (!installed) {
            installed = true
            val console = System.out
            System.setOut(PrintStream(object : java.io.OutputStream() {
                override fun write(b: Int) {
                    synchronized(out) { out.write(b) }
                    console.write(b)
                }
            }, true, "UTF-8"))
        }
        // the app's merged mapper lists this package once the lead's build takes it in
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(DataBinderMapperImpl())
        // what the app's start runs for the data layer (Gson, MMKV)
        HttpAppInitializersImp().apply {
            onMainProcess(app)
            onUiExecute(app)
        }
        ResultHelper.init(app)
        ActivityManagerJumpImp.getInstance().setDelegate(Jump)
        events.clear()
        shadowOf(app).clearNextStartedActivities()
        ProjectInfoUtils.getInstance().saveUser(null)
    }

    /** Makes a fresh account through SMS login and keeps it as the logged-in user. */
    fun newUser(): User = smsLogin("139" + (10_000_000 + Random.nextInt(89_999_999)))

    /** Signs in by SMS code (making the account if the number has none) and keeps the user. */
    fun smsLogin(phone: String): User = runBlocking {
        repo().sendVerifyCode(1, phone)
        val text = synchronized(out) { out.toString("UTF-8") }
        val code = Regex("SMS to \\+86$phone \\(type 1\\): code (\\d{6})").findAll(text).last().groupValues[1]
        val login = repo().loginWithSms(phone, code)!!
        CommonApiUtils.saveUserInfo(login)
        repo().refreshUser()!!.also { it.isRegister = login.isRegister; CommonApiUtils.saveUserInfo(it) }
    }

    /** Signs in the seeded account that holds a saving card. */
    fun cardUser(): User = runBlocking {
        CommonApiUtils.saveUserInfo(repo().loginWithPassword("card01", "abc12345")!!)
        repo().refreshUser()!!.also { CommonApiUtils.saveUserInfo(it) }
    }

    /** Opens [name] in the app's container page, as BaseViewModel.Q does, and returns the fragment. */
    inline fun <reified T : Fragment> container(name: String, args: android.os.Bundle? = null): T =
        containerActivity(name, args).get().supportFragmentManager.fragments.filterIsInstance<T>().single()

    fun containerActivity(name: String, args: android.os.Bundle? = null): ActivityController<ContainerActivity> =
        Robolectric.buildActivity(ContainerActivity::class.java, Utils.buildContainerIntent(app, name, args)).setup()

    /** The next page the code started. */
    fun started(): Intent = shadowOf(app).nextStartedActivity!!

    /** The InfoDialog showing in [fm], if any. */
    fun infoDialog(fm: FragmentManager): InfoDialog? = fm.fragments.filterIsInstance<InfoDialog>().lastOrNull { it.isAdded }

    /** Runs the main looper until [done] holds (requests finish on OkHttp threads). */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // coroutine delays run on the main looper's clock, which only moves when told to
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun webPage(intent: Intent): WebViewConfig {
        assertEquals(JsWebviewActivity::class.java.name, intent.component!!.className)
        return intent.getParcelableExtra(IntentConfig.objectData)!!
    }

    /** The JSON a pay page was opened with (Base64 in the WebViewConfig's ext). */
    fun payOrder(intent: Intent): JSONObject {
        val config = webPage(intent)
        assertEquals("platform_pay_order", config.pageType)
        return JSONObject(String(Base64.decode(config.ext, Base64.DEFAULT)))
    }

    fun waitForStarted(): Intent {
        var intent: Intent? = null
        waitFor("page opened") { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private object Jump : IActivityManagerJump {
        override fun isNetworkAvailable(fromContext: Context?): Boolean {
            if (repo().token.isNullOrEmpty()) {
                events.add("login")
                return false
            }
            return true
        }

        override fun isLoggedIn(): Boolean = isNetworkAvailable(app)
        override fun setDebugMode(debug: Boolean) {
            ProjectInfoUtils.getInstance().saveUser(null)
            events.add("logout")
            LiveEventBusUtils.observeLoginOut().post(1)
        }

        override fun saveUser(loginResEntity: User) {
            CommonApiUtils.saveUserInfo(loginResEntity)
            LiveEventBusUtils.observeLoginSuccess().post(1)
        }

        override fun refreshPage(viewModel: BaseViewModel<*>) = SavingCardActivity.startFromViewModel(viewModel)
        override fun clearCache(fromContext: Context) = SavingCardActivity.start(fromContext)
        override fun removeModel(viewModel: BaseViewModel<*>) = MinePlatformCoinActivity.startFromViewModel(viewModel)
        override fun putBoolean(viewModel: BaseViewModel<*>?, key: String, value: Boolean) { events.add("game:$key") }
        override fun openLoginActivity(context: Context?) { events.add("login") }
        override fun updatePage(viewModel: BaseViewModel<*>?, type: Int) { events.add("main:$type") }
        override fun getUserName(): String = "1.3.0"
        override fun getAccessToken(): String = "1.3.0"
        override fun getUserAvatar(): String = "0"
        override fun startViewModelPage(viewModel: BaseViewModel<*>?) {}
        override fun getToken(): String? = null
        override fun getUserId(): String? = null
        override fun logout(fromContext: Context?) {}
        override fun openMainActivity(fromContext: FragmentActivity?) {}
        override fun showLoading(viewModel: BaseViewModel<*>?) {}
        override fun hideLoading(viewModel: BaseViewModel<*>?) {}
        override fun registerModel(viewModel: BaseViewModel<*>?) {}
        override fun getAppVersion(): String? = null
        override fun putString(viewModel: BaseViewModel<*>?, key: String?, value: String?) {}
        override fun getLoginType(): Int = 108
        override fun setToken(token: String?) {}
        override fun getDeviceId(): String? = null
    }
}
