/*
 * Hosts the rebate screen for one game: the companion puts the game id into a Bundle and launches
 * the activity through a view model's startActivity. The view model comes from the
 * AppViewModelFactory initializer and reads that id back from the same Bundle. The screen has five
 * RecyclerViews, one for each rebate list, and all of them get one shared divider decoration.
 * getLoadSirView passes layoutLine to the base class.
 */
package com.wellatro.components_game.ui.rebate.receive

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.components_game.R
import com.wellatro.components_game.databinding.ActivityRebateReceiveBinding
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.utils.IntentConfig
import xm.xxg.http.AppViewModelFactory

/**
 * Shows the rebate lists for one game. The game id is passed in the launch extras under
 * IntentConfig.id.
 */
class RebateReceiveActivity : BaseActivity<ActivityRebateReceiveBinding, RebateReceiveViewModel>() {


    companion object {
        /**
         * 获取 Bundle（传值）
         */
        fun buildArguments(
            gameId: String,
        ): Bundle {
            // The key IntentConfig.id must match the one RebateReceiveViewModel reads in its init
            // block, or the view model falls back to an empty game id.
            val bundle = Bundle()
            bundle.putString(IntentConfig.id, gameId)
            return bundle
        }

        /**
         * 启动自己
         */
        fun start(
            model: BaseViewModel<*>,
            gameId: String
        ) {
            // Any BaseViewModel can open this screen, so callers need no Activity or Context of
            // their own.
            model.startActivity(
                RebateReceiveActivity::class.java,
                buildArguments(
                    gameId
                )
            )
        }
    }


    override fun getLoadSirView(): View {
        return binding.layoutLine
    }

    override fun getViewModelInitializer() = AppViewModelFactory.getInstance()
        .createInitializer(RebateReceiveViewModel::class.java)

    /**
     * The base setup in super.initComponents runs first, before the dividers are added to the
     * already-bound RecyclerViews.
     */
    override fun initComponents() {
        super.initComponents()
        // 分割线
        val decoration: SpacesItemDecoration = SpacesItemDecoration(mActivity).apply {
            setDivider(
                R.color.color_line_default_e8e8e9,
                0.5f,
                14f,
                14f
            )
        }
        // The same decoration instance goes on all five lists, so a change to setDivider changes
        // every list at once.
        binding.rvSingle.addItemDecoration(decoration)
        binding.rvSingleDay.addItemDecoration(decoration)
        binding.rvLimitTime.addItemDecoration(decoration)
        binding.rvLongTerm.addItemDecoration(decoration)
        binding.rvOther.addItemDecoration(decoration)
    }
}
