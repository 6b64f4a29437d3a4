/*
 * Hosts MineViewModel, which it builds through AppViewModelFactory, and asks it to reset its data
 * each time the base class calls lazyLoad.
 */
package com.evretro.module_mine.ui

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.module_mine.databinding.FragmentMineBinding
import me.goldze.mvvmhabit.base.BaseFragment
import xm.xxg.http.AppViewModelFactory

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Adds nothing beyond the base initialization.
     */
    override fun initComponents() {
        super.initComponents()
    }

    override fun getViewModelInitializer(): ViewModelInitializer<MineViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(MineViewModel::class.java)
    }


    override fun lazyLoad() {
        viewModel.resetData()
    }


}
