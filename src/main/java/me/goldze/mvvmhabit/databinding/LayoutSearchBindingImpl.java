/*
 * Binds a search-bar layout to five variables: a LinearLayout root, a ClearEditText and a TextView
 * receive an observable input text, a hint string, a click command, an edit-action command and a
 * fits-system-windows flag. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and reruns only the
 * adapter calls whose masks those bits touch. The input ObservableField is also watched as local
 * field 0, so its own change notifications set the same bit through onFieldChange.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;

public class LayoutSearchBindingImpl extends LayoutSearchBinding {

    /**
     * Both tables are null, so mapBindings fills the three-slot array from the layout's bound
     * views alone, with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root LinearLayout, 1 the
        // ClearEditText and 2 the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only the input ObservableField is observed, under id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (me.goldze.mvvmhabit.widget.et.ClearEditText) bindings[1]
            );
        this.clearEtInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the rebind it requests finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing loses nothing: 0x20 is in every mask in
                // executeBindings (0x21, 0x2a, 0x30, 0x24), so the next pass reruns every adapter
                // anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable is not used by this
        // layout; a known id with a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.mInputMsg == variableId) {
            setMInputMsg((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.mHintMsg == variableId) {
            setMHintMsg((java.lang.String) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.mEtActionCommand == variableId) {
            setMEtActionCommand((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.isFitsSystemWindows == variableId) {
            setIsFitsSystemWindows((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMInputMsg(@Nullable androidx.databinding.ObservableField<java.lang.String> MInputMsg) {
        // Moves the local-field-0 observer to the new ObservableField, or drops it when null, so a
        // later change on that object reaches onFieldChange with id 0.
        updateRegistration(0, MInputMsg);
        this.mMInputMsg = MInputMsg;
        synchronized(this) {
            // Bit 0x1 only meets mask 0x21, so only setEditTextInputMsg reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mInputMsg);
        super.requestRebind();
    }
    @Override
    public void setMHintMsg(@Nullable java.lang.String MHintMsg) {
        this.mMHintMsg = MHintMsg;
        synchronized(this) {
            // Bit 0x2 shares mask 0x2a with the action command because setClearEditOptions takes
            // both in one call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mHintMsg);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // Bit 0x4 only meets mask 0x24, the TextView click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }
    @Override
    public void setMEtActionCommand(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand MEtActionCommand) {
        this.mMEtActionCommand = MEtActionCommand;
        synchronized(this) {
            // Bit 0x8 also lands in mask 0x2a, so changing the command reapplies the current hint
            // as well.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mEtActionCommand);
        super.requestRebind();
    }
    @Override
    public void setIsFitsSystemWindows(@Nullable java.lang.Boolean IsFitsSystemWindows) {
        this.mIsFitsSystemWindows = IsFitsSystemWindows;
        synchronized(this) {
            // Bit 0x10 only meets mask 0x30, the root padding call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFitsSystemWindows);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMInputMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMInputMsg(androidx.databinding.ObservableField<java.lang.String> MInputMsg, int fieldId) {
        // Only a notification carrying BR._all marks the input dirty; returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mMInputMsg = this.mMInputMsg;
        java.lang.String javaLangStringMInputMsgGet = null;
        java.lang.String mMHintMsg = this.mMHintMsg;
        me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener = mOnClicklistener;
        me.goldze.mvvmhabit.binding.command.BindingCommand MEtActionCommand = mMEtActionCommand;
        java.lang.Boolean IsFitsSystemWindows = mIsFitsSystemWindows;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFitsSystemWindows = false;

        if ((dirtyFlags & 0x21L) != 0) {



                if (mMInputMsg != null) {
                    // read MInputMsg.get()
                    javaLangStringMInputMsgGet = mMInputMsg.get();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The ObservableField itself is passed, not the string read above.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setEditTextInputMsg(this.clearEtInput, mMInputMsg);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Example: after only setMHintMsg, dirtyFlags is 0x2; 0x2 & 0x2a is nonzero so this
            // call reruns with the current command too, while 0x2 & 0x21 is 0 so the input text is
            // left alone.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setClearEditOptions(this.clearEtInput, MEtActionCommand, 3, mMHintMsg);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset flag reaches
            // setToolbarPadding as false.
            androidxDatabindingViewDataBindingSafeUnboxIsFitsSystemWindows = androidx.databinding.ViewDataBinding.safeUnbox(IsFitsSystemWindows);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setToolbarPadding(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsFitsSystemWindows, false);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs for mask 0x24, that is, when the click command changes or on the initial pass.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, OnClicklistener, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MInputMsg
        flag 1 (0x2L): MHintMsg
        flag 2 (0x4L): OnClicklistener
        flag 3 (0x8L): MEtActionCommand
        flag 4 (0x10L): IsFitsSystemWindows
        flag 5 (0x20L): null
    flag mapping end*/
}
