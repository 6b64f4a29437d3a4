/*
 * Singleton that keeps up to three game WebViews alive between visits and shows a floating bar of
 * them over ordinary activities. addGame lists a game in the bar's adapter and parks its WebView
 * in a pool keyed by game id. obtainWebView later hands the view back, retargeted at the new host,
 * together with a per-game JS bridge. The bar and the pooled views use MutableContextWrapper so
 * that one instance can move between activities. removeGame, releaseAll and logout tear the views
 * and bridges down.
 */
package com.evretro.library_commonlogic.ui.js.flow

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.evretro.library_commonlogic.R
import com.evretro.library_commonlogic.entity.H5GameInfoEntity
import com.evretro.library_commonlogic.js.JsWebviewJavascriptInterface
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.ui.js.dialog.game.H5GameListDialog
import com.evretro.library_commonlogic.ui.js.game.H5GameWebViewActivity

import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.x5web.X5WebView

object H5FlowManage {

    /**
     * A single cap for both the bar's entries (addGame) and the WebView pool (isPoolFull).
     */
    private const val MAX_FLOAT_COUNT = 3

    private val MAP_WEBVIEW = ArrayMap<String, X5WebView>(MAX_FLOAT_COUNT)
    /**
     * Bridges are kept apart from the WebViews, so a bridge survives detaching and setJsListener
     * can give it a new listener.
     */
    private val MAP_JS = ArrayMap<String?, JsWebviewJavascriptInterface>()

    /**
     * Inflated once over a wrapper of the app context, so the same view can move into any activity
     * by swapping its base context.
     */
    val mFloatView by lazy {
        val mutableContextWrapper = MutableContextWrapper(Utils.getAppContext())
        LayoutInflater.from(mutableContextWrapper).inflate(R.layout.layout_h5_flow, null)
    }

    val mAdapter by lazy { H5FlowHeadAdapter() }

    /**
     * Runs on first access of the object. observeForever keeps the logout observer for the life of
     * the process.
     */
    init {
        LiveEventBusUtils.observeLoginOut().observeForever { onLoggedOut(it) }

        mFloatView.findViewById<ImageView>(R.id.iv_exp)!!.setOnClickListener {
            onExpClick(it)
        }

        mFloatView.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter = mAdapter
    }

    fun onLoggedOut(any: Any?){
        // Clears the bar and detaches it, then destroys every pooled WebView and unhooks every
        // bridge.
        mAdapter.submitList(emptyList())
        restoreFloatContext()
        releaseAll()
    }

    fun onExpClick(view: View){
        val activity = AppManager.getAppManager().currentActivity()
        // The list dialog needs a fragment manager, so nothing happens on other activity types.
        if (activity is FragmentActivity){
            H5GameListDialog().show2(activity.supportFragmentManager)
        }
    }

    fun addGame(entity: H5GameInfoEntity,webView: X5WebView): Boolean{
        var exit = false
        // A game already in the bar has its entry replaced in place. For example, with the bar
        // [A,B,C], re-adding B updates index 1 and passes the cap check.
        for ((index, item) in mAdapter.items.withIndex()) {
            if (item.gameId == entity.gameId){
                exit = true
                mAdapter.set(index,entity)
                break
            }
        }

        // Only new games count against the cap. A fourth distinct game is refused with a toast and
        // its WebView is not pooled.
        if (!exit && mAdapter.itemCount >= MAX_FLOAT_COUNT){
            ToastUtils.showShort("最多添加三个游戏")

            return false
        }

        if (!exit){
            mAdapter.add(entity)
        }


        val gameId = entity.gameId
        // The WebView is parked under the id on both the new-game and update paths.
        recycleWebView(gameId,webView)

        return true
    }

    fun setJsListener(gameId: String,listener: JsWebviewJavascriptInterface.IJsWebviewJavascriptInterfaceListener){
        // Does nothing until obtainWebView has created a bridge for this id.
        MAP_JS[gameId]?.setListener(listener)
    }

    /**
     * 回收webview
     * */
    fun recycleWebView(gameId: String,webView: X5WebView){
        // Stops loading, clears history, cache and listeners, points the context at the
        // application and detaches the view, so the parked view drops the leaving activity.
        try {
            webView.stopLoading()
            webView.clearHistory()
            webView.clearCache(true)
            webView.clearFormData()
            webView.setX5WebViewClient(null)
            webView.setIX5WebViewListener(null)
            (webView.context as MutableContextWrapper).baseContext = webView.context.applicationContext
            (webView.parent as ViewGroup?)?.removeView(webView)
        }catch (ex: Exception){
            ex.printStackTrace()
        }finally {
            // This is in finally, so the view is pooled even if a cleanup step throws, for example
            // on a context that is not a MutableContextWrapper.
            MAP_WEBVIEW[gameId] = webView
        }
    }

    fun isPoolFull(gameId: String?): Boolean{
        // An id already in the pool never counts as full. With three views parked, an existing id
        // gives false and a new id gives true.
        if (hasWebView(gameId)) return false

        return MAP_WEBVIEW.size >= MAX_FLOAT_COUNT
    }

