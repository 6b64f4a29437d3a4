/*
 * Shows the played-games screen: it hands the view model's refresh listener to the shared refresh
 * list layout, which supplies the list's items and layouts, adds spacing between items and gets
 * its view model from the app's factory.
 */
package com.wellatro.components_download.ui.manage.play

import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.recyclerview.widget.LinearLayoutManager

import com.wellatro.components_download.R
import com.wellatro.components_download.databinding.FragmentDownManagePlayBinding

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration

import xm.xxg.http.AppViewModelFactory

class DownManagePlayFragment : BaseFragment<FragmentDownManagePlayBinding, DownManagePlayViewModel>() {
    override fun useLoadSirActivity(): Boolean {
        return true
    }

    override fun initComponents() {
        super.initComponents()
        //  初始化下拉刷新
        binding.layoutSmRv.setViewModel(viewModel.refreshListener)
        // A transparent divider of size 10F, set to horizontal orientation, leaves blank space
        // between items without drawing a visible line.
        val decoration = SpacesItemDecoration(context).setDivider(R.color.transparent, 10F)
        decoration.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.layoutSmRv.recyclerview.addItemDecoration(decoration)
    }

    override fun getViewModelInitializer(): ViewModelInitializer<DownManagePlayViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(DownManagePlayViewModel::class.java)
    }

}
