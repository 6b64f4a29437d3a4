/*
 * Shows or hides the footer's root FrameLayout according to the isShow ObservableBoolean.
 * setIsShow registers the flag in observer slot 0 so that later toggles come back through
 * onFieldChange. Both paths set bit 0 and request a rebind. executeBindings then reads the flag
 * and passes it to XmAdapter.setEmptyVisibility. The entity string is only stored.
 */
package com.wellatro.module_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatro.module_game.BR;

public class ItemListGameListFootBindingImpl extends ItemListGameListFootBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemListGameListFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single binding slot, the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListGameListFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 2 (0x4), which lies inside the 0x5 mask, so the first bind always applies the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.isShow == variableId) {
            setIsShow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable androidx.databinding.ObservableBoolean IsShow) {
        // Registering before storing moves the observer from any previous ObservableBoolean to
        // this one; passing null simply drops the observer.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable java.lang.String Entity) {
        // Only stores the value: no bit is set and no rebind is requested, and executeBindings
        // never reads mEntity.
        this.mEntity = Entity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(androidx.databinding.ObservableBoolean IsShow, int fieldId) {
        // Only BR._all marks bit 0; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock leaves changes made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isShow = mIsShow;
        boolean isShowGet = false;

        // Mask 0x5 matches bit 0 (isShow changed or replaced) or bit 2 (initial bind).
        if ((dirtyFlags & 0x5L) != 0) {

                if (isShow != null) {
                    // When isShow is null, isShowGet stays false and false is what gets passed on.
                    isShowGet = isShow.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setEmptyVisibility(this.mboundView0, isShowGet, true);
        }
    }
    // dirty flag: bit 0 isShow, bit 2 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
