/*
 * Binds one selectable user row. The root FrameLayout's click runs a BindingCommand with the user,
 * and a CheckBox shows the user's nickname and checked state. Besides reacting to its setters,
 * this binding watches the SmallUser itself. setEntity registers the user as observed field 0, and
 * its change notifications arrive in onFieldChange, which marks the affected bits. Bit 0x1 is the
 * entity, 0x2 the click command, 0x4 the entity's choose property and 0x8 a full refresh.
 * executeBindings tests these with masks, so only dependent views are touched.
 */
package com.evretro.library_commonlogic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app2.dfhondoctor.common.entity.user.SmallUser;

import com.evretro.library_commonlogic.BR;

public class ItemListSmallUserChooseBindingImpl extends ItemListSmallUserChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox chooseBox;

    public ItemListSmallUserChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListSmallUserChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: slot 0, the SmallUser registered in setEntity.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseBox = (android.widget.CheckBox) bindings[1];
        this.chooseBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((SmallUser) variable);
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
    public void setEntity(@Nullable SmallUser Entity) {
        // Moves the change listener from the previous entity to this one, or drops it for null.
        // Later property changes then reach onFieldChange with id 0.
        updateRegistration(0, Entity);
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
        // Id 0 is the only registered field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((SmallUser) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(SmallUser Entity, int fieldId) {
        // A change of all properties is treated like a new entity (0x1), refreshing the nickname,
        // checked state and click. Returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.choose) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false, so no bit is set and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SmallUser entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        boolean entityChoose = false;
        java.lang.String entityNickname = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd reads choose on a new entity, a choose change or a full refresh. A null
            // entity leaves it false, so the box is unchecked.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (entity != null) {
                        // read entity.choose
                        entityChoose = entity.isChoose();
                    }
            }
            // Mask 0x9 reads the nickname only for a new entity or a full refresh. A null entity
            // leaves the text null.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (entity != null) {
                        // read entity.nickname
                        entityNickname = entity.getNickname();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb rebinds the click when the entity or the command changes, since the command
            // receives the entity.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, onClicklistener, true, entity);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseBox, entityNickname);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chooseBox, entityChoose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
