/*
 * Gives download-management view models shared install and uninstall actions, plus an overridable
 * item-event hook. Each action hands the owner's lifecycle and a package name or file path to
 * DownLoadUtils. The hook does nothing here.
 */
package com.wellatro.components_download.ui.manage

import android.app.Application
import android.os.Bundle

import androidx.savedstate.SavedStateRegistryOwner

import com.wellatro.components_download.ui.manage.DownManageItemModel.EventType
import com.wellatro.components_download.utils.DownLoadUtils

import me.goldze.mvvmhabit.base.BaseViewModel

import xm.xxg.http.data.DemoRepository

open class BaseDownManageViewModel(
        application: Application,
        lifecycleOwner: SavedStateRegistryOwner?,
        defaultArgs: Bundle?,
        model: DemoRepository?,
) : BaseViewModel<DemoRepository>(application, lifecycleOwner, defaultArgs, model){


    fun uninstallApp(packageName: String?) {
        DownLoadUtils.uninstallApp(lifecycleOwner.lifecycle,packageName)
    }

    /**
     * The path is not checked here; a null path goes straight to the helper.
     */
    fun installFile(filePath: String?)
    {
        DownLoadUtils.installApp(lifecycleOwner.lifecycle,filePath)
    }

    // Does nothing by default; subclasses handle item events.
    open fun handleItemEvent(eventType: EventType, itemModel: DownManageItemModel) {
    }


}
