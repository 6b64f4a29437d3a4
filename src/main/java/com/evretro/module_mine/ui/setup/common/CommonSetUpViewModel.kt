/*
 * Backs the common-settings page, which has one switch and a fixed path label. The switch starts
 * from the auto-delete-APK flag in ProjectInfoUtils. Its current value is handed back to the
 * repository whenever the lifecycle of the passed owner stops.
 */
package com.evretro.module_mine.ui.setup.common

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistryOwner

import me.goldze.mvvmhabit.base.ToolbarViewModel

import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.data.DemoRepository

class CommonSetUpViewModel(application: Application, stateRegistryOwner: SavedStateRegistryOwner?,
                           bundle: Bundle?, model: DemoRepository
):ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, bundle, model) {
    val switchChecked = ObservableBoolean()
    val apkPath = ObservableField("安装包路径：smartcity_apk_file")

    init {
        setTitleText("通用设置")
        // The switch is seeded once, at construction. Later changes to the stored flag are not
        // picked up while this view model lives.
        switchChecked.set(ProjectInfoUtils.getInstance().isAutoDeleteApk)
        // 页面停止时保存开关状态
        stateRegistryOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // This runs on every ON_STOP, not only when the page closes, so a value toggled
                // before the app goes to the background is still saved. With a null owner, no
                // observer is added and nothing is saved.
                Lifecycle.Event.ON_STOP -> model.setAutoDeleteApk(switchChecked.get())
                else -> {}
            }
        })
    }
}
