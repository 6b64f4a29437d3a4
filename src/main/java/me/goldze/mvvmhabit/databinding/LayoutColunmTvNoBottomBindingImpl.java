/*
 * Binds a row layout with a title TextView and a message TextView inside a clickable LinearLayout.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later copies and clears those bits and writes only the affected values
 * to the views. The message text comes from a plain String or from an ObservableField, which is
 * registered as local field 0 so that its changes come back in through onFieldChange. A null title
 * size, null message color or null bold flag falls back to a dimension resource, a color resource
 * or false.
 */
package me.goldze.mvvmhabit.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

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

public class LayoutColunmTvNoBottomBindingImpl extends LayoutColunmTvNoBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutColunmTvNoBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of three views; with no includes
        // and no id table, the views are found through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutColunmTvNoBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, the single slot used by obMsg;
        // bindings[2] becomes tvMsg and bindings[1] becomes tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask that executeBindings tests, so each view is
                // rewritten on the next pass.
                mDirtyFlags = 0x200L;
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
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare; a value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.titleSize == variableId) {
            setTitleSize((Float) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.titleBold == variableId) {
            setTitleBold((Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.msgColor == variableId) {
            setMsgColor((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.obMsg == variableId) {
            setObMsg((ObservableField<java.lang.String>) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleSize(@Nullable Float TitleSize) {
        // Each setter works in the same order: store the field, set its bit under the lock so
        // executeBindings sees it, notify property listeners, then schedule a rebind; several
        // setter calls before one rebind just OR their bits together.
        this.mTitleSize = TitleSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleSize);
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
    public void setTitleBold(@Nullable Boolean TitleBold) {
        this.mTitleBold = TitleBold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleBold);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setMsgColor(@Nullable Integer MsgColor) {
        this.mMsgColor = MsgColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.msgColor);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setObMsg(@Nullable ObservableField<java.lang.String> ObMsg) {
        // Moves the change listener to this field in local slot 0, so a later set() on the field
        // marks obMsg dirty through onFieldChange.
        updateRegistration(0, ObMsg);
        this.mObMsg = ObMsg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obMsg);
        super.requestRebind();
    }
    @Override
    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObMsg((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObMsg(ObservableField<java.lang.String> ObMsg, int fieldId) {
        // Only a whole-object notification, which ObservableField sends when its value changes,
        // marks obMsg dirty; any other id is ignored and returns false.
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
        // The bits are copied and cleared under one lock, so a setter that runs during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float titleSize = mTitleSize;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        java.lang.Boolean titleBold1 = mTitleBold;
        java.lang.String hint = mHint;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Integer msgColor = mMsgColor;
        java.lang.String title = mTitle;
        ObservableField<java.lang.String> obMsg = mObMsg;
        java.lang.String msg = mMsg;
        boolean titleSizeNull = false;
        boolean onClicklistenerNotNull = false;
        android.graphics.drawable.Drawable msgIcon = null;
        boolean titleBold = false;
        boolean msgColorNull = false;
        java.lang.String obMsgValue = null;
        boolean obMsgValueNull = false;
        float titleTextSize = 0;
        int msgTextColor = 0;

        // Mask 0x202 means titleSize changed or everything was invalidated; the higher bits ORed
        // into the local copy only record which null branch was taken.
        if ((dirtyFlags & 0x202L) != 0) {
                titleSizeNull = (titleSize) == (null);
                if((dirtyFlags & 0x202L) != 0) {
                    if(titleSizeNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {
                onClicklistenerNotNull = (onClicklistener) != (null);
                if((dirtyFlags & 0x204L) != 0) {
                    if(onClicklistenerNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // the arrow icon is only shown when the row is clickable
                if (onClicklistenerNotNull) {
                    msgIcon = AppCompatResources.getDrawable(tvMsg.getContext(), R.drawable.icon_right);
                }
        }
        if ((dirtyFlags & 0x208L) != 0) {
                // safeUnbox turns a null Boolean into false, so the title stays regular until a
                // value is set.
                titleBold = ViewDataBinding.safeUnbox(titleBold1);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                msgColorNull = (msgColor) == (null);
                if((dirtyFlags & 0x240L) != 0) {
                    if(msgColorNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // Both a null field and a field holding null leave obMsgValue null, so msg stays
                // as it was passed to setMsg.
                if (obMsg != null) {
                    obMsgValue = obMsg.get();
                }
                obMsgValueNull = (obMsgValue) == (null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(obMsgValueNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Example: setTitleSize(null) sets 0x2, this branch runs with titleSizeNull true, and
            // the size comes from R.dimen.tv_body_default; setTitleSize(18f) passes 18 straight to
            // setTextSize.
            titleTextSize = titleSizeNull ?
                    (this.tvTitle.getResources().getDimension(R.dimen.tv_body_default)) : titleSize;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // A null color falls back to R.color.font_gray_default; otherwise the Integer is
            // unboxed as the color int.
            msgTextColor = msgColorNull ?
                    ViewDataBinding.getColorFromResource(tvMsg, R.color.font_gray_default) : msgColor.intValue();
        }
        // Example: with msg "none" and obMsg holding "42" the message shows "42"; when obMsg is
        // null or holds null, it shows "none".
        if ((dirtyFlags & 0x301L) != 0) {
            // a value from obMsg takes precedence over msg
            if (!obMsgValueNull) {
                msg = obMsgValue;
            }
        } else {
            msg = null;
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The click command and the end drawable are rebound together because both depend only
            // on onClicklistener; with no command msgIcon stays null, so no end drawable is set.
            ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, null);
            TextViewBindingAdapter.setDrawableEnd(this.tvMsg, msgIcon);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.tvMsg.setHint(hint);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Runs when either message source or a full invalidation is dirty, so changing only
            // msg still rewrites the text.
            TextViewBindingAdapter.setText(this.tvMsg, msg);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.tvMsg.setTextColor(msgTextColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            XmAdapter.setBoldTypeface(this.tvTitle, titleBold);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvTitle, icon);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvTitle, titleTextSize);
        }
    }
}
