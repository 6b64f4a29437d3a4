/*
 * Drives a one-tap phone-number login through OneKeyLoginManager, falling back to LoginActivity
 * whenever that route does not succeed. openLoginAuthPage debounces the tap, prefetches phone
 * info, installs a UI config from buildLoginUiConfig plus actionListener, then opens the auth
 * page. A result code of 1000 yields a JSON token, which oneClickLogin exchanges with the app's
 * own API on an IO coroutine. A custom privacy overlay, held in the shared privacyLayout field, is
 * rebuilt with every config, shown by actionListener and hidden by its own buttons. Three entry
 * points each keep their own timestamp for a 500 ms debounce.
 */
package com.evretro.components_login.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app2.dfhondoctor.common.constant.PhoneMessage
import app2.dfhondoctor.common.utils.CommonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.zalvetia.sdk.OneKeyLoginManager
import com.zalvetia.sdk.tool.LoginUIConfig
import com.evretro.components_login.R
import com.evretro.components_login.ui.loading.OneKeyLoginLoadingActivity
import com.evretro.components_login.ui.login.LoginActivity
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.spannable.MyLinkMovementMethod
import me.goldze.mvvmhabit.utils.spannable.NoRefCopySpan
import org.json.JSONObject
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.data.source.http.handleRequest

/**
 * 描述 一键登录工具类
 */
object OneKeyLoginUtils {

    /**
     * Replaced on every initPrivacyLayout call, so the click handlers and actionListener always
     * act on the overlay from the most recent config build.
     */
    private var privacyLayout: FrameLayout? = null

    /** 上次点击时间，用于去重 */
    private var lastLoadingClickTime = 0L
    /**
     * Separate stamps per entry point, so the nested prefetchPhoneInfo call made by
     * openLoginAuthPage is not blocked by the auth tap that just happened.
     */
    private var lastPrefetchClickTime = 0L
    private var lastAuthClickTime = 0L
    /**
     * Compared against a Long difference. Only accepted calls move a stamp, so with taps at 0, 400
     * and 800 ms the first and third run.
     */
    private const val CLICK_INTERVAL_MS = 500

    @JvmOverloads
    fun prefetchPhoneInfo(action: BindingAction? = null) {
        // Example: accepted at t=1000, a call at 1300 gives 300 < 500 and is dropped, while a call
        // at 1600 passes.
        if (System.currentTimeMillis() - lastPrefetchClickTime < CLICK_INTERVAL_MS) return
        KLog.d("..........  点击了 预取号 ")
        lastPrefetchClickTime = System.currentTimeMillis()
        // Navigation happens only when action is non-null. With null, as passed by
        // openLoginAuthPage, the result is only logged.
        OneKeyLoginManager.getInstance().getPhoneInfo { i, s ->
            KLog.d("getPhoneInfoStatus $action  $i  $s")
            action?.let {
                it.call()
                // Code 1022 leads to the one-tap auth page and any other code to the normal login
                // screen. openLoginAuthPage then runs its own debounce and nested prefetch.
                if (1022 == i) {
                    //跳转一键登录
                    openLoginAuthPage()
                } else {
                    //跳转普通登录
                    goToLoginPage()
                }
            }
        }
    }

