/*
 * Shows the details of one rebate. The companion's start helper puts the rebate id into a Bundle
 * and asks a BaseViewModel to open this screen. The RebateDetailsViewModel that
 * AppViewModelFactory builds reads that id and loads the data. The activity itself only adds thin
 * dividers to the list and gives the base class its load-state view.
 */
package com.wellatro.components_game.ui.rebate.details

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.components_game.R
import com.wellatro.components_game.databinding.ActivityRebateDetailsBinding
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.utils.IntentConfig
import xm.xxg.http.AppViewModelFactory

class RebateDetailsActivity : BaseActivity<ActivityRebateDetailsBinding, RebateDetailsViewModel>() {
    override fun getLoadSirView(): View {
        // The base class gets layoutLine from here as the view its load-state handling attaches
        // to.
        return binding.layoutLine
    }

    override fun getViewModelInitializer(): ViewModelInitializer<RebateDetailsViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(RebateDetailsViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()
        // Each list row gets a 0.5 divider in the colour color_ececec.
        val spaces = SpacesItemDecoration(this)
        spaces.setEndCount(0)
        spaces.setDivider(
            R.color.color_ececec,
            0.5f,
        )
        binding.recyclerview.addItemDecoration(spaces)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.uiChangeObservable.changeEvent.observe(this) {
        }
    }

    companion object {
        /**
         * 创建Route跳转时的参数
         */
        fun createArguments(rebateId: String) = Bundle().apply {
            // This key must match the one RebateDetailsViewModel reads in its init block, or the
            // screen loads with an empty id.
            putString(IntentConfig.id, rebateId)
        }

        fun start(
            model: BaseViewModel<*>,
            rebateId: String
        ) {
            model.startActivity(RebateDetailsActivity::class.java, createArguments(rebateId))
        }
    }
}
