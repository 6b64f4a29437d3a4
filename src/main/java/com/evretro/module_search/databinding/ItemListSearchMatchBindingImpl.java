/*
 * Binds a match-suggestion row. The entity text goes into a private text view at index 1, and the
 * click command is attached to the root with the entity as its value. Setters set dirty bits
 * (entity 0x1, command 0x2) and request a rebind; invalidateAll sets 0x4, which both masks
 * include. tvLine is found by its id and receives no bound value.
 */
package com.evretro.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_search.BR;
import com.evretro.module_search.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemListSearchMatchBindingImpl extends ItemListSearchMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_line, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // State variables
    private long mDirtyFlags = -1L;

    public ItemListSearchMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views in all: the root at 0, the bound text at 1, and tvLine at 2 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListSearchMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Only the views with expressions get their tags cleared; tvLine keeps whatever tag the
        // layout gave it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (BR.entity == variableId) {
            setEntity((java.lang.CharSequence) variable);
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
    public void setEntity(@Nullable java.lang.CharSequence Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable variables, so no change is handled and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change made during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence mEntity = this.mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand MeGoldzeMvvmhabitBindingCommandBindingCommandOnClicklistenerMOnClicklistener = mOnClicklistener;

        if ((dirtyFlags & 0x7L) != 0) {
                    // Mask 0x7 means any change re-binds the click, since the value it passes is
                    // the current entity.
                    ViewAdapter.onClickCommand(this.mboundView0, MeGoldzeMvvmhabitBindingCommandBindingCommandOnClicklistenerMOnClicklistener, false, mEntity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Mask 0x5 means only an entity change or a full pass sets the text. A null entity
                // sets null text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mEntity);
        }
    }
}
