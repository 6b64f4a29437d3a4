/*
 * Sets up the app's Application: installs MultiDex, registers the default pull-to-refresh header
 * and footer, and runs the initializers found by ServiceLoader in stages. onCreate records the
 * singleton and runs the ON_CREATE stage in every process. Only in the main process does it then
 * run MAIN_PROCESS and, when ProjectInfoUtils reports a privacy code, hand the EXECUTE_BEFORE,
 * EXECUTE_IO and EXECUTE_UI stages to RxUtils.executeAsync. Each stage calls every initializer in
 * the module's priority order through runInitializers and invokeInitializer.
 */
package com.evretro.wbhd.app

import android.content.Context
import androidx.multidex.MultiDex
import app2.dfhondoctor.common.help.AppInitializersEnum
import app2.dfhondoctor.common.help.AppInitializersInterface
import com.blankj.utilcode.util.ProcessUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evretro.wbhd.app.module.AppInitializersModule
import com.evretro.wbhd.weidgt.refresh.FootRefreshView
import com.evretro.wbhd.weidgt.refresh.HeadRefreshView
import io.reactivex.rxjava3.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.rxjava.ExcuteAsyListenerAdapter
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import xm.xxg.http.ProjectInfoUtils

class XApplication : BaseApplication() {

    /**
     * Runs when the Application is constructed, before attachBaseContext and onCreate, so the
     * creators are in place before any SmartRefreshLayout is inflated.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //全局设置默认 Header
            HeadRefreshView(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //全局设置默认 Footer
            FootRefreshView(context)
        }
    }

    companion object {
        /**
         * Set only in onCreate, so it stays null between construction and onCreate.
         */
        private var instance: XApplication? = null
        /**
        * 获取Application实例的方法
        */
        fun getInstance(): XApplication {
            // Throws instead of returning null, so a call made before onCreate fails at once.
            return instance ?: throw IllegalStateException("Application not initialized")
        }

        fun dispatchInitializer(
            application: XApplication, aie: AppInitializersEnum?
        ) {
            application.runInitializers(aie)
        }
    }

    override fun attachBaseContext(base: Context?) {
        // MultiDex.install needs the base context attached, so it comes after super, and it must
        // run before any class is loaded from secondary dex files.
        super.attachBaseContext(base)
        MultiDex.install(this)

    }

    // 主进程且项目启用时启动异步任务
    fun initIfMainProcess() {
        val isMainProcess = ProcessUtils.isMainProcess()
        // Each call that passes this check starts another async run, so calling it in the main
        // process after onCreate repeats the three async stages.
        if (isMainProcess && isProjectEnabled()) {
            startAsyncTasks() // 启动异步任务
        }
    }

    // 检查项目是否启用
    fun isProjectEnabled(): Boolean {
        return ProjectInfoUtils.getInstance().hasPrivacyCode()
    }

    // 按阶段调用所有初始化器
    private fun runInitializers(appInitializersEnum: AppInitializersEnum?) {
        if (appInitializersEnum == null) {
            return
        }
        // First access to AppInitializersModule runs its init block, so the ServiceLoader lookup
        // happens on the first stage run, normally ON_CREATE.
        val initializers = AppInitializersModule.initializers
        initializers.forEach { aii -> invokeInitializer(aii, appInitializersEnum) }
    }

    private fun invokeInitializer(
        initializers: AppInitializersInterface?, appInitializersEnum: AppInitializersEnum
    ) {
        if (initializers == null) {
            return
        }
        // Maps the stage to one callback; the else branch ignores any other enum value.
        when (appInitializersEnum) {
            AppInitializersEnum.ON_CREATE -> {
                initializers.onCreate(this)
            }

            AppInitializersEnum.MAIN_PROCESS -> {
                initializers.onMainProcess(this)
            }

            AppInitializersEnum.EXECUTE_BEFORE -> {
                initializers.onBeforeExecute(this)
            }

            AppInitializersEnum.EXECUTE_IO -> {
                initializers.onIoExecute(this)
            }

            AppInitializersEnum.EXECUTE_UI -> {
                initializers.onUiExecute(this)
            }

            else -> {
            }
        }
    }

    private fun initMainProcessTasks() {
        val isMainProcess = ProcessUtils.isMainProcess()
        // Other processes stop after the ON_CREATE stage.
        if (!isMainProcess) return
        // 主进程任务
        runInitializers(AppInitializersEnum.MAIN_PROCESS)
        // 启动异步初始化任务
        startAsyncTasks()
    }

    private fun startAsyncTasks() {
        // Checked here because initMainProcessTasks calls this without checking first.
        val paramEnabled = isProjectEnabled() // 优先判断配置项
        if (!paramEnabled) {
            return
        }
        // The three stages run from this listener's before, IO and UI callbacks, so their timing
        // and threads are whatever RxUtils.executeAsync gives them.
        RxUtils.executeAsync(object : ExcuteAsyListenerAdapter<Any?>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable);
                KLog.d("异常  $throwable")
            }

            private fun logMessage(message: String) {
                KLog.i("message >>>", message)
            }

            @Throws(Exception::class)
            override fun onExecuteBefore(disposable: Disposable): Any {
                dispatchInitializer(this@XApplication, AppInitializersEnum.EXECUTE_BEFORE)
                return super.onExecuteBefore(disposable)
            }

            @Throws(Exception::class)
            override fun onExecuteIo(exitData: Any?): Any? {
                dispatchInitializer(this@XApplication, AppInitializersEnum.EXECUTE_IO)
                return super.onExecuteIo(exitData)
            }

            override fun onExecuteUI(entity: Any?) {
                dispatchInitializer(this@XApplication, AppInitializersEnum.EXECUTE_UI)
            }
        }, null)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any initializer runs, so initializers may call getInstance.
        instance = this
        runInitializers(AppInitializersEnum.ON_CREATE);
        initMainProcessTasks()
    }

}
