/*
 * Shows a web page in a pooled web view and links it to the app. It loads the configured address,
 * reports load progress and swaps in a timeout layout on one error code. It also pushes extra data
 * or a fresh token into the page through JavaScript and offers back presses to the page first.
 * initParam reads the WebViewConfig from the arguments; initComponents then builds the web view,
 * registers the back callback and loads the address in that order, because the callback and the
 * loading both use the web view. The web view is taken from WebViewPool in setupWebView and handed
 * back in onDestroyView.
 */
package com.evretro.library_commonlogic.ui.js.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app2.dfhondoctor.common.constant.PhoneMessage;

import com.blankj.utilcode.util.GsonUtils;
import com.calderio.lib_baselib.view.web.WebViewPool;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.evretro.library_commonlogic.R;
import com.evretro.library_commonlogic.databinding.ActivityJsWebviewBinding;
import com.evretro.library_commonlogic.entity.WebMallEntity;
import com.evretro.library_commonlogic.js.JsWebviewJavascriptInterface;
import com.evretro.library_commonlogic.js.JsWebviewJavascriptInterfaceAdapter;
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils;
import com.evretro.library_commonlogic.ui.js.JsWebviewViewModel;
import com.evretro.library_commonlogic.ui.js.WebViewUtils;
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.IntentConfig;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.x5web.X5WebView;
import me.goldze.mvvmhabit.x5web.X5WebViewClient;

import xm.xxg.http.AppViewModelFactory;

public class WebViewFragment extends BaseFragment<ActivityJsWebviewBinding, JsWebviewViewModel> {
    public WebViewConfig config;
    public X5WebView webView;
    public final String serviceUrl = "https://work.weixin.qq.com/kfid";

    public WebViewFragment() {

    }

    /**
     * @param config 配置信息
     */
    public static Bundle createArguments(WebViewConfig config) {
        Bundle args = new Bundle();
        args.putParcelable(IntentConfig.objectData, config);
        return args;
    }

    /**
     * Progress from 1 to 99 shows the bar, while 0 and 100 hide it: 45 shows it, and a finished
     * load at 100 removes it.
     */
    public final void showProgress(int progress) {
        binding.progress.setProgress(progress);
        if (progress >= 1 && progress < 100) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
    }

