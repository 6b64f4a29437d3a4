/*
 * Extends the X5 WebView with preset settings, URL routing and full-screen video handling. The
 * constructor installs an internal WebViewClient that forwards page start, finish and error events
 * to an optional X5WebViewClient and sends every URL override through handleUrlOverride. That
 * method defers to an IX5WebViewListener when one is set; otherwise it tries the Alipay SDK
 * interceptor, then routes app schemes to external activities. The internal WebChromeClient moves
 * the WebView out of its parent into the activity's decor view when the page shows a custom view,
 * and puts it back on hide, sharing the static parentStack for this. HTML helpers wrap body
 * fragments in a mobile viewport page before loading them.
 */
package me.goldze.mvvmhabit.x5web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app2.dfhondoctor.common.utils.CommonUtils;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.TbsVideo;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.LinkedList;
import java.util.Objects;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.DisplayUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.time.ITimeListenerAdapter;
import me.goldze.mvvmhabit.utils.time.MtimeUtils;

public class X5WebView extends WebView {

    /**
     * Checked before any built-in routing; when set, its interceptUrl result alone decides every
     * URL override.
     */
    public IX5WebViewListener urlListener;
    /**
     * Optional receiver of the page start, finish and error events that internalWebViewClient
     * forwards; while null, only the base class handles them.
     */
    public X5WebViewClient x5WebViewClient;

    /**
     * Prefix matched in handleUrlOverride; URLs starting with it are opened through CommonUtils
     * instead of loading in the page.
     */
    public final String customerServiceUrl = "https://work.weixin.qq.com/kfid";
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    public static final String ALIPAYS_PREFIX = "alipays://";
    public static final String WECHAT_PAY_PREFIX = "weixin://wap/pay?";
    public static final String WEIXIN_PREFIX = "weixin://";

    //全屏相关
    public static LinkedList<ViewGroup> parentStack = new LinkedList<>();
    /**
     * Captured in showCustomView, together with childIndex, so hideCustomView can reinsert the
     * WebView at the same position with the same layout.
     */
    public ViewGroup.LayoutParams savedLayoutParams;
    public int childIndex;
    public WebChromeClient internalChromeClient;
    public final WebViewClient internalWebViewClient;

    //标记上下文（播放时是activity，一开始无）
    public Context activityContext;


    public X5WebView(Context context) {
        // Delegates to the two-argument constructor, which installs both clients and the settings.
        this(context, null);
        this.setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Both shouldOverrideUrlLoading variants reduce the request to a URL string and share
        // handleUrlOverride, so string-based and request-based callbacks route the same way.
        internalWebViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return overrideUrlLoading(X5WebView.this,webView,s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String url = webResourceRequest.getUrl().toString();
                return overrideUrlLoading(X5WebView.this,webView,url);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The super call runs first, then the optional client receives the same arguments.
                if (x5WebViewClient!=null){
                    x5WebViewClient.onPageFinished(webView,s);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, android.graphics.Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (x5WebViewClient!=null){
                    x5WebViewClient.onPageStarted(webView,s,bitmap);
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                KLog.d(".......   "+webResourceRequest.toString()+"   "+webResourceError.toString()+"    "+webResourceError.getErrorCode()+"   "+webResourceError.getDescription());
                if (x5WebViewClient!=null){
                    x5WebViewClient.onReceivedError(webView,webResourceRequest,webResourceError);
                }
            }
        };

        internalChromeClient = new WebChromeClient() {
            // Held between show and hide so that onHideCustomView can notify the page and remove
            // the same view it added.
            public View customView;
            public IX5WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(null, s, s1, jsResult);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                this.customViewCallback = customViewCallback;
                this.customView = view;
                // Hands the view to showCustomView, which detaches this WebView and puts the view
                // over the whole window.
                enterCustomView(X5WebView.this,view);
            }

            @Override
            public void onHideCustomView() {
                // Clearing the callback stops a second hide from notifying the page twice;
                // clearing the view stops a second hide from running exitCustomView again.
                if (customViewCallback != null) {
                    // 通知 H5 退出全屏。
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                if (customView != null) {
                    exitCustomView(X5WebView.this,customView);
                    customView = null;
                }
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                super.openFileChooser(valueCallback, s, s1);
            }
        };


        // Both clients stay installed for the life of the view; outside code hooks in through
        // x5WebViewClient and urlListener instead of replacing them.
        this.setWebViewClient(internalWebViewClient);
        this.setWebChromeClient(internalChromeClient);

        initSettings(context);
        // 开启uri点击的能力
        this.getView().setClickable(true);
    }


    /**
     * 播放网络视频
     */
    public final void playVideo(){
        // Options for TbsVideo.openVideo, which receives the fixed URL below instead of anything
        // loaded in this page.
        Bundle extraData = new Bundle();
        extraData.putBoolean("standardFullScreen", true); // true表示标准全屏，false表示X5全屏
        extraData.putBoolean( "supportLiteWnd",false); // false：关闭小窗；true：开启小窗
        extraData.putInt( "DefaultVideoScreen",1); // 1：以页面内开始播放，2：以全屏开始播放
        extraData.putInt("screenMode",102);
        String url ="https://cdn.example/1644212321786_video_w=1&h=1";
        TbsVideo.openVideo(getContext(), url, extraData);
    }

    /**
     * 构建html
     * @param content 要构建的body内容
     */
    public final String buildHtml(String content){
        // The viewport meta fixes the width to the device with user scaling off, and the img rule
        // caps images at the container width so wide pictures don't force horizontal scrolling.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}</style>";
        html       += "</head><body style='height:auto;max-width: 100%; width:auto;padding:0;margin:0'>" + content + "</body></html>";
        return html;
    }

    /**
     * 构建html
     * @param content 要构建的body内容
     */
    public final String buildHtmlWithMargin(String content,int  margin){
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width:100% !important; width:auto; height:auto;}</style>";
        // Same page as buildHtml except for the body margin; for example, margin 20 gives
        // margin:20px on every side.
        html       += "</head><body style='height:auto;max-width: 100%; width:auto;padding:0;margin:"+margin+"px'>" + content + "</body></html>";
        return html;
    }

