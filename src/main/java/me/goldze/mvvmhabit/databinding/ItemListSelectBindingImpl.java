/*
 * Keeps a select row in step with a SpinnerEntity and a click command: the root FrameLayout
 * carries the command and tv1 shows the entity's value. Setters and value notifications OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * updates only what changed. The bits are 0x1 entity replaced, 0x2 command replaced, 0x4 value
 * changed, and 0x8 full invalidation.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.entity.SpinnerEntity;

public class ItemListSelectBindingImpl extends ItemListSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at the start, so a first pass is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ItemListSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: index 0 is the root and index 1 is tv1, which is passed up to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x8. Every mask in executeBindings includes 0x8, so
                // nothing pending is skipped.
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
            setEntity((SpinnerEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable SpinnerEntity Entity) {
        // Observes the new entity in slot 0 and drops the old one, so value changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((SpinnerEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(SpinnerEntity Entity, int fieldId) {
        // Only _all and value set bits. Any other field id returns false and leaves the row as it
        // is.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared under the lock, so later changes mark fresh bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpinnerEntity entity = mEntity;
        CharSequence entityValue = null;
        BindingCommand onClicklistener = mOnClicklistener;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means entity, value or full pass. Example: a new command alone gives 0x2. Since
            // 0x2 & 0xd is zero the text is kept, and since 0x2 & 0xb is nonzero only the click is
            // rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                // A null entity leaves the value null, and that null is what tv1 is given.
                if (entity != null) {
                    // read entity.value
                    entityValue = entity.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tv1, entityValue);
        }
    }
}
