/*
 * Binds a layout holding an included center toolbar and a SwipeRecyclerView to a ToolbarViewModel.
 * The constructor maps the inflated views into an array, stores them, and calls invalidateAll, so
 * the first executeBindings pass both clears the list's item animator and hands the toolbar its
 * view model. After that, setViewModel calls and change reports from the toolbar set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, applies only the
 * matching updates, and then runs the nested toolbar binding.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.BR;

public class LayoutToolSwipeRvBindingImpl extends LayoutToolSwipeRvBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count passed to mapBindings: slot 0 is the root, slot 1 the list,
        // and slot 2 the included toolbar binding attached under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {2}, new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        // No view is looked up by id, so the root and the list are reached through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutToolSwipeRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutToolSwipeRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included toolbar is watched as field 0, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[2]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            );
        setContainedBinding(this.loginToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the lookup tags leaves the views' tags free once binding has found them.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone makes the next pass clear the item
                // animator and also push the view model to the toolbar, because 0x4 falls inside
                // the 0x6 mask too.
                mDirtyFlags = 0x4L;
        }
        // The nested toolbar is invalidated as well, so its own views are rebound in the same
        // cycle.
        loginToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included toolbar counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginToolbar.hasPendingBindings()) {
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
            // False means the id is not a variable of this layout and the value was ignored.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after a pass the flags are 0, and this makes them 0x2. The next pass
            // updates the toolbar because 0x2 & 0x6 is nonzero, and leaves the item animator alone
            // because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same owner as this binding.
        loginToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LoginToolbar, int fieldId) {
        // Only a whole-object change of the toolbar marks bit 0x1; any other field id is reported
        // as unhandled.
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
            // Reading and zeroing under one lock means bits set by another thread during this pass
            // stay set for the next pass.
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
            this.loginToolbar.setToolbarViewModel(viewModelVm);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets bit 0x4, so the animator is cleared on the first bind and on
            // full rebinds only.
            this.rv.setItemAnimator(null);
        }
        // This runs even when no local bit matched, so a toolbar-only change (bit 0x1, outside
        // both masks) still rebinds the toolbar's own views.
        executeBindingsOn(loginToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
