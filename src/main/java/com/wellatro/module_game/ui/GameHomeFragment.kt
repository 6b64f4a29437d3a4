package com.wellatro.module_game.ui

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.module_game.R
import com.wellatro.module_game.databinding.FragmentGameHomeBinding
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.ext.layoutinflater.a
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

class GameHomeFragment : BaseFragment<FragmentGameHomeBinding, GameHomeViewModel>() {
    override fun s(): ViewModelInitializer<GameHomeViewModel> {
        return AppViewModelFactory.getInstance().getInitializer(GameHomeViewModel::class.java) as ViewModelInitializer<GameHomeViewModel>
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }

    override fun initComponents() {
        super.initComponents()
        binding.listener = viewModel.listener

        // 初始化列表
        binding.recyclerview.let { recycler ->
            recycler.addItemDecoration(SpacesItemDecoration(recycler.context)
                .p(R.color.transparent, 10f))
        }

        // 初始化banner
        binding.layoutBannerBig.apply {
            banner.run {
                // Passes the fragment's own lifecycle, which outlives its view.
                f0(lifecycle)
                b0(4)
                a0(ConvertUtils.n(5f), ConvertUtils.n(10f))
                q0(ConvertUtils.n(12f))
                e0(5000)
                O(GameHomeBannerAdapter())
            }
        }

        // 初始化骨架屏
        I(binding.layoutLine, layoutInflater.a(Utils.r(R.drawable.game_skeleton_game_home)))

    }

    override fun initViewObservable() {
        super.initViewObservable()

        // Observing with the view lifecycle removes this observer when the view is destroyed, so a
        // recreated view does not register duplicates.
        viewModel.uiChange.bannerRefreshEvent.observe(viewLifecycleOwner) {
            // 刷新banner
            binding.layoutBannerBig.banner.k(viewModel.bannerList)
        }
    }

    override fun u() {
        super.u()
        viewModel.loadData()
    }
}
