/*
 * Lists app update items in two recycler views and opens a per-item action dialog on click. The
 * chosen action goes back to DownManageUpdateViewModel. After each list change, the count of
 * unignored items is written to the activity-scoped DownManageHomeViewModel so the hosting screen
 * can show it.
 */
package com.wellatro.components_download.ui.manage.update

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.ViewModelInitializer

import com.wellatro.components_download.R
import com.wellatro.components_download.databinding.FragmentDownManageUpdateBinding
import com.wellatro.components_download.ui.manage.DownManageItemModel
import com.wellatro.components_download.ui.manage.home.DownManageHomeViewModel

import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.entity.SpinnerEntity
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.ui.dialog.list.ListDialog

import xm.xxg.http.AppViewModelFactory

class DownManageUpdateFragment : BaseFragment<FragmentDownManageUpdateBinding,DownManageUpdateViewModel>() {

    // Shared with the hosting activity
    val parentViewModel: DownManageHomeViewModel by lazy { createActivityViewModel(requireActivity(), null, DownManageHomeViewModel::class.java) }

    /**
     * The load-state view is anchored on layoutFrame instead of the whole fragment root.
     */
    override fun getLoadSirView(): View  = binding.layoutFrame

    override fun initComponents() {
        super.initComponents()
        val decoration = SpacesItemDecoration(context)
            .setDivider(R.color.transparent,12f)
        decoration.setEndCount(0)
        binding.rvDown.addItemDecoration(decoration)
        // One decoration instance with 12f transparent spacing is shared by both lists.
        binding.rvComplete.addItemDecoration(decoration)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The ignored state is read from the model on every click, so the dialog label and the
        // toggle direction match the current stored packages.
        viewModel.uiChangeObservable.itemClickEvent.observe(viewLifecycleOwner, Observer<DownManageItemModel> {item ->
            val ignored = viewModel.model.loadIgnoredPackages().contains(item.packageName)
            val options = arrayListOf<SpinnerEntity>()
            // Installed apps get key "1" (ignore or un-ignore) and key "2" (uninstall). Apps that
            // are not installed get only key "3", which deletes the download task.
            if (item.installed.get()){
                // For example, if the package is already ignored, the label reads "取消忽略", and
                // choosing it calls updateIgnoreState(item, false).
                options.add(SpinnerEntity("1",if (ignored)"取消忽略" else "忽略更新"))
                options.add(SpinnerEntity("2","卸载"))
            }else{
                options.add(SpinnerEntity("3","删除下载任务"))
            }
            ListDialog(options,BindingCommand<SpinnerEntity>{ entity ->
                when (entity.key) {
                    "1" -> viewModel.updateIgnoreState(item,!ignored)
                    "2" -> viewModel.uninstallApp(item.packageName)
                    "3" -> viewModel.deleteItem(item)
                }
            }).show2(childFragmentManager)
        })
        viewModel.uiChangeObservable.listChangeEvent.observe(viewLifecycleOwner, Observer {
            // The count uses unignoredList, so with 5 items of which 2 are ignored, updateCount
            // becomes 3.
            parentViewModel.updateCount.set(viewModel.unignoredList.size)
        })
    }

    override fun getViewModelInitializer(): ViewModelInitializer<DownManageUpdateViewModel> =
        AppViewModelFactory.getInstance().createInitializer(DownManageUpdateViewModel::class.java)
}
