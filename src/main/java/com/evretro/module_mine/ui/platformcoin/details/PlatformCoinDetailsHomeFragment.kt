/*
 * Hosts a titled toolbar page with three tabs over a ViewPager2, and each tab holds a
 * PlatformCoinDetailsFragment with its own page type. MagicUtils links the indicator labels to the
 * pager. The adapter pairs fragment classes with argument bundles by position, so the labels,
 * classes and bundles must keep the same length and order. The page is opened through start, which
 * launches it in a container activity by class name.
 */
package com.evretro.module_mine.ui.platformcoin.details

import androidx.lifecycle.viewmodel.ViewModelInitializer
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.BaseVp2Adapter
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.databinding.LayoutToolVp2Binding
import me.goldze.mvvmhabit.utils.magicindicator.MagicUtils

class PlatformCoinDetailsHomeFragment :
    BaseFragment<LayoutToolVp2Binding, ToolbarViewModel<BaseModel>>() {


    override fun initComponents() {
        super.initComponents()

        viewModel.setTitleText("平台币明细")

        MagicUtils.bindViewPager(
            binding.magicIndicator,
            listOf(
                "全部",
                "消耗",
                "获得"
            ),
            binding.vp2
        )
        // The tabs read all, spend, gain, so the second tab passes page type 2 and the third
        // passes 1, following the view model's 1/2 mapping.
        binding.vp2.adapter = BaseVp2Adapter(
            this,
            listOf(
                PlatformCoinDetailsFragment::class.java,
                PlatformCoinDetailsFragment::class.java,
                PlatformCoinDetailsFragment::class.java
            ) as List<Class<Any>>,
            listOf(
                PlatformCoinDetailsFragment.createArgs(0),//全部
                PlatformCoinDetailsFragment.createArgs(2),//消耗
                PlatformCoinDetailsFragment.createArgs(1)//获得
            )
        )

    }

    override fun getViewModelInitializer(): ViewModelInitializer<ToolbarViewModel<BaseModel>>? {
        return null
    }

    companion object {

        fun start(model: BaseViewModel<*>) {
            model.startContainerActivity(PlatformCoinDetailsHomeFragment::class.java.canonicalName)
        }

    }

}
