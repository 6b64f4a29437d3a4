/*
 * Binds an edit-message dialog layout to an EditMsgViewModel: an input field, a delete icon, a
 * length counter and an included toolbar. Setting the view model, or a change in one of its
 * observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and pushes only the affected values into the views. Text
 * typed into the input flows back into viewModel.inputMsg through the inverse listener, so the
 * input, counter and delete icon follow the field. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.base.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.ui.edit.EditMsgViewModel;

public class DialogEditMsgBindingImpl extends DialogEditMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 5 binding slots passed to mapBindings, so the included
        // toolbar can land in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under view index 0 (the root LinearLayout), and the
        // xm_layout_center_toolbar binding it creates is stored at bindings[4], which the
        // constructor casts to XmLayoutCenterToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"xm_layout_center_toolbar"}, new int[] {4}, new int[] {me.goldze.mvvmhabit.R.layout.xm_layout_center_toolbar});
        // No views are looked up by id alone; every view this binding touches is located through
        // its layout tag or the include.
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout at bindings[0]; it is kept only so its layout tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path: when the EditText text changes, the new text is written back into
        // viewModel.inputMsg. If the viewModel or the field is null, the change is dropped
        // without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputMsg.get()
            //         is viewModel.inputMsg.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputMsg
            ObservableField<java.lang.String> viewModelMInputMsg = null;
            // viewModel
            EditMsgViewModel viewModel = mViewModel;
            // viewModel.inputMsg != null
            boolean viewModelMInputMsgJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMInputMsg = viewModel.inputMsg;

                viewModelMInputMsgJavaLangObjectNull = (viewModelMInputMsg) != (null);
                if (viewModelMInputMsgJavaLangObjectNull) {

                    // Writing the field notifies its observers; once slot 0 is registered on this
                    // field, that leads back through onFieldChange to flag 0x1, which refreshes
                    // the cursor, delete icon and "n/max" counter.
                    viewModelMInputMsg.set(((java.lang.String) (text)));
                }
            }
        }
    };

    public DialogEditMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-element array by view index; the
        // private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable slots (0 to 3) that onFieldChange dispatches on;
        // view indexes are 1 input, 2 delete icon, 3 length text, 4 toolbar binding.
        super(bindingComponent, root, 4
            , (me.goldze.mvvmhabit.widget.et.SingleLineEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the layout tags that mapBindings used to find these views leaves each view's
        // tag free for other uses.
        this.etInput.setTag(null);
        this.ivDelete.setTag(null);
        // Registers the toolbar binding as contained in this one, so the two take part in the same
        // rebind cycle.
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind, so the views are filled even
        // before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since flag 5 (0x20) alone means a full bind: every mask
                // tested in executeBindings (0x3d, 0x30, 0x31, 0x38, 0x34, 0x20, 0x35) includes
                // 0x20.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately to be
        // fully rebound as well.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the contained toolbar binding still has
            // dirty flags.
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
        // Only the viewModel variable is recognised; any other id leaves state unchanged and
        // returns false so the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((me.goldze.mvvmhabit.ui.edit.EditMsgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable me.goldze.mvvmhabit.ui.edit.EditMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of every mask in executeBindings except 0x20, so a new view
            // model rebinds all values but does not reinstall the text watcher.
            mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot number passed to updateRegistration, matching the flag map: 0
        // inputMsg, 1 layoutToolbar, 2 maxLength, 3 hint; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInputMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutToolbar((me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMMaxLength((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMHintMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInputMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelMInputMsg, int fieldId) {
        // Only a BR._all notification, meaning the whole value may have changed, sets the dirty
        // bit; any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding LayoutToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMaxLength(androidx.databinding.ObservableInt ViewModelMMaxLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHintMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelMHintMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.inputMsg.get()
        String viewModelMInputMsgGet = null;
        // viewModel.maxLength
        ObservableInt viewModelMMaxLength = null;
        // viewModel
        EditMsgViewModel viewModel = mViewModel;
        // viewModel.inputMsg.get().length()
        int viewModelMInputMsgGetLength = 0;
        // viewModel.hint
        ObservableField<String> viewModelMHintMsg = null;
        // viewModel.inputMsg
        ObservableField<String> viewModelMInputMsg = null;
        // viewModel.hint.get()
        String viewModelMHintMsgGet = null;
        // viewModel.viewModel
        ToolbarViewModel viewModelMToolbarViewModel = null;
        // viewModel.maxLength.get()
        int viewModelMMaxLengthGet = 0;
        // viewModel.textChangedCommand
        BindingCommand<String> viewModelMSaveCommand = null;
        // text of tvLength: "<input length>/<max length>"
        String viewModelMLengthMsgText = null;
        // viewModel.clearCommand
        BindingCommand viewModelMDeleteCommand = null;

        // 0x3d is every flag except 0x2 (toolbar), so a change inside the toolbar alone skips
        // reading the view model.
        if ((dirtyFlags & 0x3dL) != 0) {

            // The commands and the toolbar view model are plain fields, not observables, so they
            // are reread only when the view model is replaced or on a full bind (0x30).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.viewModel
                viewModelMToolbarViewModel = viewModel.viewModel;
                viewModelMSaveCommand = viewModel.textChangedCommand;
                viewModelMDeleteCommand = viewModel.clearCommand;
            }
            // Runs when inputMsg (0x1), maxLength (0x4), the view model or a full bind is dirty.
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputMsg
                    viewModelMInputMsg = viewModel.inputMsg;
                    // read viewModel.maxLength
                    viewModelMMaxLength = viewModel.maxLength;
                }
                // Points slots 0 and 2 at the current observables; with a null view model they get
                // null, so fields of a previous view model no longer trigger rebinds here.
                updateRegistration(0, viewModelMInputMsg);
                updateRegistration(2, viewModelMMaxLength);

                if (viewModelMInputMsg != null) {
                    // read viewModel.inputMsg.get()
                    viewModelMInputMsgGet = viewModelMInputMsg.get();
                }
                if (viewModelMMaxLength != null) {
                    // read viewModel.maxLength.get()
                    viewModelMMaxLengthGet = viewModelMMaxLength.get();
                }
                if (viewModelMInputMsgGet != null) {
                    // read viewModel.inputMsg.get().length()
                    viewModelMInputMsgGetLength = viewModelMInputMsgGet.length();
                }
                // For inputMsg "hello" and maxLength 20 this gives "5/20"; a null view model,
                // field or string leaves the defaults and gives "0/0".
                viewModelMLengthMsgText = viewModelMInputMsgGetLength + "/" + viewModelMMaxLengthGet;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelMHintMsg = viewModel.hint;
                }
                // Slot 3 is registered only here, under mask 0x38 (hint, view model or full bind).
                updateRegistration(3, viewModelMHintMsg);

                if (viewModelMHintMsg != null) {
                    // read viewModel.hint.get()
                    viewModelMHintMsgGet = viewModelMHintMsg.get();
                }
            }
        }
        // Listeners and the toolbar view model are rebound only when the view model object changes
        // or on a full bind; with a null view model, null commands are passed.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.addTextChangedListener(this.etInput, viewModelMSaveCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, viewModelMDeleteCommand, false, null);
            this.layoutToolbar.setToolbarViewModel(viewModelMToolbarViewModel);
        }
        // Under 0x31 (inputMsg, view model or full bind) the cursor is set to the text length, the
        // text is written, and the same string goes to XmAdapter.setShowMsg for the delete icon.
        if ((dirtyFlags & 0x31L) != 0) {

            ViewAdapter.setSelection(this.etInput, viewModelMInputMsgGetLength);
            TextViewBindingAdapter.setText(this.etInput, viewModelMInputMsgGet);
            XmAdapter.setShowMsg(this.ivDelete, viewModelMInputMsgGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.etInput.setHint(viewModelMHintMsgGet);
        }
        // With no view model or maxLength field, 0 is passed as the maximum length.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.etInput, viewModelMMaxLengthGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is installed only on a full bind (0x20); its listener reads mViewModel
            // each time the text changes, so replacing the view model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputandroidTextAttrChanged);
        }
        // 0x35 leaves out the hint flag, so a hint change does not rebuild the counter text.
        if ((dirtyFlags & 0x35L) != 0) {

            TextViewBindingAdapter.setText(this.tvLength, viewModelMLengthMsgText);
        }
        // Runs any pending bindings of the included toolbar after this binding's own values are
        // applied, on every pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputMsg
        flag 1 (0x2L): layoutToolbar
        flag 2 (0x4L): viewModel.maxLength
        flag 3 (0x8L): viewModel.hint
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
