/*
 * Lets a caller open the nickname editor in a container activity and react when it closes:
 * createIntent builds a container intent that names this fragment, and registerForResult launches
 * that intent through a ResultHelper wrapper and runs the given command only when the returned
 * result code equals RESULT_CODE.
 */
package com.evretro.module_mine.ui.edit

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.evretro.module_mine.databinding.FragmentMineEditNameBinding
import com.evretro.module_mine.ui.edit.name.MineEditNameViewModel
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.result.ResultHelper
import me.goldze.mvvmhabit.utils.Utils
import xm.xxg.http.AppViewModelFactory

class MineEditNameFragment : BaseFragment<FragmentMineEditNameBinding, MineEditNameViewModel>() {


    override fun getViewModelInitializer(): ViewModelInitializer<MineEditNameViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(MineEditNameViewModel::class.java)
    }


    companion object {
        /**
         * The result code the editor must report for registerForResult to treat the edit as done.
         * Any other code, such as a cancel, leaves the command unrun.
         */
        val RESULT_CODE = 200

        fun createIntent(context: Context):Intent{
            return Utils.buildContainerIntent(context,MineEditNameFragment::class.java.canonicalName,null)
        }

        /**
         * Each call starts a new launch, so calling it twice opens the editor twice.
         */
        fun registerForResult(caller: ActivityResultCaller,context: Context,command: BindingCommand<Any>){
            // If createWrap(caller) yields null, nothing is launched and command never runs.
            ResultHelper.createWrap(caller)?.let {
                it.launch(createIntent(context)){ result->
                    if (RESULT_CODE == result.resultCode) {
                        command.execute()
                    }
                }
            }
        }
    }

}
