/*
 * Hosts the common-settings page. Its view model is built through the shared AppViewModelFactory,
 * and the companion helper lets any view model open the page inside a container activity by
 * passing this fragment's canonical class name.
 */
package com.evretro.module_mine.ui.setup.common

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.evretro.module_mine.databinding.FragmentCommonSetUpBinding

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel

import xm.xxg.http.AppViewModelFactory

/**
 * @Description 通用设置存储界面
 */
class CommonSetUpFragment:BaseFragment<FragmentCommonSetUpBinding, CommonSetUpViewModel>() {
    /**
     * The factory supplies the CommonSetUpViewModel that this fragment binds to its layout.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<CommonSetUpViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(CommonSetUpViewModel::class.java)
    }

    companion object {
        /**
         * Opens this page in a ContainerActivity from the given view model.
         */
        fun start(model: BaseViewModel<*>) {
            model.startContainerActivity(
                CommonSetUpFragment::class.java.canonicalName
            )
        }
    }
}
