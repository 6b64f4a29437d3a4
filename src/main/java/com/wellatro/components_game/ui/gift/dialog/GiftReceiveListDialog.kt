/*
 * Shows the combined outcome of obtaining a voucher and a gift code. Each message line is styled
 * from its own state, and the dialog background is chosen from both states. The entity is also
 * bound to the layout through binding.entity. The copy button copies giftCode in any state and
 * does not close the dialog.
 */
package com.wellatro.components_game.ui.gift.dialog

import androidx.lifecycle.viewmodel.ViewModelInitializer
import app2.dfhondoctor.common.entity.gift.BenefitObtainResultEntity
import com.blankj.utilcode.util.ClipboardUtils
import com.wellatro.components_game.R
import com.wellatro.components_game.databinding.DialogGame648ReceiveBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.Utils

/**
 * 代金券和礼包领取结果弹框
 */
class GiftReceiveListDialog(val entity: BenefitObtainResultEntity) :
    BaseDialog<DialogGame648ReceiveBinding, BaseViewModel<BaseModel>>() {

    override fun initComponents() {
        super.initComponents()
        binding.entity = entity
        //关闭按钮
        binding.tvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        //复制礼包码
        binding.tvGiftCopy.setOnClickListener {
            ClipboardUtils.copyText(entity.giftCode)
            ToastUtils.showShort("复制成功")
        }
        // The success background and 开心收下 appear when either state is 2. For example, couponState
        // 3 with giftState 2 still counts as success, while 3 with 3 gives the fail background.
        if (entity.couponState != 2 && entity.giftState != 2) {
            binding.tvClose.text = "我知道了"
            binding.layoutRootView.background = Utils.getDrawable4(R.drawable.game_bg_648_receive_fail)
        } else {
            binding.tvClose.text = "开心收下"
            binding.layoutRootView.background = Utils.getDrawable4(R.drawable.game_bg_648_receive_success)
        }
        val tvVoucherMsg = binding.tvVoucherMsg
        // States used here: 2 means obtained and 3 means already obtained. Anything else,
        // including unknown values, is treated as a failure.
        when (entity.couponState) {
            2 -> {
                tvVoucherMsg.text = "游戏内支付即可使用"
                tvVoucherMsg.setTextColor(Utils.getColor3(R.color.font_gray_hight_default))
            }
            3 -> {
                tvVoucherMsg.text = "该代金券您已领取！"
                tvVoucherMsg.setTextColor(Utils.getColor3(R.color.color_ff5967))
            }
            else -> {
                tvVoucherMsg.text = "代金券领取失败"
                tvVoucherMsg.setTextColor(Utils.getColor3(R.color.color_ff5967))
            }
        }
        val tvGiftMsg = binding.tvGiftMsg
        // The gift line follows the same state values but keeps the layout's text color.
        when (entity.giftState) {
            2 -> tvGiftMsg.text = "礼包码: " + entity.giftCode
            3 -> tvGiftMsg.text = "该礼包您已领取！"
            else -> tvGiftMsg.text = "礼包领取失败"
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<BaseModel>>? {
        return null
    }
}
