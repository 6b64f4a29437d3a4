/*
 * Fills the about layout from an AboutViewModel: a version TextView, a click command on a second
 * TextView, a fixed title, and a toolbar view model passed into the included center toolbar. Dirty
 * bits are 1 for the toolbar include, 2 for the version field, 4 for a new view model and 8 for a
 * full refresh. setViewModel, invalidateAll and field callbacks set bits and request a rebind.
 * executeBindings consumes them and ends by running the included toolbar's own pass. Lifecycle
 * owner, pending state and invalidation are all forwarded to the include.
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

import com.evretro.module_mine.BR;
import com.evretro.module_mine.ui.setup.about.AboutViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    static {
        // Five slots; the root in slot 0 contains the xm_layout_center_toolbar include, which is
        // bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"xm_layout_center_toolbar"}, new int[]{4}, new int[]{R.layout.xm_layout_center_toolbar});
        // No views without binding expressions need id lookup.
        sViewsWithIds = null;
    }

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Two listener slots: 0 for the toolbar include and 1 for the version field.
        // setContainedBinding makes the include send its rebind requests through this binding.
        super(bindingComponent, view, 2, (XmLayoutCenterToolbarBinding) objArr[4], (TextView) objArr[1]);
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the include still has work.
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone suffices, since masks 14 and 12 and the title check all include it.
            this.mDirtyFlags = 8;
        }
        // The include is invalidated too, so its own views refresh.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) observable, fieldId);
            case 1:
                return onChangeViewModelAppVersionName((ObservableField<String>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding xmLayoutCenterToolbarBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAppVersionName(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((AboutViewModel) variableValue);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        BindingCommand bindingCommand;
        ToolbarViewModel toolbarViewModel;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AboutViewModel aboutViewModel = this.mViewModel;
        // 14 = 8|4|2: the version is reread on a full refresh, a new view model or a version
        // change.
        if ((14 & j) != 0) {
            // 12 = 8|4: the toolbar view model and the beian command are fetched only with a new
            // view model or a full refresh. Example: only the version changed, j = 2, so both stay
            // null here, but the 12 check below also fails and those views keep their earlier
            // values.
            if ((12 & j) == 0 || aboutViewModel == null) {
                toolbarViewModel = null;
                bindingCommand = null;
            } else {
                toolbarViewModel = aboutViewModel.viewModel;
                bindingCommand = aboutViewModel.getBeianCommand();
            }
            ObservableField<String> version = aboutViewModel != null ? aboutViewModel.getVersion() : null;
            // Moves the slot-1 listener to the current version field, or drops it when that is
            // null.
            updateRegistration(1, version);
            if (version != null) {
                str = version.get();
            } else {
                str = null;
            }
        } else {
            str = null;
            toolbarViewModel = null;
            bindingCommand = null;
        }
        if ((12 & j) != 0) {
            this.layoutToolbar.setToolbarViewModel(toolbarViewModel);
            // The throttle flag is fixed at false for this click.
            ViewAdapter.onClickCommand(this.mboundView3, bindingCommand, false, null);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
        if ((j & 8) != 0) {
            // A fixed literal title, set only on a full refresh.
            TextViewBindingAdapter.setText(this.tvTitle, "乐游");
        }
        // Runs on every pass, so the include applies its own pending bits whatever j held.
        executeBindingsOn(this.layoutToolbar);
    }
}
