/*
 * Concrete binding for item_list_welfare_648 that pushes the current GameListEntity and click
 * command into a LinearLayout, an ImageView and a TextView. Setters and observable callbacks only
 * record bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the same lock and updates only the views whose inputs changed. The entity is
 * registered as the single observed field, so its whole-object change notifications also mark it
 * dirty.
 */
package com.example.module_welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;

import com.example.module_welfare.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemListWelfare648BindingImpl extends ItemListWelfare648Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemListWelfare648BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the layout into an array indexed the way the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListWelfare648BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags the binding used to locate these views leaves the views' tag free for
        // other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the initial values, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; both masks in executeBindings, 0x7 and 0x5, include
                // it.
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

    /**
     * Returns false for ids this layout does not declare; a known id given a value of the wrong
     * type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((GameListEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable GameListEntity Entity) {
        // Moves change observation to the new entity, so the previous entity stops reporting
        // changes here.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // The rebind is scheduled, not immediate; the views change on the next executeBindings
        // pass.
        super.requestRebind();
    }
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
                return onChangeEntity((GameListEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications count; a change reported for a single property returns false
     * and leaves the views as they are.
     */
    private boolean onChangeEntity(GameListEntity Entity, int fieldId) {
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
        // Copying and zeroing the flags in one locked block means a setter that runs during this
        // pass sets a fresh bit, which the next pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        app2.dfhondoctor.common.entity.game.list.GameListEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        java.lang.String svgPicName = null;
        app2.dfhondoctor.common.entity.poster.PosterEntity posterEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity, or an entity without an icon, the image URL stays null; the
                // name also stays null when the entity is null, and that null is what reaches the
                // TextView.
                if (entity != null) {
                    // read entity.icon
                    posterEntity = entity.getIcon();
                    // read entity.name
                    entityName = entity.getGameName();
                }


                if (posterEntity != null) {
                    // read entity.icon.svgPic
                    svgPicName = posterEntity.getUrl();
                }
            }
        }
        // Mask 0x7 covers every bit, so the click is rebound on any change, for example 0x2 from
        // setOnClicklistener alone; the current entity is passed along with the command.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
        // Mask 0x5 means entity or full refresh: after setEntity the flags are 0x1, and 0x1 & 0x5
        // is nonzero, so both image and name rebind; a listener-only change (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.mboundView1, svgPicName, null, false, 12, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): null
    flag mapping end*/
}
