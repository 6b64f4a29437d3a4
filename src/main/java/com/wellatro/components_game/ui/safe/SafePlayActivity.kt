/*
 * Hosts a screen backed by SafePlayViewModel, which is built through the shared
 * AppViewModelFactory; callers open it with the companion start method, which puts the game id and
 * the package name into the launch bundle under IntentConfig keys.
 */
package com.wellatro.components_game.ui.safe

import android.os.Bundle
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.components_game.databinding.ActivitySafePlayBinding
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.IntentConfig
import xm.xxg.http.AppViewModelFactory

class SafePlayActivity  : BaseActivity<ActivitySafePlayBinding, SafePlayViewModel>() {
    override fun getViewModelInitializer(): ViewModelInitializer<SafePlayViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(SafePlayViewModel::class.java)
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }

    companion object{
        /**
         * The package name is stored under the nickName key, so the receiving side must read it
         * from there; a null packageName is stored as null.
         */
        fun start(model: BaseViewModel<*>, gameId: String, packageName: String?) {
            val bundle = Bundle()
            bundle.putString(IntentConfig.id, gameId)
            bundle.putString(IntentConfig.nickName, packageName)
            model.startActivity(SafePlayActivity::class.java, bundle)
        }
    }
}
