/*
 * Binds the account-security screen to an AccountSafeViewModel, wiring three included column rows,
 * a toolbar, a user-name text, a clickable account layout and a log-off button. Changes arrive
 * through setViewModel, invalidateAll or onFieldChange, and each ORs a bit into mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views. Bit 0x1 marks the user field, 0x2 the toolbar,
 * 0x4 the certification label, 0x8 the view model and 0x10 a full refresh, and every pass ends by
 * executing each included binding.
 */
package com.evretro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app2.dfhondoctor.common.entity.user.User;
import app2.dfhondoctor.common.utils.CommonUtils;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.belletor.silhouette.widget.layout.SleLinearLayout;
import com.evretro.module_mine.BR;
import com.evretro.module_mine.ui.setup.account.AccountSafeViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.LayoutColunmTvBinding;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public class FragmentAccountSafeBindingImpl extends FragmentAccountSafeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 of the ten-slot bindings array are filled by included layouts: the toolbar
        // included inside view 0, and three identical column rows included inside view 1, which
        // the constructor reads as the phone, password and authentication rows.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"},
            new int[] {5},
            new int[] {R.layout.xm_layout_center_toolbar});
        sIncludes.setIncludes(1, new String[] {"layout_colunm_tv", "layout_colunm_tv", "layout_colunm_tv"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_colunm_tv, R.layout.layout_colunm_tv, R.layout.layout_colunm_tv});
        sViewsWithIds = new SparseIntArray();
        // tv_title has no binding expression but still gets slot 9, so the base class can receive
        // it as a field.
        sViewsWithIds.put(com.evretro.module_mine.R.id.tv_title, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SleLinearLayout sleLayout;
    @Nullable
    private final LayoutColunmTvBinding phoneItem;
    @Nullable
    private final LayoutColunmTvBinding passwordItem;
    @Nullable
    private final LayoutColunmTvBinding authItem;
    @NonNull
    private final LinearLayout accountLayout;
    @NonNull
    private final SleTextButton logOffButton;

    public FragmentAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns views and included bindings indexed
        // as sIncludes and sViewsWithIds describe. The private constructor then casts each slot to
        // its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches, matching localFieldId 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (XmLayoutCenterToolbarBinding) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // setContainedBinding makes this binding the container of the included one, so the
        // included binding's rebind requests are routed through this binding.
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.sleLayout = (SleLinearLayout) bindings[1];
        this.sleLayout.setTag(null);
        this.phoneItem = (LayoutColunmTvBinding) bindings[6];
        setContainedBinding(this.phoneItem);
        this.passwordItem = (LayoutColunmTvBinding) bindings[7];
        setContainedBinding(this.passwordItem);
        this.authItem = (LayoutColunmTvBinding) bindings[8];
        setContainedBinding(this.authItem);
        this.accountLayout = (LinearLayout) bindings[2];
        this.accountLayout.setTag(null);
        this.logOffButton = (SleTextButton) bindings[4];
        this.logOffButton.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        // The binding starts with a full refresh, so the first executeBindings pass fills every
        // view, including the fixed row titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 alone already meets every mask in
                // executeBindings, so earlier bits need not be kept. It also replaces the all-ones
                // start value.
                mDirtyFlags = 0x10L;
        }
        // The included rows are invalidated as well; otherwise they would not redraw their own
        // values on the next pass.
        layoutToolbar.invalidateAll();
        phoneItem.invalidateAll();
        passwordItem.invalidateAll();
        authItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, and then each included
            // binding is asked in turn, so a pending change in any row counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (passwordItem.hasPendingBindings()) {
            return true;
        }
        if (authItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSafeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x19, 0x18 and 0x1c, so a new view model refreshes user
            // data, click commands and the certification label in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls can merge into a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        phoneItem.setLifecycleOwner(lifecycleOwner);
        passwordItem.setLifecycleOwner(lifecycleOwner);
        authItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the user field and 2 for the
        // certification label. A true return tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((ObservableField<User>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRealStateLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(ObservableField<User> ViewModelUser, int fieldId) {
        // Only BR._all, the id ObservableField uses for a whole-value change, marks the field
        // dirty; other property ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealStateLabel(ObservableField<String> ViewModelRealStateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // The flags are copied and zeroed inside the lock. A change that lands during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSafeViewModel viewModel = mViewModel;
        ObservableField<User> viewModelUser = null;
        User viewModelUserGet = null;
        boolean viewModelUserGetHasPassword = false;
        String viewModelUserGetPhone = null;
        String viewModelUserGetUserName = null;
        String passwordItemMsg = null;
        String phoneItemMsg = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Object> viewModelClickBindPhone = null;
        BindingCommand<Object> viewModelClickCopyUserID = null;
        BindingCommand<Object> viewModelClickFindAuthMsg = null;
        BindingCommand<Object> viewModelClickBindPassword = null;
        BindingCommand<Object> viewModelClickLogOff = null;
        ObservableField<String> viewModelRealStateLabel = null;
        String viewModelRealStateLabelGet = null;

        // 0x1d is the union of the three masks below. With only 0x2 set, as after a toolbar
        // change, none of the view-model reads run.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                }
                // Registering again on each pass moves observation to whatever ObservableField the
                // current view model returns, including none when the view model is null.
                updateRegistration(0, viewModelUser);

                if (viewModelUser != null) {
                    viewModelUserGet = viewModelUser.get();
                }

                // With a null view model or user, the name and phone stay null and hasPwd stays
                // false, so the password row gets an empty message.
                if (viewModelUserGet != null) {
                    viewModelUserGetUserName = viewModelUserGet.getUsername();
                    viewModelUserGetHasPassword = viewModelUserGet.hasPwd();
                    viewModelUserGetPhone = viewModelUserGet.getPhone();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= viewModelUserGetHasPassword ? 0x40L : 0x20L;
                }
                passwordItemMsg = viewModelUserGetHasPassword ? "已设置" : "";
                // The raw phone, which may be null, goes to CommonUtils.maskPhoneNumber, and the
                // row shows whatever that returns.
                phoneItemMsg = CommonUtils.maskPhoneNumber(viewModelUserGetPhone);
            }
            // Commands and the toolbar model are read only when the view model changed (0x8) or on
            // a full refresh (0x10). A user change alone, dirty 0x1, skips this step because 0x1 &
            // 0x18 is 0.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelClickFindAuthMsg = viewModel.getAuthNameCommand();
                    viewModelClickBindPassword = viewModel.getFindPasswordCommand();
                    viewModelToolbarViewModel = viewModel.viewModel;
                    viewModelClickCopyUserID = viewModel.getCopyCommand();
                    viewModelClickBindPhone = viewModel.getBindPhoneCommand();
                    viewModelClickLogOff = viewModel.getLogOffCommand();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelRealStateLabel = viewModel.getCertText();
                }
                updateRegistration(2, viewModelRealStateLabel);

                if (viewModelRealStateLabel != null) {
                    viewModelRealStateLabelGet = viewModelRealStateLabel.get();
                }
            }
        }

        // With a null view model, each command and the toolbar model passed here is null.
        if ((dirtyFlags & 0x18L) != 0) {
                    layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
                    phoneItem.setOnClicklistener(viewModelClickBindPhone);
                    passwordItem.setOnClicklistener(viewModelClickBindPassword);
                    authItem.setOnClicklistener(viewModelClickFindAuthMsg);
                ViewAdapter.onClickCommand(this.accountLayout, viewModelClickCopyUserID, false, null);
                ViewAdapter.onClickCommand(this.logOffButton, viewModelClickLogOff, false, null);
        }
        // Titles and hints are fixed text, so they are written only on a full refresh and never on
        // a data change.
        if ((dirtyFlags & 0x10L) != 0) {
                    phoneItem.setTitle("手机号");
                    phoneItem.setHint("未绑定");
                    passwordItem.setTitle("密码管理");
                    passwordItem.setHint("未设置");
                    authItem.setTitle("实名认证");
                    authItem.setHint("未认证");
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    // Worked case: a user change sets dirty to 0x1. Since 0x1 & 0x19 is non-zero,
                    // both row messages and the user-name text are rewritten. Since 0x1 & 0x1c is
                    // 0, the certification row is left as it is.
                    phoneItem.setMsg(phoneItemMsg);
                    passwordItem.setMsg(passwordItemMsg);
                TextViewBindingAdapter.setText(this.tvMsg, viewModelUserGetUserName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                    // The row receives the ObservableField object itself rather than the string
                    // read from it.
                    authItem.setObMsg(viewModelRealStateLabel);
        }

        // The included bindings apply their pending values now, in the same pass, after their
        // variables were set above.
        ViewDataBinding.executeBindingsOn(layoutToolbar);
        ViewDataBinding.executeBindingsOn(phoneItem);
        ViewDataBinding.executeBindingsOn(passwordItem);
        ViewDataBinding.executeBindingsOn(authItem);
    }
    /**
     * The all-ones start value is overwritten with 0x10 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
