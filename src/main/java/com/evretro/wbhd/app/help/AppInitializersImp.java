/*
 * Sets up app-wide services for the Application in the stages defined by AppInitializersInterface,
 * and AutoService lists the class as a provider of that interface. The UI stage makes AutoSize
 * ignore the font scale, turns off API debug mode and installs the crash page. The IO stage sets
 * up DoKit, AppConfig, the lifecycle callbacks, ResultHelper and the jump and logic delegates. The
 * main-process stage starts ArtMethodTrace, the before stage registers a screen-size callback, and
 * onCreate starts Bugly and the banner factory. The activityLifecycleCallbacks field links two IO
 * steps: registerActivityCallbacks fills it and enableLifecycleFlag reads it.
 */
package com.evretro.wbhd.app.help;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;

import app2.dfhondoctor.common.constant.PhoneMessage;
import app2.dfhondoctor.common.entity.poster.PosterEntity;
import app2.dfhondoctor.common.help.AppInitializersInterface;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.didichuxing.doraemonkit.DoKit;
import com.google.auto.service.AutoService;
import com.tencent.bugly.crashreport.CrashReport;
import com.wy.lib.wytrace.ArtMethodTrace;
import com.evretro.library_commonlogic.banner.multi.BannerMultiFactory;
import com.evretro.library_commonlogic.banner.multi.IBannerMultiFactory;
import com.evretro.library_commonlogic.banner.multi.IBannerMultiInterface;
import com.evretro.library_commonlogic.help.LogicManagerImp;
import com.evretro.wbhd.R;
import com.evretro.wbhd.app.XCustomCarsh;
import com.evretro.wbhd.app.config.AppConfig;
import com.evretro.wbhd.app.imp.ActivityLifecycleCallbacksImpl;
import com.evretro.wbhd.app.imp.AppActivityManagerJumpImp;
import com.evretro.wbhd.banner.factory.DefaultBannerMultiFactory;
import com.evretro.wbhd.ui.splash.SplashActivity;

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.result.ResultHelper;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.ScreenUtils;

import xm.xxg.http.config.BaseApiConfig;

@AutoService(AppInitializersInterface.class)
public class AppInitializersImp implements AppInitializersInterface {
    /**
     * Holds the callbacks that registerActivityCallbacks registered. It stays null until the IO
     * stage runs.
     */
    public ActivityLifecycleCallbacksImpl activityLifecycleCallbacks;
    public int[] screenSize;

    @Override
    public int getPriority() {
        return 90;
    }

    @Override
    public void onUiExecute(Application context) {
        // With excludeFontScale on, AutoSize ignores the system font-size setting when it scales
        // text.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        BaseApiConfig.setDebug(false);
        configureCrashPage();
    }

    /**
     * Order matters here. registerActivityCallbacks must run before enableLifecycleFlag, because
     * enableLifecycleFlag does nothing while activityLifecycleCallbacks is null. If the two were
     * swapped, adaptPending would stay false for the first activity.
     */
    @Override
    public void onIoExecute(Application context) {
        // 初始化Doraemon Kit
        initDoKit(context);
        // 初始化应用配置
        initAppConfig(context);
        // 注册生命周期回调
        registerActivityCallbacks(context);
        // 注册结果助手
        initResultHelper(context);
        // 注册跳转管理
        registerJumpManager();
        // 注册Logic管理
        registerLogicManager();
        // 启用生命周期回调标志
        enableLifecycleFlag();
    }

    @Override
    public void onMainProcess(Application context) {
        ArtMethodTrace.init(context);
    }

    @Override
    public void onBeforeExecute(Application application) {
        registerScreenCallbacks(application);
        initPlaceholder(application);
        initEmptyStage();
    }

    @Override
    public void onCreate(Application context) {
        initCrashReport(context);
        registerBannerFactory();
    }

    public final void registerJumpManager() {
        ActivityManagerJumpImp.getInstance().setDelegate(new AppActivityManagerJumpImp());
    }

