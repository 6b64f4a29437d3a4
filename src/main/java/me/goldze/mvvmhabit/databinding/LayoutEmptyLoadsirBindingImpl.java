/*
 * Binds a GraphicEntity and an ObservableList onto an empty-state layout made of a LinearLayout
 * that holds an icon and a text view. Setters and observable callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, then pushes only the affected values into the views. Bit 0x1 means the whole entity
 * changed, 0x2 the list, 0x4 to 0x40 single entity properties, and 0x80 a full refresh, so every
 * view update is guarded by a mask that combines its own bits with 0x1 or 0x80.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.entity.GraphicEntity;

public class LayoutEmptyLoadsirBindingImpl extends LayoutEmptyLoadsirBinding {

    /**
     * No included layouts and no id-only views exist here, so both lookup tables stay null and
     * mapBindings resolves the three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor replaces this with 0x80 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutEmptyLoadsirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root LinearLayout, 1 the icon and 2
        // the text, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyLoadsirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the entity and slot 1 for the list,
        // as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.llEmpty.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this forces each view to be
                // rewritten; it replaces the pending bits rather than OR-ing them because a full
                // refresh covers them all.
                mDirtyFlags = 0x80L;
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
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((GraphicEntity) variable);
        }
        else if (BR.list == variableId) {
            setList((ObservableList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable GraphicEntity Entity) {
        // Moves the listener in slot 0 from the previous entity to this one, so its later property
        // changes arrive in onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 is part of every entity mask, so a new entity refreshes the icon, background,
            // visibility, text and color together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable ObservableList list) {
        // Slot 1 watches the list; a list change only affects visibility, because 0x2 appears only
        // in mask 0x87.
        updateRegistration(1, list);
        this.mList = list;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true tells the
        // framework the change matters, and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((GraphicEntity) object, fieldId);
            case 1 :
                return onChangeList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(GraphicEntity Entity, int fieldId) {
        // BR._all is treated like setting a new entity; every other known property sets only its
        // own bit, so a msg change (0x20) refreshes just the text.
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
        else if (fieldId == BR.drawable) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.msg) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(ObservableList list, int fieldId) {
        // Only BR._all marks the list dirty; any other field id is ignored.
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
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable drawableEntity = null;
        me.goldze.mvvmhabit.entity.GraphicEntity Entity = mEntity;
        java.lang.String stringUtilsIsEmptyMsgEntityMsgEntity = null;
        java.lang.String entityMsg = null;
        int entityColor = 0;
        boolean listIsEmpty = false;
        androidx.databinding.ObservableList list = mList;
        java.lang.Object entityData = null;
        boolean entityIsSelected = false;
        boolean stringUtilsIsEmptyMsg = false;

        // 0xff covers every defined bit. The nested checks call only the getters whose views will
        // be touched, and they keep defaults of null, 0 and false when the entity is null.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x89L) != 0)) {
                    if (Entity != null) {
                        // read Entity.drawable
                        drawableEntity = Entity.getDrawable();
                    }
            }
            // Example: a msg change leaves 0x20, which matches 0xa1 but not 0x89, 0x91, 0x87 or
            // 0xc1, so only the text is recomputed and written.
            if (((dirtyFlags & 0xa1L) != 0)) {

                    // An empty or missing msg, including the case of a null entity, makes the text
                    // fall back to the fixed placeholder string below.
                    if (Entity != null) {
                        // read Entity.msg
                        entityMsg = Entity.getMsg();
                    }
                // read StringUtils.isEmpty(Entity.msg)
                stringUtilsIsEmptyMsg = me.goldze.mvvmhabit.utils.StringUtils.isEmpty(entityMsg);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(stringUtilsIsEmptyMsg) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read StringUtils.isEmpty(Entity.msg) ? "暂无数据" : Entity.msg
                    stringUtilsIsEmptyMsgEntityMsgEntity = ((stringUtilsIsEmptyMsg) ? ("暂无数据") : (entityMsg));
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (Entity != null) {
                        // read Entity.data
                        entityData = Entity.getData();
                    }
            }
            // Selection and the list share mask 0x87, so a change to either one recomputes both
            // inputs of the visibility call.
            if (((dirtyFlags & 0x87L) != 0)) {
                    if (Entity != null) {
                        // read Entity.selected
                        entityIsSelected = Entity.isSelected();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (Entity != null) {
                        // read Entity.color
                        entityColor = Entity.getColor();
                    }
            }
        }

        if ((dirtyFlags & 0x87L) != 0) {

                // read ListUtils.isEmpty(list)
                listIsEmpty = me.goldze.mvvmhabit.utils.ListUtils.isEmpty(list);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Only the image source varies; every other argument to bindImage is a constant.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivIcon, entityData, null, false, 0, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llEmpty, drawableEntity);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // Visibility of the whole layout depends on both list emptiness and entity selection;
            // XmAdapter decides how the two combine.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setEmptyVisibility(this.llEmpty, listIsEmpty, entityIsSelected);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, stringUtilsIsEmptyMsgEntityMsgEntity);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // With a null entity the color stays 0, which as an ARGB value is fully transparent
            // text.
            this.tvEmpty.setTextColor(entityColor);
        }
    }
}
