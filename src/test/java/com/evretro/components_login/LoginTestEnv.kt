package com.evretro.components_login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app2.dfhondoctor.common.entity.user.User
import com.evretro.components_login.utils.OneKeyLoginUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.app.IActivityManagerJump
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.result.ResultHelper
import org.robolectric.Shadows.shadowOf
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.help.HttpAppInitializersImp
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.stub.server.StubServer

/**
 * What the login tests share: one stand-in API server per JVM (PhoneMessage reads `wbhd.base.url` once), the SMS
 * codes it prints, the jump delegate the app installs at start (as AppActivityManagerJumpImp / EvreTroUtils: a login
 * saves the user and posts loginSuccess, logout clears it and posts loginOut, the gate opens the one-key loading
 * page), and fresh accounts made through the server's SMS login.
 */
object LoginTestEnv {
    private val out = ByteArrayOutputStream()
    private var installed = false

    /** Events the code posted or asked the jump delegate for ("loginSuccess", "loginOut", "main:0", ...). */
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
            LiveEventBusUtils.observeLoginSuccess().observeForever { events.add("loginSuccess") }
            LiveEventBusUtils.observeLoginOut().observeForever { events.add("loginOut") }
        }
        // the app's merged mapper lists this package once the lead's build takes it in
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(DataBinderMapperImpl())
        // what the app's start runs for the data layer (Gson, MMKV) and for activity results
        HttpAppInitializersImp().apply {
            onMainProcess(app)
            onUiExecute(app)
        }
        ResultHelper.init(app)
        // the app's activity callbacks keep AppManager's stack of open activities
        AppManager.getAppManager().o().clear()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) = AppManager.getAppManager().b(activity)
            override fun onActivityDestroyed(activity: Activity) = AppManager.getAppManager().y(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
        ActivityManagerJumpImp.getInstance().setDelegate(Jump)
        events.clear()
        ProjectInfoUtils.getInstance().saveUser(null)
        ProjectInfoUtils.getInstance().saveLoginCodeCache(null)
    }

    /** A number no account has yet. */
    fun newPhone() = "139" + (10_000_000 + Random.nextInt(89_999_999))

    /** The last SMS code the server sent to [phone] for [type] (1 login, 2 find, 3 bind, 4 replace). */
    fun smsCode(phone: String, type: Int): String {
        val text = synchronized(out) { out.toString("UTF-8") }
        return Regex("SMS to \\+86$phone \\(type $type\\): code (\\d{6})").findAll(text).last().groupValues[1]
    }

    /** Makes a fresh account through SMS login and keeps it as the logged-in user. */
    fun newUser(): User = runBlocking {
        val phone = newPhone()
        repo().sendVerifyCode(1, phone)
        val user = repo().loginWithSms(phone, smsCode(phone, 1))!!
        CommonApiUtils.saveUserInfo(user)
        repo().refreshUser()!!.also { CommonApiUtils.saveUserInfo(it) }
    }

    /** Runs the main looper until [done] holds (requests finish on OkHttp threads). */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private object Jump : IActivityManagerJump {
        override fun saveUser(loginResEntity: User) {
            CommonApiUtils.saveUserInfo(loginResEntity)
            LiveEventBusUtils.observeLoginSuccess().post(1)
        }

        override fun setDebugMode(debug: Boolean) {
            ProjectInfoUtils.getInstance().saveUser(null)
            LiveEventBusUtils.observeLoginOut().post(1)
        }

        override fun isNetworkAvailable(fromContext: Context?): Boolean {
            if (repo().token.isNullOrEmpty()) {
                OneKeyLoginUtils.showOneKeyLoadingPage(fromContext!!)
                return false
            }
            return true
        }

        override fun isLoggedIn(): Boolean = isNetworkAvailable(AppManager.getAppManager().currentActivity())
        override fun openLoginActivity(context: Context?) = OneKeyLoginUtils.showOneKeyLoadingPage(context!!)
        override fun updatePage(viewModel: BaseViewModel<*>?, type: Int) { events.add("main:$type") }
        override fun startViewModelPage(viewModel: BaseViewModel<*>?) {}
        override fun getToken(): String? = null
        override fun getUserId(): String? = null
        override fun getUserName(): String? = null
        override fun getUserAvatar(): String? = null
        override fun logout(fromContext: Context?) {}
        override fun openMainActivity(fromContext: FragmentActivity?) {}
        override fun refreshPage(viewModel: BaseViewModel<*>?) {}
        override fun showLoading(viewModel: BaseViewModel<*>?) {}
        override fun hideLoading(viewModel: BaseViewModel<*>?) {}
        override fun registerModel(viewModel: BaseViewModel<*>?) {}
        override fun getAppVersion(): String? = null
        override fun clearCache(fromContext: Context?) {}
        override fun putString(viewModel: BaseViewModel<*>?, key: String?, value: String?) {}
        override fun putBoolean(viewModel: BaseViewModel<*>, key: String, value: Boolean) {}
        override fun getLoginType(): Int = 108
        override fun getAccessToken(): String? = null
        override fun removeModel(viewModel: BaseViewModel<*>?) {}
        override fun setToken(token: String?) {}
        override fun getDeviceId(): String? = null
    }
}
