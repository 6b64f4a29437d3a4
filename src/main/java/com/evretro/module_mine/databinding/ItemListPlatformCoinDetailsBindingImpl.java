/*
 * Fills the platform-coin item's three text views from a PlatformCoinListEntity. The description
 * becomes the title, the log time is formatted by SimpleDateUtils, and the coin amount goes
 * through DatabindingUtils.signedPointsText. There are no observable slots, so the entity is read
 * only when setEntity or invalidateAll marks the binding dirty; changes made inside an entity that
 * is already set appear only after setEntity is called again. Each pass takes and clears
 * mDirtyFlags under the lock, then recomputes all three strings together.
 */
package com.evretro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.platformcoin.PlatformCoinListEntity;

import com.evretro.module_mine.BR;

import me.goldze.mvvmhabit.utils.SimpleDateUtils;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class ItemListPlatformCoinDetailsBindingImpl extends ItemListPlatformCoinDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemListPlatformCoinDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the ConstraintLayout root at 0, then the title, time and money text views at
        // 1, 2 and 3. The private constructor passes these to the base in money, time, title
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListPlatformCoinDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered with updateRegistration, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the three inherited text views once mapping is done.
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which falls inside the 0x3 mask, so the first pass formats text
        // even before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting every bit with the invalidate bit is enough, because both blocks of
                // executeBindings test 0x3.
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
        // Any id other than BR.entity returns false and leaves the binding untouched.
        if (BR.entity == variableId) {
            setEntity((PlatformCoinListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable PlatformCoinListEntity Entity) {
        // There is no equality check, so passing the same entity again still marks 0x1 and
        // reformats all three views.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together keeps a concurrent setEntity from being lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityGetDesc = null;
        long entityGetLogTime = 0;
        PlatformCoinListEntity entity = mEntity;
        String entityPlatformCoinsText = null;
        long entityGetPlatformCoins = 0;
        String entityLogTimeText = null;

        // With a null entity, desc stays null, and logTime and platformCoins are still passed to
        // SimpleDateUtils.formatDateTimeMillis and DatabindingUtils.signedPointsText as 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.desc
                    entityGetDesc = entity.getDesc();
                    // read entity.logTime
                    entityGetLogTime = entity.getLogTime();
                    // read entity.platformCoins
                    entityGetPlatformCoins = entity.getPlatformCoins();
                }


                // read DatabindingUtils.signedPointsText(entity.platformCoins)
                entityPlatformCoinsText = DatabindingUtils.signedPointsText(entityGetPlatformCoins);
                // read SimpleDateUtils.formatDateTimeMillis(entity.logTime)
                entityLogTimeText = SimpleDateUtils.formatDateTimeMillis(entityGetLogTime);
        }
        // Example: setEntity on a bound item gives dirty 0x1, and 0x1 & 0x3 is non-zero, so all
        // three views receive new text in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, entityPlatformCoinsText);
            TextViewBindingAdapter.setText(this.tvTime, entityLogTimeText);
            TextViewBindingAdapter.setText(this.tvTitle, entityGetDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
