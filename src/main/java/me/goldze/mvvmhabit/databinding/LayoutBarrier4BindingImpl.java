/*
 * Drives a ConstraintLayout root and two text views from a BarrierEntity and a click command. The
 * title view's text, hint, color, size and bold style each come from their own observable field.
 * Setters and field-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and writes just the affected views. Local field ids, dirty
 * bits and masks are tied together, so changing one means changing all three.
 */
package me.goldze.mvvmhabit.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BarrierEntity;

/**
 * Bits of mDirtyFlags: 0x1 background, 0x2 msg, 0x4 msgHint, 0x8 msgColor, 0x10 entity, 0x20
 * msgSize, 0x40 isMsgBold, 0x80 isShowLine, 0x100 onClicklistener and 0x200 full invalidation.
 */
public class LayoutBarrier4BindingImpl extends LayoutBarrier4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ivIcon has no binding expression, so it carries no binding tag; mapBindings finds it by
        // this id and stores it in slot 3, which is also why its tag is never cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts nonzero and is replaced by 0x200 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutBarrier4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 4 slots: 0 the root, 1 tvTitile, 2 tvLine and 3 ivIcon, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutBarrier4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, ids 0 to 7.
        super(bindingComponent, root, 8
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the binding tags used to find these views; ivIcon is skipped because it was found
        // by id.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvLine.setTag(null);
        tvTitile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask, so the next pass rewrites every view.
            mDirtyFlags = 0x200L;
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
        if (BR.entity == variableId) {
            setEntity((BarrierEntity) variable);
        } else if (BR.onClicklistener == variableId) {
            setOnClicklistener((BindingCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable BarrierEntity Entity) {
        // The entity sits in slot 4 here, so its bit is 0x10 rather than 0x2; every mask in
        // executeBindings includes 0x10, so a new entity makes all fields be read again.
        updateRegistration(4, Entity);
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setOnClicklistener(@Nullable BindingCommand OnClicklistener) {
        // Stored without observing; bit 0x100 only reaches the 0x310 click branch.
        this.mOnClicklistener = OnClicklistener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast must match the type registered in that slot by executeBindings or setEntity;
        // an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEntityBackground((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeEntityMsg((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeEntityMsgHint((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeEntityMsgColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeEntity((BarrierEntity) object, fieldId);
            case 5:
                return onChangeEntityMsgSize((ObservableInt) object, fieldId);
            case 6:
                return onChangeEntityIsMsgBold((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeEntityIsShowLine((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntityBackground(ObservableField<Drawable> EntityBackground, int fieldId) {
        // Only a BR._all notification, as sent by ObservableField.set, marks the field dirty; any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityMsg(ObservableField<String> EntityMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityMsgHint(ObservableField<String> EntityMsgHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityMsgColor(ObservableInt EntityMsgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntity(BarrierEntity Entity, int fieldId) {
        // A notification from the entity under a specific property id is ignored; only a
        // whole-object change sets 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityMsgSize(ObservableInt EntityMsgSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityIsMsgBold(ObservableBoolean EntityIsMsgBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityIsShowLine(ObservableBoolean EntityIsShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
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
            // Snapshot and clear under the lock, so changes made while views are being written set
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String entityMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> entityMsg = null;
        androidx.databinding.ObservableInt entityMsgSize = null;
        int entityMsgSizeGet = 0;
        android.graphics.drawable.Drawable entityBackgroundGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> entityBackground = null;
        androidx.databinding.ObservableBoolean entityIsShowLine = null;
        boolean entityIsShowLineGet = false;
        androidx.databinding.ObservableInt entityMsgColor = null;
        int entityMsgColorGet = 0;
        java.lang.String entityMsgHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> entityMsgHint = null;
        me.goldze.mvvmhabit.entity.BarrierEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener = mOnClicklistener;
        androidx.databinding.ObservableBoolean entityIsMsgBold = null;
        boolean entityIsMsgBoldGet = false;

        // 0x3ff covers all ten bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x211 is background 0x1, entity 0x10 and full 0x200.
            if ((dirtyFlags & 0x211L) != 0) {

                if (entity != null) {
                    // read entity.background
                    entityBackground = entity.getBackground();
                }
                // Moves the listener in slot 0 to the current entity's field, or clears the slot
                // when there is no entity.
                updateRegistration(0, entityBackground);


                if (entityBackground != null) {
                    // read entity.background.get()
                    entityBackgroundGet = entityBackground.get();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                if (entity != null) {
                    // read entity.msg
                    entityMsg = entity.getMsg();
                }
                updateRegistration(1, entityMsg);


                if (entityMsg != null) {
                    // read entity.msg.get()
                    entityMsgGet = entityMsg.get();
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {

                if (entity != null) {
                    // read entity.msgHint
                    entityMsgHint = entity.getMsgHint();
                }
                updateRegistration(2, entityMsgHint);


                if (entityMsgHint != null) {
                    // read entity.msgHint.get()
                    entityMsgHintGet = entityMsgHint.get();
                }
            }
            // Example: msgColor.set(c) triggers onFieldChange(3), which sets 0x8; 0x8 matches only
            // 0x218 among the read and write masks, so only setTextColor runs.
            if ((dirtyFlags & 0x218L) != 0) {

                if (entity != null) {
                    // read entity.msgColor
                    entityMsgColor = entity.getMsgColor();
                }
                updateRegistration(3, entityMsgColor);


                // With a null entity or field the color stays 0, and setTextColor(0) then gives a
                // fully transparent color.
                if (entityMsgColor != null) {
                    // read entity.msgColor.get()
                    entityMsgColorGet = entityMsgColor.get();
                }
            }
            if ((dirtyFlags & 0x230L) != 0) {

                if (entity != null) {
                    // read entity.msgSize
                    entityMsgSize = entity.getMsgSize();
                }
                updateRegistration(5, entityMsgSize);


                // With a null entity or field the size stays 0, and that 0 is still passed to
                // setTextSize.
                if (entityMsgSize != null) {
                    // read entity.msgSize.get()
                    entityMsgSizeGet = entityMsgSize.get();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                if (entity != null) {
                    // read entity.isMsgBold
                    entityIsMsgBold = entity.isMsgBold();
                }
                updateRegistration(6, entityIsMsgBold);


                if (entityIsMsgBold != null) {
                    // read entity.isMsgBold.get()
                    entityIsMsgBoldGet = entityIsMsgBold.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                if (entity != null) {
                    // read entity.isShowLine
                    entityIsShowLine = entity.isShowLine();
                }
                updateRegistration(7, entityIsShowLine);


                if (entityIsShowLine != null) {
                    // read entity.isShowLine.get()
                    entityIsShowLineGet = entityIsShowLine.get();
                }
            }
        }
        // 0x310: runs for a new command (0x100), a new entity (0x10) or full invalidation; the
        // entity is passed with the command.
        if ((dirtyFlags & 0x310L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, OnClicklistener, false, entity);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The background drawable goes straight to the root view; a null entity leaves
            // entityBackgroundGet null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, entityBackgroundGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvLine, entityIsShowLineGet);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // tvTitile's bold style follows isMsgBold, and is false when the entity or its field
            // is null.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setBoldTypeface(this.tvTitile, entityIsMsgBoldGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            // The hint is set directly on the view, so a null msgHint clears any hint.
            this.tvTitile.setHint(entityMsgHintGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // Text, hint, color, size and bold each have their own mask, so one field changing
            // rewrites only that attribute of tvTitile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitile, entityMsgGet);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            this.tvTitile.setTextColor(entityMsgColorGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitile, entityMsgSizeGet);
        }
    }
}
