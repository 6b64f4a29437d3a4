/*
 * Hosts the account and security page the same way as the about page. Its view model comes from
 * the shared AppViewModelFactory, and the companion start() lets another view model open this
 * fragment in a container.
 */
package com.evretro.module_mine.ui.setup.account

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.evretro.module_mine.databinding.FragmentAccountSafeBinding

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel

import xm.xxg.http.AppViewModelFactory

class AccountSafeFragment: BaseFragment<FragmentAccountSafeBinding, AccountSafeViewModel>() {


    /**
     * Leaves view model creation to the app-wide factory rather than constructing
     * AccountSafeViewModel here.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<AccountSafeViewModel> = AppViewModelFactory.getInstance().createInitializer(AccountSafeViewModel::class.java)

    companion object {

        fun start(model: BaseViewModel<*>) {
            // Opens this page in a ContainerActivity, found by its canonical class name.
            model.startContainerActivity(AccountSafeFragment::class.java.getCanonicalName())
        }

    }
}
