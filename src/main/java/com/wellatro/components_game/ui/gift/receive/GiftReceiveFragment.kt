/*
 * Shows a scrolling page of gift sections (sign, normal, vip, recharge) beside a row of type tabs,
 * and keeps the two in step both ways. Scrolling reports the section in view to the view model
 * through selectGiftType, while giftTypeEvent from the view model scrolls the page to that
 * section's top, with scrollListening turned off so the jump does not feed back. The other view
 * model events open the user picker, the result dialogs or an online game, or reset the scroll to
 * the top. The companion opens the page in a container activity with the id in its arguments.
 */
package com.wellatro.components_game.ui.gift.receive

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.entity.user.SmallUser
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.library_commonlogic.ui.smalluser.pop.SmallUserChooseDialog
import com.wellatro.components_game.R
import com.wellatro.components_game.databinding.FragmentGiftReceiveBinding
import com.wellatro.components_game.livebus.GameLiveEventBusUtils
import com.wellatro.components_game.ui.gift.dialog.GiftObtainSuccessDialog
import com.wellatro.components_game.ui.gift.dialog.GiftObtainSuccessListDialog
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

/**
 * 领取礼包
 */
class GiftReceiveFragment : BaseFragment<FragmentGiftReceiveBinding, GiftReceiveViewModel>() {

    // Off while the page is scrolled from code, so the type tabs are not re-selected meanwhile
    var scrollListening = true

    /**
     * The loading, empty and error states are drawn over layoutLine, not over the whole page.
     */
    override fun getLoadSirView(): View {
        return binding.layoutLine
    }

    override fun initComponents() {
        super.initComponents()
        // One decoration instance serves all four gift lists, giving each row the same thin line
        // with 14 inset on both sides.
        val decoration = SpacesItemDecoration(context)
            .setDivider(R.color.color_line_default_e8e8e9, 0.5f, 14f, 14f)
        binding.rvGift.addItemDecoration(decoration)
        binding.rvVip.addItemDecoration(decoration)
        binding.rvSign.addItemDecoration(decoration)
        binding.rvRecharge.addItemDecoration(decoration)
        // The type tab row gets its own transparent spacing of 12 between tabs, not the line
        // divider.
        binding.rvType.addItemDecoration(
            SpacesItemDecoration(context, 0).setDivider(R.color.transparent, 12f).setEndCount(0)
        )
        // Checks run in a fixed order and the first one to match wins. A section counts only if
        // its list has items and scrollY has reached its top. For example, with an empty sign
        // list, a vip top of 400 and scrollY 500, type 2 is chosen.
        binding.nestScroll.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollListening) {
                if (viewModel.signGiftList.isNotEmpty() && scrollY >= binding.layoutSign.top) {
                    // Type numbers here match the giftTypeEvent values: 0 sign, 1 normal, 2
                    // vip, 3 recharge.
                    viewModel.selectGiftType(0)
                } else if (viewModel.vipGiftList.isNotEmpty() && scrollY >= binding.layoutVip.top) {
                    viewModel.selectGiftType(2)
                } else if (viewModel.rechargeGiftList.isNotEmpty() && scrollY >= binding.layoutRecharge.top) {
                    viewModel.selectGiftType(3)
                } else if (viewModel.normalGiftList.isNotEmpty() && scrollY >= binding.layoutGift.top) {
                    viewModel.selectGiftType(1)
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.giftTypeEvent.observe(viewLifecycleOwner) {
            // setting scrollY calls the scroll listener straight away, so the flag must be off
            // first, or the listener would select a tab again.
            scrollListening = false
            // A value other than "0" to "3" leaves the page where it is.
            when (it) {
                "0" -> binding.nestScroll.scrollY = binding.layoutSign.top
                "1" -> binding.nestScroll.scrollY = binding.layoutGift.top
                "2" -> binding.nestScroll.scrollY = binding.layoutVip.top
                "3" -> binding.nestScroll.scrollY = binding.layoutRecharge.top
                else -> Unit
            }
            scrollListening = true
        }
        viewModel.uiChangeObservable.userListEvent.observe(viewLifecycleOwner) {
            // The picker gets the loaded users and the current targetId, and the chosen user goes
            // back to selectUser.
            SmallUserChooseDialog(viewModel.smallUsers, viewModel.targetId, BindingCommand<SmallUser> {
                viewModel.selectUser(it)
            }).show2(childFragmentManager)
        }
        viewModel.uiChangeObservable.obtainResultEvent.observe(viewLifecycleOwner) {
            GiftObtainSuccessDialog(it).show2(childFragmentManager)
        }
        viewModel.uiChangeObservable.totalRowEvent.observe(viewLifecycleOwner) {
            GiftObtainSuccessListDialog(it).show2(childFragmentManager)
        }
        viewModel.uiChangeObservable.createAccountEvent.observe(viewLifecycleOwner) {
            // When the game page's callback runs, 1 is posted on the online-play gift bus so other
            // screens can react.
            WebViewUtils.launchOnlineGame(it, activity, context, BindingCommand<Any> {
                GameLiveEventBusUtils.getOnLinePlayGiftObservable().post(1)
            })
        }
        viewModel.uiChangeObservable.refreshEvent.observe(viewLifecycleOwner) {
            // After a refresh the page goes back to the top.
            binding.nestScroll.scrollY = 0
        }
    }

    companion object {
        /**
         * Both entry points pass the id under IntentConfig.id; one needs a Context, the other a
         * BaseViewModel.
         */
        fun start(context: Context, id: String) {
            Utils.startContainerActivity(context, GiftReceiveFragment::class.java.canonicalName, Bundle().apply {
                putString(IntentConfig.id, id)
            })
        }

        fun startWithModel(viewModel: BaseViewModel<*>, id: String) {
            viewModel.startContainerActivity(GiftReceiveFragment::class.java.canonicalName, Bundle().apply {
                putString(IntentConfig.id, id)
            })
        }
    }

    /**
     * The view model comes from the app-wide factory, not from a default constructor.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<GiftReceiveViewModel> =
        AppViewModelFactory.getInstance().createInitializer(GiftReceiveViewModel::class.java)
}
