/*
 * Binds one reserved-game card to a ReserveGameWrapEntity and a click command. The entity supplies
 * the icon URL, the game name, the reserve-time label and two flags that show or hide the left and
 * right line images. A tap on the root runs the command with the entity as its argument. Both
 * values are plain variables, not observables, so no listeners are registered and only the setters
 * and invalidateAll mark the binding dirty. executeBindings clears the flags under the lock and
 * refreshes the entity views, the click handler or both, depending on which bits were set.
 */
package com.wellatro.module_recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatro.module_recommend.BR;
import com.wellatro.module_recommend.R;

public class ItemListQualityGameReserverItemBindingImpl extends ItemListQualityGameReserverItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_1 is located by id into slot 6, so its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.iv_1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemListQualityGameReserverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are tagged views, and 6 is the
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListQualityGameReserverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never sees a registration and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMsg.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x7, so a full invalidation refreshes the entity views
                // and the click handler.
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
            // Unknown ids return false and change nothing.
            if (BR.entity == variableId) {
                setEntity((app2.dfhondoctor.common.entity.game.reserve.ReserveGameWrapEntity) variable);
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
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.game.reserve.ReserveGameWrapEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 lies in both 0x5 and 0x7, so a new entity refreshes the views and also rebinds
            // the click, whose argument is the entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // With only 0x2 set, 0x2 & 0x5 is 0, so only the click block runs and the entity views
            // are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so setter calls during the pass set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken from the field on every pass, so a click rebind caused only by a new listener
        // still passes the current entity.
        app2.dfhondoctor.common.entity.game.reserve.ReserveGameWrapEntity Entity = mEntity;
        java.lang.String entityGameName = null;
        boolean entityShowRightLine = false;
        java.lang.String entityThumbUrl = null;
        boolean entityShowLeftLine = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener = mOnClicklistener;
        java.lang.String entityReserveTimeLabel = null;

        // Because 0x5 is a subset of 0x7, the second test alone decides. Entity values are reread
        // only for 0x1 or 0x4. With a null entity the strings stay null and both line flags stay
        // false.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {
                if (Entity != null) {
                    // read Entity.thumbUrl
                    entityThumbUrl = Entity.getThumbUrl();
                    // read Entity.reserveTimeLabel
                    entityReserveTimeLabel = Entity.getReserveTimeLabel();
                    // read Entity.gameName
                    entityGameName = Entity.getGameName();
                    // read Entity.showRightLine
                    entityShowRightLine = Entity.getShowRightLine();
                    // read Entity.showLeftLine
                    entityShowLeftLine = Entity.getShowLeftLine();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivIcon, entityThumbUrl, null, false, 14, null, false, false, false, false, false);
            // When the entity is null, false is passed for both line images.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsgInvisible(this.ivLeft, entityShowLeftLine);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsgInvisible(this.ivRight, entityShowRightLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, entityGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityReserveTimeLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x7 rebinds the click for any change. For example, setEntity alone sets 0x1, and 0x1
            // & 0x7 = 0x1, so the handler gets the new entity.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, OnClicklistener, false, Entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Entity
        flag 1 (0x2L): OnClicklistener
        flag 2 (0x4L): null
    flag mapping end*/
}
