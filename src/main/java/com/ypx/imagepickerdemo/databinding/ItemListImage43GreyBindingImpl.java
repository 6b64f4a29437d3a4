/*
 * Binds one row of the grey list layout, showing an ImageItem's Uri in an image view and wiring
 * click commands to the image and to a delete icon. The four setters record their change as a bit
 * in mDirtyFlags and request a rebind. executeBindings consumes the bits in a single pass and
 * calls only the adapters whose masks include them. The editable ObservableBoolean is observed as
 * local field 0, so toggling it later rebinds the delete icon without any setter call.
 */
package com.ypx.imagepickerdemo.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ypx.imagepickerdemo.BR;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ItemListImage43GreyBindingImpl extends ItemListImage43GreyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.ImageView ivDelete;

    public ItemListImage43GreyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views collected; bindings[0] is the root, [1] the image and [2]
        // the delete icon, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListImage43GreyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved here, and setIsEditable registers the editable flag
        // in it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Each tag is cleared after lookup so that the marker used by mapBindings does not stay on
        // the view; setRootTag links this binding to the root.
        this.ivUrl.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.ivDelete = (android.widget.ImageView) bindings[2];
        this.ivDelete.setTag(null);
        setRootTag(root);
        // The field initializer leaves every bit set, and invalidateAll narrows that to 0x10 and
        // schedules the pass that first fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 outright is enough, since every mask in executeBindings contains
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing, while a wrong value type for a known id
     * throws at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onDeleteClicklistener == variableId) {
            setOnDeleteClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.ypx.imagepicker.bean.ImageItem) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.isEditable == variableId) {
            setIsEditable((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnDeleteClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnDeleteClicklistener) {
        this.mOnDeleteClicklistener = OnDeleteClicklistener;
        synchronized(this) {
            // Bit 0x2 reaches only the delete icon's click binding through mask 0x16.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDeleteClicklistener);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.ypx.imagepicker.bean.ImageItem Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x4 lies in masks 0x14, 0x1c and 0x16, so the image reloads and both click
            // bindings are redone with the new entity; mask 0x11 is untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x1c, so just the image's click binding is redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }
    public void setIsEditable(@Nullable androidx.databinding.ObservableBoolean IsEditable) {
        // This drops the listener on any previous ObservableBoolean and attaches it to the new one
        // as local field 0.
        updateRegistration(0, IsEditable);
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEditable(androidx.databinding.ObservableBoolean IsEditable, int fieldId) {
        // A change reported as BR._all by the ObservableBoolean sets bit 0x1 and returns true so
        // that a rebind follows; any other field id returns false.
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
            // Swapping the flags to zero inside the lock keeps bits that setters add during this
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand OnDeleteClicklistener = mOnDeleteClicklistener;
        com.ypx.imagepicker.bean.ImageItem Entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener = mOnClicklistener;
        androidx.databinding.ObservableBoolean isEditable = mIsEditable;
        Uri mediaEntityGetUrl = null;
        boolean isEditableGet = false;

        if ((dirtyFlags & 0x1eL) != 0) {
                // The Uri is read only for bit 0x4 or 0x10; with no entity it stays null and is
                // passed to bindImage as null.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (Entity != null) {
                        // read Entity.getUri()
                        mediaEntityGetUrl = Entity.getUri();
                    }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                    // With no ObservableBoolean set, false is used.
                    if (isEditable != null) {
                        // read isEditable.get()
                        isEditableGet = isEditable.get();
                    }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            ViewAdapter.bindImage(this.ivUrl, mediaEntityGetUrl, null, false, 7, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Both click bindings receive the current entity, so a new entity has to redo them.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivUrl, OnClicklistener, false, Entity);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            XmAdapter.setShowMsg(this.ivDelete, isEditableGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, OnDeleteClicklistener, false, Entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
