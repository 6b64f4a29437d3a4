/*
 * Sets up the welfare center screen. initComponents binds the view model's refresh listener into
 * the layout, fills the toolbar title and unread marker, and wires two toolbar buttons to the
 * download manager and search screens. It then adds spacing decorations to three lists.
 * initViewObservable opens an exchange-success dialog each time the view model emits an exchange
 * result, and passes the emitted value in as the dialog's label. The view model comes from the
 * shared AppViewModelFactory initializer.
 */
package com.example.module_welfare

import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.blankj.utilcode.util.ClickUtils
import com.example.module_welfare.databinding.FragmentWelfareBinding
import com.example.module_welfare.dialog.WelfareExchangeSuccessDialog
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.recyclerview.decoration.SpacesItemDecoration
import xm.xxg.http.AppViewModelFactory

/**
 * 福利中心
 */
class WelfareHomeFragment : BaseFragment<FragmentWelfareBinding, WelfareHomeViewModel>() {

    /**
     * 设置版本更新未读标记的显示隐藏
     */
    fun setUnreadVisible(apkUpdateUnread: Boolean) {
        binding.layoutToolbar.ivUnRead.isVisible = apkUpdateUnread
    }

    /**
     * 初始化列表
     */
    fun initRecyclerView() {
        binding.rvSign.addItemDecoration(SpacesItemDecoration(context).apply { setDivider(R.color.transparent, 13f) })
        binding.rv648.addItemDecoration(SpacingDecoration())
        binding.rvCoin.addItemDecoration(SpacesItemDecoration(context, 0).apply { setDivider(R.color.transparent, 6f) })
    }

    override fun initComponents() {
        super.initComponents()
        binding.setListener(viewModel.getRefreshListener())
        binding.layoutToolbar.tvTitle.text = "福利中心"
        //设置版本更新未读标记的显示隐藏
        setUnreadVisible(viewModel.model.isApkUpdateUnread())
        //绑定右边的点击事件
        ClickUtils.applySingleDebouncing(binding.layoutToolbar.ivRight) {
            ActivityManagerJumpImp.getInstance().openDownloadManager(viewModel)
        }
        ClickUtils.applySingleDebouncing(binding.layoutToolbar.ivSearch) {
            ActivityManagerJumpImp.getInstance().openSearch(viewModel)
        }
        initRecyclerView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //兑换成功的弹框
        viewModel.uiChangeObservable.exchangeResultEvent.observe(viewLifecycleOwner) {
            WelfareExchangeSuccessDialog(it).show2(childFragmentManager)
        }
    }

    /**
     * 提供 ViewModel 的创建器
     */
    override fun getViewModelInitializer(): ViewModelInitializer<WelfareHomeViewModel> {
        return AppViewModelFactory.getInstance()
            .createInitializer(WelfareHomeViewModel::class.java)
    }

}
