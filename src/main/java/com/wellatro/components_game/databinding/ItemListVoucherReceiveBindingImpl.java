/*
 * Fills one voucher row from a CouponListEntity and a single command for the receive button.
 * setEntity and setOnClicklistener each set one bit of mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, formats the amount and threshold
 * through DatabindingUtils, writes four texts and wires the command to tvReceive with the entity
 * passed along. invalidateAll sets bit 0x4, which both masks include.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.BR;

/**
 * Binds one voucher of the receive list: amount, name, threshold and valid time, and the receive
 * button, which hands the voucher to the command.
 */
public class ItemListVoucherReceiveBindingImpl extends ItemListVoucherReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_bg and guide_start have ids but no bound values, so they are mapped by id to slots 1
        // and 7 instead of through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellatro.components_game.R.id.iv_bg, 1);
        sViewsWithIds.put(com.wellatro.components_game.R.id.guide_start, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListVoucherReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: the root, the two id-only views and the five views with bound
        // values or commands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListVoucherReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so a changed entity shows only after setEntity is called
        // again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views located through binding tags have their tags cleared; the two views found by
        // id are left as they are.
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tv1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvReceive.setTag(null);
        setRootTag(root);
        // Queues a first pass, which binds null texts until an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks, 0x5 and 0x7.
                mDirtyFlags = 0x4L;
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
        // Returns false for other ids. A non-null value of the wrong type fails at the cast.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.coupon.CouponListEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.coupon.CouponListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings cannot clear the bit unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // 0x2 passes only the command mask 0x7, so the texts are not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step keeps a setter call made during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        app2.dfhondoctor.common.entity.coupon.CouponListEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        java.lang.CharSequence entityAmount = null;
        java.lang.String entityName = null;
        java.lang.String entityValidTime = null;
        java.lang.String entityThresholdText = null;

        // 0x5 is the entity or invalidate-all bit. For example, after only setOnClicklistener, 0x2
        // & 0x5 is 0, so neither formatting helper is called.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity neither helper is called, and all four texts are set to null.
                if (entity != null) {
                    // read entity.getAmount()
                    entityAmount = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatYuanSpan(entity.getAmount());
                    // read entity.getName()
                    entityName = entity.getName();
                    // read entity.getValidTime()
                    entityValidTime = entity.getValidTime();
                    entityThresholdText = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.thresholdText(entity.getThreshold());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvMoney receives a CharSequence, so whatever spans formatYuanSpan returns are kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, entityAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityValidTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, entityThresholdText);
        }
        // 0x7 is the entity, command or invalidate-all bit. The command is rebound when the entity
        // changes, because the entity goes to onClickCommand with it.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReceive, onClicklistener, false, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): null
    flag mapping end*/
}