    /**
     * The toolbar is toggled only when the config has no title, because a titled page keeps its
     * toolbar visible from initComponents. When shown, the timeout view replaces the web view
     * container and hides the progress bar.
     */
    public final void showTimeout(boolean shown) {
        if (shown) {
            binding.layoutTimeoutLoadsir.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(config.getTitle())) {
                viewModel.setTitleText("示例应用");
                binding.layoutToolbar.tbToolbar.setVisibility(View.VISIBLE);
            }
            binding.layoutFrame.setVisibility(View.GONE);
            binding.progress.setVisibility(View.GONE);
        } else {
            binding.layoutTimeoutLoadsir.setVisibility(View.GONE);
            if (TextUtils.isEmpty(config.getTitle())) {
                binding.layoutToolbar.tbToolbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registered against the view lifecycle owner, so it is removed when the view is destroyed;
     * the dispatcher offers a press to the newest enabled callback first.
     */
    public final void registerBackCallback() {
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                String jsMethod;
                // Pay order pages are asked to close their pay popup; other pages are asked to go
                // back within themselves.
                if ("platform_pay_order".equals(config.getPageType())) {
                    jsMethod = "handClosePayPop";
                } else {
                    jsMethod = "customBackPage";
                }

                KLog.d(".......  触发返回键 " + jsMethod);
                final String backMethod = jsMethod;
                webView.evaluateJavascript(Utils.getFormattedString(R.string.js_method, jsMethod), new ValueCallback<String>() {

                    @Override
                    public void onReceiveValue(String value) {
                        KLog.d("...........    " + value + "   " + backMethod + "   " + webView.getUrl());
                        // The page returning the string "true" means it consumed the back press;
                        // any other value falls through.
                        if ("true".equals(value)) {
                            return;
                        }

                        // A true result from the pool's handleBack also ends handling here.
                        if (WebViewPool.Companion.handleBack(webView)) {
                            return;
                        }

                        // 暂时停用本回调，把返回事件交给下一个处理者
                        setEnabled(false);
                        // Disabling first keeps the re-dispatch from landing on this same
                        // callback, so the press reaches the next callback, such as a hosting
                        // dialog's dismiss. Re-enabling afterwards keeps it active for the next
                        // press.
                        requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                    }
                });
            }
        });
    }

    /**
     * @info X5WebView配置
     */
    public final void setupWebView() {
        /* 设置 WebViewClient */
        webView = WebViewPool.Companion.getWebView(getContext());
        // The client is set on each pooled instance taken here, so its callbacks read this
        // fragment's config and bindings.
        webView.setX5WebViewClient(new X5WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showProgress(view.getProgress());
                KLog.d(".......  onPageFinished   " + url + "   " + view.getProgress());
                if (config.isImageWidthMatch()) {
                    WebViewUtils.injectImageFitScript(view);
                }
                // Data is pushed only when the page has fully loaded and ext is non-empty. The ext
                // string is wrapped in a WebMallEntity, turned into JSON and handed to a page
                // function chosen by address. The pay and auth login addresses match exactly and
                // the web page address matches by prefix; other addresses get nothing.
                if (view.getProgress() == 100 && !TextUtils.isEmpty(config.getExt())) {
                    WebMallEntity<String> data = new WebMallEntity<>();
                    data.setData(config.getExt());
                    final String json = GsonUtils.toJson(data);
                    if (url.equals(PhoneMessage.PAY_URL)) {
                        loadUrl(Utils.getFormattedString(R.string.js_method_paramater_object,
                                "handPayMessage",
                                json));
                    } else if (url.startsWith(PhoneMessage.WEB_PAGE_URL)) {
                        loadUrl(Utils.getFormattedString(R.string.js_method_paramater_object,
                                "goToWebPage",
                                json));
                    } else if (url.equals(PhoneMessage.AUTH_LOGIN_URL)) {
                        loadUrl(Utils.getFormattedString(R.string.js_method_paramater_object,
                                "getAppAuthLogin",
                                json));
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress(view.getProgress());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only error code -2 switches to the timeout layout; other errors leave the page
                // as it is.
                if (-2 == error.getErrorCode()) {
                    showTimeout(true);
                }
            }
        });

        binding.layoutFrame.addView(webView);
        if (config.isMargin()) {
            int margin = ConvertUtils.dp2px(12f);
            binding.layoutFrame.setPadding(margin, 0, margin, 0);
        }
        // A listener assigned before this runs is kept; otherwise an adapter over the web view,
        // view model and config is created.
        if (this.javascriptInterfaceListener == null) {
            this.javascriptInterfaceListener = new JsWebviewJavascriptInterfaceAdapter(webView, viewModel, config) {
            };
        }
        // The bridge object is exposed to page scripts under the name wbhdPostMessage only when
        // ext is non-empty.
        if (!TextUtils.isEmpty(config.getExt())) {
            webView.addJavascriptInterface(new JsWebviewJavascriptInterface(this.javascriptInterfaceListener),
                    "wbhdPostMessage");
        }
    }

    /**
     * Also used to run page functions, with callers passing a string formatted from the
     * js_method_paramater_object resource.
     */
    public final void loadUrl(String url) {
        KLog.d("-----   " + url);
        webView.loadUrl(url);
    }

    /**
     * Sends a freshly encoded token to the page's refreshToken function.
     */
    public final void refreshToken() {
        WebMallEntity<String> data = new WebMallEntity<>();
        data.setData(WebViewUtils.encodeTokenOnly());
        loadUrl(Utils.getFormattedString(R.string.js_method_paramater_object, "refreshToken", GsonUtils.toJson(data)));
    }

    public JsWebviewJavascriptInterface.IJsWebviewJavascriptInterfaceListener javascriptInterfaceListener;

    @Override
    public void initComponents() {
        super.initComponents();

        setupWebView();
        registerBackCallback();
        loadUrl(this.config.getUrl());
        if (StringUtils.isAnyEmpty(config.getTitle())) {
            binding.layoutToolbar.tbToolbar.setVisibility(View.GONE);
        } else {
            viewModel.setTitleText(this.config.getTitle());
            binding.layoutToolbar.tbToolbar.setVisibility(View.VISIBLE);
        }

        // Each login success event pushes the new token into the page; the observer is registered
        // with the view lifecycle owner rather than the fragment.
        LiveEventBusUtils.observeForeverUntilDestroy(getViewLifecycleOwner(), LiveEventBusUtils.observeLoginSuccess(),
                new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        refreshToken();
                    }
                });
    }

    @Override
    public void initParam() {
        super.initParam();
        // config has to be set here before initComponents runs, since setupWebView, the back
        // callback and loadUrl all read it.
        this.config = getArguments().getParcelable(IntentConfig.objectData);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public ViewModelInitializer<JsWebviewViewModel> getViewModelInitializer() {
        return AppViewModelFactory.getInstance().createInitializer(JsWebviewViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Returns the web view taken in setupWebView to the pool once the view is gone.
        WebViewPool.Companion.releaseWebView(webView);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
