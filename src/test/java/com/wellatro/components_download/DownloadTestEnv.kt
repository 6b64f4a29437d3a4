/*
 * Gives the download tests what a device provides and the app's start-up does not. It creates
 * utilcode's file provider for the current application, turns Wi-Fi on, and registers plenty of
 * free space. It routes http URLs through Android's HTTP handler. It then removes every Aria task
 * and waits until Aria's task list is empty. Callers run it at the start of each test, before
 * `AppTestEnv.consent`.
 */
package com.wellatro.components_download

import java.net.URL
import java.net.URLStreamHandler
import com.blankj.utilcode.util.UtilsFileProvider
import com.evretro.wbhd.AppTestEnv
import com.velnonix.api.tool_download.help.AriaHelp
import com.wellatro.components_download.utils.DownLoadUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs

/**
 * What a device gives downloads and the app's start does not: Wi-Fi, free space, Android's HTTP
 * stack for Aria; and no task left by an earlier test (Aria keeps its tasks for the JVM). Called
 * before [AppTestEnv.consent], so the start's clean-up of task records finds none to remove.
 */
object DownloadTestEnv {
    /**
     * The stream handler factory can be installed only once per JVM, and a second
     * `URL.setURLStreamHandlerFactory` call throws an `Error`. This flag stops repeat calls from
     * within this object.
     */
    private var handlerSet = false

    fun prepare() {
        // utilcode's provider from the manifest, created with this test's app as a device creates it at
        // start (Robolectric creates no manifest providers): it hands the app to utilcode's Utils, whose
        // installApp starts the installer from it
        val app = RuntimeEnvironment.getApplication()
        // The authority must match the provider declared in the manifest; `resolveContentProvider`
        // finds that declaration, and `create` attaches the provider to the app.
        Robolectric.buildContentProvider(UtilsFileProvider::class.java)
            .create(app.packageManager.resolveContentProvider("${app.packageName}.utilcode.fileprovider", 0))
        AppTestEnv.setWifi(true)
        // 4 GB free wherever the code asks StatFs (the space checks of DownLoadUtils and Aria)
        ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000)
        // Aria reads the response headers as Android's HTTP stack gives them (names matched
        // ignoring case); the JVM's own HttpURLConnection keeps the server's spelling
        // ("Content-length"), so http URLs go through Android's handler as on a device.
        if (!handlerSet) {
            handlerSet = true
            try {
                // Only "http" gets the Android handler; returning null for any other protocol
                // leaves the JVM's default handler for it.
                URL.setURLStreamHandlerFactory { protocol ->
                    if (protocol == "http") Class.forName("com.android.okhttp.HttpHandler").getDeclaredConstructor().newInstance() as URLStreamHandler else null
                }
            } catch (e: Error) {
                // already set in this JVM
            }
        }
        // Aria keeps its tasks for the life of the JVM, so each one is removed through the app's
        // own `DownLoadUtils.removeTask`. The test then waits, because the list empties only after
        // the removals are processed.
        AriaHelp.manage.taskList?.forEach { DownLoadUtils.removeTask(it.id) }
        AppTestEnv.waitFor("no task left") { AriaHelp.manage.taskList.isNullOrEmpty() }
    }
}
