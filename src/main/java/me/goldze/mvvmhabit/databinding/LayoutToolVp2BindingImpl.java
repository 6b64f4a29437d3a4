/*
 * Binds the layout_tool_vp2 views and an included center toolbar to a ToolbarViewModel.
 * Construction maps the view tree into an eight-slot array by include position and id, hands the
 * slots to the base constructor, and calls invalidateAll so that the first pass runs in full.
 * setViewModel and whole-toolbar changes set bits in mDirtyFlags under the object lock.
 * executeBindings snapshots and clears those bits, passes viewModel.viewModel to the toolbar when
 * bit 0x2 or 0x4 is set, and always runs the toolbar's own bindings afterwards.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.BR;

public class LayoutToolVp2BindingImpl extends LayoutToolVp2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // In the eight slots, index 0 is the root, index 1 the included toolbar, and indexes 2 to
        // 7 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {1}, new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array index that the super constructor call reads back, for example
        // iv_0 to slot 2.
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.iv_0, 2);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.magic_indicator, 3);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_line, 4);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.iv_space, 5);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.vp2, 6);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.layout_frame, 7);
    }

    public LayoutToolVp2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutToolVp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, at slot 0, is stored as layoutLine. The 1 is the local field count, covering
        // only the included toolbar as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the lookup tag on the root LinearLayout once it has been found.
        this.layoutLine.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind state. Because 0x4 lies in the 0x6 mask, the next pass
                // pushes the view model to the toolbar even if setViewModel was never called,
                // passing null in that case.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work pending either here or in the toolbar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((me.goldze.mvvmhabit.base.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false, and ignores the value, for any id other than BR.viewModel.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags of 0 become 0x2, and 0x2 & 0x6 is nonzero, so the next pass
            // updates the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner for its own observation.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        // Only BR._all from the toolbar marks bit 0x1; other field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelVm = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.viewModel
                viewModelVm = viewModel.viewModel;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Flags of 0x1 alone give 0x1 & 0x6 = 0, so a toolbar-only change skips this call.
            this.layoutToolbar.setToolbarViewModel(viewModelVm);
        }
        // This always runs, so the toolbar's own pending changes are applied even when no local
        // bit was set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
