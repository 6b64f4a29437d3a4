/*
 * Handles the callbacks that a web page triggers through the JavaScript bridge listener. It
 * answers login checks from the repository token. It routes navigation either through the app's
 * activity jumper or into a new JsWebviewActivity described by a WebViewConfig, and it checks
 * installed packages before launching a game. Screen-bound actions use a weakly held view model,
 * and most of them return early once that model has been collected. The share, init and payment
 * hooks are left empty for subclasses. release() nulls the view model reference, so it must come
 * after the last callback.
 */
package com.evretro.library_commonlogic.js;

import android.text.TextUtils;

import app2.dfhondoctor.common.utils.CommonUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evretro.library_commonlogic.entity.AppReceiveGameParams;
import com.evretro.library_commonlogic.entity.WebMallEntity;
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity;
import com.evretro.library_commonlogic.ui.js.WebViewUtils;
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig;

import java.lang.ref.WeakReference;
import java.util.List;

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.ext.packages.PackageExtKt;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.rxjava.ExcuteAsyListenerAdapter;
import me.goldze.mvvmhabit.utils.rxjava.RxUtils;
import me.goldze.mvvmhabit.x5web.X5WebView;

import xm.xxg.http.AppViewModelFactory;
import xm.xxg.http.data.DemoRepository;

public abstract class JsWebviewJavascriptInterfaceAdapter implements JsWebviewJavascriptInterface.IJsWebviewJavascriptInterfaceListener{
    /**
     * Minimum gap in milliseconds between two logout requests that are acted on; see
     * loginOutCallBack.
     */
    public static final long loginOutInterval = 1000;
    protected X5WebView mX5WebView;
    /**
     * Held weakly so the bridge does not keep the screen's view model alive; get() yields null
     * once it has been collected.
     */
    protected WeakReference<BaseViewModel<DemoRepository>> mViewModel;
    protected WebViewConfig mConfig;
    /**
     * Time in milliseconds of the last logout acted on; starting at 0 lets the first request pass
     * the interval check.
     */
    private long lastLoginOut = 0;
    public JsWebviewJavascriptInterfaceAdapter(X5WebView webView, BaseViewModel<DemoRepository> viewModel, WebViewConfig config){
        this.mX5WebView = webView;
        this.mViewModel = new WeakReference(viewModel);
        this.mConfig = config;
    }
    /**
     * Guards only against a collected view model; after release() the reference itself is null and
     * this call would throw.
     */
    public final boolean isViewModelAlive(){
        if(this.mViewModel.get() == null){
            return false;
        }
        return true;
    }

    @Override
    public boolean checkLoginStateCallBack() {
        String name = AppViewModelFactory.getInstance().getRepository().getToken();
        // Any non-empty token counts as logged in; no server check is made.
        if(!StringUtils.isAnyEmpty(name)){
            return true;
        }else{
            // not logged in: open the login page on the UI thread
            RxUtils.executeAsync(new ExcuteAsyListenerAdapter<Object>(){
                @Override
                public void onExecuteUI(Object postPosition) {
                    super.onExecuteUI(postPosition);
                    ActivityManagerJumpImp.getInstance().isLoggedIn();
                }
            });
            // Returns before the login page has opened, so the page cannot assume the user has
            // logged in yet.
            return false;
        }
    }

