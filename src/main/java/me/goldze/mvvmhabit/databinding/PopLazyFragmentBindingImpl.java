/*
 * Binds pop_lazy_fragment to a LazyFragmentViewModel by handing the model to the included toolbar
 * binding, which does the rest. Three dirty bits are kept: 0x1 for the toolbar binding, 0x2 for
 * the view model and 0x4 for a full refresh. setViewModel, invalidateAll and changes reported by
 * the child set these bits. executeBindings clears them, passes the model down when 0x2 or 0x4 is
 * set, and then always runs the child's pending bindings, so both layouts update in one pass.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;

/**
 * Binding for pop_lazy_fragment: the dialog toolbar above a ViewPager2 that
 * LazyFragmentPopupWindow fills with fragments. The view model drives the toolbar.
 */
public class PopLazyFragmentBindingImpl extends PopLazyFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root is 0, vp2 is 1 and the included toolbar is 2. The
        // include is declared on slot 0, the root, and its binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"xm_layout_toolbar_dialog"}, new int[] {2}, new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_toolbar_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(me.goldze.mvvmhabit.R.id.vp2, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopLazyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopLazyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable slot, used by the toolbar binding as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding ties the child to this binding, so the child reports its changes
        // through slot 0 to onChangeLayoutToolbar.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because a full refresh of this layout must also
        // refresh the included toolbar.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings in the same pass.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((me.goldze.mvvmhabit.ui.pop.fragment.LazyFragmentViewModel) variable);
        }
        else {
            // Any other variable id is refused with false, since BR.viewModel is the only variable
            // this layout accepts.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.ui.pop.fragment.LazyFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing 0x2 keeps any 0x1 or 0x4 bit that was already pending.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified first; requestRebind then schedules the pass that
        // forwards the model to the toolbar.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so that the toolbar binding uses the same owner as
        // this one.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding object, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true. Any other property id is
        // ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.ui.pop.fragment.LazyFragmentViewModel viewModel = mViewModel;

        // The mask 0x6 covers bits 0x2 and 0x4. With flags 0x2, 0x2 & 0x6 = 0x2, so the model is
        // handed down. With flags 0x1 alone, 0x1 & 0x6 = 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutToolbar.setToolbarViewModel(viewModel);
        }
        // This call is unconditional, so the toolbar applies its own pending changes even when
        // this layout had nothing to do.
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
