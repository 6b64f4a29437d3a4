/*
 * Shows the reserve-game list passed to its constructor in a dialog. On setup it hands that list
 * to ReserveGameDialogViewModel, which owns the items and their selection, then configures the
 * list view's item spacing and layout manager. The view model is created from the initializer that
 * AppViewModelFactory returns.
 */
package com.evretro.wbhd.ui.reserve

import androidx.lifecycle.viewmodel.ViewModelInitializer

import app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity

import com.evretro.wbhd.R
import com.evretro.wbhd.databinding.DialogReserveGameBinding

import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.widget.recyclerview.manage.maxheight.MaxLineLinearLayoutManager

import xm.xxg.http.AppViewModelFactory

class ReserveGameDialog(val reserveGames: List<ReserveGameHomeListEntity>) :
    BaseDialog<DialogReserveGameBinding, ReserveGameDialogViewModel>() {

    override fun initComponents() {
        super.initComponents()
        // replaceGames clears any earlier items before adding these, then starts the per-game
        // download-info requests, so the dialog always shows exactly the constructor's list.
        viewModel.replaceGames(reserveGames)
        binding.recyclerview.addItemDecoration(
            SpacesItemDecoration(
                requireContext()
            ).setDivider(R.color.transparent,10f)
        )
        binding.recyclerview.layoutManager=MaxLineLinearLayoutManager(requireContext(),2.5f)
    }

    override fun getViewModelInitializer(): ViewModelInitializer<ReserveGameDialogViewModel>? {
        return AppViewModelFactory.getInstance()
            .createInitializer(ReserveGameDialogViewModel::class.java)
    }

}
