/*
 * Connects a dialog layout holding a title TextView, a right-hand ImageView, a ClearEditText input
 * and a RecyclerView to an UnUseGameListViewModel. Observable changes in the view model,
 * setViewModel and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values into the views. Each of the five observables gets a local id from 0 to 4 through
 * updateRegistration, and onFieldChange routes callbacks by that id to the matching bit. Bit 32
 * marks a new view model and bit 64 a full refresh, and every view mask includes both.
 */
package com.evretro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evretro.module_mine.BR;
import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.unuse.UnUseGameListViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.widget.et.ClearEditText;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class DialogUnUseGameListBindingImpl extends DialogUnUseGameListBinding {
    /**
     * No included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the mapped-view array;
     * only the toolbar container is listed, at slot 5.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits are 1 title, 2 right icon, 4 merged list, 8 throttle flag, 16 search text, 32
     * view model and 64 full refresh. Starting at -1 sets every bit, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar_con, 5);
    }

    public DialogUnUseGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Finds the six views (slots 0 to 5) in the inflated tree, then hands the array to the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DialogUnUseGameListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 5 tells the base class how many observable listener slots to keep, matching ids 0 to
        // 4 in onFieldChange; slots 1 to 5 become the public view fields.
        super(bindingComponent, view, 5, (ClearEditText) objArr[3], (ImageView) objArr[2], (ConstraintLayout) objArr[5], (RecyclerView) objArr[4], (TextView) objArr[1]);
        // Clears the tag on each view that mapBindings located.
        this.etInput.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (FrameLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view returns it.
        setRootTag(view);
        // Schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 64 alone is enough because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case must match the
        // registration order in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleText((ObservableField<CharSequence>) observable, fieldId);
            case 1:
                return onChangeViewModelRightIcon((ObservableInt) observable, fieldId);
            case 2:
                return onChangeViewModelMMergeObservableList((MergeObservableList) observable, fieldId);
            case 3:
                return onChangeViewModelRightIconIsThrottleFirst((ObservableBoolean) observable, fieldId);
            case 4:
                return onChangeViewModelMInputMsg((ObservableField<String>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitleText(ObservableField<CharSequence> observableField, int i) {
        // Only a whole-object change (BR._all) marks the title dirty; returning false for other
        // ids tells the base class no rebind is needed.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRightIcon(ObservableInt observableInt, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMMergeObservableList(MergeObservableList mergeObservableList, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelRightIconIsThrottleFirst(ObservableBoolean observableBoolean, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 holds whatever getSearchText returns, so this marks bit 16 for the edit-text binding.
     */
    private boolean onChangeViewModelMInputMsg(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((UnUseGameListViewModel) variableValue);
        return true;
    }

    @Override
    public void setViewModel(@Nullable UnUseGameListViewModel vm) {
        // The field is set before the bit, so executeBindings, which reads mViewModel after taking
        // the flags, sees the new value.
        this.mViewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        CharSequence charSequence;
        BindingCommand bindingCommand;
        ObservableField<CharSequence> observableField;
        ObservableField<String> observableField2;
        MergeObservableList mergeObservableList;
        boolean z;
        ItemBinding thisBinding;
        int i = 0;
        // Flags are taken and cleared under the lock; a change arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UnUseGameListViewModel unUseGameListViewModel = this.mViewModel;
        // 127 covers bits 1 to 64; with nothing set, every local takes its empty default.
        if ((j & 127) != 0) {
            // 97 = 64|32|1, so the title is reread on a full refresh, a new view model or a title
            // change. Example: only the title field changed, j = 1, so this branch runs, while
            // masks 98, 100, 104 and 112 all give 0 and only tvTitle is updated at the end.
            if ((j & 97) != 0) {
                if (unUseGameListViewModel != null) {
                    observableField = unUseGameListViewModel.titleText;
                } else {
                    observableField = null;
                }
                // Re-registering with the current field moves the listener off any old view
                // model's field; passing null drops it.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    charSequence = observableField.get();
                } else {
                    charSequence = null;
                }
            } else {
                charSequence = null;
            }
            if ((j & 98) != 0) {
                // With no view model the icon id stays 0.
                ObservableInt observableInt = unUseGameListViewModel != null ? unUseGameListViewModel.rightIcon : null;
                updateRegistration(1, observableInt);
                if (observableInt != null) {
                    i = observableInt.get();
                }
            }
            // 100 = 64|32|4. The item binding is reread together with the list, but only the list
            // is observed, so getItemBinding is called again only on bits 4, 32 or 64.
            if ((j & 100) != 0) {
                if (unUseGameListViewModel != null) {
                    mergeObservableList = unUseGameListViewModel.getMergedList();
                    thisBinding = unUseGameListViewModel.getItemBinding();
                } else {
                    mergeObservableList = null;
                    thisBinding = null;
                }
                updateRegistration(2, mergeObservableList);
            } else {
                mergeObservableList = null;
                thisBinding = null;
            }
            // 104 = 64|32|8: the click command is refetched along with the throttle flag, and z
            // defaults to false.
            if ((j & 104) != 0) {
                if (unUseGameListViewModel != null) {
                    bindingCommand = unUseGameListViewModel.rightIconClickCommand;
                } else {
                    bindingCommand = null;
                }
                ObservableBoolean observableBoolean = unUseGameListViewModel != null ? unUseGameListViewModel.rightIconIsThrottleFirst : null;
                updateRegistration(3, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                bindingCommand = null;
                z = false;
            }
            // 112 = 64|32|16: the search-text field is refetched and re-registered in slot 4.
            if ((j & 112) != 0) {
                if (unUseGameListViewModel != null) {
                    observableField2 = unUseGameListViewModel.getSearchText();
                } else {
                    observableField2 = null;
                }
                updateRegistration(4, observableField2);
                if (observableField2 != null) {
                    observableField2.get();
                }
            } else {
                observableField2 = null;
            }
        } else {
            z = false;
            charSequence = null;
            bindingCommand = null;
            thisBinding = null;
            mergeObservableList = null;
            observableField2 = null;
            i = 0;
        }
        if ((112 & j) != 0) {
            // The field object itself, not its current value, is handed to the input adapter.
            XmAdapter.setEditTextInputMsg(this.etInput, observableField2);
        }
        if ((98 & j) != 0) {
            // Both adapters get the same icon id, which is 0 when there is no view model.
            XmAdapter.setShowMsg(this.ivRight, i);
            ViewAdapter.bindImage(this.ivRight, i, null, false, 0, null, false, false, false, false, false);
        }
        if ((j & 104) != 0) {
            // z, read from rightIconIsThrottleFirst, is passed as the throttle flag for the click
            // command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRight, bindingCommand, z, null);
        }
        if ((64 & j) != 0) {
            // The item animator is removed only on a full refresh (bit 64), which includes the
            // first pass.
            this.recyclerview.setItemAnimator(null);
        }
        if ((j & 100) != 0) {
            // Rebinds the adapter with the merged list and item binding; both are null when the
            // view model is null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerview, thisBinding, mergeObservableList, null, null, null, null);
        }
        if ((j & 97) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, charSequence);
        }
    }
}
