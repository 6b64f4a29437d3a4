/*
 * Plain activity for replacing the phone number, started from any view model by launchPage.
 */
package com.evretro.components_login.ui.replace

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.components_login.databinding.ActivityReplacePhoneBinding
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel

class ReplacePhoneActivity : BaseActivity<ActivityReplacePhoneBinding, BaseViewModel<*>>() {

    companion object {
        fun launchPage(model: BaseViewModel<*>) {
            model.startActivity(ReplacePhoneActivity::class.java)
        }
    }

    /**
     * Returning null gives the activity no view model initializer of its own.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<*>>? {
        return null
    }
}
