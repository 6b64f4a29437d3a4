/*
 * Hosts the phone-binding screen inside a container activity and turns its input field into a
 * phone-number keypad. It gets its BindPhoneViewModel from the shared app factory. The companion
 * gives two ways to open it: from a Context or from another view model.
 */
package com.evretro.components_login.ui.replace.bind

import android.content.Context
import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.components_login.databinding.FragmentBindPhoneBinding
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

class BindPhoneFragment : BaseFragment<FragmentBindPhoneBinding, BindPhoneViewModel>() {
    override fun initComponents() {
        super.initComponents()
        binding.clearEtInput.editText.inputType = InputType.TYPE_CLASS_PHONE
    }
    override fun getViewModelInitializer(): ViewModelInitializer<BindPhoneViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(BindPhoneViewModel::class.java)
    }

    companion object {
        fun start(context: Context) {
            // Both launchers name the fragment by its canonical class name. This one also passes
            // an empty Bundle.
            Utils.startContainerActivity(
                context, BindPhoneFragment::class.java.canonicalName, Bundle()
            )
        }
        fun startFromViewModel(model: BaseViewModel<*>) {
            model.startContainerActivity(BindPhoneFragment::class.java.canonicalName)
        }
    }
}
