/*
 * Binds a SmartRefreshListener model to the refresh layout and recycler view of
 * layout_sm_rv_magic. Setting the model, or a change in one of three observed values (the
 * load-more LiveData, the item list and the refresh LiveData), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. The bits are 0x1 load-more state, 0x2 items, 0x4 refresh state, 0x8 model
 * and 0x10 full invalidation, and every access to them is synchronized on the instance.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class LayoutSmRvMagicBindingImpl extends LayoutSmRvMagicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 3 to 6 of the seven-slot
        // binding array. Slots 0 to 2 hold the root LinearLayout, the SmartRefreshLayout and the
        // RecyclerView, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_space, 3);
        sViewsWithIds.put(R.id.ndicator, 4);
        sViewsWithIds.put(R.id.smart_frame, 5);
        sViewsWithIds.put(R.id.iv_gradient, 6);
    }

    public LayoutSmRvMagicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSmRvMagicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots 0 to 2 for the two LiveData values and
        // the item list.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clears the tags that were used to locate these views.
        this.layoutFrame.setTag(null);
        this.recyclerview.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask tested in executeBindings (0x19, 0x1a, 0x1c and 0x10),
                // so a full invalidation refreshes all views, including the null item animator.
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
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
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new model makes every model-derived
            // value get re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the slots passed to the registration calls in
        // executeBindings. Returning true reports that the change affects the views. In each
        // handler, only the value property id marks a bit.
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
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<java.lang.Object> ViewModelObservableList, int fieldId) {
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRefreshState, int fieldId) {
        if (fieldId == BR.value) {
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
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFinishState = null;
        me.goldze.mvvmhabit.smart.SmartRefreshListener viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadMoreCommand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRefreshState = null;
        int finishStateValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int refreshStateValue = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelFinishState = viewModel.getLoadMoreValue();
                    }
                    // Points observer slot 0 at the current load-more LiveData, which is null when
                    // there is no model; safeUnbox below turns a null value into 0.
                    updateLiveDataRegistration(0, viewModelFinishState);


                    if (viewModelFinishState != null) {
                        finishStateValue = safeUnbox(viewModelFinishState.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelObservableList = viewModel.getItems();
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    updateRegistration(1, viewModelObservableList);
            }
            // Example: after only the refresh LiveData changes, dirtyFlags is 0x4. 0x4 & 0x19 and
            // 0x4 & 0x1a are both 0, while 0x4 & 0x1c is 0x4, so only this block reads the model.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelRefreshCommand = viewModel.getRefreshCommand();
                        viewModelRefreshState = viewModel.getRefreshValue();
                        viewModelLoadMoreCommand = viewModel.getLoadMoreCommand();
                    }
                    updateLiveDataRegistration(2, viewModelRefreshState);


                    if (viewModelRefreshState != null) {
                        refreshStateValue = safeUnbox(viewModelRefreshState.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on full invalidation, because no model value feeds this bit on its own.
            this.recyclerview.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the item binding and list read above; both are null when there is no model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            XmAdapter.setSmartFinishState(this.smartRefresh, finishStateValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both commands and the refresh state come from the same 0x1c block, so they are
            // always pushed together.
            XmAdapter.setSmartRefreshCommands(this.smartRefresh, viewModelRefreshCommand, viewModelLoadMoreCommand, refreshStateValue);
        }
    }
    /**
     * The field initializer runs before the constructor body, and the invalidateAll call there
     * replaces this value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
