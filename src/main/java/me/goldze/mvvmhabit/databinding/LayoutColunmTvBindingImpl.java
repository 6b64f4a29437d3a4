/*
 * Keeps a row of two TextViews inside a LinearLayout in step with nine bindable values: a title
 * with its size, bold flag and start icon, a message with its hint and color, an observable
 * message, and a click command. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose inputs changed. Changes inside the observable message reach the same path
 * through onFieldChange. Bits from 0x400 up only record which null branch one pass took and are
 * never stored back.
 */
package me.goldze.mvvmhabit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class LayoutColunmTvBindingImpl extends LayoutColunmTvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutColunmTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root layout, 1 the title and 2 the
        // message, and the private constructor below relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutColunmTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; its single slot, 0, belongs to obMsg and must
        // match updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags lets the framework see these views as already bound.
        this.tvMsg.setTag(null);
        this.tvTitle.setTag(null);
        // initialize mboundView0
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so it forces every view
                // update on the next pass; assigning instead of or-ing drops bits already pending,
                // and 0x200 covers all of them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.titleSize == variableId) {
            setTitleSize((java.lang.Float) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((BindingCommand) variable);
        }
        else if (BR.titleBold == variableId) {
            setTitleBold((java.lang.Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.msgColor == variableId) {
            setMsgColor((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.obMsg == variableId) {
            setObMsg((androidx.databinding.ObservableField<java.lang.String>) variable);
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
    public void setTitleSize(@Nullable java.lang.Float TitleSize) {
        // Each setter keeps the same order: store the field, mark its own bit (here 0x2), notify
        // listeners, then schedule the rebind, so executeBindings reads the new value.
        this.mTitleSize = TitleSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleSize);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }
    @Override
    public void setTitleBold(@Nullable java.lang.Boolean TitleBold) {
        this.mTitleBold = TitleBold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleBold);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setMsgColor(@Nullable java.lang.Integer MsgColor) {
        this.mMsgColor = MsgColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.msgColor);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setObMsg(@Nullable androidx.databinding.ObservableField<java.lang.String> ObMsg) {
        // Moves the observer in slot 0 from any previous field to the new one, so set calls on the
        // old field no longer trigger rebinds.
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
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeObMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObMsg(androidx.databinding.ObservableField<java.lang.String> ObMsg, int fieldId) {
        // ObservableField.set announces its change with BR._all, so that id marks the obMsg bit
        // and keeps the rebind going; other ids return false.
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
        // The flags are read and cleared under the lock, so setters that run during this pass set
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every view in this pass sees one consistent set
        // of values.
        java.lang.Float TitleSize = mTitleSize;
        BindingCommand OnClicklistener = mOnClicklistener;
        java.lang.Boolean TitleBold = mTitleBold;
        java.lang.String Hint = mHint;
        Drawable Icon = mIcon;
        java.lang.Integer MsgColor = mMsgColor;
        java.lang.String TitleString = mTitle;
        ObservableField<java.lang.String> ObMsg = mObMsg;
        java.lang.String Msg = mMsg;

        boolean TitleSizeNull = false;
        boolean OnClicklistenerNotNull = false;
        Drawable RightIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleBold = false;
        boolean MsgColorNull = false;
        java.lang.String ObMsgGet = null;
        boolean ObMsgGetNull = false;
        int TvColor = 0;
        float TitleSizeColumnDefaultTitleSize = 0f;

        // Each mask pairs a value's own bit with 0x200; for example, after only setTitleSize(null)
        // the flags are 0x2, this block runs, and the title later gets the tv_big_default
        // dimension.
        if ((dirtyFlags & 0x202L) != 0) {
            TitleSizeNull = TitleSize == null;
            if (TitleSizeNull) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {
            OnClicklistenerNotNull = OnClicklistener != null;
            if (OnClicklistenerNotNull) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }

            // the arrow is only shown when the row is clickable
            if (OnClicklistenerNotNull) {
                // The drawable is looked up from tvMsg's context each time the listener bit is
                // set.
                RightIcon = AppCompatResources.getDrawable(tvMsg.getContext(), R.drawable.icon_right);
            }
            else {
                RightIcon = null;
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset titleBold gives a
            // normal-weight title.
            androidxDatabindingViewDataBindingSafeUnboxTitleBold = ViewDataBinding.safeUnbox(TitleBold);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            MsgColorNull = MsgColor == null;
            if (MsgColorNull) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
        }
        // 0x301 covers obMsg (0x1), msg (0x100) and invalidate-all, because the shown message
        // depends on both values.
        if ((dirtyFlags & 0x301L) != 0) {
            ObMsgGet = ObMsg != null ? ObMsg.get() : null;
            ObMsgGetNull = ObMsgGet == null;
            if (ObMsgGetNull) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // A null color falls back to the font_gray_low_default color resource; MsgColor is
            // only unboxed when it is not null.
            TvColor = MsgColorNull ? getColorFromResource(tvMsg, R.color.font_gray_low_default) : MsgColor.intValue();
        }
        if ((dirtyFlags & 0x202L) != 0) {
            if (TitleSizeNull) {
                TitleSizeColumnDefaultTitleSize = tvTitle.getResources().getDimension(R.dimen.tv_big_default);
            }
            else {
                TitleSizeColumnDefaultTitleSize = TitleSize;
            }
        }
        // Example: msg "x" with obMsg holding "abc" shows "abc"; if obMsg is null or holds null,
        // "x" is shown.
        if ((dirtyFlags & 0x301L) != 0) {
            // obMsg's value wins over msg when it holds one
            if (!ObMsgGetNull) {
                Msg = ObMsgGet;
            }
        }
        else {
            Msg = null;
        }

        // batch finished
        if ((dirtyFlags & 0x240L) != 0) {
            // The view updates below run only for inputs whose bits were set, so unchanged views
            // are left alone.
            this.tvMsg.setTextColor(TvColor);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.tvMsg.setHint(Hint);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvMsg, Msg);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // This also runs with a null command, so clearing the listener passes null to the root
            // layout's handler and removes the end arrow.
            ViewAdapter.onClickCommand(this.mboundView0, OnClicklistener, false, null);
            TextViewBindingAdapter.setDrawableEnd(this.tvMsg, RightIcon);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            XmAdapter.setBoldTypeface(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxTitleBold);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvTitle, Icon);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, TitleString);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The adapter applies the size in pixels, which matches getDimension's result, so a
            // titleSize passed by a caller is read as pixels too.
            TextViewBindingAdapter.setTextSize(this.tvTitle, TitleSizeColumnDefaultTitleSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
