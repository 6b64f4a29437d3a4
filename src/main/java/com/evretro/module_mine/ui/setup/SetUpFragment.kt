/*
 * Settings screen fragment that reacts to two view-model events. A version event opens an update
 * dialog for the received entity. A dialog event opens a two-entry picker for the test or
 * production environment. Picking the entry that is not current asks for confirmation, then saves
 * the choice through the view model's model and ends the process.
 */
package com.evretro.module_mine.ui.setup

import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.ViewModelInitializer

import app2.dfhondoctor.common.entity.version.VersionEntity

import com.evretro.module_mine.databinding.FragmentSetUpBinding
import com.wellatro.components_download.ui.version.VersionDialog

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.entity.SpinnerEntity
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.ui.dialog.list.ListDialog

import xm.xxg.http.AppViewModelFactory

/**
 * Describe :设置页 Fragment
 */
class SetUpFragment : BaseFragment<FragmentSetUpBinding, SetUpViewModel>() {

    companion object {
        /**
         * 打开设置页
         */
        fun start(model: BaseViewModel<*>) {
            // Opens the screen by handing the fragment's canonical class name to the view model's
            // container-activity launcher rather than creating the fragment here.
            model.startContainerActivity(SetUpFragment::class.java.canonicalName)
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<SetUpViewModel> = AppViewModelFactory.getInstance().createInitializer(
        SetUpViewModel::class.java
    )

    override fun initViewObservable() {
        super.initViewObservable()
        /**
         * 检查更新
         */
        viewModel.uiChangeObservable.versionEvent.observe(viewLifecycleOwner, Observer { entity: VersionEntity ->
            VersionDialog(entity, null).show2(childFragmentManager)
        })
        // The event's value is ignored; each emission opens a new environment picker.
        viewModel.uiChangeObservable.dialogEvent.observe(viewLifecycleOwner, Observer {
            showEnvironmentDialog()
        })
    }

    /**
     * 切换测试/正式环境，确认后保存并退出应用
     */
    private fun showEnvironmentDialog(){
        // The current setting is read once, when the picker opens, so exactly one of the two
        // entries starts out marked as chosen.
        val isTest = viewModel.model.isTestEnvironment()
        ListDialog( ArrayList<SpinnerEntity>().apply {
            add(
                SpinnerEntity("1", "测试环境").apply {
                    isChoose = isTest
                })
            add(
                SpinnerEntity("2", "正式环境").apply {
                    isChoose = !isTest
                })
        },BindingCommand<SpinnerEntity>{entity ->
            if (!entity.isChoose){
                // Only the entry not already chosen asks for confirmation; tapping the current
                // environment does nothing.
                InfoDialog.Builder().apply {
                    title("确定切换到 ${entity.value} ?")
                    listener(object : InfoListenerAdapter() {
                        override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                            // The confirm dialog closes first, whichever button was pressed; a
                            // negative answer changes nothing.
                            dialog.dismissAllowingStateLoss()
                            if (isOk) {
                                // Key "1" stores true (test) and key "2" stores false
                                // (production).
                                viewModel.model.setTestEnvironment(entity.key =="1")
                                System.exit(0)
                            }
                        }
                    })
                    show(childFragmentManager)
                }
            }
        }).show2(childFragmentManager)
    }
}