    fun releaseAll(){
        // Removing through the iterator drops entries while walking the map.
        val iterator =  MAP_WEBVIEW.iterator()

        while (iterator.hasNext()){
            val entry = iterator.next()

            destroyWebView(entry.value)

            iterator.remove()
        }

        val iteratorJs =  MAP_JS.iterator()

        while (iteratorJs.hasNext()){
            val item = iteratorJs.next()
            item.value.clearListener()
            iteratorJs.remove()
        }
    }

    fun getGames(): List<H5GameInfoEntity>{
        // Returns the adapter's live list, not a copy.
        return mAdapter.items
    }

    fun getContentView(activity: Activity): ViewGroup{
        return activity.findViewById<View>(android.R.id.content) as ViewGroup
    }

    fun obtainWebView(context: Context,gameId: String?): X5WebView{
        var webView = MAP_WEBVIEW[gameId]
        // On a pool miss, a fresh view is created over a MutableContextWrapper so that it can be
        // re-hosted later.
        if (webView == null){
            webView = X5WebView(MutableContextWrapper(context))
            webView.clearHistory()
            webView.resumeTimers()
        }
        (webView.context as? MutableContextWrapper)?.baseContext = context
        var jsInterface = MAP_JS[gameId]
        if (jsInterface == null){
            jsInterface = JsWebviewJavascriptInterface(null)
            MAP_JS[gameId] = jsInterface
        }
        // The bridge is added on every call, and a pooled view reuses the same bridge object for
        // its id.
        webView.addJavascriptInterface(jsInterface, "wbhdPostMessage")

        return webView
    }

    fun hasWebView(gameId: String?): Boolean{
        return MAP_WEBVIEW[gameId] != null
    }

    fun onActivityDestroyed(activity: Activity){
        // If the bar is still based on the dying activity, it is reset to the app context and
        // detached.
        if (mFloatView.context is MutableContextWrapper){
            val baseContext = (mFloatView.context as MutableContextWrapper).baseContext
            if (baseContext === activity){
                restoreFloatContext()
            }
        }
    }

    fun releaseGame(gameId: String?){
        MAP_JS[gameId]?.clearListener()
        // Unlike removeGame, this keeps the view, its bridge and the bar entry, and drops only the
        // listeners and the host.
        detachWebView(MAP_WEBVIEW[gameId])
    }

    fun detachWebView(webView: X5WebView?){
        try {
            webView?.setX5WebViewClient(null)
            webView?.setIX5WebViewListener(null)
            val context = webView?.getContext() as MutableContextWrapper?
            context?.baseContext = webView?.context?.applicationContext
            (webView?.parent as ViewGroup?)?.removeView(webView)
        }catch (ex: Exception){
        }
    }

    fun restoreFloatContext(){
        if (mFloatView.context is MutableContextWrapper){
            (mFloatView.context as MutableContextWrapper).baseContext = Utils.getAppContext()
        }

        removeFloatView()
    }

    fun removeGame(gameId: String?){
        for (item in mAdapter.items) {
            if (item.gameId == gameId){
                mAdapter.remove(item)
                break
            }
        }

        // Removal goes bar entry, then bridge, then WebView; when the bar empties, it is also
        // taken off screen.
        MAP_JS.remove(gameId)?.clearListener()
        destroyWebView(MAP_WEBVIEW.remove(gameId))

        if (mAdapter.itemCount < 1){
            restoreFloatContext()
        }
    }

    fun removeFloatView(){
        try {
            (mFloatView?.parent as? ViewGroup)?.let {
                KLog.d("移除了悬浮view   false   "+(mFloatView == null))
                it.removeView(mFloatView)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    fun destroyWebView(webView: X5WebView?){
        if (webView == null) return
        try {
            webView?.removeJavascriptInterface("wbhdPostMessage")
            webView?.stopLoading()
            webView?.clearHistory()
            webView?.clearCache(true)
            webView?.clearFormData()
            // The page is replaced with an empty one before destroy, which sits in finally so that
            // it runs even if cleanup throws.
            webView?.loadDataWithBaseURL(null,"","text/html","utf-8",null)
            webView?.setX5WebViewClient(null)
            webView?.setIX5WebViewListener(null)
            (webView?.context  as MutableContextWrapper?)?.baseContext = webView?.context?.applicationContext
            (webView?.parent as ViewGroup?)?.removeView(webView)
        }catch (ex: Exception){
        }finally {
            webView?.destroy()
            KLog.d(".................   释放 "+MAP_WEBVIEW.size)
        }
    }

    fun attachFloatView(activity: Activity){
        // Skips the game page itself, an empty bar, and a bar already on this activity, whose
        // context may be the activity or wrap it.
        if (activity is H5GameWebViewActivity) return
        if (mAdapter.itemCount < 1) return
        if (mFloatView.context === activity) return
        if (mFloatView.context is MutableContextWrapper && (mFloatView.context as MutableContextWrapper).baseContext === activity) return

        val contentView = getContentView(activity)
        // The bar is detached from its previous host first, because addView throws for a view that
        // still has a parent.
        removeFloatView()

        // The float view is reused across activities, so its context is pointed at the new host
        if (mFloatView.context is MutableContextWrapper){
            (mFloatView.context as MutableContextWrapper).baseContext = activity
        }

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // Places the bar at the right edge, centred vertically, over the activity's content view.
        layoutParams.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL

        contentView.addView(mFloatView, layoutParams)
        KLog.d(".....添加了h5悬浮view  "+activity.localClassName)

    }

}
