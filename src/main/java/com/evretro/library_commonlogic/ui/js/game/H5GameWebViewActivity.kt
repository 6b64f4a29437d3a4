/*
 * Hosts an H5 game in a Tencent X5 WebView that H5FlowManage hands out per gameId, so a minimized
 * game's WebView can outlive this screen. Startup reads a WebViewConfig from the intent, attaches
 * the WebView, wires page callbacks and a JS bridge listener, and loads the URL only when
 * H5FlowManage has no WebView for the game yet. Back presses and the bridge's minimize callback
 * both ask the page for its play info and hand it to H5FlowManage.addGame, whose result is stored
 * in keepAlive. onDestroy then uses keepAlive to either release the WebView back to H5FlowManage
 * or remove the game and destroy the WebView.
 */
package com.evretro.library_commonlogic.ui.js.game

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.autofill.AutofillManager

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.ViewModelInitializer

import app2.dfhondoctor.common.constant.PhoneMessage

import com.blankj.utilcode.util.GsonUtils
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.evretro.library_commonlogic.R
import com.evretro.library_commonlogic.databinding.ActivityJsWebviewBinding
import com.evretro.library_commonlogic.entity.H5GameInfoEntity
import com.evretro.library_commonlogic.entity.WebMallEntity
import com.evretro.library_commonlogic.js.JsWebviewJavascriptInterface
import com.evretro.library_commonlogic.js.JsWebviewJavascriptInterfaceAdapter
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.ui.js.JsWebviewViewModel
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.library_commonlogic.ui.js.flow.H5FlowManage

import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.ext.intent.getParcelableExtraCompat
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.result.ResultHelper
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.StringUtils
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.x5web.X5WebViewClient

import xm.xxg.http.AppViewModelFactory

class H5GameWebViewActivity : BaseActivity<ActivityJsWebviewBinding, JsWebviewViewModel>() {

    /**
     * Falls back to a default WebViewConfig when the intent carries none, so later reads of url,
     * title, ext and the style flags never see a null config; it is first read in onCreate, before
     * super.onCreate, to pick the theme.
     */
    val mConfig: WebViewConfig by lazy {
        var config = intent.getParcelableExtraCompat(IntentConfig.objectData, WebViewConfig::class.java)
        if (null == config) {
            config = WebViewConfig()
        }
        return@lazy config
    }

    val gameId by lazy {
        intent.getStringExtra(IntentConfig.id)
    }

    /**
     * Obtained lazily from H5FlowManage keyed by gameId rather than built here, so the same
     * instance may come back with its page already loaded.
     */
    private val mX5WebView by lazy { H5FlowManage.obtainWebView(mActivity, gameId) }

