/*
 * Starts the app from the activity its launch intent names, accepts the privacy dialog, and
 * follows the started intent into MainActivity. It then selects each of the four bottom tabs and
 * waits for that tab's page. Every screen reached is drawn into a bitmap, written as a PNG under
 * target/screens and printed with its class. Native graphics mode makes that drawing produce real
 * pixels. The server must be up before the application is created, hence the @BeforeClass call.
 */
package com.evretro.wbhd

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evretro.wbhd.databinding.ActivityMainBinding
import com.evretro.wbhd.ui.main.MainActivity
import com.evretro.wbhd.ui.privacy.PrivacyDialog
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the app from its launcher activity against the stand-in server,
 * privacy accepted, Main with its four tabs; prints each screen reached and saves a screenshot of
 * each to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    @Test
    fun startsFromTheLauncherThroughPrivacyToTheFourTabs() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is loaded by name from the launch intent, so the test follows
        // whatever the manifest declares; the cast assumes that class is a FragmentActivity.
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out FragmentActivity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        screen("launcher", splash.window.decorView, splash)

        val privacy = AppTestEnv.waitFor("privacy dialog") {
            splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()
        }
        screen("privacy", privacy.dialog!!.window!!.decorView, privacy)
        privacy.binding.tvConfirm.performClick()

        // Accepting must start MainActivity. Robolectric only records the intent, so the test
        // builds Main itself from that intent.
        val next = AppTestEnv.waitFor("next screen") { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val binding = main.binding as ActivityMainBinding
        val tabs = listOf(R.id.navigation_main, R.id.navigation_game, R.id.navigation_welfare, R.id.navigation_mine)
        assertEquals(tabs.size, binding.bottomNavigation.menu.size())
        tabs.forEachIndexed { index, id ->
            binding.bottomNavigation.selectedItemId = id
            // A tab is ready when the resumed fragment tagged "f" plus its index has a view. The
            // rows wait then returns the RecyclerView row count once it is above zero, or 0 at
            // once for a page without any list.
            val tab = AppTestEnv.waitFor("tab $index") {
                main.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view != null && it.tag == "f$index" }
            }
            // a tab with lists shows rows from the stand-in server
            val rows = AppTestEnv.waitFor("rows of tab $index") { rows(tab.view!!).takeIf { it > 0 || !hasList(tab.view!!) } }
            assertEquals(index, binding.viewpager.currentItem)
            screen("tab$index-${tab.javaClass.simpleName}", main.window.decorView, tab, "$rows rows")
        }
        // The launcher, the privacy dialog and the four tabs make six files; "at least" allows for
        // files left by earlier runs.
        assertTrue(File("target/screens").list()!!.size >= 6)
    }

    private fun hasList(view: View): Boolean = view is RecyclerView ||
        (view is android.view.ViewGroup && (0 until view.childCount).any { hasList(view.getChildAt(it)) })

    /**
     * Sums itemCount over the RecyclerViews found in the tree. The walk stops at a RecyclerView,
     * so rows of lists nested inside another list are not added.
     */
    private fun rows(view: View): Int = when (view) {
        is RecyclerView -> view.adapter?.itemCount ?: 0
        is android.view.ViewGroup -> (0 until view.childCount).sumOf { rows(view.getChildAt(it)) }
        else -> 0
    }

    private fun screen(name: String, view: View, shown: Any, detail: String = "") {
        AppTestEnv.idle()
        // Sizes are kept at 1 or more because Bitmap.createBitmap rejects a zero width or height,
        // as a view not yet laid out has; the idle before it lets pending layout run first.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val what = if (shown is Activity) shown.javaClass.name else (shown as Fragment).javaClass.name
        println("screen: $what $detail -> $file")
    }
}
