/*
 * Shows a bottom dialog that asks its view model to load games for the chosen UnUseGameEnum, which
 * defaults to PLATFORM. The enum survives recreation because it is saved as a Serializable and
 * read back in onCreate.
 */
package com.evretro.module_mine.ui.unuse

import android.os.Bundle
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.constant.EvreTroConstantsInterface
import com.evretro.module_mine.databinding.DialogUnUseGameListBinding
import me.goldze.mvvmhabit.base.BaseDialog
import xm.xxg.http.AppViewModelFactory

/**
 * 不可玩游戏名单弹窗：按 unUseGameEnum 加载不支持平台币或省钱卡的游戏，可按输入过滤
 */
class UnUseGameListDialog(
    var unUseGameEnum: EvreTroConstantsInterface.UnUseGameEnum = EvreTroConstantsInterface.UnUseGameEnum.PLATFORM
) : BaseDialog<DialogUnUseGameListBinding, UnUseGameListViewModel>() {

    /**
     * The as? cast keeps the constructor value when the key is absent or holds another type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable(KEY_UN_USE_GAME_ENUM) as? EvreTroConstantsInterface.UnUseGameEnum)?.let { unUseGameEnum = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_UN_USE_GAME_ENUM, unUseGameEnum)
    }

    override fun initComponents() {
        super.initComponents()
        setShowBottom(true)
        // Loading starts here, with the restored enum, each time initComponents runs.
        viewModel.loadUnUseGames(unUseGameEnum)
    }

    override fun getViewModelInitializer(): ViewModelInitializer<UnUseGameListViewModel> =
        AppViewModelFactory.getInstance().createInitializer(UnUseGameListViewModel::class.java)
}

/**
 * The same key is used for putSerializable and getSerializable.
 */
private const val KEY_UN_USE_GAME_ENUM = "unUseGameEnum"
