/*
 * Connects the open-server dialog's view model to its views. setViewModel and invalidateAll set
 * bits in mDirtyFlags, and changes to the observable list or label set further bits through
 * onFieldChange. executeBindings then reads the needed model values and pushes them into the
 * toolbar include, the message TextView and the RecyclerView adapter. The toolbar's own binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one. All flag updates happen under the object's lock.
 */
package com.wellatro.components_game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.BR;

public class DialogOpenServerBindingImpl extends DialogOpenServerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped; slot 1, the LinearLayout, hosts the included toolbar layout,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"xm_layout_toolbar_dialog"},
            new int[] {4},
            new int[] { me.goldze.mvvmhabit.R.layout.xm_layout_toolbar_dialog});
        // With no id table, the remaining views are found through their data binding tags, giving
        // the TextView slot 2 and the RecyclerView slot 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogOpenServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOpenServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for the server list, 1 for the toolbar and 2 for the
        // message label, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers from the views once they have been
        // collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so a full invalidate
                // recomputes the list, the toolbar model and the label; the toolbar is invalidated
                // separately because its flags live in its own binding.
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
        // A pending change in the included toolbar counts as pending here too.
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.wellatro.components_game.ui.openserver.OpenServerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.wellatro.components_game.ui.openserver.OpenServerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x18 and 0x1c, so a new view model rereads all three of its
            // values on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case hands the object to the handler that sets the matching dirty bit;
                // unknown slots return false, so no rebind follows.
                return onChangeViewModelObservableList((androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOpenServerMsgLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity> ViewModelObservableList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutToolbarDialogBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenServerMsgLabel(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelOpenServerMsgLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock means a change that arrives while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelOpenServerMsgLabelGet = null;
        com.wellatro.components_game.ui.openserver.OpenServerDialogViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity> viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity> viewModelOpenServerList = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelOpenServerMsgLabel = null;
        me.goldze.mvvmhabit.base.ToolbarViewModel viewModelViewModel = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            // Example: a list change sets only 0x1. Since 0x1 & 0x19 is nonzero while 0x1 & 0x18
            // and 0x1 & 0x1c are zero, only the adapter is re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openServerList
                        viewModelOpenServerList = viewModel.getOpenServerList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // Registers a listener on the list under slot 0, replacing any earlier one, so
                    // later list changes reach onChangeViewModelObservableList; with a null model
                    // it registers null.
                    updateRegistration(0, viewModelOpenServerList);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewModel
                        viewModelViewModel = viewModel.viewModel;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // The label value comes from getDescription and is registered under slot 2, so
                    // its changes set 0x4.
                    if (viewModel != null) {
                        // read viewModel.openServerMsgLabel
                        viewModelOpenServerMsgLabel = viewModel.getDescription();
                    }
                    updateRegistration(2, viewModelOpenServerMsgLabel);


                    if (viewModelOpenServerMsgLabel != null) {
                        // read viewModel.openServerMsgLabel.get()
                        viewModelOpenServerMsgLabelGet = viewModelOpenServerMsgLabel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null view model the toolbar receives null.
            this.layoutToolbar.setToolbarViewModel(viewModelViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOpenServerMsgLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The four nulls leave the optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelOpenServerList, null, null, null, null);
        }
        // Runs the toolbar's own pending bindings after this binding's values, including the new
        // toolbar model, have been set.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.openServerList
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.openServerMsgLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
