/*
 * Connects a frame layout, the linear layout and text button inside it, and an included list
 * layout to a DownManageReservationViewModel. The button gets the view model's back command, and
 * the linear layout gets the negated logged-in flag. Setting the view model or a change in the
 * logged-in ObservableBoolean marks bits in mDirtyFlags and requests a rebind, and executeBindings
 * clears the bits and updates only the views those bits affect. The included list binding takes
 * part in invalidation, pending checks, lifecycle ownership and execution.
 */
package com.wellatro.components_download.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_download.BR;

import me.goldze.mvvmhabit.R;

/**
 * Dirty bits: 0x1 is the included list binding, 0x2 the ObservableBoolean from
 * getLoggedIn, 0x4 the view model, and 0x8 a full invalidation.
 */
public class FragmentDownManageReservationBindingImpl extends FragmentDownManageReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the four-entry bindings array is reserved for layout_sm_rv, included within
        // the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_sm_rv"}, new int[] {3}, new int[] {R.layout.layout_sm_rv});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView2;
    // all bits set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDownManageReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownManageReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, one for each case handled in onFieldChange.
        super(bindingComponent, root, 2
            , (me.goldze.mvvmhabit.databinding.LayoutSmRvBinding) bindings[3]
            );
        // Makes the included binding a child of this one, so it joins this binding's rebind cycle.
        setContainedBinding(this.layoutSmRv);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 matches both masks used in executeBindings (0xe and 0xc), so every value is
            // recomputed.
            mDirtyFlags = 0x8L;
        }
        layoutSmRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (layoutSmRv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_download.ui.manage.reservation.DownManageReservationViewModel) variable);
        }
        else {
            // Any id other than viewModel is refused, so the caller learns this layout has no such
            // variable.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.components_download.ui.manage.reservation.DownManageReservationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same lifecycle as this one.
        layoutSmRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSmRv((me.goldze.mvvmhabit.databinding.LayoutSmRvBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSmRv(me.goldze.mvvmhabit.databinding.LayoutSmRvBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLogin(androidx.databinding.ObservableBoolean ViewModelIsLogin, int fieldId) {
        // A change reported for one specific property id returns false and marks nothing.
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
            // Taking and clearing the flags under one lock means a change that arrives mid-pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatro.components_download.ui.manage.reservation.DownManageReservationViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        boolean viewModelIsLoginGetBoolean0 = false;

        if ((dirtyFlags & 0xeL) != 0) {

            // The back command is reread only for 0x4 or 0x8, since it comes from the view model
            // alone and a flag change cannot alter it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.getBackCommand();
                }
            }

                // The logged-in observable is read whenever 0xe matches, because a change to the
                // flag alone (0x2) also needs its current value.
                if (viewModel != null) {
                    // read viewModel.loggedIn
                    viewModelIsLogin = viewModel.getLoggedIn();
                }
                // Registers the current observable under local field 1, so its changes come back
                // through onChangeViewModelIsLogin.
                updateRegistration(1, viewModelIsLogin);


                if (viewModelIsLogin != null) {
                    // read viewModel.loggedIn.get()
                    viewModelIsLoginGet = viewModelIsLogin.get();
                }

                // read !viewModel.loggedIn.get()
                viewModelIsLoginGetBoolean0 = !viewModelIsLoginGet;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Example: after setViewModel, dirtyFlags is 0x4; 0x4 & 0xe = 4 updates this view and
            // 0x4 & 0xc = 4 rebinds the click handler below.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView1, viewModelIsLoginGetBoolean0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBackCommand, false, null);
        }
        // Runs the included list binding's pending work within this pass.
        executeBindingsOn(layoutSmRv);
    }
}
