/*
 * Binds a log-off screen to a LogOffViewModel. The screen has an agreement checkbox whose text and
 * checked state come from the model, two command buttons, two panels driven in opposite ways by
 * the model's success flag, and an included toolbar. Observable changes and a new model set bits
 * in mDirtyFlags and request a rebind; executeBindings takes the bits and refreshes only the
 * affected views. Ticking the box flows back through an inverse listener into the model's
 * ObservableBoolean.
 */
package com.evretro.components_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evretro.components_login.BR;

public class FragmentLogOffBindingImpl extends FragmentLogOffBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 and 4 the two panels, 2 the checkbox, 3 and 5 the buttons,
        // 6 the toolbar, and 7 the title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new java.lang.String[] {"xm_layout_center_toolbar"},
                new int[] {6},
                new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no bound value, so it is placed into slot 7 by id.
        sViewsWithIds.put(com.evretro.components_login.R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView5;

    public FragmentLogOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLogOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: label 0, check 1, success 2 and toolbar 3, as
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[2]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.checkbox.setTag(null);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and requests the first
        // pass. The checkbox listener field is already set by then, because field initialisers run
        // before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch mask (0x31, 0x30, 0x32, 0x34) contains 0x20, so the next pass
                // re-reads all values and re-attaches the checkbox listener.
                mDirtyFlags = 0x20L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here, or if the toolbar binding still has
            // work of its own.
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included toolbar binding.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false. A value of the wrong type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.components_login.ui.logoff.LogOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.components_login.ui.logoff.LogOffViewModel ViewModel) {
        // The model is stored before bit 0x10 is raised. 0x10 is in every read mask, so the rebind
        // re-reads label, check, success, commands and toolbar model from the new instance.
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
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLogOffSuccess((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelLabel, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit. The next three handlers use 0x2, 0x4
        // and 0x8 in the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableBoolean ViewModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogOffSuccess(androidx.databinding.ObservableBoolean ViewModelLogOffSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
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
        // Copying and zeroing the flags under the lock keeps any change that arrives during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelLabelGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand confirmCommand = null;
        boolean viewModelCheckGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand jumpCommand = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelLabel = null;
        boolean viewModelLogOffSuccessGet = false;
        androidx.databinding.ObservableBoolean viewModelCheck = null;
        com.evretro.components_login.ui.logoff.LogOffViewModel viewModel = mViewModel;
        boolean viewModelLogOffSuccessGetNot = false;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;
        androidx.databinding.ObservableBoolean viewModelLogOffSuccess = null;

        // 0x37 covers every bit except 0x8, so a toolbar-only change performs no view-model reads.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // The slot-0 field is whatever getAgreementText returns; updateRegistration
                    // below drops it when that field is null.
                    if (viewModel != null) {
                        // read ViewModel.label
                        viewModelLabel = viewModel.getAgreementText();
                    }
                    updateRegistration(0, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read ViewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // The toolbar model and both commands are plain reads, refreshed only by 0x10
                    // or 0x20.
                    if (viewModel != null) {
                        // read ViewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                        // read ViewModel.confirmCommand
                        confirmCommand = viewModel.getConfirmCommand();
                        // read ViewModel.jumpCommand
                        jumpCommand = viewModel.getJumpCommand();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // The slot-1 field comes from getAgreeChecked, the same getter the inverse
                    // listener writes through.
                    if (viewModel != null) {
                        // read ViewModel.check
                        viewModelCheck = viewModel.getAgreeChecked();
                    }
                    updateRegistration(1, viewModelCheck);


                    if (viewModelCheck != null) {
                        // read ViewModel.check.get()
                        viewModelCheckGet = viewModelCheck.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // The slot-2 field comes from getCancelSuccess.
                    if (viewModel != null) {
                        // read ViewModel.logOffSuccess
                        viewModelLogOffSuccess = viewModel.getCancelSuccess();
                    }
                    updateRegistration(2, viewModelLogOffSuccess);


                    // With a null model or field the flag stays false, so the negated value is
                    // true.
                    if (viewModelLogOffSuccess != null) {
                        // read ViewModel.logOffSuccess.get()
                        viewModelLogOffSuccessGet = viewModelLogOffSuccess.get();
                    }


                    // read !ViewModel.logOffSuccess.get()
                    viewModelLogOffSuccessGetNot = !viewModelLogOffSuccessGet;
            }
        }
        // The checkbox takes both its checked state (bits 0x2 and 0x30) and its text (bits 0x1 and
        // 0x30) from the model.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelCheckGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, viewModelLabelGet);
        }
        // The change listener is attached only on passes carrying 0x20, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxandroidCheckedAttrChanged);
        }
        // Both buttons receive null commands when no model is set.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, confirmCommand, false, null);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, jumpCommand, false, null);
        }
        // The two panels always get opposite flags. Example: success false gives mboundView1 true
        // and mboundView4 false; success true reverses them.
        if ((dirtyFlags & 0x34L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView1, viewModelLogOffSuccessGetNot);

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.mboundView4, viewModelLogOffSuccessGet);
        }
        // Runs the toolbar's pending bindings on every pass, after its model has been assigned
        // above.
        executeBindingsOn(layoutToolbar);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener checkboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkboxinverseBindingAdapterIsCheckedAndroidCheckedAttrChanged = checkbox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evretro.components_login.ui.logoff.LogOffViewModel viewModel = mViewModel;
            // viewModel.check
            androidx.databinding.ObservableBoolean viewModelCheck = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCheck = viewModel.getAgreeChecked();

                boolean viewModelCheckJavaLangObjectNull = false;
                // viewModel.check != null
                viewModelCheckJavaLangObjectNull = (viewModelCheck) != (null);
                if (viewModelCheckJavaLangObjectNull) {




                    viewModelCheck.set(((boolean) (checkboxinverseBindingAdapterIsCheckedAndroidCheckedAttrChanged)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.check
        flag 2 (0x4L): viewModel.logOffSuccess
        flag 3 (0x8L): layoutToolbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
