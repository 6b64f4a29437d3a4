/*
 * Keeps AppManager's lists of live FragmentActivity and Fragment instances in step with their
 * lifecycles. When a FragmentActivity is created, it is added and this same object is registered
 * on its support FragmentManager; fragment attach and detach events then add and remove fragments.
 * Destroying the activity removes it. Activities that are not FragmentActivity are ignored, and
 * the other lifecycle hooks do nothing.
 */
package me.goldze.mvvmhabit.result.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.goldze.mvvmhabit.base.AppManager;

public class ResultActivityCallbacks extends FragmentManager.FragmentLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            AppManager.getAppManager().addActivity((FragmentActivity) activity);
            registerFragmentCallbacks(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (activity instanceof FragmentActivity) {
            AppManager.getAppManager().removeActivity((FragmentActivity) activity);
        }
    }

    public final void registerFragmentCallbacks(Activity activity) {
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // The true flag makes the callbacks recursive, so child fragments nested inside other
            // fragments are tracked as well.
            fragmentActivity.getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(this, true);
        }
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        super.onFragmentAttached(fm, f, context);
        // Attach and detach are paired, so a fragment stays listed from attachment to its context
        // until detachment.
        AppManager.getAppManager().addFragment(f);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        super.onFragmentDetached(fm, f);
        AppManager.getAppManager().removeFragment(f);
    }
}
