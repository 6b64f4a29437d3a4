/*
 * Shows the code and use method from one obtain result and lets the user copy the code.
 */
package com.wellatro.components_game.ui.gift.dialog

import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.entity.base.BaseResultEntity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.wellatro.components_game.databinding.DialogGiftObtainSuccessBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 领取结果弹框
 *
 */
class GiftObtainSuccessDialog(val result: BaseResultEntity) :
    BaseDialog<DialogGiftObtainSuccessBinding, BaseViewModel<BaseModel>>() {

    override fun initComponents() {
        super.initComponents()
        binding.tvCode.text = result.code
        binding.tvMsg.text = "使用方法：${result.useMethod}"
        //复制按钮
        ClickUtils.applySingleDebouncing(binding.tvCopy) {
            ClipboardUtils.copyText(result.code)
            ToastUtils.showShort("复制成功")
            dismissAllowingStateLoss()
        }
    }

    /**
     * No view model initializer is supplied, because the dialog reads everything from result.
     */
    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<BaseModel>>? {
        return null
    }
}
