/*
 * Checks how defaultErrorHandler reacts to server statuses wrapped in CustomException. Status
 * 30009 logs out and shows a fixed toast. Status 30004 logs out and opens an InfoDialog whose OK
 * button starts OneKeyLoginLoadingActivity. Any other status toasts the envelope's msg. AppTestEnv
 * provides the server, consent, login, idling and waiting, and closeAll runs after every test so
 * screens from one test don't meet the next one's lookups.
 */
package xm.xxg.http

import androidx.fragment.app.FragmentActivity
import com.evretro.components_login.ui.loading.OneKeyLoginLoadingActivity
import com.evretro.wbhd.AppTestEnv
import com.google.gson.Gson
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.info.InfoDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import xm.xxg.http.data.source.http.CustomException
import xm.xxg.http.data.source.http.defaultErrorHandler

/** The server's account codes, handled by the data layer through the app's jump delegate. */
@RunWith(RobolectricTestRunner::class)
class HttpErrorCodesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppTestEnv.server()
    }

    /**
     * status and msg are spliced straight into JSON text, so they must not contain quotes or
     * backslashes; the raw HttpResult is enough because only status and msg are read.
     */
    private fun error(status: String, msg: String = "m") =
        CustomException(Gson().fromJson("""{"status":"$status","msg":"$msg"}""", HttpResult::class.java))

    @After
    fun closeScreens() = AppTestEnv.closeAll()

    @Test
    fun expiredLoginLogsOutWithAToast() {
        AppTestEnv.consent()
        // Logging in first gives the handler a token to clear, so the null check below shows a
        // real logout.
        AppTestEnv.login()
        defaultErrorHandler(error("30009"))
        AppTestEnv.idle()
        assertNull(AppTestEnv.repo().token)
        // The toast is the app's fixed text for an expired login, not the envelope's msg "m".
        assertEquals("当前登录已失效", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bannedAccountLogsOutAndItsDialogOpensLogin() {
        AppTestEnv.consent()
        AppTestEnv.login()
        // The dialog is searched among this activity's fragments, so the handler is expected to
        // show it on this resumed activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        defaultErrorHandler(error("30004"))
        // The dialog appears later rather than during the call, so it is awaited instead of read
        // at once.
        val dialog = AppTestEnv.waitFor("dialog") { activity.supportFragmentManager.fragments.filterIsInstance<InfoDialog>().firstOrNull() }
        assertNull(AppTestEnv.repo().token)
        dialog.binding.tvOk.performClick()
        val next = AppTestEnv.waitFor("login") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(OneKeyLoginLoadingActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun otherCodesShowTheServersMessage() {
        // No consent or login is needed here: for an unlisted status only the toast with the
        // server's msg is checked.
        defaultErrorHandler(error("40000", "库存不足"))
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
    }
}
