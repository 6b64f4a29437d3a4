/*
 * A dialog that shows how many platform coins an exchange earned and closes on the OK button. It
 * builds no view model of its own.
 */
package com.example.module_welfare.dialog

import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.blankj.utilcode.util.SpanUtils
import com.example.module_welfare.R
import com.example.module_welfare.databinding.DialogWelfareExchangeSuccessBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.Utils

class WelfareExchangeSuccessDialog(val platformCoinsLabel: String) : BaseDialog<DialogWelfareExchangeSuccessBinding, BaseViewModel<*>>() {


    override fun initComponents() {
        super.initComponents()
        // SpanUtils applies each style setter to the most recent append, so only
        // platformCoinsLabel takes the color and the size 24. The true flag makes that size
        // sp-based.
        binding.tvMsg.text = SpanUtils().append("恭喜获得").append(platformCoinsLabel).setForegroundColor(Utils.getColor3(R.color.color_ff8604)).setFontSize(24, true).append("平台币").create()
        binding.tvOk.setOnClickListener {
            // dismissAllowingStateLoss avoids the exception a plain dismiss raises once the host
            // has saved its state.
            dismissAllowingStateLoss()
        }
    }

    /**
     * 弹框不需要 ViewModel
     */
    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<*>>? {
        return null
    }

}
