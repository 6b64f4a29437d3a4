/*
 * Fills one row of the owned-gifts list from a MineGiftListEntity and two click commands. Each
 * setter stores its value, sets one bit of mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and reapplies only the view groups whose bits
 * are set. The entity feeds the icon, three texts and the choice between tvExpired and tvReceive.
 * One command is wired to the copy button and the other to the whole row, each with the entity
 * passed along. invalidateAll sets a separate bit that forces every group to rebind.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.BR;

/**
 * Binds one gift of the "my gifts" list: game icon, gift and game names, the code, and either the
 * copy button or the expired mark. The row opens the details and the button copies the code.
 */
public class ItemListGiftMineBindingImpl extends ItemListGiftMineBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view through
     * its binding tag.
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

    /**
     * mapBindings is asked for 7 slots: index 0 is the root and 1 to 6 are the views handed to the
     * superclass constructor, which the private constructor reads by index.
     */
    public ItemListGiftMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListGiftMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The entity is never registered for
        // change callbacks, so a change inside it shows only after setEntity is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the tags to locate the views, so they are cleared here.
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.ivPicture.setTag(null);
        this.tvTitle.setTag(null);
        this.tvMsg.setTag(null);
        this.tvCode.setTag(null);
        this.tvReceive.setTag(null);
        this.tvExpired.setTag(null);
        setRootTag(root);
        // Queues the first full pass. Until setEntity runs, that pass binds null values, leaving
        // the texts empty, the copy button visible and the expired mark gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because bit 0x8 alone passes every mask in
                // executeBindings (0x9, 0xb and 0xd), so all views are reapplied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout includes no other
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can offer a variable
        // to any row binding. A non-null value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.gift.MineGiftListEntity) variable);
        }
        else if (BR.onReceiveClicklistener == variableId) {
            setOnReceiveClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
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
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.gift.MineGiftListEntity Entity) {
        // The bit is set inside the lock so it cannot be lost while executeBindings is clearing
        // mDirtyFlags at the same moment.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setOnReceiveClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnReceiveClicklistener) {
        // Bit 0x2 alone passes only the copy-button mask 0xb, so the texts and the icon are not
        // rewritten.
        this.mOnReceiveClicklistener = OnReceiveClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onReceiveClicklistener);
        super.requestRebind();
    }

    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        // Bit 0x4 alone passes only the row-click mask 0xd.
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app2.dfhondoctor.common.entity.gift.MineGiftListEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onReceiveClicklistener = mOnReceiveClicklistener;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        java.lang.String entityGameIconUrl = null;
        java.lang.String entityName = null;
        java.lang.String entityGameName = null;
        java.lang.String entityCode = null;
        boolean entityExpired = false;
        int entityExpiredViewVISIBLEViewGONE = 0;
        int entityExpiredViewGONEViewVISIBLE = 0;

        // 0x9 is the entity bit or the invalidate-all bit. For example, after only
        // setOnClicklistener, dirtyFlags is 0x4, and 0x4 & 0x9 is 0, so no entity getter runs.
        if ((dirtyFlags & 0x9L) != 0) {

                if (entity != null) {
                    // read entity.getGameIcon().getUrl()
                    entityGameIconUrl = entity.getGameIcon() != null ? entity.getGameIcon().getUrl() : null;
                    // read entity.getName()
                    entityName = entity.getName();
                    // read entity.getGameName()
                    entityGameName = entity.getGameName();
                    // read entity.getCode()
                    entityCode = entity.getCode();
                    // read entity.isExpired()
                    entityExpired = entity.isExpired();
                }
                // an expired gift shows its mark in place of the copy button
                entityExpiredViewVISIBLEViewGONE = ((entityExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                entityExpiredViewGONEViewVISIBLE = ((entityExpired) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The null check on getGameIcon above keeps a missing icon object from throwing; in
            // that case the URL passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivPicture, entityGameIconUrl, null, false, 12, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, entityGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, entityCode);
            this.tvExpired.setVisibility(entityExpiredViewVISIBLEViewGONE);
            this.tvReceive.setVisibility(entityExpiredViewGONEViewVISIBLE);
        }
        // 0xb is the entity, receive-command or invalidate-all bit. The command is also rebound
        // when the entity changes, because the entity is handed to onClickCommand with it.
        if ((dirtyFlags & 0xbL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReceive, onReceiveClicklistener, false, entity);
        }
        // 0xd is the entity, row-command or invalidate-all bit. The row click receives the same
        // entity argument.
        if ((dirtyFlags & 0xdL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onReceiveClicklistener
        flag 2 (0x4L): onClicklistener
        flag 3 (0x8L): null
    flag mapping end*/
}
