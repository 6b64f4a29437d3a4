/*
 * Shows the reservation list through DownManageReservationViewModel, which AppViewModelFactory
 * creates. During initComponents, the list layout gets the view model's refresh listener, and the
 * rows are spaced with transparent 10f dividers.
 */
package com.wellatro.components_download.ui.manage.reservation

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.wellatro.components_download.R
import com.wellatro.components_download.databinding.FragmentDownManageReservationBinding

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration

import xm.xxg.http.AppViewModelFactory

class DownManageReservationFragment : BaseFragment<FragmentDownManageReservationBinding,DownManageReservationViewModel>() {
    override fun useLoadSirActivity(): Boolean = true
    override fun initComponents() {
        super.initComponents()
        // The refresh listener comes from the view model, so refresh events on the list layout are
        // handled there, not in the fragment.
        binding.layoutSmRv.setViewModel(viewModel.refreshListener)
        val decoration = SpacesItemDecoration(context)
            .setDivider(R.color.transparent,10f)
        // The end count is set to 0 on the same decoration before it is attached to the recycler
        // view.
        decoration.setEndCount(0)
        binding.layoutSmRv.recyclerview.addItemDecoration(decoration)
    }
    override fun getViewModelInitializer(): ViewModelInitializer<DownManageReservationViewModel> =
        AppViewModelFactory.getInstance().createInitializer(DownManageReservationViewModel::class.java)
}
