/*
 * Shows the user's vouchers on three swipeable pages. MagicUtils ties the tab indicator to the
 * ViewPager2, and the adapter fills each page with a VoucherFragment. The pages get page types 1,
 * 2 and 3, in the same order as the three tab labels.
 */
package com.wellatro.components_game.ui.voucher

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.components_game.R
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.base.BaseVp2Adapter
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.databinding.LayoutToolVp2Binding
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.magicindicator.MagicUtils

class MineVoucherHomeActivity: BaseActivity<LayoutToolVp2Binding, ToolbarViewModel<BaseModel>>() {
    override fun getViewModelInitializer(): ViewModelInitializer<ToolbarViewModel<BaseModel>>? {
        return null
    }

    override fun initComponents() {
        super.initComponents()
        viewModel.setTitleText("我的代金券")

        MagicUtils.bindViewPager(binding.magicIndicator, listOf("未使用","已使用","已过期"), binding.vp2)

        binding.vp2.apply {
            // There are three pages, so a limit of 3 keeps every page's fragment alive once it is
            // created, and switching tabs does not rebuild the lists.
            offscreenPageLimit = 3
            adapter = BaseVp2Adapter(mActivity, listOf(VoucherFragment::class.java,VoucherFragment::class.java,VoucherFragment::class.java) as List<Class<Any>>,
                listOf(VoucherFragment.createArguments(1), VoucherFragment.createArguments(2), VoucherFragment.createArguments(3)))
            setBackgroundColor(Utils.getColor3(R.color.windowBackground))
        }
    }


    companion object {
        fun start(
            model: BaseViewModel<*>,
        ) {
            // Starts through the given view model rather than through a Context, so code holding
            // any BaseViewModel can open this screen.
            model.startActivity(MineVoucherHomeActivity::class.java)
        }
    }
}
