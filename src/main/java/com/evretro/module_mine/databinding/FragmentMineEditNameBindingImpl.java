/*
 * Binds an edit-name screen's view model to a single-line text input, a delete icon, a length
 * counter and an included centred toolbar. Setters and observable callbacks OR bits into
 * mDirtyFlags under this object's lock and request a rebind. executeBindings takes and clears
 * those bits, re-reads only the view model parts whose bits are set, and pushes the values to the
 * views. Text typed into the input is written back into the view model's name field through an
 * inverse listener, so the text binding works in both directions. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.evretro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evretro.module_mine.BR;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public class FragmentMineEditNameBindingImpl extends FragmentMineEditNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots; the root at index 0 includes the toolbar layout, and
        // that layout's binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"xm_layout_center_toolbar"}, new int[]{4}, new int[]{me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        // With no id map, only views tagged for binding are collected into the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public FragmentMineEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array as follows: 0 is the root
        // LinearLayout, 1 the input, 2 the delete icon, 3 the length text and 4 the toolbar
        // binding, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields: id 0 is the toolbar binding and id 1 is
        // viewModel.name. These ids must match the onFieldChange switch and the updateRegistration
        // calls.
        super(bindingComponent, root, 2
            , (me.goldze.mvvmhabit.widget.et.SingleLineEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tag frees each view's tag once mapBindings has used it to find the view.
        this.etInput.setTag(null);
        this.ivDelete.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        // Sets the initial flag, so the first executeBindings pass does every one-time setup,
        // including attaching the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed. Bit 0x8 lies inside both the 0xe and 0xc
                // masks in executeBindings, so this single bit makes the next pass read every
                // value, set every view and attach the watcher.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included toolbar as well, because it keeps its own dirty state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.evretro.module_mine.ui.edit.name.MineEditNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.module_mine.ui.edit.name.MineEditNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xe and 0xc masks. A new view model therefore refreshes
            // the text, the counter, the delete command and the toolbar model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and leads to a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is not tested by any mask in executeBindings. A toolbar change therefore only
     * triggers a pass whose visible effect is executeBindingsOn for the toolbar.
     */
    private boolean onChangeLayoutToolbar(XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x2 is inside mask 0xe but not 0xc, so a name change refreshes the input, the delete
        // icon and the counter, but not the command or the toolbar model.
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
        java.lang.String viewModelNameGet = null;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evretro.module_mine.ui.edit.name.MineEditNameViewModel viewModel = mViewModel;
        java.lang.String viewModelNameGetLengthTvLengthAndroidStringSlash12JavaLangString = null;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClearNameCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

        // Mask 0xe covers a name change, a new view model and the initial pass.
        if ((dirtyFlags & 0xeL) != 0) {


                // Mask 0xc (new view model or initial pass) is the only case in which the toolbar
                // model and clear command are re-read.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                        // read viewModel.getClearNameCommand()
                        viewModelClearNameCommand = viewModel.getClearNameCommand();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Moves observer slot 1 to the current name field, or drops it when the field is
                // null, so later changes to that field reach onChangeViewModelName.
                updateRegistration(1, viewModelName);


                // When the field or its value is null, the text stays null and the counter shows
                // "0/12"; a value of "abc" gives "3/12".
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }


                // length of viewModel.name.get(), 0 when unset, shown as "n/12"
                viewModelNameGetLengthTvLengthAndroidStringSlash12JavaLangString = ((viewModelNameGet != null ? viewModelNameGet.length() : 0) + "/12");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The input, the delete icon adapter and the counter all receive values derived from
            // the same snapshot of the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelNameGet);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.ivDelete, viewModelNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, viewModelNameGetLengthTvLengthAndroidStringSlash12JavaLangString);
        }
        // Bit 0x8 is set only by invalidateAll, so the watcher is attached on the initial pass
        // rather than on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-text-changed slot is filled, with the inverse listener that writes
            // edits back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
        }
        // The click command and the toolbar model are bound only when the view model is replaced
        // or on the initial pass.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, viewModelClearNameCommand, false, null);
            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
        }
        // Runs the toolbar's own pending bindings after its view model has been set above.
        executeBindingsOn(layoutToolbar);
    }
    /**
     * Runs on each text edit. It reads the input's current text and stores it in viewModel.name,
     * and it skips the write when the view model or the field is null, so edits made before
     * setViewModel are not kept. The write sets bit 0x2 through onChangeViewModelName, which leads
     * to another rebind of the same text and a new counter value.
     */
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel
            com.evretro.module_mine.ui.edit.name.MineEditNameViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
