/*
 * Binds the find-password screen's views to a FindPasswordViewModel. Setters and observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits, clears them, reads only the view-model values whose bits are set and pushes those
 * values into the views. Text typed in etCode flows the other way, through an inverse listener,
 * into the view model's password field. Two included layouts, the toolbar and the code layout,
 * keep their own bindings. Invalidation, pending checks, the lifecycle owner and execution are
 * passed on to them so they stay in step with this binding.
 */
package com.evretro.components_login.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.evretro.components_login.BR;

public class FragmentFindPasswordBindingImpl extends FragmentFindPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 9 matches the 9 slots passed to mapBindings. The toolbar layout is included
        // under view 0 and lands in bindings[6]. The code layout is included under view 1 and
        // lands in bindings[7].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"xm_layout_center_toolbar"}, new int[]{6}, new int[]{me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_code"}, new int[]{7}, new int[]{com.evretro.components_login.R.layout.layout_code});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evretro.components_login.R.id.iv_user_password_see, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.evretro.components_login.databinding.LayoutCodeBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.evretro.components_login.ui.login.find.FindPasswordViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            viewModelPasswordJavaLangObjectNull = (viewModel != null);
            // One boolean serves both null checks; if the view model or its password field is
            // null, the typed text is dropped and nothing is stored.
            if (viewModelPasswordJavaLangObjectNull) {


                // read viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword != null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // Setting the field notifies its listener in slot 4, so
                    // onChangeViewModelPassword sets bit 0x10 and a rebind follows.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentFindPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 9-element array using sIncludes and
        // sViewsWithIds; the private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (me.goldze.mvvmhabit.widget.et.ClearEditText) bindings[2]
            , (me.goldze.mvvmhabit.widget.et.SingleLineEditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[6]
            );
        // View tags served only as markers that let mapBindings locate views, so they are cleared
        // once the views are held in fields.
        this.clearEtInput.setTag(null);
        this.etCode.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.evretro.components_login.databinding.LayoutCodeBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with bit 0x40 so that the first executeBindings writes every view and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x7e, 0x60, 0x62,
                // 0x74, 0x68, 0x70, 0x40) contains 0x40, so this single bit forces every block to
                // run.
                mDirtyFlags = 0x40L;
        }
        layoutToolbar.invalidateAll();
        mboundView11.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's own flags are dirty or if either included
            // binding has changes it has not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.components_login.ui.login.find.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.components_login.ui.login.find.FindPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every value mask (0x60, 0x62, 0x74, 0x68, 0x70), so a new view model
            // refreshes every value. It is not in the 0x40-only watcher block, so the text watcher
            // is not attached again.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding see that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slot 0 is the toolbar, 1 is
        // viewModel.defaultPhone (handled by onChangeViewModelUserPhone), 2 is code, 3 is phone
        // and 4 is password. A return of true means the change marked this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefaultPhoneJavaLangStringGetViewModelGetDefaultPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.command.BindingAction> viewModelResetCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDefaultPhone = null;
        com.evretro.components_login.ui.login.find.FindPasswordViewModel viewModel = mViewModel;
        boolean viewModelDefaultPhoneJavaLangStringJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPhoneJavaLangStringGetViewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneJavaLangStringGetViewModelGetPhoneGet = null;
        java.lang.String viewModelPhoneJavaLangStringGetViewModelPassword = null;
        boolean viewModelCodeJavaLangStringGetViewModelPasswordGet = false;
        java.lang.String viewModelDefaultPhoneJavaLangStringGetViewModelGetDefaultPhoneJavaLangStringMemberFunCallCommonUtilsMaskPhoneNumber = null;

        // 0x7e covers bits 1 to 6. Each inner block reads only the values its own mask covers.
        if ((dirtyFlags & 0x7eL) != 0) {


                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.resetCommand
                            viewModelResetCommand = viewModel.getResetCommand();
                            // read viewModel.viewModel
                            viewModelViewModel = viewModel.viewModel;
                        }
                }
                // For example, if only defaultPhone changed, dirtyFlags is 0x2. Then 0x2 & 0x62 is
                // nonzero, so this block runs, while the 0x60, 0x74 and 0x68 blocks are skipped.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultPhone
                            viewModelDefaultPhone = viewModel.getDefaultPhone();
                        }
                        // Moves the slot-1 listener onto the current field object; with null, the
                        // slot is simply unregistered.
                        updateRegistration(1, viewModelDefaultPhone);


                        if (viewModelDefaultPhone != null) {
                            // read viewModel.defaultPhone.get()
                            viewModelDefaultPhoneJavaLangStringGetViewModelGetDefaultPhoneGet = viewModelDefaultPhone.get();
                        }


                        // read StringUtils.isAnyEmpty(viewModel.defaultPhone.get())
                        viewModelDefaultPhoneJavaLangStringJavaLangObjectNull = me.goldze.mvvmhabit.utils.StringUtils.isAnyEmpty(viewModelDefaultPhoneJavaLangStringGetViewModelGetDefaultPhoneGet);
                        // read CommonUtils.maskPhoneNumber(viewModel.defaultPhone.get())
                        viewModelDefaultPhoneJavaLangStringGetViewModelGetDefaultPhoneJavaLangStringMemberFunCallCommonUtilsMaskPhoneNumber = app2.dfhondoctor.common.utils.CommonUtils.maskPhoneNumber(viewModelDefaultPhoneJavaLangStringGetViewModelGetDefaultPhoneGet);
                }

                // The button's enabled state depends on both code and password, so a change to
                // either one (0x4 or 0x10) recomputes it from both.
                if ((dirtyFlags & 0x74L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.code
                            viewModelCode = viewModel.getCode();
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(2, viewModelCode);
                        updateRegistration(4, viewModelPassword);


                        if (viewModelCode != null) {
                            // read viewModel.code.get()
                            viewModelPhoneJavaLangStringGetViewModelCode = viewModelCode.get();
                        }
                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPhoneJavaLangStringGetViewModelPassword = viewModelPassword.get();
                        }
                    // read !StringUtils.isAnyEmpty(viewModel.code.get(),viewModel.password.get())
                    viewModelCodeJavaLangStringGetViewModelPasswordGet = !me.goldze.mvvmhabit.utils.StringUtils.isAnyEmpty(viewModelPhoneJavaLangStringGetViewModelCode, viewModelPhoneJavaLangStringGetViewModelPassword);
                }

                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Slot 3 watches viewModel.phone.
                        updateRegistration(3, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            viewModelPhoneJavaLangStringGetViewModelGetPhoneGet = viewModelPhone.get();
                        }
                }
        }
        // 0x68 is phone, view model and full invalidation. The field object itself is passed, not
        // its current value.
        if ((dirtyFlags & 0x68L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setEditTextInputMsg(this.clearEtInput, viewModelPhone);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // clearEtInput receives the boolean emptiness of the default phone, while mboundView3
            // receives the raw string and then displays the masked form of the same number.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.clearEtInput, viewModelDefaultPhoneJavaLangStringJavaLangObjectNull);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView3, viewModelDefaultPhoneJavaLangStringGetViewModelGetDefaultPhoneGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDefaultPhoneJavaLangStringGetViewModelGetDefaultPhoneJavaLangStringMemberFunCallCommonUtilsMaskPhoneNumber);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // etCode shows viewModel.password. The 0x70 mask reruns this on a password change
            // (0x10), a new view model (0x20) or a full invalidation (0x40).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelPhoneJavaLangStringGetViewModelPassword);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on full invalidation, so the listener is installed once per
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The toolbar binding gets the view model's nested ToolbarViewModel, while the code
            // layout gets the whole FindPasswordViewModel.
            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
            this.mboundView11.setViewModel(viewModel);
            // Clicks on the button are routed to resetCommand; with no view model, a null command
            // is bound.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelResetCommand, false, null);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // With no view model, both arguments to StringUtils.isAnyEmpty are null.
            this.mboundView5.setEnabled(viewModelCodeJavaLangStringGetViewModelPasswordGet);
        }
        // Child bindings run after their setters were called above, so they see the values just
        // pushed.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel.userPhone
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
