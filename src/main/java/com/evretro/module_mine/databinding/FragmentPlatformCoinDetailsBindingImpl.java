/*
 * Binds the platform-coin details screen. A refresh listener feeds a recycler view with its list
 * and item binding, and feeds a SmartRefreshLayout with refresh and load-more commands and state
 * values. The view model supplies an empty-state entity to an included empty-state layout. Setters
 * and four observed sources set bits in mDirtyFlags under the lock. executeBindings takes and
 * clears the bits, re-reads only the groups whose bits are set, updates observer registrations,
 * applies the values, and finally runs the included binding. LiveData integers are unboxed, with 0
 * used when a value is absent.
 */
package com.evretro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evretro.module_mine.BR;

public class FragmentPlatformCoinDetailsBindingImpl extends FragmentPlatformCoinDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The frame at index 2 includes the empty-state layout, whose binding is placed in slot 4
        // of the five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[]{"layout_empty_loadsir"}, new int[]{4}, new int[]{me.goldze.mvvmhabit.R.layout.layout_empty_loadsir});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final me.goldze.mvvmhabit.databinding.LayoutEmptyLoadsirBinding mboundView2;
    /* flag mapping
        flag 0 (0x1L): Listener observable list
        flag 1 (0x2L): Listener finish state
        flag 2 (0x4L): ViewModel.mGraphicEntity
        flag 3 (0x8L): Listener refresh state
        flag 4 (0x10L): Listener
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public FragmentPlatformCoinDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots: 0 is the root frame, 1 the refresh layout, 2 the inner frame, 3 the
        // recycler view and 4 the included empty-state binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPlatformCoinDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observed sources: 0 the list, 1 the finish-state LiveData, 2 the graphic
        // entity and 3 the refresh-state LiveData. These ids match onFieldChange and the
        // registration calls.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (me.goldze.mvvmhabit.databinding.LayoutEmptyLoadsirBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.recyclerview.setTag(null);
        this.smartFrame.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is contained in all the masks 0x5b, 0x51, 0x52, 0x58 and 0x64, and it
                // is the only bit that removes the item animator. This single bit therefore drives
                // a full first pass.
                mDirtyFlags = 0x40L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The listener and the view model are the two variables accepted; any other id returns
        // false.
        if (BR.listener == variableId) {
            setListener((me.goldze.mvvmhabit.smart.SmartRefreshListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evretro.module_mine.ui.platformcoin.details.PlatformCoinDetailsViewModel) variable);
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
            // Bit 0x10 lies in masks 0x51, 0x52 and 0x58, so a new listener re-reads the list, the
            // finish state, the commands and the refresh state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evretro.module_mine.ui.platformcoin.details.PlatformCoinDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x64, so a new view model refreshes just the empty-state
            // entity.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeListenerObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeListenerFinishState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMGraphicEntity((me.goldze.mvvmhabit.entity.GraphicEntity) object, fieldId);
            case 3 :
                return onChangeListenerRefreshState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A list change sets 0x1, which mask 0x51 turns into a re-read of the list and item binding
     * and a new adapter call.
     */
    private boolean onChangeListenerObservableList(androidx.databinding.ObservableList Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A finish-state change sets 0x2, which falls only in mask 0x52 among the inner groups.
     */
    private boolean onChangeListenerFinishState(androidx.lifecycle.LiveData<java.lang.Integer> ListenerFinishState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An entity change sets 0x4, which falls in mask 0x64, and the entity is handed to the
     * included layout again.
     */
    private boolean onChangeViewModelMGraphicEntity(me.goldze.mvvmhabit.entity.GraphicEntity ViewModelMGraphicEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A refresh-state change sets 0x8, which mask 0x58 uses to reapply both commands together with
     * the new state.
     */
    private boolean onChangeListenerRefreshState(androidx.lifecycle.LiveData<java.lang.Integer> ListenerRefreshState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so changes arriving mid-pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.smart.SmartRefreshListener Listener = mListener;
        androidx.databinding.ObservableList ListenerObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding ListenerItemBinding = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ListenerLoadMoreValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxListenerLoadMoreValueGetInt0 = 0;
        com.evretro.module_mine.ui.platformcoin.details.PlatformCoinDetailsViewModel ViewModel = mViewModel;
        me.goldze.mvvmhabit.entity.GraphicEntity ViewModelMGraphicEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ListenerRefreshCommand = null;
        int androidxDatabindingViewDataBindingSafeUnboxListenerRefreshCommandGetInt0 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand ListenerLoadMoreCommand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ListenerRefreshCommand1 = null;

        // The outer mask 0x5b combines every listener-related bit. Each inner block then tests its
        // own subset, so a finish-state change (0x2) re-reads only getLoadMoreValue.
        if ((dirtyFlags & 0x5bL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {



                        if (Listener != null) {
                            // read the listener's observable list and item binding
                            ListenerObservableList = Listener.getItems();
                            ListenerItemBinding = Listener.getItemBinding();
                        }
                        // Moves observer slot 0 to the current list, or removes it when the
                        // listener or the list is null.
                        updateRegistration(0, ListenerObservableList);
            }
            if ((dirtyFlags & 0x52L) != 0) {



                        if (Listener != null) {
                            // read the listener's finish state
                            ListenerLoadMoreValue = Listener.getLoadMoreValue();
                        }
                        // Moves slot 1 to the current finish-state LiveData, so later value
                        // changes reach onChangeListenerFinishState.
                        updateLiveDataRegistration(1, ListenerLoadMoreValue);


                        if (ListenerLoadMoreValue != null) {
                            // safeUnbox turns a null Integer into 0, so an unset finish state
                            // reaches the adapter as 0.
                            androidxDatabindingViewDataBindingSafeUnboxListenerLoadMoreValueGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ListenerLoadMoreValue.getValue());
                        }
            }
            if ((dirtyFlags & 0x58L) != 0) {



                        if (Listener != null) {
                            // read the listener's commands and refresh state
                            ListenerRefreshCommand = Listener.getRefreshCommand();
                            ListenerLoadMoreCommand = Listener.getLoadMoreCommand();
                            // ListenerRefreshCommand1 holds the refresh-state LiveData, not a
                            // command.
                            ListenerRefreshCommand1 = Listener.getRefreshValue();
                        }
                        updateLiveDataRegistration(3, ListenerRefreshCommand1);


                        if (ListenerRefreshCommand1 != null) {
                            // A null refresh-state value is unboxed to 0 in the same way.
                            androidxDatabindingViewDataBindingSafeUnboxListenerRefreshCommandGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(ListenerRefreshCommand1.getValue());
                        }
            }
        }

        // Mask 0x64 covers an entity change, a new view model and the initial pass.
        if ((dirtyFlags & 0x64L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.getEmptyEntity()
                    ViewModelMGraphicEntity = ViewModel.getEmptyEntity();
                }
                updateRegistration(2, ViewModelMGraphicEntity);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView2.setEntity(ViewModelMGraphicEntity);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The same list object goes to both the empty-state layout and the recycler adapter,
            // so both see the same contents.
            this.mboundView2.setList(ListenerObservableList);
            // The remaining four optional arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, ListenerItemBinding, ListenerObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on the initial pass, because 0x40 is set by invalidateAll alone.
            this.recyclerview.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator)null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setSmartFinishState(this.smartRefresh, androidxDatabindingViewDataBindingSafeUnboxListenerLoadMoreValueGetInt0);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Both commands and the refresh state are applied in one call, so a change to any of
            // them reapplies all three.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setSmartRefreshCommands(this.smartRefresh, ListenerRefreshCommand, ListenerLoadMoreCommand, androidxDatabindingViewDataBindingSafeUnboxListenerRefreshCommandGetInt0);
        }
        // Runs the included empty-state binding after its entity and list have been set above.
        executeBindingsOn(mboundView2);
    }
}
