/*
 * Binds the dialog_list layout to a ListViewModel: the RecyclerView gets an adapter over
 * viewModel.items built with viewModel.itemBinding, and the cancel button runs
 * viewModel.actionCommand. setViewModel sets flag 0x2, a change to the observed items list sets
 * 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings takes a snapshot of the
 * flags, clears them, rereads the view model and reapplies only what the flags cover.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DialogListBindingImpl extends DialogListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardView (index 3) and iv_space (index 4) carry no binding expressions, so mapBindings
        // finds them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.iv_space, 4);
    }

    public DialogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: the root LinearLayout, RecyclerView, cancel button, card and spacer, at
        // indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for viewModel.items.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the layout tags mapBindings used leaves the views' tags free.
        this.btnCancel.setTag(null);
        this.layoutLine.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the list and button are set up even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) means a full bind; both masks used in executeBindings (0x7 and 0x6)
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((me.goldze.mvvmhabit.ui.dialog.list.ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.ui.dialog.list.ListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) is in both masks, so a new view model resets the adapter and the cancel
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the items list registered in executeBindings, is observed; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.entity.SpinnerEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.entity.SpinnerEntity> ViewModelMObservableList, int fieldId) {
        // Only a BR._all notification, covering a change to the list as a whole, marks the list
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock makes a change during binding set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.items
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.entity.SpinnerEntity> viewModelMObservableList = null;
        // viewModel.actionCommand
        BindingCommand viewModelCommandCancel = null;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.entity.SpinnerEntity> viewModelMItemBinding = null;
        // viewModel
        me.goldze.mvvmhabit.ui.dialog.list.ListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model, null list and item binding are passed on to setAdapter
            // below.
            if (viewModelJavaLangObjectNull) {

                    // read viewModel.items
                    viewModelMObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelMItemBinding = viewModel.itemBinding;
            }
            // Re-points slot 0 at the current list; null removes the listener from a previous
            // list.
            updateRegistration(0, viewModelMObservableList);
        }
        // 0x6 is a subset of 0x7, so whenever this runs the null check above has already been
        // computed for the same view model.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModelJavaLangObjectNull) {

                    // read viewModel.actionCommand
                    viewModelCommandCancel = viewModel.actionCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A list change alone (0x1) skips this, so the click command is rebound only for a new
            // view model or a full bind.
            ViewAdapter.onClickCommand(this.btnCancel, viewModelCommandCancel, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any flag, including a change to the list, calls setAdapter again with the current
            // item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelMItemBinding, viewModelMObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
