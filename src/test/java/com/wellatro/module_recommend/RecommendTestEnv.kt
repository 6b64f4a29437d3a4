package com.wellatro.module_recommend

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.wellatro.components_game.ui.details.GameDetailsActivity
import java.lang.reflect.Proxy
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.app.IActivityManagerJump
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.ContainerActivity
import me.goldze.mvvmhabit.utils.IntentConfig
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xm.xxg.http.help.HttpAppInitializersImp
import xm.xxg.stub.server.StubServer

/**
 * What the Recommend and Game tab tests share: one stand-in API server per JVM (PhoneMessage reads
 * `wbhd.base.url` once), the jump delegate the app installs at start (here it records the pages it
 * is asked for and opens game details as AppActivityManagerJumpImp does), and the tabs' fragments
 * opened in the app's ContainerActivity.
 */
object RecommendTestEnv {
    /** Names of the jump-delegate calls the code made ("registerModel" = downloads, "hideLoading" = search, ...). */
    val jumps = mutableListOf<String>()

    private val jump = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IActivityManagerJump::class.java)) { _, m, args ->
        jumps.add(m.name)
        if (m.name == "putBoolean") GameDetailsActivity.startWithModel(args[0] as BaseViewModel<*>, args[1] as String, args[2] as Boolean)
        when (m.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    } as IActivityManagerJump

    fun start() {
        if (System.getProperty("wbhd.base.url") == null) {
            val server = StubServer()
            server.start(0)
            System.setProperty("wbhd.base.url", server.baseUrl())
        }
        // the app's merged mapper lists these packages once the lead's build takes them in
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).apply {
            addMapper(DataBinderMapperImpl())
            addMapper(com.wellatro.module_game.DataBinderMapperImpl())
        }
        // what the app's start runs for the data layer (Gson, MMKV)
        HttpAppInitializersImp().apply {
            onMainProcess(RuntimeEnvironment.getApplication())
            onUiExecute(RuntimeEnvironment.getApplication())
        }
        ActivityManagerJumpImp.getInstance().setDelegate(jump)
        jumps.clear()
    }

    /** Opens [fragment] as the app opens its pages, in ContainerActivity. */
    fun <F : Fragment> open(fragment: Class<F>): Pair<ContainerActivity, F> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, fragment.canonicalName)
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        opened.add(controller)
        val activity = controller.get()
        idle()
        @Suppress("UNCHECKED_CAST")
        return activity to activity.supportFragmentManager.fragments.first { fragment.isInstance(it) } as F
    }

    private val opened = mutableListOf<ActivityController<ContainerActivity>>()

    /** Closes the pages a test opened, so no frame of theirs is left for the next test. */
    fun finish() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (requests finish on OkHttp threads). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            idle()
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
        idle()
    }

    /** Lays [list] out on a phone-sized screen and clicks the row at [position] (or its [child]). */
    fun clickRow(list: RecyclerView, position: Int, child: Int? = null) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == null) row else (row as ViewGroup).getChildAt(child)).performClick()
        idle()
    }

    /** The game id of the next page the code started, if it is game details. */
    fun startedGameId(activity: ContainerActivity): String? {
        val started = shadowOf(activity).nextStartedActivity ?: return null
        if (started.component?.className != GameDetailsActivity::class.java.name) return null
        return started.getStringExtra(IntentConfig.id)
    }
}
