/*
 * Fills one gift row from a GiftListEntity and two click commands, and keeps watching the entity
 * after it is set. setEntity registers the entity in local field 0. When the entity reports a
 * change to all its properties or to its obtain state, onFieldChange sets the entity bit and
 * returns true, so a rebind follows. executeBindings takes and clears the bits under the lock,
 * then rewrites the texts, the button label and the enabled state, and rebinds the row and button
 * commands. invalidateAll sets bit 0x8, which every mask includes.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.BR;

/**
 * Binds one gift of the receive list: name, content and the receive button, which reads
 * "已领取" and is disabled once the gift is obtained. The row opens the gift details.
 */
public class ItemListGiftReceiveBindingImpl extends ItemListGiftReceiveBinding {

    /**
     * There are no includes and no id-only views; all four views are found through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListGiftReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, tvTitle at 1, tvMsg at 2 and tvReceive at 3, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListGiftReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; setEntity uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMsg.setTag(null);
        this.tvReceive.setTag(null);
        setRootTag(root);
        // Queues a first full pass. With no entity yet, the button shows the not-obtained label
        // and stays enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes 0x9, 0xb and 0xd, so all views rebind.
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
        // Returns false for ids this layout lacks. A non-null value of the wrong type fails at the
        // cast.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.gift.GiftListEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.onReceiveClicklistener == variableId) {
            setOnReceiveClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.gift.GiftListEntity Entity) {
        // Observes the entity as local field 0, so a change of its obtain state rebinds the row.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings cannot clear it unseen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // Bit 0x2 alone passes only the row-command mask 0xb.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public void setOnReceiveClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnReceiveClicklistener) {
        this.mOnReceiveClicklistener = OnReceiveClicklistener;
        synchronized(this) {
            // Bit 0x4 alone passes only the button-command mask 0xd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onReceiveClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and any other property change of the entity is ignored. For example,
        // an obtainState change sets 0x1, which passes 0x9, 0xb and 0xd, so the labels, the
        // enabled state and both commands are rebound.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.obtainState)) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the binding request a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change reported during this pass sets a bit for the
            // next one.
            mDirtyFlags = 0;
        }
        app2.dfhondoctor.common.entity.gift.GiftListEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        me.goldze.mvvmhabit.binding.command.BindingCommand onReceiveClicklistener = mOnReceiveClicklistener;
        java.lang.String entityName = null;
        java.lang.String entityContent = null;
        boolean entityObtained = false;
        java.lang.String entityObtainText = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null entity leaves both texts null and obtained false.
                if (entity != null) {
                    // read entity.getName()
                    entityName = entity.getName();
                    // read entity.getContent()
                    entityContent = entity.getContent();
                    // read entity.getObtainState() == 2 (2 obtained)
                    entityObtained = entity.getObtainState() == 2;
                }
                // The label and the enabled state below come from the same boolean, so the button
                // never shows the obtained label while still enabled.
                entityObtainText = ((entityObtained) ? ("已领取") : ("领取"));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, entityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceive, entityObtainText);
            // For example, obtainState 2 gives obtained true and setEnabled(false). Any other
            // value, or a null entity, leaves the button enabled.
            this.tvReceive.setEnabled(!entityObtained);
        }
        // 0xb is the entity, row-command or invalidate-all bit.
        if ((dirtyFlags & 0xbL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
        // 0xd is the entity, button-command or invalidate-all bit; the entity is passed along as
        // in the row binding.
        if ((dirtyFlags & 0xdL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReceive, onReceiveClicklistener, false, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): onReceiveClicklistener
        flag 3 (0x8L): null
    flag mapping end*/
}
