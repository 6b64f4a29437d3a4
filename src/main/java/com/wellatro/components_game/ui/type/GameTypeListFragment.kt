/*
 * A list screen for one game category, opened in a container activity through start, with the
 * category Label passed in the bundle. It binds the view model's refresh listener to the layout
 * and attaches an auto-load-more helper to the RecyclerView. That helper follows the view model's
 * loadStateEnum and calls back into loadMoreCommand.
 */
package com.wellatro.components_game.ui.type

import android.os.Bundle
import androidx.lifecycle.viewmodel.ViewModelInitializer
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.databinding.LayoutToolSmRvBinding
import me.goldze.mvvmhabit.help.RecyclerViewAutoLoadMoreHelp
import me.goldze.mvvmhabit.utils.IntentConfig
import xm.xxg.http.AppViewModelFactory

class GameTypeListFragment : BaseFragment<LayoutToolSmRvBinding, GameTypeListViewModel>() {
    private fun onLoadMore() {
        viewModel.loadMoreCommand.execute()
    }

    override fun initComponents() {
        super.initComponents()
        binding.setListener(viewModel.refreshListener)
        // Each time the helper fires, onLoadMore runs loadMoreCommand, which increments page and
        // requests the next page from the view model.
        RecyclerViewAutoLoadMoreHelp(
            binding.layoutSmRv.recyclerview,
            3,
            viewModel.loadStateEnum,
            RecyclerViewAutoLoadMoreHelp.ModeEnum.NONE
        ) { onLoadMore() }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<GameTypeListViewModel>? {
        return AppViewModelFactory.getInstance().createInitializer(GameTypeListViewModel::class.java)
    }

    companion object {
        fun start(
            model: BaseViewModel<*>,
            item: app2.dfhondoctor.common.entity.label.Label
        ) {
            // The container activity receives the fragment as its canonical class name string,
            // together with the bundle holding the Label.
            val clazz = GameTypeListFragment::class.java.canonicalName
            val bundle = Bundle()
            bundle.putParcelable(IntentConfig.objectData, item)
            model.startContainerActivity(clazz, bundle)
        }

    }
}