    @Override
    public boolean isLoginCallBack() {
        // Same token test as checkLoginStateCallBack, but with no navigation side effect.
        String name = AppViewModelFactory.getInstance().getRepository().getToken();
        if(StringUtils.isAnyEmpty(name)){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void startLoginCallBack() {
        ActivityManagerJumpImp.getInstance().isLoggedIn();
    }

    @Override
    public void saveAlbum(String content) {
        if(!isViewModelAlive()){
            return;
        }
        Utils.loadImage(content, mViewModel.get().lifecycleOwner());
    }

    @Override
    public void startBrowserUrlCallBack(String url) {
        CommonUtils.openUrl(AppManager.getAppManager().currentActivity(), url);
    }

    @Override
    public void startSavingCardCallBack() {
        ActivityManagerJumpImp.getInstance().openSavingCard(AppManager.getAppManager().currentActivity());
    }

    @Override
    public void startMineGiftCallBack() {
        if(!isViewModelAlive()){
            return;
        }
        ActivityManagerJumpImp.getInstance().openMineGift(mViewModel.get());
    }

    @Override
    public void startSupperGiftCallBack() {
        // Opens another web page of type bonusPack, with page params built for type 12 and margins
        // turned off.
        WebViewConfig config = new WebViewConfig();
        config.setPageType("bonusPack");
        config.setExt(WebViewUtils.buildPageParamsByType(12));
        config.setMargin(false);
        JsWebviewActivity.startFromViewModel(mViewModel.get(), config);
    }

    @Override
    public void startGiftDetailsCallBack(String url, String content) {
        ActivityManagerJumpImp.getInstance().openGiftDetails(mViewModel.get(), url, content);
    }

    @Override
    public void startGameDetailsCallBack(AppReceiveGameParams receiveParams) {
        if(!isViewModelAlive()){
            return;
        }
        // An empty package name fails this check, so the details page opens instead.
        if(checkLocalApkExistCallBack(receiveParams.getOpenPackageName())){
            AppUtils.launchApp(receiveParams.getOpenPackageName());//本地存在就打开
        }else {
            ActivityManagerJumpImp.getInstance().openGameDetails(mViewModel.get(), receiveParams.getGameId(), receiveParams.isAutoDownload());//本地不存在就进入游戏详情
        }
    }

    @Override
    public void minimizeWindowCallBack() {
    }

    @Override
    public void startPlatformCoinCallBack() {
        if(!isViewModelAlive()){
            return;
        }
        ActivityManagerJumpImp.getInstance().openPlatformCoin(mViewModel.get());
    }

    @Override
    public void startPointSignCallBack() {
        WebViewConfig config = new WebViewConfig();
        // Same construction as the bonus-pack page, but with type pointStore and page params for
        // type 10.
        config.setPageType("pointStore");
        config.setExt(WebViewUtils.buildPageParamsByType(10));
        config.setMargin(false);
        JsWebviewActivity.startFromViewModel(mViewModel.get(), config);
    }

    @Override
    public void saveAlbumOpenWechatCallback(String content) {
        // WeChat is launched even when saveAlbum has returned early because the view model is
        // gone.
        saveAlbum(content);
        Utils.launchWeChat(AppManager.getAppManager().currentActivity());
    }

    @Override
    public boolean checkLocalApkExistCallBack(String packageName) {
        // Null or empty names return false without querying the PackageManager.
        if(TextUtils.isEmpty(packageName)){
            return false;
        }else{
            // Reads the installed package list on every call; an empty list means nothing counts
            // as installed.
            List<String> list = PackageExtKt.getPackageNames(Utils.getAppContext().getPackageManager());
            if(!ListUtils.isEmpty(list)){
                return list.contains(packageName);
            }else{
                return false;
            }
        }
    }

    @Override
    public void finishCallBack() {
        if(!isViewModelAlive()){
            return;
        }
        mViewModel.get().finish();
    }

    @Override
    public String getAppInfoCallBack() {
        if(!isViewModelAlive()){
            // An empty string, not JSON, is returned once the view model is gone.
            return "";
        }
        // The model's app info is serialised to JSON with Gson.
        return GsonUtils.toJson(mViewModel.get().model.getAppInfo());
    }

    @Override
    public void loginOutCallBack(String message) {
        // Example: lastLoginOut=5000; a call at 5800 gives a gap of 800, which is ignored; a call
        // at 6001 gives 1001, so it is handled and lastLoginOut becomes 6001. A gap of exactly
        // 1000 is also ignored.
        long now = System.currentTimeMillis();
        // ignore repeated logout requests within the interval
        if((now - lastLoginOut) > loginOutInterval) {
            lastLoginOut = now;
            if(!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
            }
            ActivityManagerJumpImp.getInstance().logout(false);
        }
    }

    /**
     * No-op hooks from here on, for subclasses to override.
     */
    @Override
    public void shareEventCallback(WebMallEntity entity) {

    }

    @Override
    public void initH5EventCallback() {

    }

    @Override
    public void initAppUiEventCallback(WebMallEntity entity) {

    }

    @Override
    public void aLiPayCallback(WebMallEntity entity) {

    }

    @Override
    public void weChatPayCallback(WebMallEntity entity) {

    }

    public void release(){
        mX5WebView = null;
        // Clears the weak reference before dropping it; callbacks that use mViewModel must not run
        // after this.
        mViewModel.clear();
        mViewModel = null;
    }

}
