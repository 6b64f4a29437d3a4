/*
 * Shows the user's gift list in a refreshable recycler view, opened inside a container activity
 * through start. The view model supplies the refresh listener and the data, and the fragment only
 * styles the list: a window-coloured background, 12-unit transparent dividers and a custom
 * adapter. That adapter hooks onBindBinding, lets the base class bind each row first, then sets a
 * colour filter on the gift picture so expired gifts appear grey.
 */
package com.wellatro.components_game.ui.gift

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewmodel.ViewModelInitializer

import app2.dfhondoctor.common.entity.gift.MineGiftListEntity

import com.wellatro.components_game.R
import com.wellatro.components_game.databinding.ItemListGiftMineBinding

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.databinding.LayoutToolSmRvBinding
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.utils.Utils
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

import xm.xxg.http.AppViewModelFactory

class MineGiftListFragment : BaseFragment<LayoutToolSmRvBinding, MineGiftListViewModel>() {

    companion object {
        /**
         * Passes this fragment's canonical class name to the given view model's
         * startContainerActivity.
         */
        fun start(model: BaseViewModel<*>) {
            model.startContainerActivity(MineGiftListFragment::class.java.canonicalName)
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<MineGiftListViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(MineGiftListViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()
        binding.setListener(viewModel.getRefreshListener())
        binding.layoutLine.background = ColorDrawable(Utils.getColor3(R.color.windowBackground))
        binding.layoutSmRv.recyclerview.addItemDecoration(SpacesItemDecoration(context).setDivider(R.color.transparent, 12f))
        // The adapter is assigned before the binding first runs, which then gives it the list's items.
        binding.layoutSmRv.recyclerview.adapter = object : BindingRecyclerViewAdapter<Any?>() {
            override fun onBindBinding(binding1: ViewDataBinding, variableId: Int, layoutRes: Int, position: Int, item: Any?) {
                super.onBindBinding(binding1, variableId, layoutRes, position, item)
                // Rows of other layouts or items of other types keep only the base binding.
                if (binding1 !is ItemListGiftMineBinding || item !is MineGiftListEntity) {
                    return
                }
                //已过期的礼包图片置灰
                val matrix = ColorMatrix()
                // Saturation 0 renders the picture in greyscale and 1 keeps full colour; both
                // branches set a filter because a recycled row may still carry the grey filter
                // from an expired gift.
                if (item.isExpired) {
                    matrix.setSaturation(0f)
                } else {
                    matrix.setSaturation(1f)
                }
                binding1.ivPicture.colorFilter = ColorMatrixColorFilter(matrix)
            }
        }
    }
}
