/*
 * Turns one coupon entity into the bound fields of a voucher list row. The constructor picks the
 * background, the large amount text and the face-value line from the coupon's state and type. It
 * also decides whether the row is selectable. One tap command flips the expand flag of state-1
 * coupons. The other command sends the title and games to the parent view model's labelsEvent.
 */
package com.wellatro.components_game.ui.voucher

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app2.dfhondoctor.common.entity.coupon.MyCouponListEntity
import com.blankj.utilcode.util.SpanUtils
import com.wellatro.components_game.R
import me.goldze.mvvmhabit.base.ItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils

class VoucherItemModel(viewModel: VoucherViewModel, data: MyCouponListEntity) :
    ItemViewModel<VoucherViewModel>(viewModel) {
    var coupon: ObservableField<MyCouponListEntity> = ObservableField()
    var background: ObservableField<Drawable> = ObservableField()
    var amountText: ObservableField<CharSequence> = ObservableField()
    var faceValueText: ObservableField<CharSequence> = ObservableField()
    var selectable: ObservableBoolean = ObservableBoolean()

    init {
        coupon.set(data)
        // A type of 2 selects the split variant of each background drawable.
        val split = 2 == data.type

        // Gray is the fallback. A state other than 1, 2 or 3 keeps this drawable and leaves both
        // texts empty.
        var background = Utils.getDrawable4(R.drawable.game_bg_voucher_gray)
        val amountText = SpanUtils()
        val faceValueText = SpanUtils()
        when (data.state) {
            1 -> {
                background = Utils.getDrawable4(if (split) R.drawable.game_bg_voucher_main_split else R.drawable.game_bg_voucher_main)
                // State 1 shows the remaining balance as the large amount. State 2 shows the full
                // amount instead, and state 3 shows the balance again.
                amountText.append(DatabindingUtils.formatYuanSpan(data.balance))

                faceValueText.append("面值:" + DatabindingUtils.formatYuanSpan(data.amount)).setForegroundColor(Utils.getColor3(R.color.color_auxiliary_brown))
            }
            2 -> {
                background = Utils.getDrawable4(if (split) R.drawable.game_bg_voucher_gray_split else R.drawable.game_bg_voucher_gray)
                amountText.append(DatabindingUtils.formatYuanSpan(data.amount))

                faceValueText.append("面值:" + DatabindingUtils.formatYuanSpan(data.amount)).setForegroundColor(Utils.getColor3(R.color.color_999999))
            }
            3 -> {
                background = Utils.getDrawable4(if (split) R.drawable.game_bg_voucher_gray_split else R.drawable.game_bg_voucher_gray)
                amountText.append(DatabindingUtils.formatYuanSpan(data.balance))
                faceValueText.append("面值:" + DatabindingUtils.formatYuanSpan(data.amount)).setForegroundColor(Utils.getColor3(R.color.color_999999))
            }
        }
        // The row is selectable only when scope is non-zero and obtainLimit is not 2. For example,
        // scope 1 with obtainLimit 2 gives false.
        this.selectable.set(data.scope != 0 && 2 != data.obtainLimit)
        this.background.set(background)
        this.amountText.set(amountText.create())
        this.faceValueText.set(faceValueText.create())
    }

    val toggleCommand: BindingCommand<Any> = BindingCommand<Any>{ toggleSelected(this) }
    val gamesCommand: BindingCommand<Any> = BindingCommand<Any>{ showGames(this) }
    private fun toggleSelected(item: VoucherItemModel) {
        val entity = item.coupon.get() ?: return

        if (1==entity.state) {
            // Flips the flag on the entity held by this item. Coupons in any other state ignore
            // the tap.
            entity.expand = !entity.expand
        }
    }

    private fun showGames(item: VoucherItemModel) {
        val entity = item.coupon.get() ?: return
        val games = entity.games
        // No event is posted for a null or empty game list, nor for a coupon whose scope is 0.
        if (games.isNullOrEmpty()) return

        if (0!=entity.scope) {
            item.viewModel.uiChangeObservable.labelsEvent.setValue(entity.title to games)
        }
    }
}
