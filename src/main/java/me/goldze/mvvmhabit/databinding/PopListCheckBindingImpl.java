/*
 * Binds pop_list_check to a ListCheckViewModel. The model's items and itemBinding feed the
 * RecyclerView, and its closeCommand becomes the cancel button's click. Dirty bits are 0x1 for a
 * change inside items, 0x2 for a new view model and 0x4 for a full refresh. setViewModel,
 * invalidateAll and list changes set these bits. executeBindings takes and clears them, refreshes
 * only the parts whose inputs those bits cover, and points the slot 0 observer at the current
 * model's list.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;

/**
 * Binds pop_list_check to a ListCheckViewModel: the list of choices and a cancel button. Only
 * viewModel.items is observed, in slot 0.
 */
public class PopListCheckBindingImpl extends PopListCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, each view is reached only through the slots the constructor reads: 0 is
        // the root, 1 is tvCancel and 2 is recyclerview.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopListCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopListCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable slot, used for viewModel.items.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than or-ing it loses nothing, because both masks in
                // executeBindings include 0x4.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((me.goldze.mvvmhabit.ui.pop.listcheck.ListCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.ui.pop.listcheck.ListCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Or-ing 0x2 keeps a pending 0x1 from a list change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what updateRegistration(0, ...) registers in executeBindings,
                // which is always the items list or null.
                return onChangeViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.entity.SpinnerEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.entity.SpinnerEntity> object, int fieldId) {
        // Only a BR._all notification sets 0x1 and returns true. Any other field id returns false,
        // and the change is ignored.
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
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.items
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.entity.SpinnerEntity> viewModelItems = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.entity.SpinnerEntity> viewModelItemBinding = null;
        // viewModel.closeCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCloseCommand = null;
        me.goldze.mvvmhabit.ui.pop.listcheck.ListCheckViewModel viewModel = mViewModel;

        // 0x7: a list change, a new viewModel or a full invalidation re-reads the list and the
        // item binding.
        if ((dirtyFlags & 0x7L) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null model, items and itemBinding stay null, and null is what reaches the
            // adapter call.
            if (viewModelJavaLangObjectNull) {

                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
            }
            // Moves slot 0's listener to the current list, or drops it when the list is null. A
            // new list assigned to viewModel.items is read only on the next setViewModel or full
            // refresh, because nothing observes the field itself.
            updateRegistration(0, viewModelItems);
        }
        // The mask 0x6 leaves out 0x1, because a change inside the list does not affect the close
        // command. With flags 0x1, 0x1 & 0x6 = 0, so the command is neither reread nor rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                // This null check reuses the result from the 0x7 block. Any bit in 0x6 is also in
                // 0x7, so that result is always current here.
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click binding is reapplied with the current command, which is null when the
            // model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelCloseCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits reaches this call. With flags 0x1 alone, 0x1 & 0x7 = 0x1, so a
            // change inside the list hands the same list and item binding to the RecyclerView
            // again.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
