/*
 * Fills one list row from an ImageItem and its commands: the image view shows the item's Uri, and
 * both the image and a delete icon get click commands that receive the item. Setters mark a bit
 * per value in mDirtyFlags and request a rebind. executeBindings then reads and clears the bits
 * and applies only the adapter calls whose masks match. The editable ObservableBoolean is observed
 * as field 0, so its changes reach onFieldChange and set the same bit as its setter. Bit 0x10
 * marks a full refresh and appears in every mask.
 */
package com.ypx.imagepickerdemo.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ypx.imagepickerdemo.BR;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ItemListImageBindingImpl extends ItemListImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.ImageView ivDelete;

    public ItemListImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are gathered: the root at index 0, the image at 1 and the delete icon at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used by setIsEditable as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Tags used to locate the views are cleared here; setRootTag then ties this binding to the
        // root view.
        this.ivUrl.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.ivDelete = (android.widget.ImageView) bindings[2];
        this.ivDelete.setTag(null);
        setRootTag(root);
        // Before this call mDirtyFlags holds all ones from its initializer; invalidateAll sets it
        // to 0x10 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because 0x10 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so a pending change or the initial refresh counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A known id is routed to its setter and the method returns true; an unknown id returns false;
     * a mistyped value for a known id throws ClassCastException.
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
            // Bit 0x2 is inside mask 0x16 only, so just the delete icon's command is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDeleteClicklistener);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.ypx.imagepicker.bean.ImageItem Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Example: 0x4 matches 0x14, 0x1c and 0x16, so the image reloads and both commands are
            // rebound with the new entity, while the setShowMsg call on ivDelete is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // Bit 0x8 matches only 0x1c, so only the image's command is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }
    public void setIsEditable(@Nullable androidx.databinding.ObservableBoolean IsEditable) {
        // The registration is moved to the new ObservableBoolean under id 0, so that its later
        // changes are routed to onFieldChange.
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
        // Only local field 0 exists; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEditable(androidx.databinding.ObservableBoolean IsEditable, int fieldId) {
        // BR._all is how ObservableBoolean reports a value change; bit 0x1 is set and true is
        // returned, so the binding asks for a rebind, while other ids return false.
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
            // Flags are copied and zeroed under the lock so that bits set by a concurrent setter
            // survive until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand OnDeleteClicklistener = mOnDeleteClicklistener;
        com.ypx.imagepicker.bean.ImageItem Entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener = mOnClicklistener;
        androidx.databinding.ObservableBoolean isEditable = mIsEditable;
        Uri mediaEntityGetUrl = null;
        boolean isEditableGet = false;

        // For example, setIsEditable leaves 0x1, which only matches 0x11, so only the XmAdapter.setShowMsg
        // call on ivDelete runs.
        if ((dirtyFlags & 0x1eL) != 0) {
                // The Uri is needed only for bits 0x4 and 0x10; a null entity passes a null Uri to
                // bindImage.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (Entity != null) {
                        // read Entity.getUri()
                        mediaEntityGetUrl = Entity.getUri();
                    }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                    // A missing ObservableBoolean yields false.
                    if (isEditable != null) {
                        // read isEditable.get()
                        isEditableGet = isEditable.get();
                    }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            ViewAdapter.bindImage(this.ivUrl, mediaEntityGetUrl, null, false, 7, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The entity goes along with each command, so both click masks include 0x4.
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
