package com.evretro.wbhd

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app2.dfhondoctor.common.entity.user.User
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.evretro.wbhd.app.XApplication
import com.evretro.wbhd.ui.main.MainActivity
import com.wellatro.components_download.receiver.AppInstallUninstallReceiver
import me.goldze.mvvmhabit.utils.IntentConfig
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.random.Random
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.stub.server.StubServer

/**
 * What the tests of the running app share: one stand-in API server per JVM (the app reads
 * `wbhd.base.url` once, so test classes call [server] from @BeforeClass, before Robolectric creates
 * XApplication), the privacy consent that lets the app's post-consent stages run, and the main looper.
 */
object AppTestEnv {
    private val printed = ByteArrayOutputStream()
    private var capturing = false

    @JvmStatic
    fun server() {
        if (System.getProperty("wbhd.base.url") == null) {
            val server = StubServer()
            server.start(0)
            System.setProperty("wbhd.base.url", server.baseUrl())
        }
        if (!capturing) {
            capturing = true
            // the server prints the SMS codes it "sends"; keep what is printed to read them back
            val console = System.out
            System.setOut(PrintStream(object : java.io.OutputStream() {
                override fun write(b: Int) {
                    synchronized(printed) { printed.write(b) }
                    console.write(b)
                }
            }, true, "UTF-8"))
        }
    }

    /** A number no account has yet. */
    @JvmStatic
    fun newPhone() = "139" + (10_000_000 + Random.nextInt(89_999_999))

    /** The last SMS code the server sent to [phone] for [type] (1 login, 2 find, 3 bind, 4 replace). */
    @JvmStatic
    fun smsCode(phone: String, type: Int): String {
        val text = synchronized(printed) { printed.toString("UTF-8") }
        return Regex("SMS to \\+86$phone \\(type $type\\): code (\\d{6})").findAll(text).last().groupValues[1]
    }

    /** Signs a fresh account up by SMS and keeps it as the session. */
    @JvmStatic
    fun newUser(): User = runBlocking {
        val phone = newPhone()
        repo().sendVerifyCode(1, phone)
        repo().loginWithSms(phone, smsCode(phone, 1))!!.also { CommonApiUtils.saveUserInfo(it) }
    }

    /**
     * Consents as PrivacyDialog's accept does and waits for this app's post-consent stages: their last,
     * the UI stage, registers the downloads' package receiver (the jump delegate is a JVM-wide static that
     * an earlier test's app has already set).
     */
    @JvmStatic
    fun consent() {
        ProjectInfoUtils.getInstance().savePrivacyCode(0)
        XApplication.getInstance().initIfMainProcess()
        waitFor("post-consent stages") {
            shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.any { it.broadcastReceiver is AppInstallUninstallReceiver }
        }
    }

    fun repo() = AppViewModelFactory.getInstance().repository

    /** Logs in as the seeded user (demo01) and keeps the session as a login does. */
    @JvmStatic
    fun login(): User = runBlocking { repo().loginWithPassword("demo01", "abc12345") }!!.also {
        CommonApiUtils.saveUserInfo(it)
    }

    /** Wi-Fi ([wifi]) or mobile data as the connected network. */
    @JvmStatic
    fun setWifi(wifi: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            if (wifi) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** No connected network. */
    @JvmStatic
    fun setOffline() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
    }

    /** A game installed on the device, with a launcher activity as getPackInfoList reads them. */
    @JvmStatic
    fun installGame(packageName: String, versionCode: Long) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            longVersionCode = versionCode
            versionName = "0.$versionCode"
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        })
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" } })
    }

    /** A fresh account that has played [gameId], which gives it one sub-account there; returns its uid. */
    @JvmStatic
    fun newUserWithAccount(gameId: String): String = runBlocking {
        newUser()
        repo().reportGameVersion(gameId, 1, 2)
        repo().getSmallUsers(gameId)!!.list.single().uid
    }

    /** Prints an exception no thread caught; each app's crash reporter (Bugly) would end the test JVM on it. */
    private val uncaught = Thread.UncaughtExceptionHandler { thread, e ->
        System.err.println("UNCAUGHT in $thread")
        e.printStackTrace()
    }

    @JvmStatic
    fun idle() {
        if (Thread.getDefaultUncaughtExceptionHandler() !== uncaught) Thread.setDefaultUncaughtExceptionHandler(uncaught)
        shadowOf(Looper.getMainLooper()).idle()
    }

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

    /** As [waitFor], moving the main looper's clock on 10 ms a round (for delays run on the main thread). */
    @JvmStatic
    fun <T> waitTicking(what: String, done: () -> T?): T = waitFor(what) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        done()
    }

    /** Waits for the app to start [screen] (other screens started before it are passed over). */
    @JvmStatic
    fun started(screen: Class<*>): Intent = waitFor(screen.simpleName) {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == screen.name }
    }

    /** Opens Main on tab [index] as MainActivity.start does and gives the tab's page once it is shown. */
    @JvmStatic
    fun mainTab(index: Int): Fragment {
        ProjectInfoUtils.getInstance().saveUpdateVersionTime(System.currentTimeMillis())
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(IntentConfig.pos, index)
        val main = open(MainActivity::class.java, intent)
        return waitFor("tab $index") {
            main.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view != null && it.tag == "f$index" }
        }
    }

    /** The first row of [list] that a [B] binds, with the list laid out on a phone's screen. */
    inline fun <reified B : ViewDataBinding> row(list: RecyclerView): B {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.findViewHolderForAdapterPosition(position)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it.itemView) as? B }
        }
    }

    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Opens [activity] as the app starts it; [closeAll] closes it again. */
    @JvmStatic
    fun <A : Activity> open(activity: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(activity, intent).setup().also { opened.add(it) }.get()

    /**
     * Ends every screen the app still holds open (pause, stop, destroy, as the system would), so none of their
     * view models or event observers acts in the next test (call from @After); nor do the app's app-status listeners.
     */
    @JvmStatic
    fun closeAll() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        opened.clear()
        val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        me.goldze.mvvmhabit.base.AppManager.getAppManager().getActivityStack().toList().asReversed().forEach { a ->
            val state = (a as? androidx.activity.ComponentActivity)?.lifecycle?.currentState
            if (state == androidx.lifecycle.Lifecycle.State.DESTROYED) return@forEach
            if (state == androidx.lifecycle.Lifecycle.State.RESUMED) instrumentation.callActivityOnPause(a)
            if (state?.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) != false) instrumentation.callActivityOnStop(a)
            instrumentation.callActivityOnDestroy(a)
        }
        me.goldze.mvvmhabit.base.AppManager.getAppManager().getActivityStack().clear()
        idle()
        // utilcode keeps the apps' foreground/background listeners for the JVM; this app's go with it
        val lifecycle = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl")
        (lifecycle.getDeclaredField("mStatusListeners").apply { isAccessible = true }
            .get(lifecycle.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)) as MutableList<*>).clear()
    }
}
