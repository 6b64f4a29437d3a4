/*
 * Keeps idle X5WebViews in one static list for reuse. Each view wraps its Context in a
 * MutableContextWrapper, so getWebView points it at the caller's Context and releaseWebView points
 * it back at the application context. A view leaves the list while in use and returns on release,
 * and releaseAll destroys only the views still listed. The list has no locking, so all calls
 * belong on one thread.
 */
package com.calderio.lib_baselib.view.web

import android.content.Context
import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import kotlin.jvm.JvmStatic
import me.goldze.mvvmhabit.x5web.X5WebView

/**
 * Keeps one preloaded X5WebView for reuse: init preloads it when the main thread is idle,
 * getWebView hands it out, releaseWebView cleans a view and returns it to the pool.
 */
class WebViewPool {
    companion object {
        @JvmField
        val pool: MutableList<X5WebView> = ArrayList(1)

        @JvmStatic
        fun getWebView(context: Context): X5WebView {
            // An empty list gets a fresh view here, so callers always receive one, even before
            // init's idle handler has run.
            if (pool.isEmpty()) {
                pool.add(createWebView(MutableContextWrapper(context)))
            }
            // The first pooled view leaves the pool while in use (releaseWebView puts it back), so a
            // page opened over another page gets its own view.
            val obtainedWebView = pool.removeAt(0)
            (obtainedWebView.context as MutableContextWrapper).baseContext = context
            // Clears history left from the previous use, so handleBack on the new page cannot step
            // back into older pages.
            obtainedWebView.clearHistory()
            // Undoes the pauseTimers call made when the view was released.
            obtainedWebView.resumeTimers()
            return obtainedWebView
        }

        /**
         * 尝试回退到[webView]的上一个页面。
         *
         * @param webView 要回退的[X5WebView]
         *
         * @return 如果执行了回退且当前页面不是无host的首页，返回true，代表处理掉了，否则返回false。
         */
        fun handleBack(webView: X5WebView): Boolean {
            // Example: history [page on host A, page B] at index 1 goes back and returns true. A
            // view that cannot go back returns false, whatever its single entry is.
            val canGoBack = webView.canGoBack()
            if (canGoBack) {
                webView.goBack()
            }

            val backForwardList = webView.copyBackForwardList()
            // At the first history entry, a URL with no host (such as the blank page recycle loads)
            // means the back press is not handled, even if goBack ran.
            if (backForwardList.currentIndex == 0) {
                val item = backForwardList.currentItem
                val url = item?.url
                val host = Uri.parse(url).host
                if (host.isNullOrBlank()) {
                    return false
                }
            }
            return canGoBack
        }

        @JvmStatic
        fun releaseWebView(webView: X5WebView) {
            try {
                webView.apply {
                    stopLoading()
                    // 加载空白页，清掉当前页面内容
                    loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                    clearHistory()
                    pauseTimers()
                    clearFormData()
                    // Removing the wbhdPostMessage bridge keeps the next page from reaching the
                    // object the previous user installed.
                    removeJavascriptInterface("wbhdPostMessage")
                    setX5WebViewClient(null)
                    setIX5WebViewListener(null)
                    (context as MutableContextWrapper).baseContext = context.applicationContext
                }
                (webView.parent as ViewGroup?)?.removeView(webView)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs even when cleanup throws, so the view still returns to the pool; the contains
                // check prevents duplicates.
                if (!pool.contains(webView)) {
                    // With two pages open at once, getWebView creates a second view, and after
                    // both are released the list holds two; the list has no size limit.
                    pool.add(webView)
                }
            }
        }

        @JvmStatic
        fun releaseAll() {
            try {
                // Iterate a copy because pool.remove changes the list inside the loop.
                for (x5WebView in pool.toList()) {
                    // Each view leaves the list only after destroy returns. An exception stops the
                    // loop and leaves the remaining views listed.
                    x5WebView.removeAllViews()
                    x5WebView.destroy()
                    pool.remove(x5WebView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun init(context: Context, poolSize: Int) {
            // Only an empty list queues a creation. If getWebView takes a view before the handler
            // runs, the handler still adds one, so one stays ready.
            if (pool.isEmpty()) {
                Looper.getMainLooper().let {
                    // Creation waits until the current thread's queue is idle; returning false removes
                    // the handler after one run.
                    Looper.myQueue().addIdleHandler {
                        createWebView(MutableContextWrapper(context)).let {
                            pool.add(it)
                        }
                        false
                    }
                }
            }
        }

        fun createWebView(context: Context): X5WebView {
            return X5WebView(context)
        }
    }
}
