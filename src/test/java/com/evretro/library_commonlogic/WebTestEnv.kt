/*
 * Gives the web tests one way to open pages and reach the platform WebView inside the X5 wrapper.
 * open builds JsWebviewActivity from the same intent the app creates and waits for its
 * WebViewFragment. shadow, bridge and answer then read and drive that fragment's view. answer only
 * works after a script has been evaluated, because it replies to the callback of the last
 * evaluated script.
 */
package com.evretro.library_commonlogic

import android.webkit.WebView
import com.evretro.library_commonlogic.js.JsWebviewJavascriptInterface
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.library_commonlogic.ui.js.fragment.WebViewFragment
import com.evretro.wbhd.AppTestEnv
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import xm.xxg.http.ProjectInfoUtils

/** Opens web pages as the app does; the X5 view runs on the platform WebView here (no X5 core). */
object WebTestEnv {

    /** JsWebviewActivity for [config], started as the app's callers start it; returns its page fragment. */
    fun open(config: WebViewConfig): WebViewFragment {
        val intent = JsWebviewActivity.createIntent(RuntimeEnvironment.getApplication(), config)
        val activity = Robolectric.buildActivity(JsWebviewActivity::class.java, intent).setup().get()
        // The fragment may be added after setup returns, so this polls until it appears and
        // returns it.
        return AppTestEnv.waitFor("web page") {
            activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().firstOrNull()
        }
    }

    /**
     * ext stays null unless given. With no ext, the help page registers no bridge.
     */
    fun config(pageType: String, ext: String? = null) = WebViewConfig().apply { this.pageType = pageType; this.ext = ext }

    /** The platform WebView inside an X5 view. */
    fun shadow(view: com.tencent.smtt.sdk.WebView): ShadowWebView = shadowOf(view.view as WebView)

    /**
     * Returns null when the page registered no wbhdPostMessage interface.
     */
    fun bridge(view: com.tencent.smtt.sdk.WebView) =
        shadow(view).getJavascriptInterface("wbhdPostMessage") as JsWebviewJavascriptInterface?

    /** Answers the page's last evaluated script with [value], as the page would. */
    fun answer(view: com.tencent.smtt.sdk.WebView, value: String) {
        shadow(view).lastEvaluatedJavascriptCallback.onReceiveValue(value)
        // Idling after the reply lets the host's reaction run before the caller checks it.
        AppTestEnv.idle()
    }

    /**
     * Saving a null user leaves the app logged out for the next page opened.
     */
    fun logout() = ProjectInfoUtils.getInstance().saveUser(null)
}
