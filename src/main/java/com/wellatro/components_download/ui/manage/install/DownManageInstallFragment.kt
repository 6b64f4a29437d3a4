/*
 * Shows the installed-app list in a recycler view with transparent 10-unit gaps between items.
 * Selecting an item raises the view model's select event, which opens an uninstall choice for that
 * item's package. The layout receives the view model's refresh listener as its binding variable,
 * and loading states go through the activity-level LoadSir.
 */
package com.wellatro.components_download.ui.manage.install

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.components_download.R
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.databinding.LayoutSmRvBinding
import me.goldze.mvvmhabit.entity.SpinnerEntity
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.ui.dialog.list.ListDialog
import xm.xxg.http.AppViewModelFactory

class DownManageInstallFragment :
    BaseFragment<LayoutSmRvBinding, DownManageInstallViewModel>() {

    override fun getViewModelInitializer(): ViewModelInitializer<DownManageInstallViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(DownManageInstallViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()
        // The divider uses the transparent colour, so it only adds 10 units of spacing between
        // rows.
        var decoration = SpacesItemDecoration(context)
            .setDivider(R.color.transparent, 10f)
        decoration.setEndCount(0)
        binding.recyclerview.addItemDecoration(decoration)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each click opens a new one-option dialog on the child fragment manager; picking the
        // option calls uninstallApp with the clicked item's package name.
        viewModel.uiChangeObservable.selectEvent.observe(viewLifecycleOwner) { model ->
            var list = mutableListOf(
                SpinnerEntity("1", "卸载"),
            )
            ListDialog(list,
                BindingCommand { entity: SpinnerEntity ->
                    viewModel.uninstallApp(model.packageName)
                }
            ).show2(childFragmentManager)
        }
    }

    /**
     * Binds the refresh listener, not the view model, to the layout's variable id, so the layout
     * can only reach that listener.
     */
    override fun bindViewModel() {
        binding.setVariable(getVariableId(), viewModel.refreshListener)
    }

    /**
     * Returning `true` routes loading, empty and error states through the activity's LoadSir.
     */
    override fun useLoadSirActivity(): Boolean {
        return true
    }

}
