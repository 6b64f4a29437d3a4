/*
 * Runs the phone-and-SMS-code login screen. It hands the activity-scoped LoginViewModel to its own
 * view model so privacy-consent checks reach the shared parent. It also sets a phone keypad on the
 * input and opens the password login screen on a debounced tap.
 */
package com.evretro.components_login.ui.login.phone

import android.text.InputType
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.ClickUtils
import com.evretro.components_login.databinding.FragmentLoginPhoneBinding
import com.evretro.components_login.ui.login.LoginViewModel
import me.goldze.mvvmhabit.base.BaseFragment
import xm.xxg.http.AppViewModelFactory

class LoginPhoneFragment : BaseFragment<FragmentLoginPhoneBinding, LoginPhoneViewModel>(){

    /**
     * Lazy, so the activity is looked up only on first use in initComponents, once the fragment is
     * attached.
     */
    val parentViewModel: LoginViewModel by lazy {
        createActivityViewModel(requireActivity(), null, LoginViewModel::class.java)
    }
    override fun getViewModelInitializer(): ViewModelInitializer<LoginPhoneViewModel> = AppViewModelFactory.getInstance()
        .createInitializer(LoginPhoneViewModel::class.java)

    override fun initComponents() {
        super.initComponents()
        // Must run before any send or login, since both refuse to act while no parent is bound.
        viewModel.bindParentViewModel(parentViewModel)
        binding.clearEtInput.editText.inputType = InputType.TYPE_CLASS_PHONE //设置输入框键盘类型为数字
        ClickUtils.applySingleDebouncing(binding.tvPasswordLogin){
            NavHostFragment.findNavController(mFragment).navigate(
                LoginPhoneFragmentDirections.toLoginPasswordFragment()
            )
        }
    }
}
