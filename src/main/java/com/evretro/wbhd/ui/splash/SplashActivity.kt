/*
 * Hosts the launch screen and leaves the start-up sequence to SplashViewModel: initData starts the
 * view model's work flow, and the activity only reacts to its dialog event. When the agreement
 * step raises that event, a PrivacyDialog is shown. Accepting it saves the privacy code, runs the
 * application's main-process initialisation and then advances the work flow to its next node. The
 * companion opens this screen either from any Context or from inside a BaseViewModel.
 */
package com.evretro.wbhd.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.wbhd.app.XApplication
import com.evretro.wbhd.databinding.ActivitySplashBinding
import com.evretro.wbhd.ui.privacy.PrivacyDialog
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.ProjectInfoUtils

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    // Data binding variable id of the view model
    override fun initVariableId(): Int = 59

    override fun initComponents() {
        super.initComponents()
        // Brought to the front of an already running task: close this splash
        val intent = intent
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.startWorkFlow()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.showDialogEvent.observe(this, Observer { showPrivacyDialog(it) })
    }

    private fun showPrivacyDialog(o: Any?) {
        PrivacyDialog(
            null,
            BindingCommand(BindingAction { onPrivacyAccepted() })
        ).show2(supportFragmentManager)
    }

    private fun onPrivacyAccepted() {
        // Order matters: the code is saved and the initialisation is done before proceedToNext, so
        // the login check in the next node runs after both.
        ProjectInfoUtils.getInstance().savePrivacyCode(0)
        XApplication.getInstance().initIfMainProcess()
        viewModel.proceedToNext()
    }

    override fun finish() {
        // Zero for both animation resources turns off the transition, so the splash closes without
        // an exit animation.
        overridePendingTransition(0, 0)
        super.finish()
    }

    override fun getViewModelInitializer(): ViewModelInitializer<SplashViewModel> =
        AppViewModelFactory.getInstance().createInitializer(SplashViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
        }

        fun launchFromModel(model: BaseViewModel<*>) {
            model.startActivity(SplashActivity::class.java)
        }
    }
}
