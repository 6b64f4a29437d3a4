/*
 * Runs the password login screen: the eye icon flips `passwordHidden` and reapplies masking to the
 * password field, and the view model's `navigateEvent` opens the find-password destination.
 * `initComponents` binds the parent view model before any login command can run, then applies the
 * initial masked state.
 */
package com.evretro.components_login.ui.login.password

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.navigation.fragment.NavHostFragment

import com.evretro.components_login.R
import com.evretro.components_login.databinding.FragmentLoginPasswordBinding
import com.evretro.components_login.ui.login.LoginViewModel

import me.goldze.mvvmhabit.base.BaseFragment

import xm.xxg.http.AppViewModelFactory

/**
 * Password Login Fragment.
 * Hands the activity-scoped [LoginViewModel] to its own view model via [parentViewModel].
 */
class LoginPasswordFragment : BaseFragment<FragmentLoginPasswordBinding, LoginPasswordViewModel>() {

    // Visibility state is UI-only, kept in Fragment
    var passwordHidden = true

    override fun getViewModelInitializer(): ViewModelInitializer<LoginPasswordViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(LoginPasswordViewModel::class.java)
    }

    /**
     * Lazy, so the view model is first created when `initComponents` reads it; `requireActivity`
     * throws if the fragment is not yet attached.
     */
    val parentViewModel: LoginViewModel by lazy { createActivityViewModel(requireActivity(), null, LoginViewModel::class.java) }

    override fun initComponents() {
        super.initComponents()
        viewModel.bindParentViewModel(parentViewModel)
        binding.ivUserPasswordSee.setOnClickListener { onVisibilityClick() }
        // Applies the starting state (`passwordHidden` = true) so the icon and masking match
        // before any click.
        updatePasswordVisibility()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Observing with `viewLifecycleOwner` removes the observer when the view is destroyed, so
        // no navigation is attempted without a view.
        viewModel.uiChangeObservable.navigateEvent.observe(viewLifecycleOwner) {
            navigateToFindPassword()
        }
    }

    private fun onVisibilityClick() {
        passwordHidden = !passwordHidden
        updatePasswordVisibility()
    }

    private fun navigateToFindPassword() {
        NavHostFragment.findNavController(mFragment)
            .navigate(LoginPasswordFragmentDirections.toFindPasswordFragment())
    }

    /**
     * When hidden, `PasswordTransformationMethod` masks each character; otherwise
     * `HideReturnsTransformationMethod` shows the text as typed. For example, one click moves true
     * to false, showing the "see" icon and plain text.
     */
    fun updatePasswordVisibility() {
        if (passwordHidden) {
            binding.ivUserPasswordSee.setImageResource(R.drawable.login_icon_password_unsee)
            binding.etCode.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.ivUserPasswordSee.setImageResource(R.drawable.loign_icon_password_see)
            binding.etCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }
}
