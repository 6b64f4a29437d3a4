package com.evretro.module_search

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app2.dfhondoctor.common.entity.user.User
import com.evretro.module_search.ui.search.SearchActivity
import com.wellatro.components_game.ui.details.GameDetailsActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.app.IActivityManagerJump
import me.goldze.mvvmhabit.base.BaseViewModel
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.room.database.AppDatabase
import xm.xxg.stub.server.StubServer

/**
 * What the search and welfare tests share: one stand-in API server per JVM (PhoneMessage reads
 * `wbhd.base.url` once), a fresh search-history database per test, and the jump delegate the app
 * installs at start (it opens search and game details as the app does and records the other pages).
 */
object SearchWelfareTestEnv {
    /** Pages asked for through the jump delegate that these tests do not open ("login", "downloadManager", ...). */
    val jumps = mutableListOf<String>()

    fun start() {
        if (System.getProperty("wbhd.base.url") == null) {
            System.setProperty("wbhd.base.url", StubServer().let { it.start(0); it.baseUrl() })
        }
        jumps.clear()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        AppDatabase.Holder.INSTANCE = null
        ActivityManagerJumpImp.getInstance().setDelegate(Jump)
        repo().setUser(null)
    }

    fun repo() = AppViewModelFactory.getInstance().repository

    /** Signs a new user up by SMS as the app does (the server prints the code) and keeps them logged in. */
    fun freshUser(): User {
        val phone = "137" + Random.nextInt(10_000_000, 99_999_999)
        val out = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        try {
            runBlocking { repo().sendVerifyCode(1, phone) }
        } finally {
            System.setOut(out)
        }
        val code = Regex("\\+86$phone \\(type 1\\): code (\\d{6})").find(printed.toString())!!.groupValues[1]
        val user = runBlocking { repo().loginWithSms(phone, code) }!!
        repo().setUser(user)
        return user
    }

    /** Runs the main looper until [done] holds (requests finish on OkHttp threads, Room on its own). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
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

        override fun hideLoading(viewModel: BaseViewModel<*>) = SearchActivity.start(viewModel)
        override fun putBoolean(viewModel: BaseViewModel<*>, key: String, value: Boolean) =
            GameDetailsActivity.startWithModel(viewModel, key, value)
        override fun registerModel(viewModel: BaseViewModel<*>?) { jumps.add("downloadManager") }
        override fun refreshPage(viewModel: BaseViewModel<*>?) { jumps.add("savingCard") }
        override fun showLoading(viewModel: BaseViewModel<*>?) { jumps.add("bindPhone") }
        override fun setDebugMode(debug: Boolean) { jumps.add("logout") }
        override fun startViewModelPage(viewModel: BaseViewModel<*>?) { jumps.add("mineGifts") }
        override fun putString(viewModel: BaseViewModel<*>?, key: String?, value: String?) { jumps.add("giftDetails") }
        override fun removeModel(viewModel: BaseViewModel<*>?) { jumps.add("platformCoin") }
        override fun openLoginActivity(context: Context?) { jumps.add("login") }
        override fun logout(fromContext: Context?) { jumps.add("splash") }
        override fun saveUser(loginResEntity: User?) = repo().setUser(loginResEntity)
        override fun isNetworkAvailable(fromContext: Context?): Boolean = isLoggedIn()
        override fun getToken(): String? = null
        override fun getUserId(): String? = null
        override fun getUserName(): String? = null
        override fun getUserAvatar(): String? = null
        override fun openMainActivity(fromContext: FragmentActivity?) {}
        override fun getAppVersion(): String? = null
        override fun clearCache(fromContext: Context?) {}
        override fun updatePage(viewModel: BaseViewModel<*>?, type: Int) {}
        override fun getLoginType(): Int = 108
        override fun getAccessToken(): String? = null
        override fun setToken(token: String?) {}
        override fun getDeviceId(): String? = null
    }
}