    /**
     * Static entry point used by the chrome client; it forwards to the instance method.
     */
    public static void enterCustomView(X5WebView webView, View view) {
        webView.showCustomView(view);
    }

    public static void exitCustomView(X5WebView webView, View view) {
        webView.hideCustomView(view);
    }

    public final void showCustomView(View view) {
        // The WebView must be attached to a ViewGroup whose context is an Activity, because the
        // parent and its context are cast without checks.
        ViewGroup parent = (ViewGroup) this.getParent();
        activityContext = parent.getContext();
        // Position and layout params are read before removeView, while the WebView is still a
        // child of the parent.
        childIndex = parent.indexOfChild(this);
        savedLayoutParams = this.getLayoutParams();
        parent.removeView(this);
        // 把原来的parent放入一个stack当中
        parentStack.add(parent);
        // 把其添加到 Window 当中
        Activity activity = (Activity) activityContext;
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        // -1 is MATCH_PARENT for both dimensions, so the custom view covers the whole decor view.
        window.addView(view, new FrameLayout.LayoutParams(-1, -1));
        // hideCustomView toggles this again, so shows and hides must come in pairs for the screen
        // mode to return.
        DisplayUtils.toggleFullScreen(activity);
    }

    public final void hideCustomView(View view) {
        Activity activity = (Activity) activityContext;
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        // The full-screen view is removed before the WebView is reattached to its old parent.
        window.removeView(view);
        // 获取到进入全屏之前的parent
        ViewGroup lastParent = parentStack.getLast();
        // 把 WebView 重新放回原来的parent
        lastParent.addView(this, childIndex, savedLayoutParams);
        parentStack.pop();
        DisplayUtils.toggleFullScreen(activity);
    }

    public static boolean overrideUrlLoading(X5WebView webView, WebView view, String url){
        return webView.handleUrlOverride(view,url);
    }

    public final boolean handleUrlOverride(WebView webView, String url){
        // A listener takes over routing completely, and none of the payment or scheme branches
        // below run while it is set.
        if (urlListener != null) {
            return urlListener.interceptUrl(webView, url);
        } else {
            // The foreground activity hosts the payment task, the callbacks and every external
            // intent in the branches below.
            final Activity activity = AppManager.getAppManager().currentActivity();
            PayTask task = new PayTask(activity);
            // The SDK decides whether the URL is a payment page it handles; if so, routing ends
            // here and the outcome arrives later in onPayResult.
            boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                @Override
                public void onPayResult(final H5PayResultModel result) {
                    // A non-empty return URL is posted to the UI thread and loaded back into this
                    // WebView.
                    final String url = result.getReturnUrl();
                    // 支付结果页面的returnUrl有效
                    if (!TextUtils.isEmpty(url)) {
                        LogUtils.i("支付开始");
                        activity.runOnUiThread(new Runnable(){
                            public void run() {
                                //从自己的 webview 中加载 url 。
                                webView.loadUrl(url);
                            }
                        });

                    } else {
                        // Without a return URL the outcome is only logged from a MtimeUtils timer
                        // callback: code 9000 logs success, 6001 logs cancel, and anything else,
                        // including null, logs failure.
                        MtimeUtils.startTimer(100, 1, 1, new ITimeListenerAdapter(){
                            public void onTick(long number, Object obj) {
                                super.onTick(number, obj);
                                KLog.d("支付回调了。。。。");
                                if (Objects.equals(result.getResultCode(), "9000")) {
                                    KLog.d("支付成功");
                                } else if (Objects.equals(result.getResultCode(), "6001")) {
                                    KLog.d("支付取消");
                                } else {
                                    KLog.d("支付失败");
                                }
                            }
                        });
                    }

                }
            });
            KLog.d( "是否拦截了  。。。。" +isIntercepted +"    "+url);
            if (isIntercepted) {
                return true;
            }

