/*
 * Binds layout_water: a FrameLayout root around a ConstraintLayout that holds four guidelines, an
 * image and a text. It exposes those views and has no variables. The constructor maps the views by
 * id once, marks the binding dirty and requests a rebind. executeBindings then only consumes the
 * dirty flag, because no view here is bound to data.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;

/**
 * Watermark views for WaterMarkView. Nothing is bound; every view below the root is found by id.
 */
public class LayoutWaterBindingImpl extends LayoutWaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the array that mapBindings returns, and slot 0 is the root.
        // Seven ids plus the root give the size 8 passed to mapBindings.
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.layout_water_mark, 1);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.guide_water_mark_top, 2);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.guide_water_mark_bottom, 3);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.guide_water_mark_start, 4);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.guide_water_mark_end, 5);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.iv_water_mark, 6);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_water_mark, 7);
    }

    public LayoutWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are slots 3, 5, 4, 2 (the bottom, end, start and top guidelines), then 6,
        // 0, 1 and 7. The indices must match the slots above, and the order must match
        // LayoutWaterBinding's constructor parameters. If either changes alone, a view lands in
        // the wrong field or a cast fails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutFrameWater.setTag(null);
        setRootTag(root);
        // Until the requested pass runs, hasPendingBindings answers true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, and there is no expression to redo, so it only marks the
                // binding as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags inside one lock keeps a concurrent invalidateAll from
        // being lost between the read and the reset.
        synchronized(this) {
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
