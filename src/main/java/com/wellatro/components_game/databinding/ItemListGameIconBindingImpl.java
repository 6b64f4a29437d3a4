/*
 * Implements the game icon item binding: setEntity and setOnClicklistener store a value, set a
 * dirty bit and request a rebind, and executeBindings applies only the changed parts. The entity's
 * icon URL is loaded into the image, its name goes to the text view, and a click on the whole row
 * runs the command with the entity as its argument. No observable fields are registered, so views
 * update only through the setters or invalidateAll.
 */
package com.wellatro.components_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.BR;

public class ItemListGameIconBindingImpl extends ItemListGameIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-mapped views; all three views are found through tags in the
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    /**
     * Bits: 0x1 entity, 0x2 click command, 0x4 full refresh; read and written only while
     * synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public ItemListGameIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListGameIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks in executeBindings include, so
                // everything is rebound.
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
        // Accepts entity and onClicklistener; any other id returns false.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity) variable);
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
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity Entity) {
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
        // Nothing is registered with updateRegistration here, so no field notification can make a
        // view dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during the pass set new bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        app2.dfhondoctor.common.entity.game.icon.GameIconLabelEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        java.lang.String entityPosterUrl = null;
        java.lang.String entityName = null;
        // 0x5 covers an entity change or a full refresh; after only setOnClicklistener the flags
        // are 0x2, so the image and text updates are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            app2.dfhondoctor.common.entity.poster.PosterEntity entityPoster = null;
            if (entity != null) {
                entityPoster = entity.getIcon();
                entityName = entity.getName();
            }
            // A null entity or null icon leaves the URL null, and it is passed to bindImage that
            // way; a null entity also leaves the name null.
            if (entityPoster != null) {
                entityPosterUrl = entityPoster.getUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivIcon, entityPosterUrl, null, false, 12, null, false, false, false, false, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, entityName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 includes the entity bit because the entity is the command's argument, so a new
            // entity rebinds the click even when the command is unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, onClicklistener, false, entity);
        }
    }
}
