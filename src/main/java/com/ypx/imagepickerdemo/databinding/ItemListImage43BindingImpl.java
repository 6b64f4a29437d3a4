/*
 * Binds one list row with an image and a delete icon to an ImageItem, an editable flag and two
 * click commands. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks overlap
 * them. The ObservableBoolean editable flag is also watched, so its own changes reach
 * onFieldChange and set the same bit as its setter. Bit 0x10 stands for a full refresh and is part
 * of every mask.
 */
package com.ypx.imagepickerdemo.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ypx.imagepickerdemo.BR;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ItemListImage43BindingImpl extends ItemListImage43Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.ImageView ivDelete;

    public ItemListImage43BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array: index 0 is the root
        // ConstraintLayout, 1 the image view and 2 the delete icon, and the casts in the next
        // constructor depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListImage43BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the editable flag, registered as
        // field 0 in setIsEditable, uses it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find that view; setRootTag then
        // links this binding to the root view.
        this.ivUrl.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.ivDelete = (android.widget.ImageView) bindings[2];
        this.ivDelete.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x10 and requests
        // the first rebind, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x10 is already in every
                // mask of executeBindings and other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the value was
     * ignored; a value of the wrong type for a known id fails at the cast.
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
            // Apart from the outer 0x1e check, bit 0x2 only falls in mask 0x16, so a new delete
            // command rebinds only the delete icon's click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDeleteClicklistener);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.ypx.imagepicker.bean.ImageItem Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Example: bit 0x4 matches 0x14, 0x1c and 0x16, so a new entity reloads the image and
            // rebinds both click commands, which take the entity as an argument; it misses 0x11,
            // so setShowMsg is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // Bit 0x8 is covered by mask 0x1c alone, so only the image's click command is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }
    public void setIsEditable(@Nullable androidx.databinding.ObservableBoolean IsEditable) {
        // Registering under local field 0 moves the listener from any earlier ObservableBoolean to
        // this one, so later set() calls on it arrive in onFieldChange with id 0.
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
        // Field 0 is the only observed field; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEditable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEditable(androidx.databinding.ObservableBoolean IsEditable, int fieldId) {
        // ObservableBoolean reports value changes with BR._all, so this sets bit 0x1 and returns
        // true, which makes the binding request a rebind; other field ids are ignored.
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
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next rebind instead of being lost.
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
                // Only an entity change (0x4) or a full refresh (0x10) needs the Uri; a null
                // entity leaves it null, and bindImage still receives that null.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (Entity != null) {
                        // read Entity.getUri()
                        mediaEntityGetUrl = Entity.getUri();
                    }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                    // A null ObservableBoolean is treated as false.
                    if (isEditable != null) {
                        // read isEditable.get()
                        isEditableGet = isEditable.get();
                    }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            ViewAdapter.bindImage(this.ivUrl, mediaEntityGetUrl, null, false, 7, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The entity is passed with each command, which is why bit 0x4 is in both click masks.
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
