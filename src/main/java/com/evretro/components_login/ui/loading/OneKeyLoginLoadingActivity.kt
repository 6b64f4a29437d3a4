/*
 * Shows a loading screen while OneKeyLoginUtils.prefetchPhoneInfo runs, and closes itself as soon
 * as that call invokes its callback.
 */
package com.evretro.components_login.ui.loading

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.components_login.databinding.ActivityOneKeyLoginLoadingBinding
import com.evretro.components_login.utils.OneKeyLoginUtils
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel

class OneKeyLoginLoadingActivity : BaseActivity<ActivityOneKeyLoginLoadingBinding, BaseViewModel<*>>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, OneKeyLoginLoadingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<*>>? {
        return null
    }

    override fun initComponents() {
        super.initComponents()
        // The callback passed here is the only place this class calls finish, so the screen stays
        // open until the prefetch calls back.
        OneKeyLoginUtils.prefetchPhoneInfo {
            finish()
        }
    }
}