    public final void initAppConfig(Application context) {
        AppConfig.init(context);
    }

    public final void registerScreenCallbacks(Application context) {
        // The screen size is read once here, and the callback below reuses this array on every
        // configuration change instead of measuring again.
        final int[] screenSize = ScreenUtils.getScreenSize(context);
        context.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(@NonNull Configuration newConfig) {

                // w takes the shorter side and h the longer. Both {2340, 1080} and {1080, 2340}
                // give w 1080 and h 2340, so AutoSize is always given portrait values.
                int w = screenSize[0] > screenSize[1] ? screenSize[1] : screenSize[0];

                int h = screenSize[0] > screenSize[1] ? screenSize[0] : screenSize[1];

                AutoSizeConfig.getInstance().setScreenWidth(w);
                AutoSizeConfig.getInstance().setScreenHeight(h);

                Log.e("AndroidAutoSize", AutoSizeConfig.getInstance().getScreenHeight() + "  ??   " + AutoSizeConfig.getInstance().getScreenWidth() + "   " + (AppManager.getAppManager().currentActivity() == null));

                // Global density is re-adapted only when AppManager.getAppManager().currentActivity() is non-null. Otherwise
                // only the width and height are stored.
                if (AppManager.getAppManager().currentActivity() != null) {
                    AutoSize.autoConvertDensityOfGlobal(AppManager.getAppManager().currentActivity());
                    KLog.i("AndroidAutoSize", "......   " + AutoSizeConfig.getInstance().getScreenHeight() + "   " + AutoSizeConfig.getInstance().getScreenWidth() +
                            "  \n " + screenSize[0] + "   " + screenSize[1] + "  " + newConfig.orientation);
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public final void registerBannerFactory() {
        // Every PosterEntity, whatever its content, maps to the same DefaultBannerMultiFactory
        // instance.
        BannerMultiFactory.getInstance().setFactory(new IBannerMultiFactory() {
            @Override
            public IBannerMultiInterface createInterface(PosterEntity entity) {
                return DefaultBannerMultiFactory.getInstance();
            }
        });
    }


    // 配置崩溃后的错误页与重启页
    public final void configureCrashPage() {
        // A crash within 2000 ms of the previous one does not show the error page again.
        // Debuggable builds show DefaultErrorActivity with error details, and other builds go
        // straight back to SplashActivity, which is also the restart target.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.app_icon_round)
                .restartActivity(SplashActivity.class)
                .errorActivity(Utils.isAppDebuggable() ? DefaultErrorActivity.class : SplashActivity.class)
                .eventListener(new XCustomCarsh()).apply();
    }

    public final void initCrashReport(Application context) {
        // Starts Bugly with the app id from PhoneMessage. The third argument is Bugly's debug
        // flag, which is off here.
        CrashReport.initCrashReport(context, PhoneMessage.BUGLY_APP_ID, false);
    }

    public final void initDoKit(Application context) {
        new DoKit.Builder(context).productId("YOUR_DOKIT_PRODUCT_ID").build();
    }

    public final void initPlaceholder(Application context) {
    }

    public final void enableLifecycleFlag() {
        if (activityLifecycleCallbacks != null) {
            // The next onActivityCreated consumes this flag and waits for that activity's decor
            // view to be measured.
            activityLifecycleCallbacks.setAdaptPending(true);
        }
    }


    public final void registerLogicManager() {
        LogicManagerImp.getInstance().setLogicManager(new AppLogicManagerImp());
    }

    public final void initEmptyStage() {
    }

    public final void initResultHelper(Application context) {
        ResultHelper.init(context);
    }

    /**
     * Any earlier instance is unregistered first, so calling this twice never leaves two callbacks
     * that would each count resumes and pauses.
     */
    public final void registerActivityCallbacks(Application context) {
        if (activityLifecycleCallbacks != null) {
            context.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        activityLifecycleCallbacks = new ActivityLifecycleCallbacksImpl();
        activityLifecycleCallbacks.setContext(context);
        context.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
