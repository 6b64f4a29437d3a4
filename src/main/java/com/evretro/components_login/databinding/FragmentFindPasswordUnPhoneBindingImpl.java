/*
 * Binds a password-change form to a FindPasswordUnPhoneViewModel in both directions; the form has
 * three password inputs, a submit button and an included toolbar. A new view model or an
 * observable change sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose bits are set. Typed text flows back
 * through three inverse listeners that write into the view model's ObservableFields, and those
 * writes mark their own bits dirty again. The nested toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.evretro.components_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evretro.components_login.BR;

public class FragmentFindPasswordUnPhoneBindingImpl extends FragmentFindPasswordUnPhoneBinding {

    /**
     * Describes one included layout inside the root (slot 0): the toolbar layout, whose binding
     * goes into slot 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 to 3 the password inputs, 4 the submit button, 5 the
        // toolbar, and 6 to 8 the image views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new java.lang.String[] {"xm_layout_center_toolbar"},
                new int[] {5},
                new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The three image views have ids but no bound values, so they are found by id and placed
        // into slots 6, 7 and 8.
        sViewsWithIds.put(com.evretro.components_login.R.id.iv_old_see, 6);
        sViewsWithIds.put(com.evretro.components_login.R.id.iv_new_see, 7);
        sViewsWithIds.put(com.evretro.components_login.R.id.iv_confirm_see, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView4;

    /**
     * Maps the inflated view tree into the nine-slot array first, then hands that array to the
     * private constructor.
     */
    public FragmentFindPasswordUnPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFindPasswordUnPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching indices 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (me.goldze.mvvmhabit.widget.et.SingleLineEditText) bindings[3]
            , (me.goldze.mvvmhabit.widget.et.SingleLineEditText) bindings[2]
            , (me.goldze.mvvmhabit.widget.et.SingleLineEditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[5]
            );
        // Clearing the tags removes the markers that were needed only to locate these views during
        // mapping.
        this.etConfirm.setTag(null);
        this.etNew.setTag(null);
        this.etOld.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The listener fields are already initialised by this point, because field initialisers
        // run before the constructor body. This call replaces the all-ones starting value of
        // mDirtyFlags with 0x20, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x20 rather than OR-ing it in. Every branch mask in
        // executeBindings (0x31, 0x30, 0x34, 0x38) contains 0x20, so the next pass re-reads
        // everything and re-attaches the text watchers.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included toolbar binding, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneViewModel ViewModel) {
        // Stores the model before raising bit 0x10, so the rebind that follows reads the new
        // instance. 0x10 is part of every read mask, so all three fields, the command and the
        // toolbar model are read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other property id returns false.
        // The next three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while this
        // method runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.String viewModelNewPasswordGet = null;
        java.lang.String viewModelOldPasswordGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand submitCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;

        // 0x3d covers every bit except 0x2. A toolbar-only change (0x2) therefore skips all
        // view-model reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: a confirmPassword change sets only 0x1, so only this block and the matching
            // setText run. A new view model (0x10) or invalidateAll (0x20) satisfies every block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPassword();
                    }
                    // Runs even when the field is null, so a field from a replaced or absent view
                    // model stops being observed. Slot 0 is the localFieldId that onFieldChange
                    // later receives.
                    updateRegistration(0, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read ViewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // The command and the toolbar model are plain reads, not observed fields. They refresh
            // only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.submitCommand
                        submitCommand = viewModel.getSubmitCommand();
                        // read ViewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    updateRegistration(2, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read ViewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
                    updateRegistration(3, viewModelOldPassword);


                    if (viewModelOldPassword != null) {
                        // read ViewModel.oldPassword.get()
                        viewModelOldPasswordGet = viewModelOldPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value is null when either the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirm, viewModelConfirmPasswordGet);
        }
        // The watchers are attached only on passes that carry 0x20, meaning the first pass and
        // each invalidateAll, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirm, null, null, null, etConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNew, null, null, null, etNewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOld, null, null, null, etOldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNew, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOld, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both calls receive null when no view model is set.
            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, submitCommand, false, null);
        }
        // Runs the toolbar's pending bindings on every pass, after its model has been assigned
        // above.
        executeBindingsOn(layoutToolbar);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String etConfirminverseBindingAdapterGetTextandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirm);
            // viewModel
            com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneViewModel viewModel = mViewModel;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                boolean viewModelConfirmPasswordJavaLangObjectNull = false;
                // viewModel.confirmPassword != null
                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (etConfirminverseBindingAdapterGetTextandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Does the same for etNew, writing into viewModel.newPassword and leading to slot 2 and bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener etNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String etNewinverseBindingAdapterGetTextandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNew);
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel
            com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.newPassword
                viewModelNewPassword = viewModel.getNewPassword();

                boolean viewModelNewPasswordJavaLangObjectNull = false;
                // viewModel.newPassword != null
                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set(((java.lang.String) (etNewinverseBindingAdapterGetTextandroidTextAttrChanged)));
                }
            }
        }
    };
    /**
     * Does the same for etOld, writing into viewModel.oldPassword and leading to slot 3 and bit
     * 0x8.
     */
    private androidx.databinding.InverseBindingListener etOldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String etOldinverseBindingAdapterGetTextandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOld);
            // viewModel
            com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneViewModel viewModel = mViewModel;
            // viewModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.oldPassword
                viewModelOldPassword1 = viewModel.getOldPassword();
                // viewModel.oldPassword != null
                boolean viewModelOldPasswordJavaLangObjectNull = false;
                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword1) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    viewModelOldPassword1.set(((java.lang.String) (etOldinverseBindingAdapterGetTextandroidTextAttrChanged)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.oldPassword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
