/*
 * Shows a bottom dialog and hands its (title, games) pair to the view model in initComponents. The
 * handover comes after the base setup, so the view model already exists when updateData runs. With
 * no initializer returned, the base uses the default factory.
 */
package com.wellatro.components_game.ui.list

import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity
import com.wellatro.components_game.databinding.DialogGameListBinding
import me.goldze.mvvmhabit.base.BaseDialog

/**
 * Bottom dialog with the icon grid of the games a voucher can be used in; the pair is (title, games).
 */
class GameListDialog(val pair: Pair<String, List<GameIconLabelEntity>>) :
    BaseDialog<DialogGameListBinding, GameListDialogViewModel>() {

    override fun initComponents() {
        super.initComponents()
        // Set before the data arrives, so the dialog is placed at the bottom.
        setShowBottom(true)
        viewModel.updateData(pair)
    }

    /**
     * The view model takes only the application, so the default factory creates it.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<GameListDialogViewModel>? {
        return null
    }
}
