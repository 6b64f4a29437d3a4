package com.evretro.components_login.ui.replace

import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.ViewModelInitializer
import androidx.navigation.fragment.NavHostFragment
import com.evretro.components_login.databinding.FragmentReplacePhoneBinding
import me.goldze.mvvmhabit.base.BaseFragment
import xm.xxg.http.AppViewModelFactory

class ReplacePhoneFragment : BaseFragment<FragmentReplacePhoneBinding, ReplacePhoneViewModel>() {

    override fun initViewObservable() {
        super.initViewObservable()
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        // phoneVerifiedEvent is a SingleLiveEvent fired only after a successful verification,
        // and its value is ignored.
        viewModel.uiChangeObservable.phoneVerifiedEvent.observe(
            viewLifecycleOwner,
            Observer {
                navigateToBindPhone(
                    this,
                    it
                )
            })
    }

    override fun getViewModelInitializer(): ViewModelInitializer<ReplacePhoneViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(ReplacePhoneViewModel::class.java)
    }

    companion object {
        /**
         * The parameter o is not read; every phoneVerifiedEvent leads to the same bind-phone
         * destination.
         */
        private fun navigateToBindPhone(fragment: ReplacePhoneFragment, o: Any?) {
            NavHostFragment.findNavController(fragment.mFragment)
                .navigate(ReplacePhoneFragmentDirections.toBindPhoneFragment())
        }
    }

}
