/*
 * Declares a fragment bound to FragmentTestBinding with a generic base view model and no view
 * model initializer.
 */
package com.evretro.wbhd.ui.test

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.evretro.wbhd.databinding.FragmentTestBinding

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel

class TestFragment : BaseFragment<FragmentTestBinding, BaseViewModel<*>>() {


    /**
     * Returns null, so this fragment supplies no initializer of its own.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<*>>? {
        return null
    }
}
