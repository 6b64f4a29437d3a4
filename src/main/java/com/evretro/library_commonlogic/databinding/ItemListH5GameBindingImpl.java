/*
 * Binds one game card: a root FrameLayout, a content layout, an icon, two text views and the close
 * image. Its inputs are an H5GameInfoEntity and two BindingCommands. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the object lock and uses bit masks to refresh only the views that depend on a changed
 * input. Bit 0x1 is the delete command, 0x2 the entity, 0x4 the click command and 0x8 a full
 * refresh. Both click handlers receive the entity as their argument.
 */
package com.evretro.library_commonlogic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evretro.library_commonlogic.BR;

public class ItemListH5GameBindingImpl extends ItemListH5GameBinding {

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
    private final com.belletor.silhouette.widget.layout.SleLinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView gameNameView;
    @NonNull
    private final android.widget.TextView smallNameView;

    public ItemListH5GameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 root, 1 content layout, 2 icon, 3 game name, 4 small name and
        // 5 close image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListH5GameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, so edits inside the entity go unnoticed and only the
        // setters cause rebinds. The close image goes to the base class because it is a public
        // field there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        // Clears each view's binding tag once the view is held in a field.
        this.ivClose.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (com.belletor.silhouette.widget.layout.SleLinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.gameNameView = (android.widget.TextView) bindings[3];
        this.gameNameView.setTag(null);
        this.smallNameView = (android.widget.TextView) bindings[4];
        this.smallNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask used in executeBindings (0xf, 0xa, 0xb and 0xe), so
                // all views are rebound.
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
        // An unknown id returns false, telling the caller that the variable is not part of this
        // layout.
        if (BR.onDeleteClicklistener == variableId) {
            setOnDeleteClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((com.evretro.library_commonlogic.entity.H5GameInfoEntity) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onDeleteClicklistener);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.evretro.library_commonlogic.entity.H5GameInfoEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand onDeleteClicklistener = mOnDeleteClicklistener;
        com.evretro.library_commonlogic.entity.H5GameInfoEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        java.lang.String entityGameName = null;
        java.lang.String entitySmallName = null;
        java.lang.String entityGameIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // The entity is read only when it changed or on a full refresh (mask 0xa). When
                // the entity is null, all three strings stay null, and null is what the views
                // receive.
                if ((dirtyFlags & 0xaL) != 0 && entity != null) {
                    // read entity.gameName
                    entityGameName = entity.getGameName();
                    // read entity.smallName
                    entitySmallName = entity.getSmallName();
                    // read entity.gameIcon
                    entityGameIcon = entity.getGameIcon();
                }
        }
        // Mask 0xb rebinds the close click when the delete command, the entity or everything
        // changed. Example: setOnDeleteClicklistener alone gives 0x1, which passes 0xb but not 0xe
        // or 0xa, so only this call runs.
        if ((dirtyFlags & 0xbL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClose, onDeleteClicklistener, false, entity);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe covers the click command, the entity and a full refresh. The command and
            // entity are passed as they are, even when null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, onClicklistener, false, entity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon and both texts share mask 0xa, since all three come from the entity.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.iconView, entityGameIcon, null, false, 8,
                    null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, entityGameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smallNameView, entitySmallName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
