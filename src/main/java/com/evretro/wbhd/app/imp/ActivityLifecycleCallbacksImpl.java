/*
 * Counts resumed activities to tell when the whole app moves to the background, and keeps the
 * AppManager stack and the SDK and H5 helpers in step with activity events. onActivityResumed
 * raises activityCount and onActivityPaused lowers it. A drop to zero posts a delayed check on the
 * main handler, and a resume within that delay cancels the check. If the check still finds zero,
 * it stops the SDK flow, clears the scheme entity and sets firstForeground, so the next resume
 * calls onAppForeground.
 */
package com.evretro.wbhd.app.imp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evretro.library_commonlogic.model.HttpPreManage;
import com.evretro.wbhd.utils.EvreTroUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.KLog;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {


    public Context context;
    public boolean initialized;
    public Disposable disposable;
    /**
     * Runs BACKGROUND_DELAY_MS after the count fell to zero and checks the count again. Setting
     * firstForeground makes the next resume go through onAppForeground instead of only removing
     * the runnable.
     */
    public final void checkAppBackground() {
        if (activityCount == 0) {
            firstForeground = true;
            onAppBackground();
        }
    }


    /**
     * Checks the system process list and returns true only when a process named like the package
     * has IMPORTANCE_FOREGROUND. A null list gives false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> pidsInfo = am.getRunningAppProcesses();
        if (pidsInfo == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo info : pidsInfo) {
            if (info.processName.equals(packageName) && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    public int activityCount = 0;
    public boolean firstForeground = true;
    public boolean adaptPending;


    /**
     * Gives an activity switch, where A pauses before B resumes, time to bring the count back to
     * one.
     */
    public static final long BACKGROUND_DELAY_MS = 700L;

    /**
     * Bound to the main Looper: this object is created in the IO stage, on a thread without one.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            checkAppBackground();
        }
    };

    /**
     * Example: A is the only resumed activity. A pauses, the count goes from 1 to 0, and the check
     * is posted for 700 ms later. B resumes 100 ms after that, the count returns to 1 and the post
     * is removed, so no background event fires.
     */
    public final void decrementActivityCount() {
        // 所有页面都已暂停时，延迟检查应用是否进入后台
        if (--activityCount == 0) {
            handler.postDelayed(backgroundRunnable, BACKGROUND_DELAY_MS);
        }
    }

    /**
     * Only the step from 0 to 1 acts. After a real background it calls onAppForeground, and
     * otherwise it cancels the pending background check.
     */
    public final void incrementActivityCount(Activity activity) {
        activityCount++;
        if (activityCount == 1) {
            if (firstForeground) {
                onAppForeground(activity);
                firstForeground = false;
            } else {
                handler.removeCallbacks(backgroundRunnable);
            }
        }
    }


    /**
     * Called only from checkAppBackground, once no activity has resumed within the delay.
     */
    public final void onAppBackground() {


        EvreTroUtils.stopSdkFlow();
        HttpPreManage.INSTANCE.setSchemeEntity(null);
    }

    public final void onAppForeground(Activity activity) {

    }


    /**
     * Opens the splash screen through the jump delegate, then finishes with
     * overridePendingTransition(0, 0), so the switch has no animation. A null activity does
     * nothing.
     */
    public final void finishActivityWithoutAnim(Activity activity) {
        if (activity == null) {
            return;
        }
        ActivityManagerJumpImp.getInstance().openSplash(activity);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setAdaptPending(boolean adaptPending) {
        this.adaptPending = adaptPending;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        KLog.d("--------------   onActivityCreated  " + activity.getClass().getCanonicalName());
        BarUtils.setStatusBarLightMode(activity, true);
        BarUtils.transparentStatusBar(activity);

        // Every created activity goes onto AppManager's stack, which checkBackPressed reads, and
        // any new activity clears the exiting flag.
        AppManager.getAppManager().addActivityToStack(activity);
        AppManager.getAppManager().setExiting(false);

        // Only the first activity created after setAdaptPending(true) enters here.
        // forceGetViewSize calls back once the decor view has a size, and the soft-input state is
        // then queried.
        if (adaptPending) {
            SizeUtils.forceGetViewSize(activity.getWindow().getDecorView(), new SizeUtils.OnGetSizeListener() {
                @Override
                public void onGetSize(View view) {
                    KeyboardUtils.isSoftInputVisible(activity);
                }
            });
            adaptPending = false;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        incrementActivityCount(activity);

        // While the SDK flow is active it is relaunched on each resumed activity, and the H5 float
        // view is attached on every resume.
        if (EvreTroUtils.sdkFlowActive) {
            EvreTroUtils.launchSdkFlow(activity);
        }
        EvreTroUtils.attachH5FloatView(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        decrementActivityCount();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        KLog.d("--------------   onActivityDestroyed  " + activity.getClass().getCanonicalName());
        // Removes the activity from AppManager's stack and tells both the SDK and H5 helpers that
        // this host is gone.
        AppManager.getAppManager().removeActivityFromStack(activity);
        EvreTroUtils.onSdkHostDestroyed(activity);
        EvreTroUtils.onH5HostDestroyed(activity);
    }
}
