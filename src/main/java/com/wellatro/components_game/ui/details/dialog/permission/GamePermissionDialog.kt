/*
 * Bottom dialog listing the permissions a game requests: it builds its view model through the app
 * factory, then on setup places itself at the bottom, fixes its height and asks the view model to
 * load permissions for gameId.
 */
package com.wellatro.components_game.ui.details.dialog.permission

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.wellatro.components_game.databinding.DialogGamePermissionBinding

import me.goldze.mvvmhabit.base.BaseDialog

import xm.xxg.http.AppViewModelFactory

class GamePermissionDialog(val gameId: String) : BaseDialog<DialogGamePermissionBinding, GamePermissionViewModel>() {

    override fun getViewModelInitializer(): ViewModelInitializer<GamePermissionViewModel> = AppViewModelFactory.getInstance().createInitializer(
        GamePermissionViewModel::class.java
    )

    override fun initComponents() {
        super.initComponents()
        setShowBottom(true)
        setHeight(430)
        // Called after super.initComponents, so the view model is ready when loading starts.
        viewModel.loadPermissions(gameId)
    }
}
