/*
 * Gives Utils the application when the process starts, so its helpers work before any screen is
 * created.
 */
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Application base: hands the application context to Utils before anything else runs.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