    override fun getViewModelInitializer(): ViewModelInitializer<JsWebviewViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(JsWebviewViewModel::class.java)
    }

    /**
     * Every close goes through here, so the result code is always 200; startForResult relies on
     * that to run its command. The zero transitions before and after super.finish suppress the
     * exit animation.
     */
    override fun finish() {
        overridePendingTransition(0, 0)
        setResult(getResultCode())
        super.finish()
        overridePendingTransition(0, 0)
    }

    private fun updateProgress(progress: Int) {
        binding.progress.progress = progress
        // The bar shows only while loading is partway; 0 and 100 both hide it, e.g. onPageFinished
        // reporting 100 removes it.
        if (progress in 1 .. 99) {
            binding.progress.visibility = View.VISIBLE
        } else {
            binding.progress.visibility = View.GONE
        }
    }

    /**
     * initWebView must run before the load so the client and JS listener are in place for the
     * first page events.
     */
    override fun initComponents() {
        super.initComponents()
        initWebView()
        initOnBackPressed()
        if (!H5FlowManage.hasWebView(gameId))
            loadUrl2(mConfig.url)
        if (StringUtils.isAnyEmpty(mConfig.title)) {
            binding.layoutToolbar.tbToolbar.visibility = View.GONE
        } else {
            viewModel.setTitleText(mConfig.title)
            binding.layoutToolbar.tbToolbar.visibility = View.VISIBLE
        }

        // After a login elsewhere in the app, the new token is pushed into the running page
        // instead of reloading it.
        LiveEventBusUtils.observeLoginSuccess().observe(this, Observer<Any> {
            refreshToken()
        })
    }

    /**
     * Asks the page for its play info and then always finishes, whether or not the reply parses.
     */
    private fun requestOnlinePlayInfo() {
        mX5WebView.evaluateJavascript(
            Utils.getFormattedString(
                R.string.js_method,
                "getOnlinePlayInfo"
            )
        ) { value ->
            KLog.d("...........  $value")
            if (!TextUtils.isEmpty(value)) {
                val h5GameInfoEntity =
                    GsonUtils.fromJson(value.replace("\\", "").trim('"'), H5GameInfoEntity::class.java)
                KLog.d(".......  是否为空  ${h5GameInfoEntity == null}")
                if (null != h5GameInfoEntity) {
                    // keepAlive decides in onDestroy whether the WebView is kept for this game or
                    // destroyed.
                    keepAlive = H5FlowManage.addGame(h5GameInfoEntity, mX5WebView)
                }
            }
            finish()
        }
    }

    /**
     * With error set, the timeout layout replaces the WebView frame and the progress bar; an
     * untitled screen gets a fixed title so the toolbar is not blank.
     */
    private fun setErrorState(error: Boolean) {
        if (error) {
            binding.layoutTimeoutLoadsir.visibility = View.VISIBLE
            if (TextUtils.isEmpty(mConfig.title)) {
                viewModel.setTitleText("星玩")
                binding.layoutToolbar.tbToolbar.visibility = View.VISIBLE
            }
            binding.layoutFrame.visibility = View.GONE
            binding.progress.visibility = View.GONE
        } else {
            binding.layoutTimeoutLoadsir.visibility = View.GONE
            if (TextUtils.isEmpty(mConfig.title)) {
                binding.layoutToolbar.tbToolbar.visibility = View.GONE
            }
        }
    }

    /**
     * The page gets the first say on back: a reply of the string "true" means it handled back
     * itself and nothing else happens.
     */
    private fun initOnBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mX5WebView.evaluateJavascript(
                    Utils.getFormattedString(
                        R.string.js_method,
                        "customBackPage"
                    )
                ) {
                    KLog.d("...........    $it   customBackPage   ${mX5WebView.url}")
                    if ("true" == it) return@evaluateJavascript
                    InfoDialog.Builder()
                        .title("确定退出游戏吗?")
                        .cancelText("最小化")
                        .listener(object : InfoListenerAdapter() {
                            override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String) {
                                dialog.dismissAllowingStateLoss()
                                // The cancel button, labelled as minimize, reports isOk false and
                                // keeps the game via requestOnlinePlayInfo; confirming closes
                                // without calling addGame, so keepAlive stays false.
                                if (!isOk) {
                                    requestOnlinePlayInfo()
                                } else {
                                    finish()
                                }
                            }
                        })
                        .show(supportFragmentManager)
                }
            }
        })
    }

    /**
     * False until addGame returns true; read only in onDestroy.
     */
    private var keepAlive: Boolean = false

    private fun initWebView() {
        mX5WebView.setX5WebViewClient(object : X5WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                updateProgress(webView.progress)
                KLog.d(".......  onPageFinished   $url   ${webView.progress}")
                if (mConfig.isImageWidthMatch) {
                    WebViewUtils.injectImageFitScript(webView)
                }

                // The auth login data in ext is sent only once the page is fully loaded and only
                // when the finished URL is PhoneMessage.URL_USER_CLAUSE, wrapped in a
                // WebMallEntity as JSON for getAppAuthLogin.
                if (webView.progress == 100 && !TextUtils.isEmpty(mConfig.ext)) {
                    val webMallEntity = WebMallEntity<String?>()
                    webMallEntity.data = mConfig.ext
                    val jsonData = GsonUtils.toJson(webMallEntity)
                    if (url == PhoneMessage.URL_USER_CLAUSE) {
                        val method = Utils.getFormattedString(
                            R.string.js_method_paramater_object,
                            "getAppAuthLogin",
                            jsonData
                        )
                        loadUrl2(method)
                    }
                }
            }

            override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                updateProgress(webView.progress)
            }

            override fun onReceivedError(
                webView: WebView,
                webResourceRequest: WebResourceRequest?,
                webResourceError: WebResourceError?
            ) {
                super.onReceivedError(webView, webResourceRequest, webResourceError)
                webResourceError?.let {
                    // Only error code -2 switches to the error layout; other load errors leave the
                    // page as it is.
                    if (-2 == it.errorCode) {
                        setErrorState(true)
                    }
                }
            }
        })
        binding.layoutFrame.addView(mX5WebView)

        // Adds 12dp of horizontal padding on each side of the WebView frame.
        if (mConfig.isMargin) {
            val margin = ConvertUtils.dp2px(12F)
            binding.layoutFrame.setPadding(margin, 0, margin, 0)
        }
        // The listener is created once per activity; its minimize callback takes the same
        // keep-alive path as the dialog's minimize button.
        if (null == jsListener) {
            jsListener =
                object : JsWebviewJavascriptInterfaceAdapter(mX5WebView, viewModel, mConfig) {
                    override fun minimizeWindowCallBack() {
                        requestOnlinePlayInfo()
                    }
                }
        }
        TextUtils.isEmpty(mConfig.ext)
        // Registers the listener with H5FlowManage under this gameId, so bridge calls for this
        // game reach this activity.
        H5FlowManage.setJsListener(gameId!!, jsListener!!)
    }

    private var jsListener: JsWebviewJavascriptInterface.IJsWebviewJavascriptInterfaceListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        // The theme has to be set before super.onCreate inflates the window, which is also when
        // mConfig is first read from the intent.
        if (mConfig.isTransparentStyle) {
            setTheme(R.style.ActivityTransparentStyle)//只有在onCreate函数之前设置主题才能生效
        } else {
            setTheme(R.style.BaseTheme)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        //铲除js的监听事件
        jsListener = null
        // Cancels any pending autofill session before the WebView may be destroyed.
        getSystemService(AutofillManager::class.java)?.cancel()
        // Without a successful addGame the game is dropped from H5FlowManage and its WebView
        // destroyed; otherwise the WebView is only released so it can be obtained again for this
        // gameId.
        if (!keepAlive) {
            H5FlowManage.removeGame(gameId)
            mX5WebView.destroy()
        } else {
            H5FlowManage.releaseGame(gameId)
        }
        super.onDestroy()
    }

    /**
     * Used both for the page URL and for formatted script calls such as refreshToken and
     * getAppAuthLogin, which go through loadUrl as well.
     */
    private fun loadUrl2(url: String) {
        KLog.d("-----   $url")
        mX5WebView.loadUrl(url)
    }


    /**
     * 更新用户登录信息
     */
    private fun refreshToken() {
        val config = WebMallEntity<String?>()
        // The encoded token goes in WebMallEntity.data and the whole entity is sent as JSON to the
        // page's refreshToken function.
        config.data = WebViewUtils.encodeTokenOnly()

        //刷新token
        val method = Utils.getFormattedString(
            R.string.js_method_paramater_object, "refreshToken",
            GsonUtils.toJson(config)
        )
        loadUrl2(method)
    }

    companion object {

        /**
         * Closes any open instance through AppManager before building the intent, so a new launch
         * replaces the current game screen.
         */
        fun createIntent(
            context: Context?, config: WebViewConfig?,
            gameId: String?
        ): Intent {
            finishExistingActivity()
            return Intent(context, H5GameWebViewActivity::class.java).apply {
                putExtra(IntentConfig.objectData, config)
                putExtra(IntentConfig.id, gameId)
            }
        }

        fun finishExistingActivity() {
            AppManager.getAppManager().finishActivity(H5GameWebViewActivity::class.java)
        }

        /**
         * Launches directly from a Context with the same two extras that createIntent sets.
         */
        fun start(context: Context, config: WebViewConfig, gameId: String?) {
            finishExistingActivity()
            val intent = Intent(context, H5GameWebViewActivity::class.java)
            intent.putExtra(IntentConfig.objectData, config)
            intent.putExtra(IntentConfig.id, gameId)
            context.startActivity(intent)
        }

        /**
         * Passes the config and gameId in a Bundle under the same keys the activity reads from its
         * intent.
         */
        fun startFromViewModel(
            viewModel: BaseViewModel<*>,
            data: WebViewConfig, gameId: String?
        ) {
            finishExistingActivity()
            val bundle = Bundle().apply {
                putParcelable(IntentConfig.objectData, data)
                putString(IntentConfig.id, gameId)
            }
            viewModel.startActivity(H5GameWebViewActivity::class.java, bundle)
        }

        /**
         * Shared by finish and startForResult so the code set on close matches the one the
         * callback checks.
         */
        fun getResultCode() = 200

        /**
         * cmd runs only when the returned code is 200, which finish always sets; nothing is
         * launched if ResultHelper.createWrap returns null for the caller.
         */
        fun startForResult(
            config: WebViewConfig?, gameId: String?, caller: ActivityResultCaller?,
            context: Context?, cmd: BindingCommand<*>
        ) {
            finishExistingActivity()
            ResultHelper.createWrap(caller)?.launch(
                createIntent(
                    context, config, gameId
                ),
                ActivityResultCallback<ActivityResult> { result ->
                    if (result != null && getResultCode() == result.resultCode) {
                        cmd.execute()
                    }
                }
            )
        }
    }
}
