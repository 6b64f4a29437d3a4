/*
 * Bottom dialog that hands the given user to its view model during setup. When the view model's
 * uiChange event fires, it runs the cancel action and closes itself.
 */
package com.evretro.wbhd.ui.sdk.switchs

import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.entity.user.User
import com.evretro.wbhd.databinding.DialogSwitchSdkAccountBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.binding.command.BindingAction
import xm.xxg.http.AppViewModelFactory

class SwitchSdkAccountDialog(val sdkUser: User,
                             val cancelCommand: BindingAction) :
    BaseDialog<DialogSwitchSdkAccountBinding, SwitchSdkAccountViewModel>() {

    override fun useLoadSirActivity(): Boolean = true

    /**
     * The event's payload is ignored. Dismissing with state loss allowed lets the dialog close
     * even after its state has been saved.
     */
    private fun onAccountSwitchConfirmed(cancelValue: Any?) {
        cancelCommand?.call()
        dismissAllowingStateLoss()
    }

    override fun initComponents() {
        super.initComponents()
        setShowBottom(true)
        viewModel.acceptSdkUser(sdkUser)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Tied to the view lifecycle, so events stop arriving once the dialog's view is destroyed.
        viewModel.uiChange.event.observe(viewLifecycleOwner, this::onAccountSwitchConfirmed)
    }

    override fun getViewModelInitializer(): ViewModelInitializer<SwitchSdkAccountViewModel> =
        AppViewModelFactory.getInstance().createInitializer(SwitchSdkAccountViewModel::class.java)
}
