/*
 * Runs the game tab. The view model comes from AppViewModelFactory, the toolbar opens the download
 * manager and search, and two vertical lists show categories and games. The view model owns the
 * data and the selection, and the fragment only reacts. When the game list stops at its end, it
 * calls autoSwitchTab. On finishEvent, it ends the pull-to-refresh and jumps the list back to the
 * top.
 */
package com.wellatro.module_game.ui

import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.wellatro.module_game.R
import com.wellatro.module_game.databinding.FragmentTypeListBinding
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import xm.xxg.http.AppViewModelFactory

/**
 * The game tab: categories on the left (rvType), the games of the selected category on the right
 * (rvList). Pulling up at the end of a category moves on to the next one.
 */
class GameHomeV2Fragment : BaseFragment<FragmentTypeListBinding, GameHomeV2ViewModel>() {
    override fun getViewModelInitializer(): ViewModelInitializer<GameHomeV2ViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(GameHomeV2ViewModel::class.java)
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }

    override fun initComponents() {
        super.initComponents()
        // Pull-to-refresh in the layout goes straight to the view model's listener.
        binding.listener = viewModel.refreshListener
        // The toolbar as on the welfare tab: title, update badge, downloads and search.
        binding.layoutToolbar.tvTitle.text = viewModel.titleText.get()
        // Read once at setup, so the badge shows the unread state at creation and is not updated
        // here afterwards.
        binding.layoutToolbar.ivUnRead.isVisible = viewModel.model.isApkUpdateUnread()
        // Single debouncing drops repeat taps within the debounce window, so one tap opens one
        // screen.
        ClickUtils.applySingleDebouncing(binding.layoutToolbar.ivRight) {
            ActivityManagerJumpImp.getInstance().openDownloadManager(viewModel)
        }
        ClickUtils.applySingleDebouncing(binding.layoutToolbar.ivSearch) {
            ActivityManagerJumpImp.getInstance().openSearch(viewModel)
        }

        binding.rvType.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // A transparent divider of size 10f, so only spacing shows between games.
        binding.rvList.addItemDecoration(
            SpacesItemDecoration(requireContext()).setDivider(R.color.transparent, 10f)
        )
        // At the bottom of the list ("上滑查看下一个分类") the next category is selected.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) false means nothing is left below. Checking only on IDLE
                // fires once per stop, not on every frame. A list shorter than the screen cannot
                // scroll either, so a drag that stops there also switches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    viewModel.autoSwitchTab()
                }
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The first page of a newly selected category: end the refresh and show it from the top.
        viewModel.uiChangeObservable.finishEvent.observe(viewLifecycleOwner) {
            binding.smartRefresh.finishRefresh()
            binding.rvList.scrollToPosition(0)
        }
    }
}
