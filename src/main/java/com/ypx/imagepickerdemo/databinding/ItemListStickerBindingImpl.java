/*
 * Binds a sticker list cell. The FrameLayout root receives the click command with the entity as
 * its parameter, and the ImageView is given the entity's bitmap through mvvmhabit's image
 * ViewAdapter. setEntity sets bit 0x1, setOnClicklistener sets 0x2 and invalidateAll sets 0x4;
 * executeBindings consumes these bits. No observables are registered, so a change inside a
 * StickerEntity shows only after setEntity is called again.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ypx.imagepickerdemo.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemListStickerBindingImpl extends ItemListStickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemListStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 array slots: the root and mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; onFieldChange ignores every id.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x7, so it rebinds everything.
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
            setEntity((com.ypx.imagepickerdemo.sticker.pop.StickerEntity) variable);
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
    public void setEntity(@Nullable com.ypx.imagepickerdemo.sticker.pop.StickerEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 triggers both the bitmap and the click binding, since the entity is also the
            // click parameter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // 0x2 triggers only the click binding, under mask 0x7.
            mDirtyFlags |= 0x2L;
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
        com.ypx.imagepickerdemo.sticker.pop.StickerEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        // Stays null when the entity is null, and that null is still passed to bindImage.
        android.graphics.Bitmap entityBitmap = null;

        // 0x5 is entity or full refresh. After only setOnClicklistener the flags are 0x2, and 0x2
        // & 0x5 is 0, so getBitmap is not called and the image is not rebound.
        if ((dirtyFlags & 0x5L) != 0) {

                if (entity != null) {
                    // read entity.getBitmap()
                    entityBitmap = entity.getBitmap();
                }
        }
        // 0x7 covers all three bits, because both the command and its entity parameter feed this
        // call.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the bitmap varies here; every other argument is a fixed constant.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.mboundView1, entityBitmap, null, false, 0, null, false, false, false, false, false);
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
