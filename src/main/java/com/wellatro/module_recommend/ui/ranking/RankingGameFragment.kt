/*
 * Hosts the ranking game list in a shared refreshable recycler layout, with a white frame and a
 * window-colored list background. The layout receives the view model's refresh listener, and every
 * finished load makes the list recompute its item decorations.
 */
package com.wellatro.module_recommend.ui.ranking

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.module_recommend.R
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.databinding.LayoutSmRvBinding
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

class RankingGameFragment : BaseFragment<LayoutSmRvBinding, RankingGameViewModel>() {

    override fun useLoadSirActivity(): Boolean {
        return true
    }

    override fun initComponents() {
        super.initComponents()
        binding.layoutFrame.setBackgroundColor(Utils.getColor3(R.color.color_white))
        binding.recyclerview.setBackgroundColor(Utils.getColor3(R.color.windowBackground))
    }

    override fun bindViewModel() {
        // The layout gets the listener object, which supplies items, item binding, refresh command
        // and load value, instead of the view model itself.
        binding.setVariable(getVariableId(), viewModel.getRefreshListener())
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Fires after each completed load in the view model, so decorations are redone against the
        // new items.
        viewModel.uiChangeObservable.listLoadedEvent.observe(
            viewLifecycleOwner,
            { binding.recyclerview.invalidateItemDecorations() })
    }

    override fun getViewModelInitializer(): ViewModelInitializer<RankingGameViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(RankingGameViewModel::class.java)
    }
}
