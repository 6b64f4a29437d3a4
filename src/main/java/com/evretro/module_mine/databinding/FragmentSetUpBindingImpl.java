/*
 * Binds the settings screen layout to a SetUpViewModel. Nine views get click commands, one text
 * view shows the version label, two views pass observable booleans to XmAdapter.setShowMsg, and an
 * included centre-toolbar binding receives the view model's toolbar model. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask matches. Three
 * observables are registered in listener slots 0, 2 and 3, so their changes come back through
 * onFieldChange into the same flags, and every pass ends by running the toolbar binding's pending
 * work.
 */
package com.evretro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.evretro.module_mine.BR;
import com.evretro.module_mine.ui.setup.SetUpViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public class FragmentSetUpBindingImpl extends FragmentSetUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are mapped. The included toolbar layout sits inside the view at
        // index 0 and its binding is stored at index 11, which is why the private constructor
        // casts bindings[11].
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"xm_layout_center_toolbar"}, new int[]{11}, new int[]{R.layout.xm_layout_center_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final SleTextButton mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FragmentSetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the twelve-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable listener slots, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (XmLayoutCenterToolbarBinding) bindings[11]
            );
        // Links the included toolbar binding to this one as its container, so its rebinds are
        // driven from this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // view is not matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SleTextButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // The initial full invalidation makes sure the first executeBindings pass updates every
        // view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough, because 0x20 is part of every mask
                // tested in executeBindings, so a full pass runs whatever the other bits were.
                mDirtyFlags = 0x20L;
        }
        // The toolbar's dirty state lives in its own binding, so it must be invalidated
        // separately.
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
        // Work pending only in the included toolbar still counts, because executeBindings forwards
        // to it through executeBindingsOn.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetUpViewModel ViewModel) {
        // A null model is allowed: the next pass binds null commands, a null toolbar model and
        // null text, and passes false to both setShowMsg calls.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone selects all four update groups, because every mask in executeBindings
            // contains it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its own observers follow this screen's
        // lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 come from the updateRegistration calls in executeBindings, and slot 1
        // is the toolbar. An unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionLabel((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowSwitchApi((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the slot dirty. Returning true is what makes the
     * base class schedule a rebind.
     */
    private boolean onChangeViewModelVersionLabel(ObservableField<CharSequence> ViewModelVersionLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x2. The toolbar is still refreshed, by the
     * executeBindingsOn call that ends every pass.
     */
    private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x4 reruns only the showSwitchApi block, which ends in the setShowMsg call on
     * mboundView9.
     */
    private boolean onChangeViewModelShowSwitchApi(ObservableBoolean ViewModelShowSwitchApi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x8 reruns only the login block, which ends in the setShowMsg call on mboundView10.
     */
    private boolean onChangeViewModelLogin(ObservableBoolean ViewModelLogin, int fieldId) {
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
        // The flags are copied and cleared under the lock, so flags raised by another thread while
        // views are updated are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both unboxed booleans start as false, so a missing view model or observable is passed to
        // setShowMsg as false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSwitchApiGet1 = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableBoolean viewModelLogin = null;
        SetUpViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelUserAgreementCommand = null;
        ObservableField<CharSequence> viewModelVersionLabel = null;
        BindingCommand<Object> viewModelDialogCommand = null;
        BindingCommand<Object> viewModelCommonSetUpCommand = null;
        CharSequence viewModelVersionLabelGet = null;
        ObservableBoolean viewModelShowSwitchApi = null;
        BindingCommand<Object> viewModelAboutCommand = null;
        BindingCommand<Object> viewModelCheckVersionCommand = null;
        BindingCommand<Object> viewModelAccountSafeCommand = null;
        BindingCommand<Object> viewModelLoginOutCommand = null;
        BindingCommand<Object> viewModelPersonalInfoCommand = null;
        BindingCommand<Object> viewModelPrivacyCommand = null;

        // Mask 0x30 means the view model was replaced or everything was invalidated. Commands and
        // the toolbar model are reread only in that case; an observable change alone never touches
        // them.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dialogCommand
                    viewModelDialogCommand = viewModel.getDialogCommand();
                    // read viewModel.accountSafeCommand
                    viewModelAccountSafeCommand = viewModel.getAccountSafeCommand();
                    // read viewModel.privacyCommand
                    viewModelPrivacyCommand = viewModel.getPrivacyCommand();
                    // read viewModel.checkVersionCommand
                    viewModelCheckVersionCommand = viewModel.getCheckVersionCommand();
                    // read viewModel.viewModel
                    viewModelToolbarViewModel = viewModel.viewModel;
                    // read viewModel.personalInfoCommand
                    viewModelPersonalInfoCommand = viewModel.getPersonalInfoCommand();
                    // read viewModel.aboutCommand
                    viewModelAboutCommand = viewModel.getAboutCommand();
                    // read viewModel.commonSetUpCommand
                    viewModelCommonSetUpCommand = viewModel.getCommonSetUpCommand();
                    // read viewModel.loginOutCommand
                    viewModelLoginOutCommand = viewModel.getLoginOutCommand();
                    // read viewModel.userAgreementCommand
                    viewModelUserAgreementCommand = viewModel.getUserAgreementCommand();
                }
        }
        // Example: a set() on the version label gives dirty 0x1, and 0x1 & 0x31 is non-zero, so
        // only this block and the setText on mboundView7 run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionLabel
                    viewModelVersionLabel = viewModel.getVersionText();
                }
                // updateRegistration replaces whatever slot 0 held, so swapping view models drops
                // the listener on the old label. A null value only unregisters.
                updateRegistration(0, viewModelVersionLabel);


                if (viewModelVersionLabel != null) {
                    // read viewModel.versionLabel.get()
                    viewModelVersionLabelGet = viewModelVersionLabel.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSwitchApi
                    viewModelShowSwitchApi = viewModel.getShowSwitchApi();
                }
                // Slot 2 tracks the showSwitchApi observable, so its changes land in
                // onChangeViewModelShowSwitchApi.
                updateRegistration(2, viewModelShowSwitchApi);


                if (viewModelShowSwitchApi != null) {
                    // read viewModel.showSwitchApi.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSwitchApiGet1 = viewModelShowSwitchApi.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.login
                    viewModelLogin = viewModel.getLoggedIn();
                }
                // Slot 3 tracks the login observable. A new view model moves the listener to its
                // own instance.
                updateRegistration(3, viewModelLogin);


                if (viewModelLogin != null) {
                    // read viewModel.login.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet = viewModelLogin.get();
                }
        }
        // Each clickable view is rebound even when its command is null. mboundView7 receives no
        // command, only text.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelAccountSafeCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelLoginOutCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCommonSetUpCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelUserAgreementCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelPrivacyCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelPersonalInfoCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelCheckVersionCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelAboutCommand, false, null);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelDialogCommand, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: a login change gives dirty 0x8, so this call and the final toolbar
            // forwarding are the only view work done.
            XmAdapter.setShowMsg(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxViewModelLoginGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelVersionLabelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            XmAdapter.setShowMsg(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSwitchApiGet1);
        }
        // This runs unconditionally, so pending toolbar bindings execute on every pass, even when
        // no bit of this layout's own flags was set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionLabel
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.showSwitchApi
        flag 3 (0x8L): viewModel.login
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
