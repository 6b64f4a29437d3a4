/*
 * Hosts the saving-card screen and turns its ViewModel's UI events into dialogs, a payment web
 * view and renewal relaunches. The companion object provides entry points that set the page-type
 * extra. The plain starters pass false, and createIntent passes the caller's flag.
 * startRenewalForResult runs a callback only when the launched screen returns renewResultCode.
 * initComponents fades a white toolbar background in as the content scrolls. In
 * initViewObservable, the web view's callback resets the ViewModel and sets renewResultCode as
 * this screen's result.
 */
package com.evretro.module_mine.ui.savingcard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.library_commonlogic.ui.js.JsWebviewActivity
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig
import com.evretro.module_mine.R
import com.evretro.module_mine.databinding.ActivitySavingCardBinding
import com.evretro.module_mine.ui.availablgame.AvailableGameListDialog
import com.evretro.module_mine.ui.savingcard.pay.SavingCardPayDialog
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.result.ResultHelper
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.spannable.MyLinkMovementMethod
import xm.xxg.http.AppViewModelFactory

class SavingCardActivity : BaseActivity<ActivitySavingCardBinding, SavingCardViewModel>(){

    companion object{
        /**
         * This code is both set as this screen's result and checked by startRenewalForResult, so
         * the two uses must stay equal for the renewal callback to fire.
         */
        val renewResultCode = 200

        fun start(context: Context) {
            val intent = Intent(context, SavingCardActivity::class.java)
            // Opens in non-renewal mode; only createIntent can pass true.
            intent.putExtra(IntentConfig.pageType, false)
            context.startActivity(intent)
        }

        fun startFromViewModel(viewModel: BaseViewModel<*>) {
            val bundle = Bundle()
            bundle.putBoolean(IntentConfig.pageType, false)
            viewModel.startActivity(SavingCardActivity::class.java,bundle)
        }

        fun createIntent(context: Context, isRenewal: Boolean) = Intent(context, SavingCardActivity::class.java).apply {
            putExtra(IntentConfig.pageType, isRenewal)
        }

        /**
         * Any other result code, including a cancel, is ignored, so the callback runs only after
         * the launched screen has set renewResultCode.
         */
        fun startRenewalForResult(
            activityResultCaller: ActivityResultCaller,
            context: Context,
            isRenewal: Boolean,
            callback: BindingCommand<Any>
        ) {
            // If ResultHelper.createWrap returns null, nothing is launched and the callback never fires.
            ResultHelper.createWrap(activityResultCaller)?.launch(createIntent(context, isRenewal),
                ActivityResultCallback<ActivityResult> { result ->
                    if (renewResultCode == result.resultCode) {
                        callback.execute()
                    }
                })
        }
    }

    /**
     * Holds the last alpha applied to the toolbar drawable. It starts at 0 to match the initially
     * transparent drawable, and scroll events that yield the same value skip the update.
     */
    var scrollAlpha = 0

    override fun getViewModelInitializer(): ViewModelInitializer<SavingCardViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(SavingCardViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()
        binding.tvDesc.movementMethod = MyLinkMovementMethod.getInstance()
        val alphaDrawable = ColorDrawable(Color.WHITE).apply {
            alpha = 0
        }
        // The same drawable instance is mutated in place by the scroll listener below, so it is
        // handed to the ViewModel only once.
        viewModel.background.set(alphaDrawable)
        // Fade the toolbar background in while the content scrolls past the toolbar
        binding.nestScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val alpha = binding.layoutToolbar
                    .root
                    .bottom.let {
                        // With a toolbar bottom of 200 and scrollY 100, this gives 100 * 255 / 200
                        // = 127.5, truncated to 127. Any scroll past the toolbar's bottom is
                        // clamped to fully opaque (255).
                        if (scrollY > it) 255 else (scrollY * 255f / it).toInt()
                    }
                if (alpha != scrollAlpha) {
                    alphaDrawable.alpha = alpha
                    scrollAlpha = alpha
                }
            }
        )
        binding.recyclerview
            .addItemDecoration(
                SpacesItemDecoration(mActivity).apply {
                    // Adds a transparent divider of size 12 between list items.
                    setDivider(R.color.transparent,12F)
                }
            )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.showGameListEvent.observe(this) {
            AvailableGameListDialog(false).show2(supportFragmentManager)
        }
        viewModel.uiChangeObservable.showPayDialogEvent.observe(this) {
            // monthSelected is dereferenced with !!, so it must be set before showPayDialogEvent
            // fires. The dialog hands back a URL, which is opened as a platform_pay_order page in
            // a transparent web view without margins.
            SavingCardPayDialog(it, viewModel.monthSelected.get()!!, BindingCommand<String>(BindingConsumer { url ->
                val config = WebViewConfig().apply {
                    pageType = "platform_pay_order"
                    ext = url
                    isMargin = false
                    isTransparentStyle = true
                }
                JsWebviewActivity.startForResult(config, mActivity, mActivity, BindingCommand<Any>(BindingAction {
                    // When the web view's result callback fires, the data is reset and
                    // renewResultCode becomes this screen's result for whoever launched it.
                    viewModel.resetData()
                    setResult(renewResultCode)
                }))
            })).show2(supportFragmentManager)
        }
        viewModel.uiChangeObservable.renewEvent.observe(this) {
            // Relaunches this screen in renewal mode; when that instance returns renewResultCode,
            // this instance finishes too.
            startRenewalForResult(mActivity, mActivity,true, BindingCommand<Any>(BindingAction {
                finish()
            }))
        }
        viewModel.uiChangeObservable.firstPopupEvent.observe(this) {
            AvailableGameListDialog(true).show2(supportFragmentManager)
        }
        viewModel.uiChangeObservable.closeEvent.observe(this) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Resets the data when an existing instance receives a new intent, since it is reused
        // rather than recreated.
        viewModel.resetData()
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }
}
