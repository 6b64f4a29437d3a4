/*
 * Binds the layout_tool_vp views and an included center toolbar to a ToolbarViewModel. The
 * constructor maps the view tree into eight slots by include position and id, keeps the root
 * LinearLayout separately, and calls invalidateAll so that the first pass runs fully. setViewModel
 * and whole-object toolbar changes OR bits into mDirtyFlags under the object lock. executeBindings
 * takes and clears them, hands viewModel.viewModel to the toolbar when bit 0x2 or 0x4 is set, and
 * finishes by running the toolbar's own bindings.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.BR;

public class LayoutToolVpBindingImpl extends LayoutToolVpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 7 the id-mapped views
        // below, which gives eight in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {1}, new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the index the super constructor call reads, for example viewpager to
        // slot 6.
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.iv_0, 2);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.magic_indicator, 3);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.tv_line, 4);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.iv_space, 5);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.viewpager, 6);
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.layout_frame, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutToolVpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutToolVpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included toolbar as field 0, which
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        setContainedBinding(this.layoutToolbar);
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag once the root has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind state. Since 0x4 is inside the 0x6 mask, the toolbar
                // receives the view model, or null, on the next pass even without a setViewModel
                // call.
                mDirtyFlags = 0x4L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the toolbar is enough.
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
            // Ids other than BR.viewModel return false and the value is dropped.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags of 0 become 0x2. 0x2 & 0x6 is nonzero, so the next executeBindings
            // call updates the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes with the same owner.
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
        // Only a whole-object change reported by the toolbar sets bit 0x1; other ids are not
        // handled.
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
            // Reading and zeroing together under the lock keeps bits that arrive mid-pass for the
            // following pass.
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
            // Skipped when only bit 0x1 is set, since 0x1 & 0x6 is 0.
            this.layoutToolbar.setToolbarViewModel(viewModelVm);
        }
        // This runs on every pass, so the toolbar's own changes are applied even when no local
        // update was made.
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
