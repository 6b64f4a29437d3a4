/*
 * Drives the boolean variant of the centered empty layout, where an ObservableBoolean rather than
 * a list decides whether the container is shown. setIsShow, setEntity and the change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads isShow and the entity's
 * data, msg and color for the bits that are set, and writes them into the icon, the container's
 * visibility, and the message text and color. isShow lives in observable slot 0 and entity in slot
 * 1, and onFieldChange routes by those slot numbers.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;

public class LayoutEmptyLoadsirCenterBooleanBindingImpl extends LayoutEmptyLoadsirCenterBooleanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_msg is looked up by id, at slot 3. The other three views are located by binding
        // tags.
        sViewsWithIds.put(R.id.tv_msg, 3);
    }

    public LayoutEmptyLoadsirCenterBooleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root LinearLayout, 1 for the icon, 2 for tvEmpty and 3 for
        // tvMsg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyLoadsirCenterBooleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // These tags were needed only to locate the views during mapping, so they are cleared
        // afterwards.
        this.ivIcon.setTag(null);
        this.llEmpty.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in every mask that executeBindings tests, so setting it
                // alone reruns every adapter.
                mDirtyFlags = 0x20L;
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
        // isShow is checked first and entity second. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (BR.isShow == variableId) {
            setIsShow((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((me.goldze.mvvmhabit.entity.GraphicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable androidx.databinding.ObservableBoolean IsShow) {
        // Slot 0 here must agree with case 0 in onFieldChange. Swapping the object moves the
        // listener, so changes on the old ObservableBoolean stop causing rebinds.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable me.goldze.mvvmhabit.entity.GraphicEntity Entity) {
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEntity((me.goldze.mvvmhabit.entity.GraphicEntity) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its changes as BR._all, which is why only that id is handled
     * here.
     */
    private boolean onChangeIsShow(androidx.databinding.ObservableBoolean IsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to any entity property other than data, msg or color returns false and does not
     * rebind. The selected property is not observed in this variant.
     */
    private boolean onChangeEntity(me.goldze.mvvmhabit.entity.GraphicEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.msg) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so changes made during this pass are
        // queued for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowBooleanField = false;
        androidx.databinding.ObservableBoolean IsShow = mIsShow;
        me.goldze.mvvmhabit.entity.GraphicEntity Entity = mEntity;
        java.lang.Object entityData = null;
        java.lang.String entityMsg = null;
        int entityColor = 0;

        // Mask 0x21 is isShow together with full invalidation. A null isShow leaves the value
        // false.
        if ((dirtyFlags & 0x21L) != 0) {


                if (IsShow != null) {
                    // read isShow.get()
                    isShowBooleanField = IsShow.get();
                }
        }
        // Mask 0x3e covers the entity slot, its data, msg and color bits, and full invalidation.
        // For example, a color change sets 0x10, which matches here and in 0x32, so only the text
        // color is written.
        if ((dirtyFlags & 0x3eL) != 0) {


                if (((dirtyFlags & 0x26L) != 0)) {
                        if (Entity != null) {
                            // read entity.data
                            entityData = Entity.getData();
                        }
                }
                if (((dirtyFlags & 0x2aL) != 0)) {
                        if (Entity != null) {
                            // read entity.msg
                            entityMsg = Entity.getMsg();
                        }
                }
                if (((dirtyFlags & 0x32L) != 0)) {
                        if (Entity != null) {
                            // read entity.color
                            entityColor = Entity.getColor();
                        }
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivIcon, entityData, null, false, 0, null, false, false
                , false, false, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The third argument is fixed at true, so visibility here follows isShow alone. This
            // differs from the list variant, where entity.selected is passed instead.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setEmptyVisibility(this.llEmpty, isShowBooleanField, true);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, entityMsg);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With a null entity, entityColor stays 0, which gives transparent text.
            this.tvEmpty.setTextColor(entityColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): entity
        flag 2 (0x4L): entity.data
        flag 3 (0x8L): entity.msg
        flag 4 (0x10L): entity.color
        flag 5 (0x20L): null
    flag mapping end*/
}
