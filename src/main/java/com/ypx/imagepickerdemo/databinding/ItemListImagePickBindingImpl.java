/*
 * Binds an image-picker list cell with three views. The root ConstraintLayout gets the click
 * command, the first ImageView shows the entity's Uri, and the second ImageView gets the delete
 * command with the entity as its parameter. Each setter sets one bit, and executeBindings consumes
 * the bits, so only views whose inputs changed are written. No observables are registered, so
 * onFieldChange always returns false. Views refresh only through the setters or invalidateAll; a
 * change inside an ImageItem shows only after setEntity is called again.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ypx.imagepickerdemo.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemListImagePickBindingImpl extends ItemListImagePickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, the bindings array holds just the root and the two bound ImageViews.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemListImagePickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 array slots: root, mboundView1 and mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListImagePickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, consistent with an onFieldChange that ignores every id.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask of executeBindings (0xb, 0xc, 0xa), so it forces
                // a full pass.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a wrong value type for a known id throws ClassCastException at
        // the cast.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnDeleteClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnDeleteClicklistener) {
        this.mOnDeleteClicklistener = OnDeleteClicklistener;
        synchronized(this) {
            // 0x1 matters only to the delete click binding, under mask 0xb.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onDeleteClicklistener);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.ypx.imagepicker.bean.ImageItem Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x2 feeds both the image (mask 0xa) and the delete click (mask 0xb), because the
            // entity is also the command parameter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand onDeleteClicklistener = mOnDeleteClicklistener;
        com.ypx.imagepicker.bean.ImageItem entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        // Stays null when the entity is null, and that null is still passed to setImageUri.
        android.net.Uri androidxDatabindingViewDataBindingSafeUnboxEntityUri = null;

        // 0xb also covers the delete-listener bit, but getUri runs only under 0xa. After only
        // setOnDeleteClicklistener the flags are 0x1, and 0x1 & 0xa is 0, so the Uri is not read
        // and the image is left as it is.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((dirtyFlags & 0xaL) != 0 && entity != null) {
                    // read entity.getUri()
                    androidxDatabindingViewDataBindingSafeUnboxEntityUri = entity.getUri();
                }
        }
        // 0xc is the click-command bit (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, (java.lang.Object)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ImageViewBindingAdapter.setImageUri(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxEntityUri);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The entity is the command parameter, so this reruns on either the listener (0x1) or
            // the entity (0x2), plus full refresh: 0x1 | 0x2 | 0x8 = 0xb.
            ViewAdapter.onClickCommand(this.mboundView2, onDeleteClicklistener, false, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onDeleteClicklistener
        flag 1 (0x2L): entity
        flag 2 (0x4L): onClicklistener
        flag 3 (0x8L): null
    flag mapping end*/
}
