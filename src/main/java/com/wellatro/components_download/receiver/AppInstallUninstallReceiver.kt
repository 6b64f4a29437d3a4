/*
 * Turns system package broadcasts into events on a shared observable. An install or replace posts
 * a pair of true and the package name, and a removal posts false and the name. Every action is
 * logged first, and any other action ends there.
 */
package com.wellatro.components_download.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Pair

import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils

import me.goldze.mvvmhabit.utils.KLog

/**
 * App安装卸载包名接收器
 */
class AppInstallUninstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        KLog.d("收到了广播  " + intent.action)
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                //传递数据，此处传安装包的包名
                val packageName = intent.data?.encodedSchemeSpecificPart
                KLog.d("App installed: $packageName")
                //传递状态
                DownloadLiveEventBusUtils.apkInstalledStateObservable()
                        .post(Pair(true, packageName))
            }
            // Replacing an installed package is reported exactly like a fresh install, with true.
            Intent.ACTION_PACKAGE_REPLACED -> {
                //传递数据，此处传安装包的包名
                val packageName = intent.data?.encodedSchemeSpecificPart
                KLog.d("App installed: $packageName")
                //传递状态
                DownloadLiveEventBusUtils.apkInstalledStateObservable()
                        .post(Pair(true, packageName))
            }
            // Removal posts false, so only the first pair value separates an uninstall from an
            // install or replace.
            Intent.ACTION_PACKAGE_REMOVED -> {
                //传递数据，此处传安装包的包名
                val packageName = intent.data?.encodedSchemeSpecificPart
                KLog.d("App uninstalled: $packageName")
                //传递状态
                DownloadLiveEventBusUtils.apkInstalledStateObservable()
                        .post(Pair(false, packageName))
            }
        }
    }
}
