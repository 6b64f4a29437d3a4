/*
 * Concrete binding for layout_edit_clear that keeps the EditText text and the mInputMsg field in
 * step in both directions and wires the clear icon to the click command. Setting or replacing the
 * field sets bit 0x1, and the next executeBindings copies the string into the EditText and hands
 * it to XmAdapter.setShowMsg for the icon. Typing fires the inverse listener, which writes the
 * text back into the field. Only the field is observed, as local field 0; the command is applied
 * only when it is replaced or on the initial pass.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.BR;

public class LayoutEditClearBindingImpl extends LayoutEditClearBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // writes text typed into etInput back to mInputMsg
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String typedText = TextViewBindingAdapter.getTextString(etInput);
            ObservableField<String> inputMsg = mMInputMsg;
            if (inputMsg != null) {
                inputMsg.set(typedText);
            }
        }
    };

    public LayoutEditClearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Binding indices are 0 root LinearLayout, 1 EditText and 2 clear icon; the 1 is the single
     * observed local field.
     */
    private LayoutEditClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.etInput.setTag(null);
        this.ivClear.setTag(null);
        this.layoutLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.mInputMsg == variableId) {
            setMInputMsg((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMInputMsg(@Nullable androidx.databinding.ObservableField<java.lang.String> MInputMsg) {
        // Registration comes first so later set() calls on the new field reach onFieldChange as
        // local field 0; passing null stops observing the previous field.
        updateRegistration(0, MInputMsg);
        this.mMInputMsg = MInputMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mInputMsg);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMInputMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMInputMsg(androidx.databinding.ObservableField<java.lang.String> MInputMsg, int fieldId) {
        // Only BR._all is handled, which is the id a plain ObservableField.set reports; any other
        // id is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mInputMsg = mMInputMsg;
        java.lang.String inputMsg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;

        // 0x5 is mInputMsg (0x1) or initial (0x4); a null field leaves inputMsg null for both
        // calls below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mInputMsg != null) {
                    inputMsg = mInputMsg.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, inputMsg);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.ivClear, inputMsg);
        }
        // The text watcher is attached only on the initial pass; its last argument is the inverse
        // listener, so it keeps working when the field is swapped.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        // 0x6 is onClicklistener (0x2) or initial (0x4), so the click binding is reapplied only
        // for a new command; false and null go unchanged to ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivClear, onClicklistener, false, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInputMsg
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): initial bindings
    flag mapping end*/
}
