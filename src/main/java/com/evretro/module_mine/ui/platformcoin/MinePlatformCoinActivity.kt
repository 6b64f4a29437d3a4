/*
 * Shows the platform-coin screen and turns its view model's events into UI actions. initComponents
 * makes the amount field numeric and right-aligned. It moves the cursor to the end when the typed
 * text differs from viewModel.inputMoney, and it clears the view model's selection when the field
 * gains focus. initViewObservable subscribes to four uiChangeObservable events: one hides the
 * keyboard, one opens the payment web page and refreshes the user summary afterwards, one starts
 * real-name authentication and passes its result back, and one shows the unusable-games dialog.
 * The view model comes from the initializer of the shared AppViewModelFactory.
 */
package com.evretro.module_mine.ui.platformcoin

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.ViewModelInitializer

import app2.dfhondoctor.common.constant.EvreTroConstantsInterface

import com.blankj.utilcode.util.KeyboardUtils
import com.evretro.components_login.ui.auth.AuthNameFragment
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.module_mine.databinding.ActivityMinePlatformCoinBinding
import com.evretro.module_mine.ui.unuse.UnUseGameListDialog

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.recyclerview.decoration.GridSpaceItemDecoration
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.spannable.MyLinkMovementMethod

import xm.xxg.http.AppViewModelFactory

class MinePlatformCoinActivity : BaseActivity<ActivityMinePlatformCoinBinding, MinePlatformCoinViewModel>() {

    override fun initComponents() {
        super.initComponents()
        binding.clearText.editText.let {
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            it.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(this, v, hasFocus) }
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {
                }

                override fun onTextChanged(s: CharSequence,
                                           start: Int,
                                           before: Int,
                                           count: Int) {
                    val newText = s.toString()
                    // If newText is "12" while inputMoney still holds "1", the cursor moves to
                    // index 2, the end of the text. If the text already equals the stored amount,
                    // the cursor is left where it is.
                    if (viewModel.inputMoney.get() != newText) {
                        //只能限制在赋值之前 赋值前只能为最新值
                        it.setSelection(newText.length)
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }

        binding.recyclerview.addItemDecoration(
            GridSpaceItemDecoration(10,
                6,
                false)
        )
        // A link movement method is needed for clickable spans in these text views to react to
        // taps.
        binding.tvRemark.movementMethod = MyLinkMovementMethod.getInstance()
        binding.tvSendCoinsDesc.movementMethod = MyLinkMovementMethod.getInstance()
    }


    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MinePlatformCoinActivity::class.java))
        }

        /**
         * This is for callers that hold a BaseViewModel but no Context; the view model's
         * startActivity does the navigation.
         */
        fun startFromViewModel(model: BaseViewModel<*>) {
            model.startActivity(MinePlatformCoinActivity::class.java)
        }
    }

    private fun onFocusChanged(activity: MinePlatformCoinActivity, v: View?, hasFocus: Boolean) {
        // Losing focus does nothing; only gaining focus clears the selection.
        if(hasFocus){
            activity.viewModel.clearSelection()
        }
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.hideKeyboardEvent.observe(this) {
            // Focus is cleared before the soft input is hidden. This does not reach
            // clearSelection, because onFocusChanged only acts when hasFocus is true.
            binding.clearText.editText.clearFocus()
            KeyboardUtils.hideSoftInput(binding.clearText.editText)
        }
        viewModel.uiChangeObservable.payEvent.observe(this, Observer { pageExt ->
            KLog.d(".......    " + pageExt)
            // The web view opens the "platform_pay_order" page with the event's payload as ext, a
            // transparent style and isMargin off. The getUserSummary command passed to
            // startForResult reloads the user's data when that page returns.
            val config = WebViewConfig()
            config.pageType = "platform_pay_order"
            config.ext = pageExt
            config.isMargin = false
            config.isTransparentStyle = true
            JsWebviewActivity.startForResult(config,
                this.mActivity,
                this.mActivity,
                BindingCommand<Any>({ this.viewModel.getUserSummary() }))
        })

        viewModel.uiChangeObservable.realNameEvent.observe(this) {
            // The !! on authType throws if the auth fragment reports a null type; otherwise the
            // type goes to updateRealNameState.
            AuthNameFragment.launchForResult(this.mActivity,
                this.mActivity,
                BindingCommand<Int?> { authType -> viewModel.updateRealNameState(authType!!)})
        }
        viewModel.uiChangeObservable.showUnusableGamesEvent.observe(this) {
            // The dialog lists unusable games for the PLATFORM variant and is shown through this
            // activity's fragment manager.
            UnUseGameListDialog(EvreTroConstantsInterface.UnUseGameEnum.PLATFORM)
                .show2(this.supportFragmentManager)
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<MinePlatformCoinViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(MinePlatformCoinViewModel::class.java)
    }
}
