/*
 * Keeps the phone login screen in step with a LoginPhoneViewModel. mapBindings fills seven slots;
 * setViewModel and the field-change callbacks set bits in mDirtyFlags, and executeBindings reads
 * those bits to refresh only the affected views. The phone and code ObservableFields are watched
 * through slots 0 and 3, and the two included bindings through slots 1 and 2. layoutCode receives
 * the whole view model and the toolbar receives its ToolbarViewModel. Each pass ends by running
 * both children's pending bindings, toolbar first.
 */
package com.evretro.components_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evretro.components_login.BR;

import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the toolbar include hangs off the root into slot 4, the code include hangs
        // off the inner LinearLayout in slot 1 and lands in slot 5, and tv_password_login is found
        // only by its id into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"xm_layout_center_toolbar"},
            new int[] {4},
            new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_code"},
            new int[] {5},
            new int[] {com.evretro.components_login.R.layout.layout_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evretro.components_login.R.id.tv_password_login, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView3;

    public FragmentLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: phone, layoutCode, layoutToolbar and code, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (me.goldze.mvvmhabit.widget.et.ClearEditText) bindings[2]
            , (com.evretro.components_login.databinding.LayoutCodeBinding) bindings[5]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // tvPasswordLogin gets no setTag(null) because it was located by id, not through a binding
        // tag.
        this.clearEtInput.setTag(null);
        setContainedBinding(this.layoutCode);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so this single bit forces a full
                // pass; both children are invalidated too.
                mDirtyFlags = 0x20L;
        }
        layoutToolbar.invalidateAll();
        layoutCode.invalidateAll();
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
        if (layoutCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.components_login.ui.login.phone.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.viewModel, so callers can tell the variable
            // does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.components_login.ui.login.phone.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model re-reads phone and code, re-registers
            // them and rebinds the children and command.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings keep their own owner, so it is forwarded to each.
        layoutCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order: 0 phone, 1 layoutCode, 2 layoutToolbar, 3 code; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutCode((com.evretro.components_login.databinding.LayoutCodeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only BR._all, which ObservableField.set sends, marks the phone dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCode(com.evretro.components_login.databinding.LayoutCodeBinding LayoutCode, int fieldId) {
        // No mask in executeBindings includes 0x2 or 0x4, so child changes only lead to a pass
        // whose closing executeBindingsOn calls handle them.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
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
            // Snapshot and clear under the lock; bits set while this pass runs wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stringUtilsF = false;
        com.evretro.components_login.ui.login.phone.LoginPhoneViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<me.goldze.mvvmhabit.binding.command.BindingAction> viewModelLoginCommand = null;
        java.lang.String viewModelCodeGet = null;

        // 0x39 is phone, code, view model or full refresh. The fields are re-read on each of these
        // so updateRegistration keeps its listeners, since a null reference would remove them.
        if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {

                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhoneNumber();
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(0, viewModelPhone);
                updateRegistration(3, viewModelCode);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }


                // read !StringUtils.isAnyEmpty(viewModel.phone.get(),viewModel.code.get())
                stringUtilsF = !StringUtils.isAnyEmpty(viewModelPhoneGet, viewModelCodeGet);
            // The toolbar model and login command are read only when the view model itself changed
            // or on a full refresh, so edits to phone or code skip this.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.getLoginCommand();
                    }
            }
        }
        // Example: typing a phone number sets 0x1. 0x1 & 0x31 and 0x1 & 0x39 are nonzero but 0x1 &
        // 0x30 is zero, so the input and the button's enabled state refresh while layoutCode, the
        // toolbar and the click command are left alone.
        if ((dirtyFlags & 0x31L) != 0) {

            XmAdapter.setEditTextInputMsg(this.clearEtInput, viewModelPhone);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // layoutCode gets the whole LoginPhoneViewModel, not just its code field.
                this.layoutCode.setViewModel(viewModel);
            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelLoginCommand, false, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Enabled when StringUtils.isAnyEmpty reports false for the phone and code texts; with
            // no view model both texts stay null.
            this.mboundView3.setEnabled(stringUtilsF);
        }
        // Children run after this binding has handed them their values in this pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): layoutCode
        flag 2 (0x4L): layoutToolbar
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
