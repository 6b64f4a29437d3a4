/*
 * Shows a voucher-receiving screen as a fragment hosted in a container activity, with its state
 * held in a VoucherReceiveViewModel built by AppViewModelFactory. The fragment only reacts to two
 * view-model events. One opens a small-user chooser dialog and hands the choice back to the view
 * model. The other launches an online game through WebViewUtils and, from its callback, posts to
 * the online-play gift bus. Callers enter through the companion starters, which put the id into
 * the arguments bundle.
 */
package com.wellatro.components_game.ui.voucher.receive

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.entity.user.SmallUser
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.smalluser.pop.SmallUserChooseDialog
import com.wellatro.components_game.R
import com.wellatro.components_game.databinding.FragmentVoucherReceiveBinding
import com.wellatro.components_game.livebus.GameLiveEventBusUtils
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

class VoucherReceiverFragment :
    BaseFragment<FragmentVoucherReceiveBinding, VoucherReceiveViewModel>() {

    override fun getViewModelInitializer(): ViewModelInitializer<VoucherReceiveViewModel> =
        AppViewModelFactory.getInstance()
            .createInitializer(VoucherReceiveViewModel::class.java)

    override fun useLoadSirActivity() = true

    override fun initComponents() {
        super.initComponents()
        // Spaces list items with a transparent 14f divider; the decoration is added only here,
        // because each added item decoration stacks its spacing on the others.
        binding.recyclerview.addItemDecoration(
            SpacesItemDecoration(context)
                .setDivider(R.color.transparent, 14f)
                .setEndCount(2)
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val event = viewModel.uiChangeObservable.smallAccountsEvent
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed and is not doubled when the view is recreated.
        event.observe(viewLifecycleOwner) {
            // The dialog sits on childFragmentManager, scoped to this fragment; the chosen
            // SmallUser goes back through viewModel.selectSmallUser.
            SmallUserChooseDialog(
                viewModel.smallAccounts,
                viewModel.gameId,
                BindingCommand<SmallUser> { user ->
                    viewModel.selectSmallUser(user)
                }
            )
                .show2(childFragmentManager)
        }
        val event2 = viewModel.uiChangeObservable.gameIdEvent
        event2.observe(viewLifecycleOwner) {
            // The callback passed to the launcher posts 1 to the online-play gift observable, so
            // listeners on that bus can react once the game flow calls back.
            WebViewUtils.launchOnlineGame(it, activity, context, BindingCommand<Any> { ->
                GameLiveEventBusUtils.getOnLinePlayGiftObservable()
                    .post(1)
            })
        }
    }

    companion object {

        /**
         * The id goes under IntentConfig.id; the receiving side must read that same key.
         */
        fun start(context: Context, id: String) {
            // The canonical class name is what the container activity receives to know which
            // fragment to host.
            val name = VoucherReceiverFragment::class.java.canonicalName
            val bundle = Bundle()
            bundle.putString(IntentConfig.id, id)
            Utils.startContainerActivity(context, name, bundle)
        }

        /**
         * Takes the same arguments as start, but navigation goes through the given view model, for
         * callers that hold a view model instead of a Context.
         */
        fun startWithModel(model: BaseViewModel<*>, id: String) {
            val name = VoucherReceiverFragment::class.java.canonicalName
            val bundle = Bundle()
            bundle.putString(IntentConfig.id, id)
            model.startContainerActivity(name, bundle)
        }
    }
}
