/*
 * Concrete binding for layout_dialog_rv that pushes the ToolbarViewModel's inner viewModel into
 * the included toolbar binding and feeds the listener's items and item binding to the RecyclerView
 * adapter. Setters and observed-field callbacks only OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later snapshots and clears those bits and does only
 * the work their masks select. The items list is observed as local field 0 and the toolbar binding
 * as local field 1, and invalidateAll also invalidates the toolbar so both rebind together.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.BR;

public class LayoutDialogRvBindingImpl extends LayoutDialogRvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // the toolbar layout is included inside view 1 and bound at index 3
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"xm_layout_toolbar_dialog"},
            new int[] {3},
            new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_toolbar_dialog});
        sViewsWithIds = null;
    }
    /**
     * LinearLayout at binding index 1 that hosts the include; it is held only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutDialogRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Index order from mapBindings is 0 frame, 1 host LinearLayout, 2 RecyclerView, 3 toolbar
     * binding; the 2 is the number of observed local fields.
     */
    private LayoutDialogRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.layoutFrame.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Sets the initial-bindings bit so the first executeBindings runs every branch, including
        // the one-time item animator reset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 is part of both the 0x18 and 0x15 masks, so a full invalidate reruns every branch
        // of executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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
        // Pending toolbar work counts too, because executeBindings ends by flushing the contained
        // binding.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than listener and viewModel, so a caller can tell the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((me.goldze.mvvmhabit.smart.SmartRefreshListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((me.goldze.mvvmhabit.base.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable me.goldze.mvvmhabit.smart.SmartRefreshListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.base.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListenerObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListenerObservableList(androidx.databinding.ObservableList ListenerObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding LayoutToolbar, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList listenerItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding listenerItemBinding = null;
        me.goldze.mvvmhabit.recyclerview.RecyclerListener listener = mListener;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;

        // 0x18 is viewModel (0x8) or initial (0x10); a null viewModel leaves viewModelViewModel
        // null, and that null is passed on to the toolbar.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelViewModel = viewModel.viewModel;
                }
        }
        // 0x15 combines listener.items (0x1), listener (0x4) and initial (0x10), so a new listener
        // or a change in its list refetches both values.
        if ((dirtyFlags & 0x15L) != 0) {
                if (listener != null) {
                    // read RecyclerListener.items
                    listenerItems = listener.getItems();
                    // read RecyclerListener.itemBinding
                    listenerItemBinding = listener.getItemBinding();
                }
                // Re-registers local field 0 on the current list, even when it is null, so the
                // list watched is always the one the current listener returns.
                updateRegistration(0, listenerItems);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
        }
        // Runs only on the initial pass and removes the RecyclerView's item animator.
        if ((dirtyFlags & 0x10L) != 0) {
            this.recyclerview.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null listener, both the item binding and the items passed here are null; the
            // four trailing nulls leave the other adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, listenerItemBinding, listenerItems, null, null, null, null);
        }
        // Flushes the toolbar's own pending bindings after its variable was set above.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener.items
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bindings
    flag mapping end*/
}
