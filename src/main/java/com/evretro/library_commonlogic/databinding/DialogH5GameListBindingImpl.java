/*
 * Concrete binding for dialog_h5_game_list that feeds the H5GameListViewModel's items and item
 * binding into the RecyclerView, and its close command into the close text view's click. A bit
 * mask records whether the view model changed, the observed item list changed, or everything is
 * invalid. executeBindings clears the mask under the lock and redoes only the affected bindings.
 * It re-registers the list listener each time the list part runs.
 */
package com.evretro.library_commonlogic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evretro.library_commonlogic.BR;
import com.evretro.library_commonlogic.entity.H5GameInfoEntity;
import com.evretro.library_commonlogic.ui.js.dialog.game.H5GameListViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DialogH5GameListBindingImpl extends DialogH5GameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id map: the three views (0 root, 1 list, 2 close text) are all mapped
        // without ids.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 item list changed, 0x2 view model set, 0x4 full invalidate. Starting at -1
     * sets them all until invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public DialogH5GameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogH5GameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerview.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the mask to 0x4 alone, which every check in executeBindings includes.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((H5GameListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable H5GameListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the view model's item list, registered in executeBindings.
                return onChangeViewModelObservableList((ObservableArrayList<H5GameInfoEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableArrayList<H5GameInfoEntity> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        H5GameListViewModel viewModel = mViewModel;
        ItemBinding<H5GameInfoEntity> viewModelItemBinding = null;
        ObservableArrayList<H5GameInfoEntity> viewModelObservableList = null;
        BindingCommand viewModelCloseCommand = null;

        // Any bit (0x7) re-reads the list and item binding; a null view model leaves both null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.getItems();
                viewModelItemBinding = viewModel.getItemBinding();
            }
            // Moves the change listener to the current list, or drops it when the list is null.
            // Later list changes then come back through onFieldChange as local field 0.
            updateRegistration(0, viewModelObservableList);
            // The close command is read only when the model was set or everything is invalid; a
            // list change alone does not touch it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelCloseCommand = viewModel.getCloseCommand();
                }
            }
        }
        // Example: a list change gives flags 1. Then 1 & 6 = 0 skips the click binding, while 1 &
        // 7 = 1 resets the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCloseCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
}
