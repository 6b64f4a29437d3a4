/*
 * Reports an obtained count and picks the title from that count.
 */
package com.wellatro.components_game.ui.gift.dialog

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.blankj.utilcode.util.ClickUtils
import com.wellatro.components_game.databinding.DialogGiftObtainSuccessListBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel

class GiftObtainSuccessListDialog(val count: Int) :
    BaseDialog<DialogGiftObtainSuccessListBinding, BaseViewModel<BaseModel>>() {

    override fun initComponents() {
        super.initComponents()
        binding.tvCount.text = count.toString()
        // Only a positive count counts as success: count 3 shows 领取成功, while 0 or a negative value
        // shows 领取失败.
        binding.tvTitile.text = if (count>0) "领取成功" else "领取失败"
        //确定按钮
        ClickUtils.applySingleDebouncing(binding.tvOk) {
            dismissAllowingStateLoss()
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<BaseModel>>? {
        return null
    }
}
