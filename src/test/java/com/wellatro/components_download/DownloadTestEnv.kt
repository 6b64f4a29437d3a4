package com.wellatro.components_download

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import java.net.URL
import java.net.URLStreamHandler
import androidx.fragment.app.FragmentActivity
import app2.dfhondoctor.common.entity.user.User
import com.velnonix.api.tool_download.help.AriaAppInitializersImp
import com.velnonix.api.tool_download.help.AriaHelp
import com.wellatro.components_download.help.DownloadAppInitializersImp
import com.wellatro.components_download.receiver.AppInstallUninstallReceiver
import com.wellatro.components_download.utils.DownLoadUtils
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.app.IActivityManagerJump
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.help.HttpAppInitializersImp
import xm.xxg.stub.server.StubServer

/**
 * What the download tests share: one stand-in API server per JVM (PhoneMessage reads
 * `wbhd.base.url` once), the start-up the app runs for downloads (Aria and the download
 * initializer, once per JVM as in one app process), the jump delegate, Wi-Fi, installed games.
 */
object DownloadTestEnv {
    private var started = false

    fun start(app: Application) {
        if (System.getProperty("wbhd.base.url") == null) {
            val server = StubServer()
            server.start(0)
            System.setProperty("wbhd.base.url", server.baseUrl())
        }
        com.blankj.utilcode.util.Utils.init(app)
        // what the app's start runs for the data layer (Gson, MMKV)
        HttpAppInitializersImp().apply {
            onMainProcess(app)
            onUiExecute(app)
        }
        // the app's activity callbacks keep AppManager's stack of open activities
        AppManager.getAppManager().o().clear()
        app.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, state: Bundle?) = AppManager.getAppManager().b(activity)
            override fun onActivityDestroyed(activity: Activity) = AppManager.getAppManager().y(activity)
        })
        ActivityManagerJumpImp.getInstance().setDelegate(Jump)
        repo().setUser(null)
        setWifi(app, true)
        // 4 GB free wherever the code asks StatFs (the space checks of DownLoadUtils and Aria)
        ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000)
        fileProvider(app)
        if (!started) {
            started = true
            // Aria reads the response headers as Android's HTTP stack gives them (names matched
            // ignoring case); the JVM's own HttpURLConnection keeps the server's spelling
            // ("Content-length"), so http URLs go through Android's handler as on a device.
            try {
                URL.setURLStreamHandlerFactory { protocol ->
                    if (protocol == "http") Class.forName("com.android.okhttp.HttpHandler").getDeclaredConstructor().newInstance() as URLStreamHandler else null
                }
            } catch (e: Error) {
                // already set in this JVM
            }
            AriaAppInitializersImp().onBeforeExecute(app)
            DownloadAppInitializersImp().onCreate(app)
        } else {
            // Robolectric gives every test a new Application: its package receiver is registered
            // as the app's start (DownloadAppInitializersImp.onCreate) registers it
            DownLoadUtils.registerPackageReceiver(app, true, AppInstallUninstallReceiver())
        }
        // no task of an earlier test is left
        AriaHelp.manage.taskList?.forEach { DownLoadUtils.removeTask(it.id) }
    }

    fun repo() = AppViewModelFactory.getInstance().repository

    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens [activity] as the app does; [finish] closes it again, so its view models stop listening. */
    fun <A : Activity> open(activity: Class<A>): A = Robolectric.buildActivity(activity).setup().also { opened.add(it) }.get()

    fun finish() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        idle()
    }

    fun login(): User {
        val user = runBlocking { repo().loginWithPassword("demo01", "abc12345") }!!
        repo().setUser(user)
        return user
    }

    fun setWifi(app: Application, wifi: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            if (wifi) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** A game installed on the device, with a launcher activity as getPackInfoList reads them. */
    fun installGame(app: Application, packageName: String, versionCode: Long) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            longVersionCode = versionCode
            versionName = "0.$versionCode"
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        })
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" } })
    }

    /**
     * The utilcode FileProvider that AppUtils.installApp hands the apk through. Its <provider>
     * comes from the utilcode AAR manifest, which this build does not merge into the app manifest.
     */
    private fun fileProvider(app: Application) {
        val authority = app.packageName + ".utilcode.fileprovider"
        if (app.packageManager.resolveContentProvider(authority, 0) != null) return
        shadowOf(app.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            this.authority = authority
            name = "com.blankj.utilcode.util.UtilsFileProvider"
            packageName = app.packageName
            applicationInfo = app.applicationInfo
            metaData = Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.util_code_provider_paths) }
        })
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [done] holds (downloads and requests finish on other threads). It
     * spins rather than sleeps: Aria's callbacks read the task's state when the main thread gets
     * to them, and a device's main thread gets to them at once.
     */
    fun waitFor(what: String, seconds: Int = 15, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.yield()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private open class ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** Pages the code asked the jump delegate for. */
    val jumps = mutableListOf<String>()

    private object Jump : IActivityManagerJump {
        override fun isLoggedIn(): Boolean = !repo().token.isNullOrEmpty().also { if (it) jumps.add("login") }
        override fun showLoading(viewModel: BaseViewModel<*>?) {}
        override fun registerModel(viewModel: BaseViewModel<*>?) {}
        override fun refreshPage(viewModel: BaseViewModel<*>?) {}
        override fun putBoolean(viewModel: BaseViewModel<*>, key: String, value: Boolean) { jumps.add("game:$key") }
        override fun setDebugMode(debug: Boolean) {}
        override fun getToken(): String? = repo().token
        override fun startViewModelPage(viewModel: BaseViewModel<*>?) {}
        override fun saveUser(loginResEntity: User?) = repo().setUser(loginResEntity)
        override fun getUserId(): String? = null
        override fun getUserName(): String? = null
        override fun getUserAvatar(): String? = null
        override fun logout(fromContext: Context?) {}
        override fun openMainActivity(fromContext: FragmentActivity?) {}
        override fun openLoginActivity(context: Context?) { jumps.add("login") }
        override fun hideLoading(viewModel: BaseViewModel<*>?) {}
        override fun getAppVersion(): String? = null
        override fun clearCache(fromContext: Context?) {}
        override fun updatePage(viewModel: BaseViewModel<*>?, type: Int) {}
        override fun putString(viewModel: BaseViewModel<*>?, key: String?, value: String?) {}
        override fun getLoginType(): Int = 108
        override fun getAccessToken(): String? = null
        override fun removeModel(viewModel: BaseViewModel<*>?) {}
        override fun isNetworkAvailable(fromContext: Context?): Boolean = isLoggedIn()
        override fun setToken(token: String?) {}
        override fun getDeviceId(): String? = null
    }
}
