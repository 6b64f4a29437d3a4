/*
 * Concrete binding for the toolbar. The constructor maps the five views of the layout into an
 * array, passes the four id-bearing views to the abstract base and keeps the ConstraintLayout
 * root. The layout declares no variables or observable fields, so onFieldChange reports no change
 * and executeBindings only clears the dirty flag. mDirtyFlags is accessed only under
 * synchronized(this), so a rebind requested by invalidateAll is seen by hasPendingBindings and
 * cleared by executeBindings consistently.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.BR;

/**
 * Binding for layout_game_search_toolbar, the tab toolbar with title, search and download icons
 * and an unread dot. The fragments drive it from code, so every view is found by id.
 */
public class LayoutGameSearchToolbarBindingImpl extends LayoutGameSearchToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the order the ids are listed here. Slot 0 is the root, so
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(com.wellatro.components_game.R.id.tv_title, 1);
        sViewsWithIds.put(com.wellatro.components_game.R.id.iv_search, 2);
        sViewsWithIds.put(com.wellatro.components_game.R.id.iv_right, 3);
        sViewsWithIds.put(com.wellatro.components_game.R.id.iv_un_read, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGameSearchToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGameSearchToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots 3, 2, 4 and 1 so that each view lands in the parameter of the same
        // name. For example, bindings[3] is iv_right and bindings[1] is tv_title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read. setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding(root) finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1L marks everything dirty.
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
        // Nothing observable is registered, so no field change can schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means an invalidateAll that comes later schedules a fresh
            // pass instead of being lost.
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
