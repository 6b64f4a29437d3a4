/*
 * Binds a centered empty-state layout to a GraphicEntity and an ObservableList, so that property
 * changes are turned into view updates. The setters and the change callbacks only record which
 * inputs changed, as bits in mDirtyFlags, and then request a rebind. executeBindings later takes
 * those bits and re-reads only the entity properties and the list state they cover. It then pushes
 * the values into the image, the container's visibility, and the message text and its color. The
 * container's visibility depends on both the list's emptiness and entity.selected.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;

public class LayoutEmptyLoadsirCenterBindingImpl extends LayoutEmptyLoadsirCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_msg is found by its id at slot 3. No expression drives it, so the binding only keeps
        // a reference to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 3);
    }

    public LayoutEmptyLoadsirCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree: slot 0 is the root
        // LinearLayout, slot 1 the icon, slot 2 tvEmpty and slot 3 tvMsg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyLoadsirCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots: entity is slot 0 and list
        // is slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that were used to locate these views are cleared once the views have been
        // mapped.
        this.ivIcon.setTag(null);
        this.llEmpty.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings run every adapter, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask that executeBindings tests, so this single bit
                // forces a full pass. It is assigned rather than ORed because it already covers
                // all outputs.
                mDirtyFlags = 0x40L;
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
        // Ids other than entity and list leave the result false, so the caller can tell that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((me.goldze.mvvmhabit.entity.GraphicEntity) variable);
        }
        else if (BR.list == variableId) {
            setList((androidx.databinding.ObservableList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable me.goldze.mvvmhabit.entity.GraphicEntity Entity) {
        // Slot 0 must match case 0 in onFieldChange. Re-registering moves the change listener from
        // the old entity to the new one, and a null entity simply leaves the slot unobserved.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable androidx.databinding.ObservableList List) {
        updateRegistration(1, List);
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. A true result tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((me.goldze.mvvmhabit.entity.GraphicEntity) object, fieldId);
            case 1 :
                return onChangeList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Each known entity property sets its own bit. Any other property id returns false, so it
     * causes no rebind.
     */
    private boolean onChangeEntity(me.goldze.mvvmhabit.entity.GraphicEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.msg) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(androidx.databinding.ObservableList List, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityMsg = null;
        me.goldze.mvvmhabit.entity.GraphicEntity Entity = mEntity;
        java.lang.Object entityData = null;
        boolean listIsEmpty = false;
        boolean entityIsSelected = false;
        androidx.databinding.ObservableList List = mList;
        int entityColor = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


                if (((dirtyFlags & 0x51L) != 0)) {
                        if (Entity != null) {
                            // read entity.msg
                            entityMsg = Entity.getMsg();
                        }
                }
                if (((dirtyFlags & 0x49L) != 0)) {
                        if (Entity != null) {
                            // read entity.data
                            entityData = Entity.getData();
                        }
                }
                // Mask 0x47 covers entity, list, entity.selected and full invalidation. For
                // example, replacing the list sets 0x2, which matches here, so selected is read
                // again even though the entity itself did not change.
                if (((dirtyFlags & 0x47L) != 0)) {
                        if (Entity != null) {
                            // read entity.selected
                            entityIsSelected = Entity.isSelected();
                        }
                }
                if (((dirtyFlags & 0x61L) != 0)) {
                        if (Entity != null) {
                            // read entity.color
                            entityColor = Entity.getColor();
                        }
                }
        }
        // The list's emptiness is computed outside the entity block, so it is updated even when
        // the entity is null. A null list is passed to isEmpty as it is.
        if ((dirtyFlags & 0x47L) != 0) {
            listIsEmpty = me.goldze.mvvmhabit.utils.ListUtils.isEmpty(List);
        }
            if ((dirtyFlags & 0x49L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivIcon, entityData, null, false, 0, null, false, false
                    , false, false, false);
            }
        if ((dirtyFlags & 0x47L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setEmptyVisibility(this.llEmpty, listIsEmpty, entityIsSelected);
        }
            // If only msg changed (0x10), only this mask (0x51) and the outer 0x7f match, so the
            // image, visibility and color are left as they were.
            if ((dirtyFlags & 0x51L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, entityMsg);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                // When the entity is null, entityColor stays 0, which sets a fully transparent
                // text color.
                this.tvEmpty.setTextColor(entityColor);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): list
        flag 2 (0x4L): entity.selected
        flag 3 (0x8L): entity.data
        flag 4 (0x10L): entity.msg
        flag 5 (0x20L): entity.color
        flag 6 (0x40L): null
    flag mapping end*/
}
