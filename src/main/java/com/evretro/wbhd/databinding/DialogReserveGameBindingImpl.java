/*
 * Binds the reserve-game dialog layout to a ReserveGameDialogViewModel: a list of games in a
 * RecyclerView, a button with an observable label and a click command, and an included toolbar
 * binding. The mask bits are 0x1 for list changes, 0x2 for the toolbar, 0x4 for label changes, 0x8
 * for a new view model and 0x10 for a full invalidate. Callbacks and setters only set bits.
 * executeBindings clears the mask, reads only the groups whose guards match, pushes the toolbar
 * view model into the included binding and finally runs that binding's own pending work.
 */
package com.evretro.wbhd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class DialogReserveGameBindingImpl extends DialogReserveGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 5 binding slots; the include says the LinearLayout in slot 1 contains
        // xm_layout_toolbar_dialog, whose binding goes in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"xm_layout_toolbar_dialog"},
            new int[] {4},
            new int[] {R.layout.xm_layout_toolbar_dialog});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView3;

    public DialogReserveGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogReserveGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 is the game list, 1 is the toolbar binding and 2 is the label field.
        super(bindingComponent, root, 3
            , (XmLayoutToolbarDialogBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers this binding as the container of the included toolbar binding.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every guard (0x1d, 0x19, 0x1c, 0x18), so all groups run; the toolbar
                // keeps its own mask, so it is invalidated separately.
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
        // The toolbar's pending work counts too, because executeBindings ends by running it.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59, the id setViewModel announces, is accepted; other ids return false.
        if (59 == variableId) {
            setViewModel((com.evretro.wbhd.ui.reserve.ReserveGameDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evretro.wbhd.ui.reserve.ReserveGameDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every guard, so a new view model rereads the list, label, command and
            // toolbar view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layout gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((XmLayoutToolbarDialogBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDownloadLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity> ViewModelObservableList, int fieldId) {
        // A change on the registered list arrives as fieldId 0; bit 0x1 reruns only the adapter
        // group (0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(XmLayoutToolbarDialogBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No guard in executeBindings contains 0x2, so this bit only marks work as
                    // pending.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelDownloadLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the label group (0x1c), leaving the adapter untouched.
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
            // The mask is read and cleared together, so a change that arrives during this pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDownloadLabelGet = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.evretro.wbhd.ui.reserve.ReserveGameDialogViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDownloadCommand = null;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadLabel = null;

        // The outer guard covers both observed reads, and the inner guards split them. For
        // example, a mask of 0x4 passes 0x1d and 0x1c but fails 0x19, so only the label is reread.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.getGames();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                }
                // Runs even with a null list, so the listener moves from the old view model's list
                // to the new one.
                updateRegistration(0, viewModelObservableList);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.downloadLabel
                    viewModelDownloadLabel = viewModel.getButtonText();
                }
                // Also runs on null, so slot 2 drops the previous label field.
                updateRegistration(2, viewModelDownloadLabel);

                if (viewModelDownloadLabel != null) {
                    // read viewModel.downloadLabel.get()
                    viewModelDownloadLabelGet = viewModelDownloadLabel.get();
                }
            }
        }
        // The command and toolbar view model are plain reads that are not observed, so only 0x8 or
        // 0x10 reread them.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.downloadCommand
                    viewModelDownloadCommand = viewModel.getDownloadCommand();
                    // read viewModel.viewModel
                    viewModelViewModel = viewModel.viewModel;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelDownloadCommand, false, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null label is passed to setText when the view model or its field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDownloadLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Runs after setToolbarViewModel above, so the toolbar applies the new view model in the
        // same pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.downloadLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
