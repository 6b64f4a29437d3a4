/*
 * Binds one saving-card gift list item to a SavingCardInfoEntity.Gifts and a click command. Two
 * objects are observed: the gift at local field 0, and the gift's nested coupon at field 1, which
 * is re-registered each time the coupon is read. Setters and change events set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots those bits and refreshes the coupon texts,
 * the receive button's enabled state and label, and its click handler as the bits require.
 */
package com.evretro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evretro.module_mine.BR;
import com.evretro.module_mine.R;

/**
 * Bits of mDirtyFlags: 0x1 means the gift was replaced, 0x2 the coupon changed, 0x4 the click
 * command was replaced, 0x8 hasObtain changed, and 0x10 a full invalidation.
 */
public class ItemListSavingCardReceiveBindingImpl extends ItemListSavingCardReceiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        // The background image and the guideline are found by id into slots 7 and 8. Slots 0 to 6
        // come from binding tags.
        sViewsWithIds.put(R.id.guide_start, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemListSavingCardReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListSavingCardReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the gift and its coupon.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPrice.setTag(null);
        this.tvReceive.setTag(null);
        this.tvScope.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so a full invalidation refreshes all
                // views.
                mDirtyFlags = 0x10L;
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
            setEntity((app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity.Gifts) variable);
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
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity.Gifts Entity) {
        // Registers the gift as local field 0 so its change events reach onFieldChange.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity.Gifts) object, fieldId);
            case 1 :
                // Change events from the coupon registered at field 1 are handled here, apart from
                // the gift's own events.
                return onChangeEntityCoupon((app2.dfhondoctor.common.entity.coupon.CouponListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity.Gifts Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hasObtain) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityCoupon(app2.dfhondoctor.common.entity.coupon.CouponListEntity EntityCoupon, int fieldId) {
        // Only a whole-object notification on the coupon triggers a rebind. A notification for a
        // single coupon property returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass lead
            // to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityCouponAmount = null;
        int entityCouponNum = 0;
        long entityCouponThreshold = 0L;
        java.lang.String entityGiftsHasObtainBooleanReceiveString = null;
        java.lang.Boolean entityGiftsHasObtain = null;
        java.lang.String entityCouponValidTime = null;
        boolean entityGiftsHasObtainBoolean = false;
        java.lang.String thresholdString = null;
        java.lang.CharSequence entityCouponAmountString = null;
        boolean entityCouponNumGreaterThan1 = false;
        java.lang.String entityCouponNumString = null;
        app2.dfhondoctor.common.entity.coupon.CouponListEntity entityCoupon = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onclicklistener = mOnClicklistener;
        java.lang.String entityCouponName = null;
        app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity.Gifts entity = mEntity;
        boolean entityGiftsHasObtainNot = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs for a new gift, a coupon change or a full invalidation. With no gift or no
            // coupon, num stays 0, threshold stays 0L and the strings stay null before formatting.
            if ((dirtyFlags & 0x13L) != 0) {
                if (entity != null) {
                    // read entity.coupon
                    entityCoupon = entity.getCoupon();
                }
                // Re-registers whatever coupon the gift now holds at field 1, so later coupon
                // events reach onChangeEntityCoupon. The value is null when the gift or its coupon
                // is missing.
                updateRegistration(1, entityCoupon);

                if (entityCoupon != null) {
                    // read entity.coupon.num
                    entityCouponNum = entityCoupon.getNum();
                    // read entity.coupon.amount
                    entityCouponAmount = entityCoupon.getAmount();
                    // read entity.coupon.threshold
                    entityCouponThreshold = entityCoupon.getThreshold();
                    // read entity.coupon.validTime
                    entityCouponValidTime = entityCoupon.getValidTime();
                    // read entity.coupon.name
                    entityCouponName = entityCoupon.getName();
                }

                // read (entity.coupon.num) > (1)
                entityCouponNumGreaterThan1 = (entityCouponNum) > (1);
                // read (" x") + (entity.coupon.num)
                entityCouponNumString = " x" + entityCouponNum;
                entityCouponAmountString = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatYuanSpan(entityCouponAmount);
                thresholdString = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.thresholdText(entityCouponThreshold);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (entity != null) {
                    // read entity.hasObtain
                    entityGiftsHasObtain = entity.getHasObtain();
                }
                // safeUnbox turns a null hasObtain into false, so a missing value shows the
                // unclaimed label and leaves the button enabled.
                entityGiftsHasObtainBoolean = androidx.databinding.ViewDataBinding.safeUnbox(entityGiftsHasObtain);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (entityGiftsHasObtainBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // The label is "已领取" when obtained and "领取" otherwise. The button is enabled only
                // in the second case.
                entityGiftsHasObtainBooleanReceiveString = entityGiftsHasObtainBoolean ? "已领取" : "领取";
                // read !entity.hasObtain.boolean
                entityGiftsHasObtainNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!entityGiftsHasObtainBoolean));
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, entityCouponNumString);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvNumber, entityCouponNumGreaterThan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, entityCouponAmountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, thresholdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, entityCouponValidTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityCouponName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvReceive.setEnabled(entityGiftsHasObtainNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceive, entityGiftsHasObtainBooleanReceiveString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // This is rewired when the gift or the command changes, because the gift is passed
            // along with the command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReceive, onclicklistener, false, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
