/*
 * Registers itself through AutoService as an AppInitializersInterface implementation, so
 * java.util.ServiceLoader can discover it and call its hooks with the Application. onUiExecute
 * prepares the X5 web kernel, its WebView pool and RxFFmpeg. onIoExecute configures LiveEventBus,
 * the LoadSir state pages and Glide's network loader. onMainProcess, onBeforeExecute and onCreate
 * do nothing. initGlide and initX5 catch and print their own exceptions, so a failure there does
 * not reach the caller.
 */
package me.goldze.mvvmhabit.help;

import android.app.Application;

import app2.dfhondoctor.common.help.AppInitializersInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.auto.service.AutoService;
import com.calderio.lib_baselib.view.web.WebViewPool;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.logger.Logger;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.smtt.sdk.QbSdk;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.InputStream;
import java.util.HashMap;
import java.util.logging.Level;

import me.goldze.mvvmhabit.loadsir.CustomCallback;
import me.goldze.mvvmhabit.loadsir.EmptyCallback;
import me.goldze.mvvmhabit.loadsir.ErrorCallback;
import me.goldze.mvvmhabit.loadsir.LoadingCallback;
import me.goldze.mvvmhabit.loadsir.TimeoutCallback;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.OkHttpClient;

@AutoService(value = {AppInitializersInterface.class })
public class BaseAppInitializersImp implements AppInitializersInterface {

    @Override
    public int getPriority() {
        return 0;
    }


    // X5 and RxFFmpeg are set up here. The event bus, LoadSir and Glide are set up only in
    // onIoExecute.
    @Override
    public void onUiExecute(Application application) {

            initX5(application);
            initRxFFmpeg();
    }

    @Override
    public void onMainProcess(Application application) {

    }

    @Override
    public void onIoExecute(Application application) {
        initLiveEventBus();
        initLoadSir();
        initGlide(application);
    }

    @Override
    public void onBeforeExecute(Application application) {

    }

    @Override
    public void onCreate(Application application) {

    }


    public final OkHttpClient createTrustedClient() throws Exception {

        // Builds a client with OkHttp's default settings only; no interceptors or timeouts are
        // customised here.
        OkHttpClient okhttpClient = new OkHttpClient.Builder()
                .build();


        return okhttpClient;

    }


    public final void initGlide(Application application){
        try {
            // Replaces Glide's GlideUrl-to-InputStream loader with one backed by the OkHttp
            // client, so image requests go through OkHttp. On any exception the stack trace is
            // printed and Glide keeps its existing loader.
            Glide.get(application)
                    .getRegistry()
                    .replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(createTrustedClient()));
            return  ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initLiveEventBus() {
        // The logger is on only when the app is debuggable. The two-argument log forwards to KLog
        // under the liveDataBus tag, while the variant carrying a Throwable discards its message.
        LiveEventBus
                .config()
                .enableLogger(Utils.isAppDebuggable())//是否开启日志
                .setLogger(new Logger() {
                    @Override
                    public void log(Level level, String msg, Throwable th) {
                    }

                    @Override
                    public void log(Level level, String msg) {
                        KLog.i("liveDataBus",msg);
                    }
                })
                .lifecycleObserverAlwaysActive(false)
                .autoClear(false);
    }


    public final void initLoadSir(){
        // Registers one callback for each non-success state in LoadSirStatusEnum (error, empty,
        // loading, timeout, custom), with SuccessCallback as the default, so registered targets
        // start out showing their real content.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())//添加各种状态页
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new CustomCallback())
                .setDefaultCallback(SuccessCallback.class)//设置默认状态页
                .commit();
    }


    public final void initRxFFmpeg(){
        RxFFmpegInvoke.getInstance().setDebug(false);
    }

    //腾讯x5框架
    public final void initX5(Application application){
        // An exception from any X5 call is printed and skipped, and the WebView pool
        // initialisation after the try still runs.
        try {
            // Lets the X5 core download over mobile data as well as Wi-Fi.
            QbSdk.setDownloadWithoutWifi(true);

            QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {

                }

                // isX5 is ignored, so the cache is cleared whichever kernel ended up loaded.
                @Override
                public void onViewInitFinished(boolean isX5) {
                    //x5内核初始化完成，清除缓存
                    QbSdk.clearAllWebViewCache(application, true);
                }
            });
            // Turns on the TBS speedy class loader and dex loader service options.
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * 接下来开始初始化webView池
         */
        WebViewPool.Companion.init(application,3);

    }
}
