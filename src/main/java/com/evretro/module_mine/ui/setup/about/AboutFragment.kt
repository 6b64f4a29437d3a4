/*
 * Hosts the about page as a data-bound fragment. Its AboutViewModel comes from the shared
 * AppViewModelFactory, and the companion start() lets any other view model open the page.
 */
package com.evretro.module_mine.ui.setup.about

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.evretro.module_mine.databinding.FragmentAboutBinding

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel

import xm.xxg.http.AppViewModelFactory

class AboutFragment : BaseFragment<FragmentAboutBinding, AboutViewModel>() {

    /**
     * Leaves view model creation to the app-wide factory instead of building AboutViewModel here.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<AboutViewModel> = AppViewModelFactory.getInstance().createInitializer(AboutViewModel::class.java)

    companion object {
        fun start(model: BaseViewModel<*>) {
            // Opens this page in a ContainerActivity, found by its canonical class name.
            model.startContainerActivity(AboutFragment::class.java.getCanonicalName())
        }

    }
}
