/*
 * Bottom-anchored dialog for one game's server openings. The ViewModel comes from the app-wide
 * factory initializer, and during setup it gets gameId and openServerType.
 */
package com.wellatro.components_game.ui.openserver

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.components_game.databinding.DialogOpenServerBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.recyclerview.decoration.GridSpaceItemDecoration
import xm.xxg.http.AppViewModelFactory

class OpenServerDialog constructor(
  val gameId: String,
  val openServerType: Int
) : BaseDialog<DialogOpenServerBinding, OpenServerDialogViewModel>() {
  override fun initComponents() {
    super.initComponents()
    setShowBottom(true)
    // The description is computed from the values fixed at construction, so showing another game
    // needs a new dialog instance.
    viewModel.updateDescription(gameId, openServerType)
    binding.recyclerview.addItemDecoration(GridSpaceItemDecoration(8, false))
  }

  override fun getViewModelInitializer(): ViewModelInitializer<OpenServerDialogViewModel>? {
    return AppViewModelFactory.getInstance()
      .createInitializer(OpenServerDialogViewModel::class.java)
  }
}
