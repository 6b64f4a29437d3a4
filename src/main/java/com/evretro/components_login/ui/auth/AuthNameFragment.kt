/*
 * Hosts the real-name verification form in a container activity and lets other screens open it
 * plainly or for a result. launchForResult starts the container intent through a ResultHelper
 * wrap. handleResult passes the verify state back only when the result code equals
 * getRequestCode(), which the view model sets on success. initComponents limits the ID-card field
 * as it is typed, and initViewObservable hides the keyboard when the view model signals a
 * successful submission.
 */
package com.evretro.components_login.ui.auth

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.blankj.utilcode.util.KeyboardUtils
import com.evretro.components_login.databinding.FragmentAuthNameBinding
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.result.ResultHelper
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

class AuthNameFragment :
    BaseFragment<FragmentAuthNameBinding, AuthNameViewModel>() {

    companion object {
        /**
         * Used both as the result code that handleResult expects and by the view model's
         * setResult, so the two must stay equal.
         */
        fun getRequestCode() = 200
        fun createIntent(context: Context): Intent {
            val intent =   Utils.buildContainerIntent(context, AuthNameFragment::class.java.canonicalName, null)
            return intent
        }

        fun launchForResult(
            activityResultCaller: ActivityResultCaller,
            context: Context,
            callback: BindingCommand<Int?>
        ) {
            val wrap = ResultHelper.createWrap(activityResultCaller)
            // If createWrap returns null, nothing is launched and the callback never runs.
            wrap?.launch(createIntent(context)) { result ->
                handleResult(callback, result)
            }
        }
        private fun handleResult(callback: BindingCommand<Int?>, result: ActivityResult) {
            // Any other result code, such as a cancelled return, is ignored and the callback is
            // not called.
            if (getRequestCode() != result.resultCode) {
                return
            }
            result.data?.let {
                // A missing extra yields 0, and a null data intent skips the callback entirely.
                callback.execute(it.getIntExtra(IntentConfig.objectData, 0))
            }
        }

        fun openInContainer(baseViewModel: BaseViewModel<*>){
            baseViewModel.startContainerActivity(AuthNameFragment::class.java.canonicalName)
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<AuthNameViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(AuthNameViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()
        // 设置输入过滤器：只允许数字和 x/X，最多 18 位
        binding.clearEtInput.editText.filters = arrayOf<InputFilter>(
            InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    if (!Character.isDigit(source[i]) && !(source[i] == 'x' || source[i] == 'X')) {
                        return@InputFilter ""
                    }
                }
                null
            },
            InputFilter.LengthFilter(18)
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Bound to viewLifecycleOwner so the observer is removed when the fragment's view is
        // destroyed.
        viewModel.uiChangeObservable.uiEvent.observe(viewLifecycleOwner) { o: Any? ->
            KeyboardUtils.hideSoftInput(activity)
        }
    }

}
