/*
 * Binds one recharge-amount list item to a RechargeMoneyEntity and a click command. Setters and
 * entity property notifications set bits in mDirtyFlags and then request a rebind. executeBindings
 * later takes a snapshot of those bits, reads only the entity values the set bits call for, and
 * pushes them into the discount button, background text, amount and pay-amount views. The
 * background view's click handling depends on both the command and the entity, so changing either
 * one rewires it.
 */
package com.evretro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evretro.module_mine.BR;
import com.evretro.module_mine.R;

/**
 * Bits of mDirtyFlags: 0x1 means the entity was replaced, 0x2 the click command was replaced, 0x4
 * check changed, 0x8 discount changed, 0x10 payMoney changed, and 0x20 a full invalidation. Each
 * view update in executeBindings runs when any bit in its mask is set.
 */
public class ItemListRechargeMoneyBindingImpl extends ItemListRechargeMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_money is found by id rather than by a binding tag, and it lands in slot 5 of the
        // array that mapBindings returns.
        sViewsWithIds.put(R.id.iv_money, 5);
    }
    // views
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout rootLayout;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton tvDiscount;

    public ItemListRechargeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: slot 0 holds the root layout, slots 1 to 4 the
        // tagged views, and slot 5 the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListRechargeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the entity, at field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[0];
        // Clearing the tags after mapping leaves no binding tags on the views.
        this.rootLayout.setTag(null);
        this.tvDiscount = (com.belletor.silhouette.widget.button.SleTextButton) bindings[2];
        this.tvDiscount.setTag(null);
        this.tvBg.setTag(null);
        this.tvMoney.setTag(null);
        this.tvPayMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is in every mask of executeBindings, so
                // every view is refreshed.
                mDirtyFlags = 0x20L;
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
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.recharge.RechargeMoneyEntity) variable);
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
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.recharge.RechargeMoneyEntity Entity) {
        // Registers the new entity as local field 0 so its property change events reach
        // onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand Onclicklistener) {
        this.mOnClicklistener = Onclicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((app2.dfhondoctor.common.entity.recharge.RechargeMoneyEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(app2.dfhondoctor.common.entity.recharge.RechargeMoneyEntity Entity, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as a new entity,
        // which refreshes every view that reads the entity.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.discount) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.payMoney) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties, rechargeMoney among them, return false and trigger no rebind. tvMoney
        // is re-read only on a new entity or a full invalidation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during this pass schedule a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityRechargeMoney = null;
        java.lang.String payMoney = null;
        java.lang.String discount = null;
        app2.dfhondoctor.common.entity.recharge.RechargeMoneyEntity entity = mEntity;
        boolean entityCheck = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand onclicklistener = mOnClicklistener;
        java.lang.String discountBinding = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read ("¥") + (entity.payMoney)
                payMoney = ("¥") + (entity != null ? entity.getPayMoney() : null);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (entity != null) {
                    // read entity.discount
                    discount = entity.getDiscount();
                }
                // read (entity.discount) + ("折")
                discountBinding = (discount) + ("折");
            }
            if ((dirtyFlags & 0x21L) != 0 && entity != null) {
                // read entity.rechargeMoney
                entityRechargeMoney = entity.getRechargeMoney();
            }
            if ((dirtyFlags & 0x25L) != 0 && entity != null) {
                // read entity.check
                entityCheck = entity.isCheck();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvDiscount, discount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, discountBinding);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.setChosen(this.tvBg, entityCheck);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // This is rebound when either the entity or the command changes, because the entity is
            // passed along with the command for the background view's clicks.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBg, onclicklistener, true, entity);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, entityRechargeMoney);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMoney, payMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
