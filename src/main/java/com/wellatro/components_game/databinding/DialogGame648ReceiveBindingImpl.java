/*
 * Fills the dialog_game_648_receive views from a BenefitObtainResultEntity. setEntity records the
 * entity, sets bit 0 and requests a rebind. executeBindings later reads the coupon and gift fields
 * from the entity and writes them into the views. No observable is registered, so a change made
 * inside an entity already set appears only after setEntity is called again or the binding is
 * invalidated.
 */
package com.wellatro.components_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatro.components_game.BR;
import com.wellatro.components_game.R;

public class DialogGame648ReceiveBindingImpl extends DialogGame648ReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Views that have ids but no expressions fill slots 6 to 11, and slots 0 to 5 hold the
        // tagged views, 12 slots in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_root_view, 6);
        sViewsWithIds.put(R.id.iv_voucher, 7);
        sViewsWithIds.put(R.id.tv_voucher_msg, 8);
        sViewsWithIds.put(R.id.iv_gift, 9);
        sViewsWithIds.put(R.id.tv_gift_msg, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView1;
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView3;

    public DialogGame648ReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogGame648ReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // These three containers are used only as targets of setShowMsg in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags used to find bound views are cleared once the views are captured.
        this.tvGiftCopy.setTag(null);
        this.tvGiftTitle.setTag(null);
        this.tvVoucherTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) and bit 0 together form mask 0x3, so invalidation rewrites every
                // bound view just as setEntity does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the entity variable is accepted; any other id changes nothing and returns false.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.gift.BenefitObtainResultEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.gift.BenefitObtainResultEntity Entity) {
        // Bit 0 (0x1) marks the entity as changed; the views change only when the scheduled rebind
        // runs executeBindings.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setEntity call made while views are
        // written leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityGiftId = null;
        java.lang.String entityCouponId = null;
        app2.dfhondoctor.common.entity.gift.BenefitObtainResultEntity entity = mEntity;
        java.lang.String entityCouponName = null;
        java.lang.String entityGiftCode = null;
        java.lang.String entityGiftName = null;

        // With a null entity, all five strings stay null and are written as null below, so setting
        // null clears both titles.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (entity != null) {
                        // read entity.couponId
                        entityCouponId = entity.getCouponId();
                        // read entity.giftId
                        entityGiftId = entity.getGiftId();
                        // read entity.couponName
                        entityCouponName = entity.getCouponName();
                        // read entity.giftCode
                        entityGiftCode = entity.getGiftCode();
                        // read entity.giftName
                        entityGiftName = entity.getGiftName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The ids, not the names, go to setShowMsg: the coupon id for mboundView1, the
                // gift id for mboundView3 and the gift code for the copy button. The two titles
                // take the names.
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView1, entityCouponId);
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView3, entityGiftId);
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvGiftCopy, entityGiftCode);
                TextViewBindingAdapter.setText(this.tvGiftTitle, entityGiftName);
                TextViewBindingAdapter.setText(this.tvVoucherTitle, entityCouponName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
