package com.evretro.module_mine.ui.setup.about

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.evretro.module_mine.databinding.FragmentAboutBinding

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel

import xm.xxg.http.AppViewModelFactory

class AboutFragment : BaseFragment<FragmentAboutBinding, AboutViewModel>() {

    /**
     * The factory builds the view model from its class, so AboutViewModel must keep the
     * constructor shape the factory supplies.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<AboutViewModel> = AppViewModelFactory.getInstance().createInitializer(AboutViewModel::class.java) as ViewModelInitializer<AboutViewModel>

    companion object {
        fun setPageName(model: BaseViewModel<*>) {
            // Passes this class's canonical name, so moving or renaming the class changes the
            // value the view model receives.
            model.startContainerActivity(AboutFragment::class.java.getCanonicalName())
        }

    }
}
