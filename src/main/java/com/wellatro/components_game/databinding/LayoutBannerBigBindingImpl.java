/*
 * Concrete binding for the big banner. The constructor maps the layout's views into an array,
 * hands the banner view to the abstract base and keeps the FrameLayout root. The layout has no
 * variables or observable fields, so onFieldChange never reports a change and executeBindings only
 * clears the dirty flag. mDirtyFlags is read and written only under synchronized(this), so
 * invalidateAll, hasPendingBindings and executeBindings see one consistent value.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.BR;

/**
 * Binding for layout_banner_big, the big game banner that the home and quality pages include.
 * The pages set the banner up from code, so it is found by id.
 */
public class LayoutBannerBigBindingImpl extends LayoutBannerBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is the view with id banner. Slot 0 is the root, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.wellatro.components_game.R.id.banner, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutBannerBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutBannerBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager<app2.dfhondoctor.common.entity.game.list.GameListEntity>) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // the root, so DataBindingUtil.getBinding(root) returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so setting 0x1L marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll that comes after this
            // point schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
