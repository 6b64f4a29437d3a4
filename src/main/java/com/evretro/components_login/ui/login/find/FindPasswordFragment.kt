/*
 * Hosts the password-reset form and links it to the activity-scoped LoginViewModel. During setup,
 * the fragment copies its boolean argument into the shared model's privacyAgreed. It then hands
 * that model to its own FindPasswordViewModel and applies the initial masking state. gotoPage
 * opens the fragment in a container activity, using arguments from buildArguments.
 */
package com.evretro.components_login.ui.login.find

import android.os.Bundle
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.evretro.components_login.R
import com.evretro.components_login.databinding.FragmentFindPasswordBinding
import com.evretro.components_login.ui.login.LoginViewModel

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.IntentConfig

import xm.xxg.http.AppViewModelFactory

class FindPasswordFragment: BaseFragment<FragmentFindPasswordBinding, FindPasswordViewModel>() {
    /**
     * Created lazily against the hosting activity, so every fragment of that activity shares this
     * LoginViewModel. The child view model reads its privacy check before it sends a code or
     * resets the password.
     */
    val parentViewModel: LoginViewModel by lazy {
        createActivityViewModel(requireActivity(), null, LoginViewModel::class.java)
    }
    /**
     * Starts true, so the field is masked on first display. Each tap on the eye icon flips it.
     */
    var passwordHidden = true

    override fun initComponents() {
        super.initComponents()
        binding.clearEtInput.editText.inputType = InputType.TYPE_CLASS_PHONE
        binding.ivUserPasswordSee.setOnClickListener { passwordHidden = !passwordHidden; updatePasswordVisibility() }
        // Without arguments, privacyAgreed keeps its current value. When the fragment is opened
        // through gotoPage, the flag is true.
        arguments?.let { parentViewModel.privacyAgreed.set(it.getBoolean(IntentConfig.pageType)) }
        viewModel.attachParentViewModel(parentViewModel)
        // Applies the starting state once, so the icon and the masking match passwordHidden before
        // any tap.
        updatePasswordVisibility()
    }

    fun updatePasswordVisibility() {
        if (passwordHidden) {
            binding.ivUserPasswordSee.setImageResource(R.drawable.login_icon_password_unsee)
            binding.etCode.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.ivUserPasswordSee.setImageResource(R.drawable.loign_icon_password_see)
            binding.etCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }

    override fun getViewModelInitializer() = AppViewModelFactory.getInstance().createInitializer(FindPasswordViewModel::class.java)

    companion object {
        fun gotoPage(model: BaseViewModel<*>) = model.startContainerActivity(FindPasswordFragment::class.java.canonicalName, buildArguments(true))

        // The flag is stored under IntentConfig.pageType, the key initComponents reads back.
        fun buildArguments(ignoreAgreement: Boolean): Bundle{
            val arguments = Bundle()
            arguments.putBoolean(IntentConfig.pageType, ignoreAgreement)
            return arguments
        }
    }
}
