/*
 * Connects a SmartRefreshListener to the refresh layout and the RecyclerView. setViewModel stores
 * it and sets bit 0x8. executeBindings then reads from it a load-more LiveData, the item list with
 * its item binding, a refresh LiveData and the refresh and load-more commands. It registers the
 * two LiveData objects and the list as local fields 0 to 2 and passes their values to
 * BindingRecyclerViewAdapters and XmAdapter. A change on one of those fields sets bit 0x1, 0x2 or
 * 0x4 through onFieldChange, so only that field's group is rerun.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;

public class LayoutSmRvBindingImpl extends LayoutSmRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 3 to 5, after the three
        // expression-bound views in slots 0 to 2; the private constructor reads them from those
        // indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_space, 3);
        sViewsWithIds.put(R.id.smart_frame, 4);
        sViewsWithIds.put(R.id.iv_gradient, 5);
    }

    public LayoutSmRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: slots 0 to 2 are the LinearLayout, SmartRefreshLayout and
        // RecyclerView, and slots 3 to 5 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSmRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the load-more LiveData (0), the item list (1) and the refresh
        // LiveData (2), matching the ids used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Only the expression-bound views in slots 0 to 2 have their tags cleared; slots 3 to 5
        // came from sViewsWithIds.
        this.layoutFrame.setTag(null);
        this.recyclerview.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10), so
                // this pass reruns every group and also the one-time item animator call.
                mDirtyFlags = 0x10L;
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
            setViewModel((me.goldze.mvvmhabit.smart.SmartRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.smart.SmartRefreshListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // groups and moves every registration to the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration in executeBindings; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinishState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinishState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFinishState, int fieldId) {
        // Only a BR._all notification marks the load-more group; returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<java.lang.Object> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list group dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
        // Only a BR._all notification marks the refresh group dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so changes arriving mid-pass keep
            // their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.smart.SmartRefreshListener mViewModel = this.mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFinishStateGetValue = 0;
        androidx.databinding.ObservableList ViewModelObservableList = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFinishState = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshStateGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRefreshState = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ViewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelLoadMoreCommand = null;

        // 0x1f covers every flag; the nested masks below choose which groups to reread.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the load-more bit, the view-model bit and the initial-pass bit.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (mViewModel != null) {
                        // read ViewModel.finishState
                        ViewModelFinishState = mViewModel.getLoadMoreValue();
                    }
                    // Runs even when the view model is null, so a null LiveData drops the observer
                    // on the previous one.
                    updateLiveDataRegistration(0, ViewModelFinishState);


                    // read ViewModel.finishState.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFinishStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFinishState != null ? ViewModelFinishState.getValue() : null);
            }
            // 0x1a: the item binding is read together with the list, so a list change also
            // refreshes the item binding passed to the adapter.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.observableList
                        ViewModelObservableList = mViewModel.getItems();
                        // read ViewModel.itemBinding
                        ViewModelItemBinding = mViewModel.getItemBinding();
                    }
                    // Registers the list as local field 1; a null list drops the previous
                    // registration.
                    updateRegistration(1, ViewModelObservableList);
            }
            // 0x1c: both commands are read together with the refresh state because
            // setSmartRefreshCommands takes all three in one call.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.refreshCommand
                        ViewModelRefreshCommand = mViewModel.getRefreshCommand();
                        // read ViewModel.refreshState
                        ViewModelRefreshState = mViewModel.getRefreshValue();
                        // read ViewModel.loadMoreCommand
                        ViewModelLoadMoreCommand = mViewModel.getLoadMoreCommand();
                    }
                    // A null LiveData drops the previous observer, and its value then unboxes to 0
                    // on the next line.
                    updateLiveDataRegistration(2, ViewModelRefreshState);


                    // read ViewModel.refreshState.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRefreshState != null ? ViewModelRefreshState.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the initial-pass bit triggers this, so a later setViewModel (0x8) does not
            // repeat it.
            this.recyclerview.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item binding and list are passed as read, null when no view model is set; the
            // remaining adapter arguments are always null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, ViewModelItemBinding, ViewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: the load-more LiveData changes, onFieldChange(0) sets 0x1, and in the next
            // pass 0x1 & 0x19 is nonzero so this call runs, while 0x1 & 0x1a and 0x1 & 0x1c are 0,
            // so the adapter and commands are left alone.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setSmartFinishState(this.smartRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelFinishStateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Without a view model, both commands are null and the state is 0.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setSmartRefreshCommands(this.smartRefresh, ViewModelRefreshCommand, ViewModelLoadMoreCommand, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.finishState
        flag 1 (0x2L): ViewModel.observableList
        flag 2 (0x4L): ViewModel.refreshState
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
