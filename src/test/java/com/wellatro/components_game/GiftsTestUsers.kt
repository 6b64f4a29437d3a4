package com.wellatro.components_game

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.base.AppManager
import org.robolectric.Robolectric

/**
 * A new user per test, so gifts, vouchers and sub-accounts claimed by one test do not show in
 * another (the stand-in server lives as long as the JVM). Signs up by SMS as the app does; the
 * server prints the code it "sends".
 */
object GiftsTestUsers {

    /**
     * What the app's start sets up for these pages besides GameTestEnv (the open activities
     * AppManager keeps); returns an activity to start pages from, as the app starts them from its
     * screens.
     */
    fun start(app: Application): FragmentActivity {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) = AppManager.getAppManager().b(activity)
            override fun onActivityDestroyed(activity: Activity) = AppManager.getAppManager().y(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
        GameTestEnv.start()
        return Robolectric.setupActivity(FragmentActivity::class.java)
    }

    /** Signs a new user in and returns the phone. */
    fun fresh(): String {
        val repo = GameTestEnv.repo()
        val phone = "139" + Random.nextInt(10_000_000, 99_999_999)
        val out = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        try {
            runBlocking { repo.sendVerifyCode(1, phone) }
        } finally {
            System.setOut(out)
        }
        val code = Regex("\\+86$phone \\(type 1\\): code (\\d{6})").find(printed.toString())!!.groupValues[1]
        repo.setUser(runBlocking { repo.loginWithSms(phone, code) }!!)
        return phone
    }

    /** A new user who has played [gameId], which gives them one sub-account there; returns its uid. */
    fun withAccount(gameId: String): String {
        fresh()
        val repo = GameTestEnv.repo()
        runBlocking { repo.reportGameVersion(gameId, 1, 2) }
        return runBlocking { repo.getSmallUsers(gameId) }!!.list.single().uid
    }
}
