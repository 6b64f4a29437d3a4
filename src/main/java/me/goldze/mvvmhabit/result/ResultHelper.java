/*
 * Registers one lifecycle-callback object on the Application and hands out result wrappers for an
 * activity or fragment, both through the shared AppManager.
 */
package me.goldze.mvvmhabit.result;

import android.app.Application;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.result.lifecycle.ResultActivityCallbacks;

/**
 * <p>文件描述：新的Activity的Result API 和 Fragment Result API帮助类
 * <p>使用方法：
 * <pre>
 *      ResultWrap resultWrap = ResultHelper.createWrap(this);
 *      //启动另一个Activity
 *      resultWrap.launch(Intent(this, SecondActivity::class.java)) {
 *          Log.d(BaseApplication.TAG, "onActivityResult: " + it)
 *      }
 * </pre>
 */
public class ResultHelper {


    /**
     * Each call adds another ResultActivityCallbacks instance to the application.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new ResultActivityCallbacks());
    }

    /**
     * Returns whatever wrapper AppManager holds or makes for this caller; no wrapper is created
     * here.
     */
    public static ResultWrap<Intent, ActivityResult> createWrap(ActivityResultCaller activityResultCaller) {
        final ResultWrap<Intent, ActivityResult> wrap = AppManager.getAppManager().getResultWrap(activityResultCaller);
        return wrap;
    }

}
