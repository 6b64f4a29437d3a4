/*
 * Keeps the password login screen in step with a LoginPasswordViewModel. The constructor maps six
 * inflated objects; setViewModel and the field-change callbacks set bits in mDirtyFlags, and
 * executeBindings later reads those bits to refresh only the affected views. Account and password
 * are ObservableFields watched through slots 0 and 2, and the included toolbar is watched through
 * slot 1. etCodeandroidTextAttrChanged writes edits in etCode back into the password field. Each
 * pass ends by running the toolbar's own pending bindings.
 */
package com.evretro.components_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evretro.components_login.BR;

import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FragmentLoginPasswordBindingImpl extends FragmentLoginPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, with the toolbar include hanging off the root in slot 5; sViewsWithIds stays
        // null because every bound view is reached through its slot rather than looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"xm_layout_center_toolbar"},
            new int[] {5},
            new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView4;

    public FragmentLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array as 0 root LinearLayout, 1 ClearEditText, 2
        // SingleLineEditText, 3 ImageView, 4 SleTextButton, 5 toolbar binding, and the private
        // constructor casts by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: account, toolbar and password, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (me.goldze.mvvmhabit.widget.et.ClearEditText) bindings[1]
            , (me.goldze.mvvmhabit.widget.et.SingleLineEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[5]
            );
        this.clearEtInput.setTag(null);
        this.etCode.setTag(null);
        this.ivUserPasswordSee.setTag(null);
        // Links the toolbar as a child so its changes arrive in onFieldChange through slot 1.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies every mask executeBindings tests,
                // so older bits add nothing.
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
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.components_login.ui.login.password.LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.components_login.ui.login.password.LoginPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except 0x10, so a new view model re-reads both fields,
            // re-registers them and rebinds the toolbar model and login command, but does not
            // reattach the text watcher.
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
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks the
        // account dirty; other property ids return false.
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
                // No mask in executeBindings contains 0x2, so a toolbar change only leads to a
                // pass whose closing executeBindingsOn handles it.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
            // Take and clear the flags under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        com.evretro.components_login.ui.login.password.LoginPasswordViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        boolean stringUtilsF = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.command.BindingAction> viewModelLoginCommand = null;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModel = viewModel.viewModel;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.getLoginCommand();
                }
            }
                // Runs on account or password changes too, because updateRegistration needs the
                // current field references; a null reference would remove the listeners.
                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.getAccount();
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Moves the listener in slot 0 onto the current account field, so a replaced view
                // model stops feeding changes from its old field.
                updateRegistration(0, viewModelAccount);
                updateRegistration(2, viewModelPassword);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }


                // read !StringUtils.isAnyEmpty(viewModel.account.get(),viewModel.password.get())
                stringUtilsF = !StringUtils.isAnyEmpty(viewModelAccountGet, viewModelPasswordGet);
        }
        // The adapter receives the ObservableField itself rather than its text.
        if ((dirtyFlags & 0x19L) != 0) {

            XmAdapter.setEditTextInputMsg(this.clearEtInput, viewModelAccount);
        }
        // Example: typing in etCode sets the password and bit 0x4. 0x4 & 0x1c and 0x4 & 0x1d are
        // nonzero, so the text, eye icon and button state refresh. 0x4 & 0x19 and 0x4 & 0x18 are
        // zero, so the account input, toolbar and command are skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelPasswordGet);
            XmAdapter.setShowMsg(this.ivUserPasswordSee, viewModelPasswordGet);
        }
        // Only invalidateAll sets 0x10, so the watcher is attached on a full refresh and not on
        // each view-model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelLoginCommand, false, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Enabled when StringUtils.isAnyEmpty reports false for the account and password
            // texts; with no view model both texts stay null.
            this.mboundView4.setEnabled(stringUtilsF);
        }
        // Runs after setToolbarViewModel so the toolbar applies the value handed to it in this
        // same pass.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Inverse side of etCode's two-way text: on each change it copies the string into
     * viewModel.password, whose set notifies slot 2 and schedules another pass.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            com.evretro.components_login.ui.login.password.LoginPasswordViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null, then viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            // With no view model, or a null password field, the typed text is not stored anywhere.
            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.account
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
