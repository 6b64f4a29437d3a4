/*
 * Shows one filtered list of platform coin records. It wires the view model's refresh listener
 * into the layout, adds a thin divider to the recycler view, and starts the first fetch from
 * lazyLoad instead of initComponents. The page type arrives in the arguments built by createArgs,
 * which the view model reads when it is created.
 */
package com.evretro.module_mine.ui.platformcoin.details

import android.os.Bundle
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.module_mine.R
import com.evretro.module_mine.databinding.FragmentPlatformCoinDetailsBinding
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.utils.IntentConfig
import xm.xxg.http.AppViewModelFactory

class PlatformCoinDetailsFragment :
    BaseFragment<FragmentPlatformCoinDetailsBinding, PlatformCoinDetailsViewModel>() {

    override fun initComponents() {
        super.initComponents()

        // The listener gives the layout the view model's item binding, items and refresh and
        // load-more commands, so the view model drives both the list and paging.
        binding.listener = viewModel.getRefreshListener()

        binding.recyclerview.addItemDecoration(
            SpacesItemDecoration(context).setDivider(R.color.color_ececec, .5f, 16f, 16f)
        )
    }

    override fun getViewModelInitializer(): ViewModelInitializer<PlatformCoinDetailsViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(PlatformCoinDetailsViewModel::class.java)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Loads whichever page is current, which is 1 unless a refresh or load-more has changed
        // it.
        viewModel.resetData()
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }

    companion object {

        /**
         * Stores the page type under IntentConfig.pageType, the key PlatformCoinDetailsViewModel reads
         * in init; without it the page falls back to 0, all records.
         */
        fun createArgs(pageType: Int) = Bundle().also {
            it.putInt(IntentConfig.pageType, pageType)
        }

    }
}
