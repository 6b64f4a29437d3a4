/*
 * Shows one gift's details and styles the receive button from the gift's obtain state and the
 * expired flag. expired is read from the launch arguments in initParam, and the gift is read from
 * the view model's giftDetails. Every detailsChangedEvent re-runs refreshButtonState against both.
 * The companion functions build the argument bundle that opens this fragment.
 */
package com.wellatro.components_game.ui.gift.details

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.wellatro.components_game.R
import com.wellatro.components_game.databinding.FragmentGiftDetailsBinding
import com.wellatro.components_game.livebus.GameLiveEventBusUtils
import com.wellatro.components_game.ui.gift.dialog.GiftObtainSuccessDialog
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

class GiftDetailsFragment : BaseFragment<FragmentGiftDetailsBinding, GiftDetailsViewModel>() {

    /**
     * 是否过期
     */
    var expired: Boolean = false

    /**
     * 初始化按钮样式和文案
     */
    fun refreshButtonState() {
        // The code text is hidden on every call, even while giftDetails is still null; only the
        // copy state shows it again.
        binding.tvCode.visibility = View.GONE
        viewModel.giftDetails.get()?.let {
            // The stroke is cleared first, and only the copy state sets it back to the main color.
            binding.cardview.strokeColor = Utils.getColor3(R.color.transparent)
            binding.btReceive?.let { button ->
                if (expired) {
                    //过期处理
                    val saturation = ColorMatrix()
                    // Saturation 0 turns every pixel grey, so an expired gift's picture is drawn
                    // in greyscale.
                    saturation.setSaturation(0f)
                    val colorMatrixColorFilter = ColorMatrixColorFilter(saturation)
                    binding.ivPicture.setColorFilter(colorMatrixColorFilter)
                    button.text = "已过期"
                    button.setTextColor(Utils.getColor3(R.color.font_gray_default))
                    button.setBackgroundColor(Utils.getColor3(R.color.color_disable_low))
                    button.isEnabled = false
                } else {
                    //1 领取，2 复制，3 未满足条件
                    if (it.obtainState == 2) {
                        button.text = "复制"
                        button.setTextColor(Utils.getColor3(R.color.color_main))
                        binding.cardview.strokeColor = Utils.getColor3(R.color.color_main)
                        button.setBackgroundColor(Utils.getColor3(R.color.color_white))
                        binding.tvCode.visibility = View.VISIBLE
                    } else if (it.obtainState == 3) {
                        button.text = "未满足条件"
                        button.setTextColor(Utils.getColor3(R.color.color_white))
                        button.setBackgroundColor(Utils.getColor3(R.color.color_main_disable))
                    } else if (it.obtainState == 1) {
                        button.text = "领取"
                        button.setTextColor(Utils.getColor3(R.color.color_white))
                        button.setBackgroundColor(Utils.getColor3(R.color.color_main))
                    }
                }
            }


        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.detailsChangedEvent.observe(viewLifecycleOwner) {
          refreshButtonState()

        }
        // The emitted result entity is handed straight to the dialog, which shows its code and use
        // method.
        viewModel.uiChangeObservable.receiveResultEvent.observe(viewLifecycleOwner) {
            // 领取成功 显示领取结果弹框
            GiftObtainSuccessDialog(it).show2(childFragmentManager)
        }
        // The event value is the game id, passed to launchOnlineGame together with a command
        // wrapping postGameEvent.
        viewModel.uiChangeObservable.gameIdEvent.observe(viewLifecycleOwner) {
            // 打开链接
            WebViewUtils.launchOnlineGame(it, activity, context,BindingCommand<Any>(this::postGameEvent))
        }
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }

    override fun getViewModelInitializer(): ViewModelInitializer<GiftDetailsViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(GiftDetailsViewModel::class.java)
    }

    /**
     * Posts the value 1 on the online-play gift bus channel; in this class it is reached only
     * through the command given to launchOnlineGame.
     */
    private fun postGameEvent() {
        GameLiveEventBusUtils.getOnLinePlayGiftObservable().post(1)
    }

    override fun initParam() {
        super.initParam()
        // With no arguments expired stays false, and a missing key also reads as false because
        // Bundle.getBoolean defaults to false.
        arguments?.let {
            expired = it.getBoolean(IntentConfig.expired)
        }
    }

    companion object {
        /**
         * Both launchers put the same four keys in the bundle and open this fragment by its
         * canonical class name in a container activity. start needs a Context, while
         * startFromModel goes through the view model. Only expired is read back in this class.
         */
        fun start(
            context: Context,
            giftId: String,
            uid: String?,
            signId: String?,
            isExpired: Boolean = false
        ) {
            val fname = GiftDetailsFragment::class.java.canonicalName
            val bundle = Bundle()
            bundle.putString(IntentConfig.giftId, giftId)
            bundle.putString(IntentConfig.uid, uid)
            bundle.putString(IntentConfig.signId, signId)
            bundle.putBoolean(IntentConfig.expired, isExpired)
            Utils.startContainerActivity(context, fname, bundle)
        }
        fun startFromModel(
            model: BaseViewModel<*>,
            giftId: String,
            uid: String?,
            signId: String?,
            isExpired: Boolean = false
        ) {
            val fname = GiftDetailsFragment::class.java.canonicalName
            val bundle = Bundle()
            bundle.putString(IntentConfig.giftId, giftId)
            bundle.putString(IntentConfig.uid, uid)
            bundle.putString(IntentConfig.signId, signId)
            bundle.putBoolean(IntentConfig.expired, isExpired)
            model.startContainerActivity(fname, bundle)
        }
    }

}
