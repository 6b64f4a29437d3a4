/*
 * Backs the about page with a fixed title, a version label and one command. The version string is
 * read once, when the view model is built. beianCommand forwards taps to the companion's
 * openBeianNumber(), which opens a web page on the current activity without using this view
 * model's state.
 */
package com.evretro.module_mine.ui.setup.about

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField
import androidx.savedstate.SavedStateRegistryOwner

import app2.dfhondoctor.common.utils.CommonUtils

import com.evretro.library_commonlogic.ui.js.WebViewUtils

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand

import xm.xxg.http.data.DemoRepository

class AboutViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    extras: Bundle?,
    model: DemoRepository
): ToolbarViewModel<DemoRepository>(application, stateRegistryOwner, extras, model) {

    init{
        setTitleText("关于")
    }

    /**
     * Prefixed with "v" and read only at construction, so a later change to the version name shows
     * only once the view model is rebuilt.
     */
    val version = ObservableField<String>("v" + ActivityManagerJumpImp.getInstance().getAboutVersionName())

    /**
     * Bound in the layout; the action takes no argument, so any value the binding passes is
     * ignored.
     */
    val beianCommand = BindingCommand<Any?>(BindingAction { openBeianNumber() })

    companion object {
        // Kept in the companion since it needs no instance state; the "bei_an_number" page key is
        // turned into a URL by WebViewUtils and opened on whatever AppManager.getAppManager().currentActivity() returns.
        fun openBeianNumber() {

            // Uses whichever activity is on top of AppManager's stack when tapped, not a reference
            // held by this view model.
            CommonUtils.openUrl(
                AppManager.getAppManager().currentActivity(),
                WebViewUtils.getPageUrl("bei_an_number")
            )
        }
    }
}
