/*
 * Fills the small recharge row. setEntity stores a ChargeEntity, sets the entity dirty bit and
 * requests a rebind; executeBindings later takes and clears the bits, then writes the entity's
 * small-account text into the first text view and a recharge label built from the amount into the
 * second. invalidateAll, called from the constructor, sets the 0x2 bit so the views are written
 * once even if no entity is set.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.game.reliable.ChargeEntity;

import com.wellatro.components_game.BR;

import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class ItemListRechargeSmallBindingImpl extends ItemListRechargeSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view carries a binding tag, so no views need to be looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemListRechargeSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives the root LinearLayout at slot 0 and the two bound text views at slots
        // 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListRechargeSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit, which alone makes the next pass recompute both
                // texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entity is accepted; other ids return false and are not stored.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.game.reliable.ChargeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.game.reliable.ChargeEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORs so that a pending invalidate bit is kept, then requests a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so an entity set during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChargeEntity entity = mEntity;

        String rechargeText = null;
        String entityAmount = null;
        String entityDescription = null;
        // Recomputes when either the entity bit 0x1 or the invalidate bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, the amount and description stay null. The description view
                // is cleared, and the null amount is still passed to DatabindingUtils.formatYuan.
                if (entity != null) {
                    entityAmount = entity.getAmount();
                    entityDescription = entity.getSmallAccount();
                }

                // "充值<amount>元"
                rechargeText = "\u5145\u503c" + DatabindingUtils.formatYuan(entityAmount);
                // The label is the fixed prefix, the formatted amount and the fixed suffix, joined
                // in that order.
                rechargeText = rechargeText + "\u5143";
        }
        // Both texts are written only under the same mask, so a pass with flags 0 keeps the
        // earlier text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, entityDescription);
            TextViewBindingAdapter.setText(this.mboundView2, rechargeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