            //客服 https://work.weixin.qq.com/kfid/xxxx
            if (url.startsWith(customerServiceUrl)) {
                CommonUtils.openUrl(activity, url);
                return true;
            }
            // 如果url是http或https协议，不拦截
            else
            if (url.startsWith(HTTP_PREFIX) || url.startsWith(HTTPS_PREFIX)) {
                return false;
            }

            //正常的微信支付
            else if(url.startsWith(WEIXIN_PREFIX) || url.startsWith(WECHAT_PAY_PREFIX)){
                try {
                    // ACTION_VIEW hands the scheme to an installed app that claims it; when none
                    // does, startActivity throws and the catch shows an install prompt.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);

                } catch (Exception e) {
                    // The dialog's positive button opens the client's download page in a browser,
                    // and the negative button only dismisses it.
                    MtimeUtils.startTimer(100, 1, 1, new ITimeListenerAdapter(){
                        public void onTick(long number, Object obj) {
                            new AlertDialog.Builder(activity)
                                    .setMessage("未检测到微信客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Uri uri = Uri.parse("https://weixin.qq.com/");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            activity.startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        }
                    });
                }
                // Returns true even when the launch failed, so the page never tries to load the
                // scheme URL itself.
                return true;
            }

            //正常的支付宝支付
            else if(url.startsWith(ALIPAYS_PREFIX)){
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);

                } catch (Exception e) {
                    MtimeUtils.startTimer(100, 1, 1, new ITimeListenerAdapter(){
                        public void onTick(long number, Object obj) {
                            new AlertDialog.Builder(activity)
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            Uri uri = Uri.parse("https://ds.alipay.com/");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            activity.startActivity(intent);

                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                        }
                    });
                }
                return true;
            }
            else if (url.startsWith("webmall://com.evretro.wbhd/xxm?params=evreTro")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }


            // The WebView handles any other scheme itself.
            return false;
        }
    }

    /**
     * 设置拦截URL监听器
     *
     * @param listener 监听器
     */
    public void setIX5WebViewListener(IX5WebViewListener listener) {
        // Passing null restores the built-in routing in handleUrlOverride.
        urlListener = listener;
    }


    public void setX5WebViewClient(X5WebViewClient x5WebViewClient) {
        this.x5WebViewClient = x5WebViewClient;
    }

    public final void initSettings(Context activity) {
        WebSettings mWebSettings = getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 设置允许JS弹窗
        // General file access stays allowed, but pages loaded from file URLs may not read other
        // files or other origins.
        mWebSettings.setAllowFileAccess(true);// 设置可以访问文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebSettings.setSupportZoom(true);// 设置支持缩放
        mWebSettings.setBuiltInZoomControls(true);// 设置内置的缩放控件。
        mWebSettings.setUseWideViewPort(true);//自适应屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);//自适应屏幕
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Every load goes to the network instead of the cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setMixedContentMode(0);
        // The app's agent text from Utils.getUserAgent is appended to the engine's default, so the
        // original tokens remain.
        String customUserAgent = mWebSettings.getUserAgentString() + Utils.getUserAgent();
        mWebSettings.setUserAgentString(customUserAgent);
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        // Scrollbars are turned off both on the wrapper and on the inner view returned by getView.
        this.getView().setVerticalScrollBarEnabled(false);
        this.getView().setHorizontalScrollBarEnabled(false);
    }

    public void loadHtmlWithMargin(String html, int margin) {
        // Wraps the fragment with the given margin and loads it as UTF-8 HTML with no base URL.
        loadDataWithBaseURL(null, buildHtmlWithMargin(html,margin), "text/html", "UTF-8", null);
    }

    public void loadHtml(String html, boolean isUseDefaultWebViewPadding) {
        // true wraps with buildHtml and zero margin; false uses a fixed 20px margin.
        if(isUseDefaultWebViewPadding){
            loadDataWithBaseURL(null, buildHtml(html), "text/html", "UTF-8", null);
        }else{
            loadDataWithBaseURL(null, buildHtmlWithMargin(html,20), "text/html", "UTF-8", null);
        }
    }

    /**
     * Implement this to take over URL routing; the return value goes straight back to the
     * WebView's override callback.
     */
    public interface IX5WebViewListener {
        /**
         * 拦截URL请求
         *
         * @param view WebView
         * @param url url
         * @return true:拦截, false:不拦截
         */
        boolean interceptUrl(WebView view, String url);
    }

    /**
     * 打开外部链接
     *
     * @param linkUrl String 链接地址
     */
    public final void openExternalUrl(String linkUrl) {
        try {
            // Does nothing when no activity is in front, or when launching throws, for example
            // because no app handles the link.
            Activity topActivity = AppManager.getAppManager().currentActivity();
            if (topActivity == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(linkUrl));
            topActivity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
