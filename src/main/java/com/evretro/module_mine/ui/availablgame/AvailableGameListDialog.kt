/*
 * Shows a bottom dialog whose tab strip is rebuilt each time the view model publishes tab titles;
 * tapping a title moves the indicator and reports the index to the view model. The availableFrom
 * flag comes from the constructor or, after recreation, from the saved state, and it reaches the
 * view model through initParams. The tab highlighted at first is read back from the view model's
 * availableTab rather than from the flag.
 */
package com.evretro.module_mine.ui.availablgame

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.module_mine.databinding.DialogAvailableGameListBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.magicindicator.MagicEntity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import xm.xxg.http.AppViewModelFactory

/**
 * 省钱卡适用/不可用游戏弹窗：两个 tab 共用一个列表，availableFrom 为 true 时优先选中可用游戏
 */
class AvailableGameListDialog(
    var availableFrom: Boolean = false
) : BaseDialog<DialogAvailableGameListBinding, AvailableGameListViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog is built with the default false, so the saved value wins; the current
        // value is only the fallback when the key is missing.
        savedInstanceState?.let { availableFrom = it.getBoolean(KEY_AVAILABLE_FROM, availableFrom) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the flag here keeps the tab preference across recreation.
        outState.putBoolean(KEY_AVAILABLE_FROM, availableFrom)
    }

    override fun initComponents() {
        super.initComponents()
        setShowBottom(true)
        // The view model gets the flag here; the dialog itself keeps it only for saving.
        viewModel.initParams(availableFrom)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The titles come once both lists are loaded; a tap selects the tab and refilters the list.
        viewModel.uiChangeObservable.tabTitles.observe(viewLifecycleOwner) { titles ->
            val entity = MagicEntity()
            val navigator = CommonNavigator(requireContext())
            // The settings come from a new MagicEntity's defaults; in CommonNavigator, adjust mode
            // spreads the titles over the full width.
            navigator.setAdjustMode(entity.adjustMode)
            navigator.adapter = object : CommonNavigatorAdapter() {
                // The count and the titles are captured from this emission, so a new emission
                // builds a new navigator instead of updating this one.
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = SimplePagerTitleView(context)
                    titleView.text = titles[index]
                    titleView.setNormalColor(Utils.getColor3(entity.normalColor))
                    titleView.setSelectedColor(Utils.getColor3(entity.selectedColor))
                    titleView.setOnClickListener {
                        // Moving the indicator here is what highlights the tapped title; the view
                        // model only learns the index.
                        binding.magicIndicator.onPageSelected(index)
                        viewModel.onTabSelected(index)
                    }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(Utils.getColor3(entity.indicatorColor))
                    return indicator
                }
            }
            binding.magicIndicator.navigator = navigator
            // With two titles and availableTab false, the last index, 1, is selected; with true,
            // index 0 is selected.
            binding.magicIndicator.onPageSelected(if (viewModel.availableTab) 0 else titles.size - 1)
        }
    }

    /**
     * The view model comes from the app-wide factory's initializer for this class.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<AvailableGameListViewModel> =
        AppViewModelFactory.getInstance().createInitializer(AvailableGameListViewModel::class.java)
}

/**
 * Saving and restoring use this same key, so renaming it makes earlier saved state fall back to
 * the current value.
 */
private const val KEY_AVAILABLE_FROM = "availableFrom"
