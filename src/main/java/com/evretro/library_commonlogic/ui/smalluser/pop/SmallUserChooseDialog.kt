/*
 * Shows a list of SmallUser entries in a dialog and passes the confirmed pick to a command
 * supplied by the caller. initComponents gives the list and gameId to the view model, which
 * preselects the saved default for that game. When the view model posts userEvent, the observer
 * runs chooseCommand and then closes the dialog.
 */
package com.evretro.library_commonlogic.ui.smalluser.pop

import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.entity.user.SmallUser
import com.evretro.library_commonlogic.databinding.PopSmallUserChooseBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.widget.recyclerview.manage.maxheight.MaxLineLinearLayoutManager
import xm.xxg.http.AppViewModelFactory

class SmallUserChooseDialog(
    var list: List<SmallUser>,
    var gameId: String? = "",
    var chooseCommand: BindingCommand<SmallUser>?
) : BaseDialog<PopSmallUserChooseBinding, SmallUserChooseViewModel>() {
    override fun initComponents() {
        super.initComponents()
        viewModel.loadUsers(list, gameId)
        // The list uses MaxLineLinearLayoutManager with 5F as its line argument instead of a plain
        // linear layout.
        binding.recyclerview.layoutManager = MaxLineLinearLayoutManager(context, 5F)
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uc.userEvent.observe(viewLifecycleOwner) {
            // If chooseCommand is null, confirming only closes the dialog and hands nothing back.
            chooseCommand?.let { com -> com.execute(it) }
            // The state-loss variant avoids an exception if confirmation arrives after the
            // fragment state is saved.
            dismissAllowingStateLoss()
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<SmallUserChooseViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(SmallUserChooseViewModel::class.java)
    }
}
