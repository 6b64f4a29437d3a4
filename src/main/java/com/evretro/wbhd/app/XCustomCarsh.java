/*
 * Receives the three error-screen callbacks from CustomActivityOnCrash and writes each one to the
 * error log through KLog; it holds no state and does not alter how the crash screen behaves.
 */
package com.evretro.wbhd.app;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Crash-page events (configureCrashPage): each one is logged.
 */
public class XCustomCarsh implements CustomActivityOnCrash.EventListener {

    @Override
    public void onLaunchErrorActivity() {
        KLog.e("crash: error activity launched");
    }

    @Override
    public void onRestartAppFromErrorActivity() {
        KLog.e("crash: app restarted from the error activity");
    }

    @Override
    public void onCloseAppFromErrorActivity() {
        KLog.e("crash: app closed from the error activity");
    }
}
