/*
 * Keeps a list row in step with a SpinnerEntity and a click command: the root ConstraintLayout
 * carries the command, tvTitle shows the entity's value, and the ImageView is driven by the
 * entity's choose flag through XmAdapter.setShowMsg. Setters and field callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits and touches only
 * the views whose inputs changed. The bits are 0x1 entity replaced, 0x2 command replaced, 0x4
 * value changed, 0x8 choose changed, and 0x10 full invalidation.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.entity.SpinnerEntity;

public class ItemListListBindingImpl extends ItemListListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1L sets every bit, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public ItemListListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three bound views: index 0 is the root, 1 is the title TextView handed to the
        // superclass, and 2 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10. Nothing is lost, because 0x10 sits in every mask
                // that executeBindings tests.
                mDirtyFlags = 0x10L;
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
        // Re-points the observer in slot 0 to the new entity, so its field notifications reach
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
        // Only _all, value and choose map to bits. Other ids return false and cause no rebind.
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
        else if (fieldId == BR.choose) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change during this pass sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence entityValue = null;
        boolean entityIsChoose = false;
        SpinnerEntity entity = mEntity;
        BindingCommand onClicklistener = mOnClicklistener;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 means entity, value or full pass. Example: a value notification gives 0x4, so
            // only the title is reset, because 0x4 & 0x19 and 0x4 & 0x13 are both zero.
            if ((dirtyFlags & 0x15L) != 0) {

                if (entity != null) {
                    // read entity.value
                    entityValue = entity.getValue();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null entity, choose stays false and value stays null, and those are
                    // what the image and the title then receive.
                    if (entity != null) {
                        // read entity.isChoose
                        entityIsChoose = entity.isChoose();
                    }
            }
        }
        // 0x13 means entity, command or full pass. The entity is passed along with the command, so
        // a new entity rebinds the click too.
        if ((dirtyFlags & 0x13L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            XmAdapter.setShowMsg(this.mboundView2, entityIsChoose);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, entityValue);
        }
    }
}
