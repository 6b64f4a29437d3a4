/*
 * Binds an ObservableBoolean show flag and a GraphicEntity onto an empty-state layout. The flag
 * drives visibility, while the entity supplies the icon image, the message text and the text
 * color. Setters and listener callbacks only OR bits into mDirtyFlags under the lock and request a
 * rebind; executeBindings later takes the bits and updates only the views whose masks match. The
 * bits are 0x1 for the flag, 0x2 for the whole entity, 0x4 data, 0x8 msg, 0x10 color and 0x20 full
 * refresh.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.entity.GraphicEntity;

public class LayoutEmptyLoadsirBooleanBindingImpl extends LayoutEmptyLoadsirBooleanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tvMsg has an id but no binding expression, so it lands in slot 3 of the mapped array by
        // id; it is not tag-cleared in the constructor, and no value is ever bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 3);
    }

    private long mDirtyFlags = -1L;

    public LayoutEmptyLoadsirBooleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the text and 3 the id-only message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyLoadsirBooleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the show flag and 1 for the entity.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.ivIcon.setTag(null);
        this.llEmpty.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the first pass writes every bound
            // view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (BR.isShow == variableId) {
            setIsShow((ObservableBoolean) variable);
        } else if (BR.entity == variableId) {
            setEntity((GraphicEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShow(@Nullable ObservableBoolean isShow) {
        // The slot 0 listener follows the new flag, so later changes to it reach onChangeIsShow.
        updateRegistration(0, isShow);
        this.mIsShow = isShow;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override
    public void setEntity(@Nullable GraphicEntity Entity) {
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized (this) {
            // 0x2 lies in every entity mask but not in the flag mask 0x21, so a new entity leaves
            // visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsShow((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEntity((GraphicEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsShow(ObservableBoolean isShow, int fieldId) {
        // Only BR._all marks the flag dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntity(GraphicEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.msg) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.color) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together means that changes made during the update set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isShow = mIsShow;
        java.lang.String entityMsg = null;
        java.lang.Object entityData = null;
        int entityColor = 0;
        me.goldze.mvvmhabit.entity.GraphicEntity entity = mEntity;
        boolean ifIsShowGetElseFalse = false;

        // The flag is read only when it or a full refresh is dirty; a null flag leaves the value
        // false.
        if ((dirtyFlags & 0x23L) != 0) {


            if (((dirtyFlags & 0x21L) != 0)) {

                if (isShow != null) {
                    // read isShow.get
                    ifIsShowGetElseFalse = isShow.get();
                }
            }
        }
        // 0x3e is every bit except the flag's, so flag-only changes skip all entity getters.
        // Example: a color change sets 0x10, which matches 0x32 but not 0x2a or 0x26, so only
        // setTextColor runs.
        if ((dirtyFlags & 0x3eL) != 0) {


            if (((dirtyFlags & 0x2aL) != 0)) {

                if (entity != null) {
                    entityMsg = entity.getMsg();
                }
            }
            if (((dirtyFlags & 0x26L) != 0)) {

                if (entity != null) {
                    entityData = entity.getData();
                }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                if (entity != null) {
                    entityColor = entity.getColor();
                }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivIcon, entityData, null, false, 0, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The selection argument is fixed at false, so visibility here depends on the flag
            // alone.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setEmptyVisibility(this.llEmpty, ifIsShowGetElseFalse, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // No placeholder is applied, so a null or empty msg is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, entityMsg);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null entity leaves the color at 0, which is transparent text.
            this.tvEmpty.setTextColor(entityColor);
        }
    }
}
