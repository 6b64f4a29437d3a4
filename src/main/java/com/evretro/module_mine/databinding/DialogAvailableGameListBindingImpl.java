/*
 * Binds a dialog layout's input box, close icon and RecyclerView to an AvailableGameListViewModel
 * through the Android data binding dirty-flag scheme. Each of these events sets a bit in
 * mDirtyFlags and requests a rebind: setting the view model (0x4), a change in its merged list
 * (0x1) or keyword field (0x2), and invalidateAll (0x8). executeBindings later takes and clears
 * those bits under the object's lock, then refreshes only the views whose mask matches. The two
 * observables are registered as local field ids 0 and 1, and onFieldChange maps those ids back to
 * their flag bits.
 */
package com.evretro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evretro.module_mine.BR;
import com.evretro.module_mine.R;

public class DialogAvailableGameListBindingImpl extends DialogAvailableGameListBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to slots in the bindings array: the toolbar
        // container goes to slot 4 and the indicator to slot 5. Slots 0 to 3 hold the views that
        // carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar_con, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 6-slot array (indices 0 to 5) with the views, which the
     * private constructor hands on to the superclass.
     */
    public DialogAvailableGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAvailableGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields this binding may listen to, matching ids
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (me.goldze.mvvmhabit.widget.et.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Removes the tags that mapBindings used to locate these views, leaving each view's tag
        // slot empty.
        this.etInput.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first executeBindings, so
        // every view is filled once even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0xd, 0xc, 0xe and 0x8), so a
                // full pass rereads the view model. It is also the only bit that clears the
                // RecyclerView item animator.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id stores nothing and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.module_mine.ui.availablgame.AvailableGameListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.module_mine.ui.availablgame.AvailableGameListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks every value derived from the view model as stale; the rebind is requested
            // right after the property notification.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // merged list and 1 for the keyword field. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMergeObservableList((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelMInputMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMMergeObservableList(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList ViewModelMMergeObservableList, int fieldId) {
        // Only a BR._all notification marks the list dirty (bit 0x1); returning true tells the
        // superclass that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInputMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelMInputMsg, int fieldId) {
        // Same rule for the keyword field, setting bit 0x2.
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
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMInputMsgGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand androidxDatabindingViewDataBindingSafeUnboxViewModelCloseCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMInputMsg = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList viewModelMMergeObservableList = null;
        com.evretro.module_mine.ui.availablgame.AvailableGameListViewModel viewModel = mViewModel;

        // 0xf covers every bit, so when no bits are pending nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = list (0x1) + view model (0x4) + full (0x8). Example: after a list change
                // alone the flags are 0x1, so this block runs but the 0xc and 0xe blocks do not.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mMergeObservableList
                            viewModelMMergeObservableList = viewModel.getMergedList();
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                        }
                        // Registers the list as local field 0 so that later list changes reach
                        // onFieldChange; the list is null when there is no view model.
                        updateRegistration(0, viewModelMMergeObservableList);
                }


                // The close command depends only on the view model, so only bits 0x4 and 0x8
                // refresh it.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.closeCommand
                            androidxDatabindingViewDataBindingSafeUnboxViewModelCloseCommand = viewModel.getCloseClickCommand();
                        }
                }


                // 0xe = keyword field (0x2) + view model (0x4) + full (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.mInputMsg
                                viewModelMInputMsg = viewModel.getKeyword();
                            }
                            updateRegistration(1, viewModelMInputMsg);


                            if (viewModelMInputMsg != null) {
                                // read viewModel.mInputMsg.get()
                                androidxDatabindingViewDataBindingSafeUnboxViewModelMInputMsgGet = viewModelMInputMsg.get();
                            }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // etInput receives the ObservableField object itself, not its current string.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setEditTextInputMsg(this.etInput, viewModelMInputMsg);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Wires ivRight clicks to the close command, which stays null when no view model is
            // set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRight, androidxDatabindingViewDataBindingSafeUnboxViewModelCloseCommand, false, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, since nothing else sets bit 0x8.
            this.recyclerview.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The item binding and the merged list are passed together because both are read in
            // the same 0xd block; the four trailing nulls leave the remaining setAdapter options
            // unspecified.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelMMergeObservableList, null, null, null, null);
        }
    }
}
