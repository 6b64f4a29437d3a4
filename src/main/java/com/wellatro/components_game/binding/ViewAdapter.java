/*
 * Binds two layout attributes, xm_vouch_mainColor and xm_vouch_bottomMask, by passing each value
 * straight to the matching VoucherConstraintLayout setter; each adapter reads one attribute, so
 * either can appear alone.
 */
package com.wellatro.components_game.binding;

import androidx.databinding.BindingAdapter;

import com.wellatro.components_game.weiget.voucher.VoucherConstraintLayout;

public class ViewAdapter {


    @BindingAdapter(value = "xm_vouch_mainColor", requireAll = false)
    public static void bindMainColor(VoucherConstraintLayout layout, int mainColor) {
        layout.setMainColor(mainColor);
    }

    @BindingAdapter(value = "xm_vouch_bottomMask", requireAll = false)
    public static void bindBottomMask(VoucherConstraintLayout layout, boolean bottomMask) {
        layout.setBottomMask(bottomMask);
    }

}
