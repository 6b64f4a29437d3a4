/*
 * Hosts the account cancellation screen. The companion's start opens it inside a view model's
 * container activity, and the fragment gets its LogOffViewModel from the shared factory.
 */
package com.evretro.components_login.ui.logoff

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.components_login.databinding.FragmentLogOffBinding
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.spannable.MyLinkMovementMethod
import xm.xxg.http.AppViewModelFactory

class LogOffFragment : BaseFragment<FragmentLogOffBinding, LogOffViewModel>() {

    companion object {
        fun start(model: BaseViewModel<*>) {
            model.startContainerActivity(LogOffFragment::class.java.getCanonicalName())
        }
    }

    override fun initComponents() {
        super.initComponents()
        // The movement method lets the click span in the checkbox's text react to touches.
        binding.checkbox.movementMethod= MyLinkMovementMethod.getInstance()
    }

    override fun getViewModelInitializer(): ViewModelInitializer<LogOffViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(LogOffViewModel::class.java)
    }

}
