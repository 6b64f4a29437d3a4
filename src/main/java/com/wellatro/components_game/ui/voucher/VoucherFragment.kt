/*
 * Shows one page of vouchers as a list backed by a VoucherViewModel that AppViewModelFactory
 * builds. The view model's refresh listener goes to the layout through data binding. When an item
 * posts a title and its game list to labelsEvent, the fragment opens a GameListDialog with that
 * pair.
 */
package com.wellatro.components_game.ui.voucher

import android.os.Bundle
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.components_game.R
import com.wellatro.components_game.ui.list.GameListDialog
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.databinding.LayoutSmRvBinding
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.utils.IntentConfig
import xm.xxg.http.AppViewModelFactory

class VoucherFragment : BaseFragment<LayoutSmRvBinding, VoucherViewModel>() {
    override fun initComponents() {
        super.initComponents()
        // Puts a transparent gap of 14 between list rows. It is added once, when the components
        // are set up.
        binding.recyclerview.addItemDecoration(
            SpacesItemDecoration(context).setDivider(
                R.color.transparent, 14f))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observed with the view's lifecycle owner, so events stop reaching this code once the
        // fragment's view is destroyed.
        viewModel.uiChangeObservable.labelsEvent.observe(viewLifecycleOwner) {
            GameListDialog(it).show2(childFragmentManager)
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<VoucherViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(VoucherViewModel::class.java)
    }

    override fun bindViewModel() {
        // Binds the refresh listener to the layout variable from getVariableId(), not the view
        // model itself.
        binding.setVariable(getVariableId(), viewModel.refreshListener)
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }
    companion object {
        /**
         * Stores the page type under IntentConfig.pageType. The activity creates one page for each of
         * types 1, 2 and 3.
         */
        fun createArguments(pageType: Int): Bundle {
            return Bundle().apply {
                putInt(IntentConfig.pageType, pageType)
            }
        }
    }


}
