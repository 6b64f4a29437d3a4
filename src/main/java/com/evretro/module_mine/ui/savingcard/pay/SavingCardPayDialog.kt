/*
 * Shows a bottom-anchored payment dialog for a fixed amount and passes that amount and the
 * card-month flag to its view model. It then waits for the view model to emit an encoded payment
 * payload, hands that payload to the caller's command and closes itself.
 */
package com.evretro.module_mine.ui.savingcard.pay

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.module_mine.databinding.DialogSavingCardPayBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils
import xm.xxg.http.AppViewModelFactory

class SavingCardPayDialog(
    var money: Long,
    var chooseCardMonth: Boolean,
    var command: BindingCommand<String>
) : BaseDialog<DialogSavingCardPayBinding, SavingCardPayViewModel>() {
    override fun initComponents() {
        super.initComponents()
        setShowBottom(true)
        binding.tvPrice.text = DatabindingUtils.formatPriceSpan(money)
        // This runs at setup so that createOrder later reads this amount instead of the view
        // model's initial 0.
        viewModel.initFromArguments(money, chooseCardMonth)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.payDataEvent.observe(viewLifecycleOwner) {
            command.execute(it)
            dismissAllowingStateLoss()
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<SavingCardPayViewModel> =
        AppViewModelFactory.getInstance().createInitializer(SavingCardPayViewModel::class.java)
}
