package com.wellatro.components_game

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.FragmentActivity
import app2.dfhondoctor.common.entity.user.User
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.app.IActivityManagerJump
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.result.ResultHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.elrivia.gsyplayer.help.GsyAppInitializersImp
import com.velnonix.api.tool_download.help.AriaAppInitializersImp
import xm.xxg.http.help.HttpAppInitializersImp
import xm.xxg.http.AppViewModelFactory
import xm.xxg.stub.server.StubServer

/**
 * What the game tests share: one stand-in API server per JVM (PhoneMessage reads `wbhd.base.url`
 * once), the jump delegate the app installs at start (here it records the pages it is asked to
 * open and opens game details as the app does), and the repository's login.
 */
object GameTestEnv {
    private var server: StubServer? = null
    private var ariaStarted = false

    /** Pages the code asked the jump delegate for, in order ("login", "bindPhone", "downloadManager", ...). */
    val jumps = mutableListOf<String>()

    fun start() {
        if (System.getProperty("wbhd.base.url") == null) {
            server = StubServer().also {
                it.start(0)
                System.setProperty("wbhd.base.url", it.baseUrl())
            }
        }
        // the app's merged mapper lists these packages once the lead's build takes them in
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).apply {
            addMapper(DataBinderMapperImpl())
            addMapper(com.elrivia.gsyplayer.DataBinderMapperImpl())
        }
        // what the app's start runs for the data layer (Gson, MMKV) and the video player
        val app = RuntimeEnvironment.getApplication()
        HttpAppInitializersImp().apply {
            onMainProcess(app)
            onUiExecute(app)
        }
        GsyAppInitializersImp().onCreate(app)
        ResultHelper.init(app)
        // the shell's activity callbacks keep AppManager's stack of open activities
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = AppManager.getAppManager().b(activity)
            override fun onActivityDestroyed(activity: Activity) = AppManager.getAppManager().y(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        if (!ariaStarted) {
            ariaStarted = true
            AriaAppInitializersImp().onBeforeExecute(app)
        }
        jumps.clear()
        ActivityManagerJumpImp.getInstance().setDelegate(Jump)
        repo().setUser(null)
    }

    fun repo() = AppViewModelFactory.getInstance().repository

    /** Logs in as the seeded demo user; [phone] replaces the user's bound phone when given. */
    fun login(phone: String? = null): User {
        val user = runBlocking { repo().loginWithPassword("demo01", "abc12345") }!!
        if (phone != null) user.phone = phone
        repo().setUser(user)
        return user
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

    private object Jump : IActivityManagerJump {
        override fun isLoggedIn(): Boolean {
            if (repo().token.isNullOrEmpty()) {
                jumps.add("login")
                return false
            }
            return true
        }

        override fun showLoading(viewModel: BaseViewModel<*>?) { jumps.add("bindPhone") }
        override fun registerModel(viewModel: BaseViewModel<*>?) { jumps.add("downloadManager") }
        override fun refreshPage(viewModel: BaseViewModel<*>?) { jumps.add("savingCard") }
        override fun putBoolean(viewModel: BaseViewModel<*>, key: String, value: Boolean) {
            com.wellatro.components_game.ui.details.GameDetailsActivity.startWithModel(viewModel, key, value)
        }
        override fun setDebugMode(debug: Boolean) { jumps.add("logout") }
        override fun getToken(): String? = null
        override fun startViewModelPage(viewModel: BaseViewModel<*>?) { jumps.add("mineGifts") }
        override fun saveUser(loginResEntity: User?) = repo().setUser(loginResEntity)
        override fun getUserId(): String? = null
        override fun getUserName(): String? = null
        override fun getUserAvatar(): String? = null
        override fun logout(fromContext: Context?) { jumps.add("splash") }
        override fun openMainActivity(fromContext: FragmentActivity?) {}
        override fun openLoginActivity(context: Context?) { jumps.add("login") }
        override fun hideLoading(viewModel: BaseViewModel<*>?) { jumps.add("search") }
        override fun getAppVersion(): String? = null
        override fun clearCache(fromContext: Context?) {}
        override fun updatePage(viewModel: BaseViewModel<*>?, type: Int) {}
        override fun putString(viewModel: BaseViewModel<*>?, key: String?, value: String?) { jumps.add("giftDetails") }
        override fun getLoginType(): Int = 108
        override fun getAccessToken(): String? = null
        override fun removeModel(viewModel: BaseViewModel<*>?) {}
        override fun isNetworkAvailable(fromContext: Context?): Boolean = isLoggedIn()
        override fun setToken(token: String?) {}
        override fun getDeviceId(): String? = null
    }
}
