/*
 * Connects a StickerViewModel to the pop-up's RecyclerView: each binding pass reads the model's
 * itemBinding and stickers list and hands them to BindingRecyclerViewAdapters.setAdapter. The
 * stickers list is observed in slot 0, so a whole-list change notification marks it dirty and
 * requests another pass. Assigning a new view model does the same. Flags are collected under a
 * lock and consumed by executeBindings, which refreshes the adapter whenever any bit is set.
 */
package com.ypx.imagepickerdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepickerdemo.BR;
import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.sticker.pop.StickerEntity;
import com.ypx.imagepickerdemo.sticker.pop.StickerViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PopStickerBindingImpl extends PopStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the top image is looked up by id, at slot 2; the RecyclerView at slot 1 is mapped
        // as a bound view alongside the root.
        sViewsWithIds.put(R.id.iv_top, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 0x1 means the stickers list changed, 0x2 means the view model was set and 0x4
     * means a full invalidation; -1 marks everything dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public PopStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the stickers list.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 on its own passes the 0x7 checks in executeBindings, so the adapter is
            // rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false, so callers can tell nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((StickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast relies on slot 0 being registered only with the stickers list, in
                // executeBindings.
                return onChangeViewModelMEntities((ObservableList<StickerEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMEntities(ObservableList<StickerEntity> ViewModelMEntities, int fieldId) {
        // Only fieldId BR._all sets the list bit; any other id returns false without marking
        // anything.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock keeps a change that arrives mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        StickerViewModel ViewModel = mViewModel;
        ItemBinding<StickerEntity> viewModelItemBinding = null;
        ObservableList<StickerEntity> viewModelMEntities = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = ViewModel.itemBinding;
                    // read ViewModel.stickers
                    viewModelMEntities = ViewModel.stickers;
                }
            // Watches the current list, replacing any previously registered one; with a null model
            // null is registered and nothing is watched.
            updateRegistration(0, viewModelMEntities);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any dirty bit rebinds the list, using the values just read from the view model, or
            // two nulls when there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelMEntities, null, null, null, null);
        }
    }
}
