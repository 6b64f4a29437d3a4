/*
 * Hosts the password-change form and lets the user mask or reveal each of its three password
 * fields on its own. Each eye icon flips its own Boolean flag and passes it to
 * togglePasswordVisibility, which sets the icon and the field's transformation method together.
 * initComponents wires the clicks, then applies every flag once so each field matches its flag
 * before any tap.
 */
package com.evretro.components_login.ui.login.find.unphone

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.evretro.components_login.R
import com.evretro.components_login.databinding.FragmentFindPasswordUnPhoneBinding

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel

import xm.xxg.http.AppViewModelFactory

class FindPasswordUnPhoneFragment : BaseFragment<FragmentFindPasswordUnPhoneBinding,FindPasswordUnPhoneViewModel>(){


    companion object {
        /**
         * Opens this fragment inside the given view model's container activity, identified by this
         * class's canonical name.
         */
        fun start(model: BaseViewModel<*>) {
            model.startContainerActivity(FindPasswordUnPhoneFragment::class.java.canonicalName)
        }
    }
    var showOldPassword: Boolean = true
    var showNewPassword: Boolean = true
    var showConfirmPassword: Boolean = true

    /**
     * hide sets both halves at once: true masks characters and shows the see icon, false shows
     * plain text and the unsee icon, so icon and field never disagree.
     */
    fun togglePasswordVisibility(editText: EditText, imageView: ImageView, hide: Boolean) {
        if (hide) {
            imageView.setImageResource(R.drawable.loign_icon_password_see)
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            imageView.setImageResource(R.drawable.login_icon_password_unsee)
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }
    override fun initComponents() {
        super.initComponents()
        binding.ivOldSee.setOnClickListener {
            // The flag starts true (masked) and is flipped before the call, so the first tap
            // passes false and reveals the text.
            showOldPassword = !showOldPassword
            togglePasswordVisibility(binding.etOld, binding.ivOldSee, showOldPassword)
        }

        binding.ivNewSee.setOnClickListener {
            showNewPassword = !showNewPassword
            togglePasswordVisibility(binding.etNew, binding.ivNewSee, showNewPassword)
        }

        binding.ivConfirmSee.setOnClickListener {
            showConfirmPassword = !showConfirmPassword
            togglePasswordVisibility(binding.etConfirm, binding.ivConfirmSee, showConfirmPassword)
        }

        // 初始化时设置密码可见性
        togglePasswordVisibility(binding.etOld, binding.ivOldSee, showOldPassword)
        togglePasswordVisibility(binding.etNew, binding.ivNewSee, showNewPassword)
        togglePasswordVisibility(binding.etConfirm, binding.ivConfirmSee, showConfirmPassword)
    }

    override fun getViewModelInitializer(): ViewModelInitializer<FindPasswordUnPhoneViewModel> {
        // The view model comes from the shared factory singleton because its constructor needs a
        // DemoRepository.
        val factory = AppViewModelFactory.getInstance()
        return factory.createInitializer(FindPasswordUnPhoneViewModel::class.java)
    }
}
