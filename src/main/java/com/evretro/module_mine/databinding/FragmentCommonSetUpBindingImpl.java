/*
 * Binds the common-settings screen to a CommonSetUpViewModel. The included toolbar gets the view
 * model's toolbar model, a TextView shows the APK path, and a Switch mirrors the auto-delete flag
 * in both directions. Bits in mDirtyFlags are set under the object lock: 0x1 for the toolbar, 0x2
 * for the path field, 0x4 for the switch field, 0x8 for the view model and 0x10 for a full
 * refresh. executeBindings applies only the parts whose mask meets those bits. Toggling the switch
 * runs switchCheckedListener, which sets the ObservableBoolean; that change returns through
 * onFieldChange as bit 0x4, and the next pass writes the same state back to the switch.
 */
package com.evretro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evretro.module_mine.BR;
import com.evretro.module_mine.ui.setup.common.CommonSetUpViewModel;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public class FragmentCommonSetUpBindingImpl extends FragmentCommonSetUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are the root, the switch, the path text and, at slot 3, the toolbar
        // included inside the root. No other views need ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"},
            new int[] {3},
            new int[] {R.layout.xm_layout_center_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Switch switchView;
    @NonNull
    private final TextView apkPathView;

    public FragmentCommonSetUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommonSetUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching localFieldId 0 to 2: the toolbar, the path field and
        // the switch field.
        super(bindingComponent, root, 3
            , (XmLayoutCenterToolbarBinding) bindings[3]
            );
        setContainedBinding(this.layoutToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView = (Switch) bindings[1];
        this.switchView.setTag(null);
        this.apkPathView = (TextView) bindings[2];
        this.apkPathView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone meets every mask in executeBindings, so this first pass also installs
                // the switch listener.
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
            setViewModel((CommonSetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonSetUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((XmLayoutCenterToolbarBinding) object, fieldId);
            case 1 :
                // Ids 1 and 2 match the updateRegistration calls in executeBindings. A true return
                // asks the base class for a rebind.
                return onChangeViewModelApkPath((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAutoDeleteApk((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApkPath(ObservableField<String> ViewModelApkPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoDeleteApk(ObservableBoolean ViewModelAutoDeleteApk, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and reset in one locked step, so a field change during this
            // pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        ObservableField<String> ViewModelApkPath = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelApkPathGet = null;
        CommonSetUpViewModel viewModel = mViewModel;
        ObservableBoolean ViewModelAutoDeleteApk = null;
        boolean viewModelAutoDeleteApkGet = false;

        // 0x1e joins the masks for the toolbar model (0x18), the path (0x1a) and the switch
        // (0x1c). A toolbar-only change, dirty 0x1, skips all of them.
        if ((dirtyFlags & 0x1eL) != 0) {

                if ((dirtyFlags & 0x18L) != 0) {

                        if(viewModel != null) {
                            viewModelToolbarViewModel = viewModel.viewModel;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if(viewModel != null) {
                            ViewModelApkPath = viewModel.getApkPath();
                        }
                    // Registration follows whichever field the current view model returns, so a
                    // replaced view model's field is no longer watched in this slot.
                    updateRegistration(1, ViewModelApkPath);

                        if(ViewModelApkPath != null) {
                            viewModelApkPathGet = ViewModelApkPath.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if(viewModel != null) {
                            ViewModelAutoDeleteApk = viewModel.getSwitchChecked();
                        }
                    updateRegistration(2, ViewModelAutoDeleteApk);

                        if(ViewModelAutoDeleteApk != null) {
                            // With no view model or field, the default false is kept and the
                            // switch is set unchecked.
                            viewModelAutoDeleteApkGet = ViewModelAutoDeleteApk.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    layoutToolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
                // differs, so the value written back by the listener does not toggle the view
                // again.
                CompoundButtonBindingAdapter.setChecked(this.switchView, viewModelAutoDeleteApkGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The inverse listener is attached only on a full refresh. The null argument means
                // no plain OnCheckedChangeListener is installed.
                CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchCheckedListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // A null path, from a missing view model or field, is passed on as null text.
                TextViewBindingAdapter.setText(this.apkPathView, viewModelApkPathGet);
        }
        ViewDataBinding.executeBindingsOn(layoutToolbar);
    }
    // Writes the switch state back into the view model's autoDeleteApk flag.
    private InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The new state is read first; then the view model and its field are null-checked, and
            // the change is dropped if either is missing.
            boolean switchViewIsChecked = switchView.isChecked();
            CommonSetUpViewModel vM = mViewModel;
            if (vM != null) {
                ObservableBoolean vMAutoDeleteApk = vM.getSwitchChecked();
                if (vMAutoDeleteApk != null) {
                    vMAutoDeleteApk.set(switchViewIsChecked);
                }
            }
        }
    };
    /**
     * Starts as all ones; the constructor's call to invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
