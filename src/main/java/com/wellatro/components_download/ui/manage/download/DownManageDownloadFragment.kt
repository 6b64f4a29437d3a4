/*
 * Runs the download-manage list screen. It passes the view model's delete requests to a confirm
 * dialog, and it copies list changes into a header count held by a view model scoped to the host
 * activity. A delete event opens a one-entry ListDialog whose selection calls deleteItem. Each
 * refresh event writes gameList's size into the parent's downloadCount.
 */
package com.wellatro.components_download.ui.manage.download

import android.view.View
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.components_download.databinding.FragmentDownManageDownloadBinding
import com.wellatro.components_download.ui.manage.home.DownManageHomeViewModel
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.entity.SpinnerEntity
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import me.goldze.mvvmhabit.ui.dialog.list.ListDialog
import xm.xxg.http.AppViewModelFactory

class DownManageDownloadFragment : BaseFragment<FragmentDownManageDownloadBinding, DownManageDownloadViewModel>() {

    /**
     * This is resolved on first access from the host activity, so the home screen shares the same
     * instance. It must not be touched before the fragment is attached, because requireActivity
     * would throw.
     */
    val parentViewModel: DownManageHomeViewModel by lazy {
        createActivityViewModel(requireActivity(), null, DownManageHomeViewModel::class.java)
    }

    private fun updateParentCount(o: Any?) {
        // Only gameList is counted, so finished items waiting in waitInstallList do not add to the
        // header number.
        parentViewModel.downloadCount.set(viewModel.gameList.size)//更新头部Count
    }

    override fun getLoadSirView(): View {
        return binding.layoutFrame
    }

    override fun initComponents() {
        super.initComponents()
        // One transparent divider instance with 12f spacing is added to both lists.
        val spac = SpacesItemDecoration(context).setDivider(com.wellatro.components_download.R.color.transparent, 12f)
        spac.setEndCount(0)
        binding.rvDown.addItemDecoration(spac)
        binding.rvComplete.addItemDecoration(spac)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChangeObservable.deleteEvent.observe(viewLifecycleOwner) {
            val list: MutableList<SpinnerEntity> = mutableListOf(
                SpinnerEntity("1", if (it.complete.get()) "删除安装包" else "删除下载任务")
            )
            // The chosen entry is ignored, so any selection deletes the item captured from the
            // event.
            ListDialog(list, BindingCommand<SpinnerEntity> { _ ->
                viewModel.deleteItem(it)
            }).show2(childFragmentManager)
        }
        viewModel.uiChangeObservable.refreshEvent.observe(viewLifecycleOwner) {
            updateParentCount(it)
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<DownManageDownloadViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(DownManageDownloadViewModel::class.java)
    }

}
