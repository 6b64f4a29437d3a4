/*
 * Dialog listing the running games. Opening it takes the floating game bar off screen, and
 * dismissing it puts the bar back on the current activity.
 */
package com.evretro.library_commonlogic.ui.js.dialog.game

import android.content.DialogInterface

import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.evretro.library_commonlogic.databinding.DialogH5GameListBinding
import com.evretro.library_commonlogic.ui.js.flow.H5FlowManage

import me.goldze.mvvmhabit.base.BaseDialog

/**
 * 显示所有已经运行的游戏
 * */
class H5GameListDialog:BaseDialog<DialogH5GameListBinding,H5GameListViewModel>() {

    override fun getViewModelInitializer(): ViewModelInitializer<H5GameListViewModel>?{
        return null
    }

    override fun initComponents() {
        super.initComponents()
        setShowBottom(true)

        if (activity != null){
            // restoreFloatContext points the shared float view back at the application context and
            // removes it from its parent.
            H5FlowManage.restoreFloatContext()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (activity != null){
            // attachFloatView re-adds the bar only if games remain and the activity is not the
            // game page, so removing the last game here leaves it hidden.
            H5FlowManage.attachFloatView(activity!!)
        }
    }
}
