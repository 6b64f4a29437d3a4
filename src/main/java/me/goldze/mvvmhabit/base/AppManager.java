/*
 * Tracks app-wide screen state in a singleton created on first use. It holds a stack of live
 * activities that callers push on create and pop on destroy, an exiting flag, and a map from each
 * activity or fragment to its ResultWrap. currentActivity and getResultWrap see only what callers
 * registered, so every add must be paired with the matching remove in the lifecycle. Access is
 * unsynchronised, so calls must come from one thread, as lifecycle callbacks do on the main
 * thread.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import me.goldze.mvvmhabit.result.ResultWrap;

/**
 * Keeps the app's open activities in the order they were created, and one ResultWrap per
 * activity and fragment that can start another screen for a result.
 */
public class AppManager {
    private static AppManager sInstance;

    private final Stack<Activity> activityStack = new Stack<>();
    private final Map<ActivityResultCaller, ResultWrap<Intent, ActivityResult>> resultWraps = new HashMap<>();
    private boolean exiting;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // Created on the first call; later calls return the same instance.
        if (sInstance == null) {
            sInstance = new AppManager();
        }
        return sInstance;
    }

    /**
     * The open activities, the newest last.
     */
    public Stack<Activity> getActivityStack() {
        // Returns the live stack, not a copy, so a caller's changes affect the tracking.
        return activityStack;
    }

    /**
     * Adds a created activity.
     */
    public void addActivityToStack(Activity activity) {
        // Stack.add appends, so the newest activity sits at the end, where currentActivity reads
        // it.
        activityStack.add(activity);
    }

    /**
     * Removes a destroyed activity.
     */
    public void removeActivityFromStack(Activity activity) {
        // Removes the first equal entry; an activity never added is ignored.
        activityStack.remove(activity);
    }

    /**
     * The newest open activity, or null when none is open.
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * Finishes every open activity of the class.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy so that removals from the stack caused by finishing cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The class must match exactly: an instance of a subclass of cls is not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except those of the class.
     */
    public void finishOtherActivities(Class<?> cls) {
        Iterator<Activity> iterator = new ArrayList<>(activityStack).iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // The class must match exactly, so an instance of a subclass of cls is finished too.
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Marks whether the app is on its way out.
     */
    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }

    /**
     * Whether the app is on its way out.
     */
    public boolean isExiting() {
        return exiting;
    }

    /**
     * Registers the activity's result launcher; it must run while the activity is being created.
     */
    public void addActivity(FragmentActivity activity) {
        // A second call for the same activity replaces the earlier wrap in the map.
        resultWraps.put(activity, new ResultWrap<>(activity, new ActivityResultContracts.StartActivityForResult()));
    }

    public void removeActivity(FragmentActivity activity) {
        // Must be called on destroy; until then the map keeps a reference to the activity.
        resultWraps.remove(activity);
    }

    /**
     * Registers the fragment's result launcher; it must run before the fragment is created.
     */
    public void addFragment(Fragment fragment) {
        // Activities and fragments share one map, keyed by the caller object itself.
        resultWraps.put(fragment, new ResultWrap<>(fragment, new ActivityResultContracts.StartActivityForResult()));
    }

    public void removeFragment(Fragment fragment) {
        // Must be called on destroy; otherwise the map keeps a reference to the fragment.
        resultWraps.remove(fragment);
    }

    /**
     * The result launcher of the activity or fragment, or null when it is not open.
     */
    public ResultWrap<Intent, ActivityResult> getResultWrap(ActivityResultCaller caller) {
        // Keys are matched by equality, which for activities and fragments is identity, so only
        // the registered instance finds its wrap.
        return resultWraps.get(caller);
    }
}