    /**
     * Must run before the overlay is shown or clicked, because the handlers below dereference
     * privacyLayout with !!.
     */
    fun initPrivacyLayout(layoutInflater: LayoutInflater) {
        privacyLayout =
            layoutInflater.inflate(R.layout.layout_one_key_privacy, null) as FrameLayout
        // Even an empty listener makes this view clickable, so taps on it are consumed instead of
        // reaching views behind it.
        privacyLayout!!.findViewById<View>(R.id.layout_line)!!.setOnClickListener {
            onPrivacyLineClick(
                it
            )
        }
        // Tapping the surrounding frame dismisses the overlay without accepting, just like the
        // close icon.
        privacyLayout!!.findViewById<View>(R.id.layout_frame)!!.setOnClickListener {
            onPrivacyFrameClick(
                it
            )
        }
        privacyLayout!!.findViewById<View>(R.id.iv_close)!!.setOnClickListener {
            onPrivacyCloseClick(
                it
            )
        }
        privacyLayout!!.findViewById<View>(R.id.tv_ok)!!.setOnClickListener {
            onPrivacyConfirmClick(it)
        }

        // Without this movement method the click spans below would not receive taps.
        privacyLayout!!.findViewById<TextView>(R.id.tv_msg)!!.apply {
            movementMethod = MyLinkMovementMethod.getInstance()
            // Each setClickSpan applies to the segment appended just before it, so only the two
            // bracketed titles are tappable. Each one opens its page in whatever activity is
            // current at tap time.
            text = SpanUtils()
                .append("请阅读并同意")
                .append("《用户协议》")
                .setClickSpan(object : NoRefCopySpan() {
                    override fun onClick(widget: View) {
                        CommonUtils.openUrl(
                            AppManager.getAppManager().currentActivity(),
                            WebViewUtils.getPageUrl("user")
                        )
                    }
                })
                .append("《隐私政策》")
                .setClickSpan(object : NoRefCopySpan() {
                    override fun onClick(widget: View) {
                        CommonUtils.openUrl(
                            AppManager.getAppManager().currentActivity(),
                            WebViewUtils.getPageUrl("privacy")
                        )
                    }
                })
                .create()
        }

        // The inflate call above passes a null parent, so the root's XML layout params are
        // dropped; this makes the overlay fill its container.
        privacyLayout!!.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Accepting here marks the SDK's agreement checkbox as checked before hiding the overlay, so
     * the user does not have to tick it separately.
     */
    private fun onPrivacyConfirmClick(view: View) {
        OneKeyLoginManager.getInstance().setCheckBoxValue(true)
        privacyLayout!!.visibility = View.GONE
    }

    /**
     * Intentionally empty; see the listener registration in initPrivacyLayout.
     */
    private fun onPrivacyLineClick(view: View) {}

    private fun onPrivacyFrameClick(view: View) {
        privacyLayout!!.visibility = View.GONE
    }

    private fun onPrivacyCloseClick(view: View) {
        privacyLayout!!.visibility = View.GONE
    }

    /**
     * Only event type 3 with code 0 reveals the overlay; all other events are just logged. If no
     * overlay has been built yet, nothing happens.
     */
    private val actionListener: (Int, Int, String) -> Unit = { i, i1, s ->
        KLog.d("ActionListner $i   $i1  $s   ${privacyLayout == null}")
        if (3 == i && 0 == i1) {
            //显示自定义隐私协议视图
            privacyLayout?.let {
                it.visibility = View.VISIBLE
                val parent = it.parent
                // Logged only to show whether the overlay has been attached to a parent view.
                parent?.run { KLog.d("......  协议的父视图 $parent") }

                KLog.d(".......  view ${it.height}    ${it.width}   ${it.x}   ${it.y}  $it")
            }
        }
    }

    fun goToLoginPage() {
        // The current activity from AppManager serves as the launch context.
        val activity: Activity = AppManager.getAppManager().currentActivity()
        LoginActivity.start(activity)
    }

    /**
     * Opens the normal login screen first, then closes the SDK's auth activity on top of it.
     */
    private fun onPhoneLoginClick(view: View) {
        goToLoginPage()
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }

    /**
     * Every call re-inflates all custom views and replaces privacyLayout, so the overlay in use
     * always belongs to the latest config.
     */
    fun buildLoginUiConfig(context: Context) =
        LoginUIConfig.Builder().run {
            // view
            LayoutInflater.from(context).let { inflater ->
                initPrivacyLayout(inflater)

                //添加其他手机登录按钮
                val phoneLoginView = inflater.inflate(R.layout.layout_other_phone_login, null)
                // A height of 48 dp and side margins of 44 dp match the numbers given to the SDK
                // login button below.
                val phoneLoginParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ConvertUtils.dp2px(48f)
                )
                // Fixed offset from the top of the auth page.
                phoneLoginParams.topMargin = ConvertUtils.dp2px(386f)
                phoneLoginParams.leftMargin = ConvertUtils.dp2px(44f)
                phoneLoginParams.rightMargin = ConvertUtils.dp2px(44f)
                phoneLoginView.layoutParams = phoneLoginParams

                phoneLoginView.findViewById<TextView>(R.id.tv_phone_login)!!
                    .setOnClickListener { onPhoneLoginClick(it) }

                val labelView = inflater.inflate(R.layout.layout_one_key_label, null)
                val labelParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ConvertUtils.dp2px(44f)
                )
                // The label row sits 126 dp from the top.
                labelParams.topMargin = ConvertUtils.dp2px(126f)
                labelView.layoutParams = labelParams

                //登录加载loading视图
                val loadingView = inflater.inflate(R.layout.layout_one_key_loading, null)
                // A full-screen loading view that the SDK shows through setLoadingView.
                loadingView.layoutParams =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                //自定义隐私协议view
                addCustomPrivacyAlertView(privacyLayout)

                // Lets the system back key leave the auth page.
                setBackPressedAvailable(true)
                setNavReturnImgPath(Utils.getDrawable4(R.drawable.icon_close_black))
                setNavReturnBtnHeight(20)
                    .setNavReturnBtnWidth(20)
                    .setNavReturnBtnOffsetX(16)
                    .setNavText("")
                    .setActivityTranslateAnim("enter_anim_login","exit_anim_login")

                // Later calls are chained on the returned builder, while earlier ones are plain
                // statements on the run receiver.
                setTextSizeIsdp(true)//单位dp或px
                    .setLogoOffsetY(50)
                    .setLogoWidth(70)//宽高
                    .setLogoHeight(70)//宽高
                    .setLogoImgPath(Utils.getDrawable4(R.mipmap.app_icon_round))
                    .setNumFieldOffsetY(238)
                    .setNumberSize(23)
                    .setNumberBold(true)
                    .setSloganOffsetY(283)
                    .setSloganTextSize(13)
                    .setSloganTextColor(Utils.getColor3(R.color.font_gray_default))
                    .setLogBtnText("一键登录")
                    .setLogBtnTextBold(true)
                    .setLogBtnTextSize(16)
                    .setLogBtnOffsetY(328)
                    .setLogBtnHeight(48)
                    .setLogBtnOffsetX(44)
                    .setLogBtnImgPath(Utils.getDrawable4(R.drawable.shape_24_main))
                    .setLoadingView(loadingView)
                    .setCheckedImgPath(Utils.getDrawable4(R.drawable.icon_check))
                    .setUncheckedImgPath(Utils.getDrawable4(R.drawable.icon_un_check))
                    .setCheckBoxWH(14,14)
                    .setcheckBoxOffsetXY(0,7)
                    .setCheckBoxMargin(10,10,0,10)
                    .setPrivacyState(false)
                    .setPrivacyOffsetBottomY(20)
                    .setPrivacyOffsetGravityLeft(false)
                    .setPrivacyTextSize(12)
                    .setAppPrivacyColor(Utils.getColor3(R.color.font_gray_shen_default), Utils.getColor3(R.color.color_main))
                    .setAppPrivacyOne("用户协议", PhoneMessage.userAgreementUrl)
                    .setAppPrivacyTwo("隐私政策", PhoneMessage.privacyUrl)
                    .setOperatorPrivacyAtLast(true)
                    .setCheckBoxTipDisable(true)
                    .setPrivacySmhHidden(false)
                    .setPrivacyText("已阅读并同意", "", "", "", "")
                    .addCustomView(labelView, false, false, null)
                    .addCustomView(phoneLoginView, false, false, null)
                    .build()
            }
        }

    /**
     * 一键登录
     * 获取到token后处理：给自己的api，用的是自己平台登录接口
     */
    fun oneClickLogin(token: String){
        // When offline, no request is made; the user gets a toast and the normal login screen
        // instead.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("当前网络异常")
            goToLoginPage()
            return
        }
        // A fresh scope is created per call and not tied to any lifecycle, so the caller returns
        // before the login finishes.
        CoroutineScope(Dispatchers.IO).launch {
            // The repository is shared through AppViewModelFactory.
            var model = AppViewModelFactory.getInstance().repository
            var body = handleRequest({
                model.loginWithToken(token)
            })
            // A failed token login ends silently here, with no fallback navigation.
            if (body == null){
                return@launch
            }
            //保存用户信息
            CommonApiUtils.saveUserInfo(body)
            // Success is reported before the profile refresh runs.
            ToastUtils.showShort("登录成功")

            //保存个人信息
            body = handleRequest({ model.refreshUser() })
            // A failed refresh leaves the already-saved login in place and simply skips saving the
            // profile.
            if(body != null){
                ActivityManagerJumpImp.getInstance().saveUser(body)
            }
        }

    }

    /**
     * 拉起登录页面回调状态
     */
    private val loginPageStatusListner: (Int, String) -> Unit = { i, s ->
        KLog.d("一键登录拉起状态  $i   $s")
        if (1000 != i && 1024 != i) {
            // Every status other than 1000 and 1024 falls back to the normal login screen.
            goToLoginPage()
        }
    }

    /**
     * 拉起一键登录页面
     */
    fun openLoginAuthPage() {
        // Example: a second tap 200 ms after an accepted one is ignored.
        if (System.currentTimeMillis() - lastAuthClickTime < CLICK_INTERVAL_MS) return
        KLog.d("..........  点击了 openLoginAuth ")
        lastAuthClickTime = System.currentTimeMillis()
        //预取号
        prefetchPhoneInfo(null)

        // A new config is built on each open, which also recreates privacyLayout. It is set before
        // openLoginAuth so the page uses it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(buildLoginUiConfig(Utils.getAppContext()), null)
        // Registered after the config so actionListener sees the overlay just created.
        OneKeyLoginManager.getInstance().setActionListener(actionListener)
        OneKeyLoginManager.getInstance().openLoginAuth(true, loginPageStatusListner) { i, s ->
            if (i == 1000) {
                // The result string is parsed as JSON and only its token field is used.
                val token = JSONObject(s).optString("token")
                oneClickLogin(token)
            } else if (1011 != i) {
                goToLoginPage()
            }
            // Logged after handling, whatever the code.
            KLog.d("getOneKeyLoginStatus $i  $s")
        }
    }

    /**
     * loading页面点击防抖
     */
    fun showOneKeyLoadingPage(context: Context) {
        // The same 500 ms check as the other entry points, using its own stamp.
        if (System.currentTimeMillis() - lastLoadingClickTime < CLICK_INTERVAL_MS) return
        KLog.d("..........  点击了 一键登录loading页面 ")
        lastLoadingClickTime = System.currentTimeMillis()
        // The given context is used directly to launch the loading screen.
        OneKeyLoginLoadingActivity.start(context)
    }
}
