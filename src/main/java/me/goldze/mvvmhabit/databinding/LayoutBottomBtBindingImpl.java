/*
 * Binds a bottom bar layout (a root frame, a line view tvLine and a text button) to four
 * variables. Each setter stores its value, sets one bit in mDirtyFlags under the lock and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * masks match. The button text comes from the observable obMsg when it holds text and from msg
 * otherwise. obMsg is watched in local field slot 0, so changes to it also trigger a rebind.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;

public class LayoutBottomBtBindingImpl extends LayoutBottomBtBinding  {

    /**
     * With both tables null, mapBindings finds views only through their binding tags, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.belletor.silhouette.widget.button.SleTextButton mboundView2;

    public LayoutBottomBtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root frame, 1 is tvLine and 2 is the
        // button, the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBottomBtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots to reserve; setObMsg uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belletor.silhouette.widget.button.SleTextButton) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLine.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so each view is updated.
                mDirtyFlags = 0x10L;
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
        if (BR.hideLine == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.obMsg == variableId) {
            setObMsg((androidx.databinding.ObservableField<java.lang.CharSequence>) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideLine(@Nullable java.lang.Boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            // Bit map: 0x1 obMsg, 0x2 hideLine, 0x4 onClicklistener, 0x8 msg.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideLine);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }
    @Override
    public void setObMsg(@Nullable androidx.databinding.ObservableField<java.lang.CharSequence> ObMsg) {
        // Registering before storing moves the listener from any earlier observable to this one,
        // or drops it when ObMsg is null.
        updateRegistration(0, ObMsg);
        this.mObMsg = ObMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obMsg);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable java.lang.String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObMsg((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObMsg(androidx.databinding.ObservableField<java.lang.CharSequence> ObMsg, int fieldId) {
        // Only a whole-object change (BR._all) dirties the text; any other field id returns false,
        // so the framework sees no change.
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
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean HideLine = mHideLine;
        boolean isHideLineInverse = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener = mOnClicklistener;
        androidx.databinding.ObservableField<java.lang.CharSequence> ObMsg = mObMsg;
        java.lang.CharSequence obMsgGet = null;
        java.lang.String Msg = mMsg;
        boolean isObMsgNull = false;
        java.lang.CharSequence MsgJavaLangStringNull = null;

        // 0x12 means hideLine or full refresh; a null hideLine unboxes to false, so the line is
        // shown.
        if ((dirtyFlags & 0x12L) != 0) {
            // the line is shown unless hideLine is true
            isHideLineInverse = !androidx.databinding.ViewDataBinding.safeUnbox(HideLine);
        }
        // 0x19 covers obMsg, msg and full refresh, since each can change the button text. For
        // example, if obMsg holds null and msg is "OK", then isObMsgNull is true and the text is
        // "OK"; once obMsg is set to "Sent", the text becomes "Sent".
        if ((dirtyFlags & 0x19L) != 0) {

            if (ObMsg != null) {
                // read ObMsg.get()
                obMsgGet = ObMsg.get();
            }

                // read (ObMsg.get() == null)
                isObMsgNull = (obMsgGet == null);
            if((dirtyFlags & 0x19L) != 0) {
                if(isObMsgNull) {
                        // 0x40 and 0x20 record which branch was taken; nothing later in this
                        // method reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // fall back to msg while the observable holds no text
                MsgJavaLangStringNull = isObMsgNull ? Msg : obMsgGet;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, MsgJavaLangStringNull);
        }
        // 0x14 means a new click command or full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, OnClicklistener, false, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvLine, isHideLineInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
