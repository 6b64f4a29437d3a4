/*
 * Sets up the game home screen around GameHomeViewModel. initComponents binds the view model's
 * refreshListener, adds a transparent divider between list items, configures a timed banner with a
 * GameHomeBannerAdapter and shows a skeleton placeholder over layoutLine. initViewObservable
 * rebuilds the banner from viewModel.bannerList each time bannerLoadedEvent fires, so the adapter
 * set in initComponents must already be in place. lazyLoad asks the view model to reset its data.
 */
package com.wellatro.module_game.ui

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.module_game.R
import com.wellatro.module_game.databinding.FragmentGameHomeBinding
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.ext.layoutinflater.createSkeletonView
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

class GameHomeFragment : BaseFragment<FragmentGameHomeBinding, GameHomeViewModel>() {
    override fun getViewModelInitializer(): ViewModelInitializer<GameHomeViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(GameHomeViewModel::class.java)
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }

    override fun initComponents() {
        super.initComponents()
        binding.listener = viewModel.refreshListener

        // 初始化列表
        binding.recyclerview.let { recycler ->
            recycler.addItemDecoration(SpacesItemDecoration(recycler.context)
                .setDivider(R.color.transparent, 10f))
        }

        // 初始化banner
        binding.layoutBannerBig.apply {
            banner.run {
                // Hands the fragment's lifecycle to the banner so its looping can follow it.
                setLifecycleRegistry(lifecycle)
                setIndicatorStyle(4)
                // Sets indicator slider widths of 5 dp and 10 dp, converted to pixels.
                setIndicatorSliderWidth(ConvertUtils.dp2px(5f), ConvertUtils.dp2px(10f))
                setRoundCorner(ConvertUtils.dp2px(12f))
                // Waits 5000 ms between page turns.
                setInterval(5000)
                setAdapter(GameHomeBannerAdapter())
            }
        }

        // 初始化骨架屏
        showSkeletonScreen(binding.layoutLine, layoutInflater.createSkeletonView(Utils.getDrawable4(R.drawable.game_skeleton_game_home)))

    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Observed with viewLifecycleOwner, so the banner stops updating once the fragment's view
        // is destroyed.
        viewModel.uiChangeObservable.bannerLoadedEvent.observe(viewLifecycleOwner) {
            // 刷新banner
            binding.layoutBannerBig.banner.create(viewModel.bannerList)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.resetData()
    }
}
