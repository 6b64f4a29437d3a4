/*
 * Pushes a BarrierEntity and a click command onto the views of layout_barrier, using dirty bits so
 * only changed values are reapplied. setEntity, setOnClicklistener and the change callbacks from
 * the entity's observable fields set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock. It re-reads and re-registers only the entity fields
 * whose bits are set, then writes those values into the title, message, details and line
 * TextViews, the icon, and the root's click handler. invalidateAll forces every branch, and
 * replacing the entity forces every entity field to be re-read.
 */
package me.goldze.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.entity.BarrierEntity;

public class LayoutBarrierBindingImpl extends LayoutBarrierBinding {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array,
     * which puts the barrier at index 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view in bindings slot 0, kept so the click command can be attached to the whole row.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // one bit per observed entity field (0x1..0x8000), 0x10000 for the click command, 0x20000 for a full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }

    /**
     * mapBindings walks the view tree into a 7-slot array. Slot 0 is the root, slots 1–5 are the
     * bound views, and slot 6 is the barrier taken from sViewsWithIds.
     */
    public LayoutBarrierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutBarrierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observed slots, one for each localFieldId 0–15 handled in
        // onFieldChange. The slots are 1 tvTitle, 2 tvDetails, 3 tvMsg, 4 ivIcon and 5 tvLine.
        super(bindingComponent, root, 16, (Barrier) bindings[6], (ImageView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        // The view tags were only needed to locate views during mapping, so they are cleared here;
        // setRootTag then stores this binding on the root so bind() can find it later.
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDetails.setTag(null);
        this.tvLine.setTag(null);
        this.tvMsg.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Any set bit means executeBindings still has work, including the initial -1 or 0x20000. The
     * read is done under the lock because setters and change callbacks write the flags inside
     * synchronized blocks.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // 131072 is 0x20000, the full-rebind bit. It is assigned rather than OR-ed because
            // every mask tested in executeBindings contains it, so any other pending bits are
            // already covered.
            mDirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEntity((me.goldze.mvvmhabit.entity.BarrierEntity) object, fieldId);
            case 1:
                return onChangeEntityTitleSize((ObservableInt) object, fieldId);
            case 2:
                return onChangeEntityMsgBold((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEntityMsgSize((ObservableInt) object, fieldId);
            case 4:
                return onChangeEntityIsDetailsBold((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeEntityIsShowLine((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeEntityMsg((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeEntityMsgColor((ObservableInt) object, fieldId);
            case 8:
                return onChangeEntityMsgHint((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeEntityDetails((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeEntityDetailsSize((ObservableInt) object, fieldId);
            case 11:
                return onChangeEntityTitle((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeEntityIsShowIcon((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeEntityTitleColor((ObservableInt) object, fieldId);
            case 14:
                return onChangeEntityIsTitleBold((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeEntityDetailsColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntity(me.goldze.mvvmhabit.entity.BarrierEntity Entity, int fieldId) {
        // Only a BR._all notification marks the entity dirty; a notification for a specific
        // property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableInt, ObservableBoolean and ObservableField report a set() with BR._all, so a
     * title-size change sets bit 0x2 and only title size is re-read and reapplied.
     */
    private boolean onChangeEntityTitleSize(ObservableInt EntityTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-reads the message bold flag and reapplies it to tvMsg.
     */
    private boolean onChangeEntityMsgBold(ObservableBoolean EntityMsgBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityMsgSize(ObservableInt EntityMsgSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityIsDetailsBold(ObservableBoolean EntityIsDetailsBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityIsShowLine(ObservableBoolean EntityIsShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads the message text for tvMsg.
     */
    private boolean onChangeEntityMsg(ObservableField<String> EntityMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityMsgColor(ObservableInt EntityMsgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityMsgHint(ObservableField<String> EntityMsgHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityDetails(ObservableField<String> EntityDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityDetailsSize(ObservableInt EntityDetailsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 re-reads the title text for tvTitle.
     */
    private boolean onChangeEntityTitle(ObservableField<String> EntityTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityIsShowIcon(ObservableBoolean EntityIsShowIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityTitleColor(ObservableInt EntityTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityIsTitleBold(ObservableBoolean EntityIsTitleBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 re-reads the details colour for tvDetails; it is the highest entity bit, just
     * below the click bit 0x10000.
     */
    private boolean onChangeEntityDetailsColor(ObservableInt EntityDetailsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works from a snapshot of the bits, which is cleared under the lock. A change that arrives
     * during the pass therefore sets fresh bits and triggers another rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the entity or one of its observables is null: the views then receive
        // 0 sizes and colours, false flags and null text.
        int intEntityTitleSize = 0;
        boolean booleanEntityMsgBold = false;
        int intEntityMsgSize = 0;
        boolean booleanEntityIsDetailsBold = false;
        boolean booleanEntityIsShowLine = false;
        java.lang.String stringEntityMsg = null;
        java.lang.String stringEntityMsgHint = null;
        java.lang.String stringEntityDetails = null;
        int intEntityDetailsSize = 0;
        int intEntityMsgColor = 0;
        java.lang.String stringEntityTitle = null;
        int intEntityDetailsColor = 0;
        int intEntityTitleColor = 0;
        boolean booleanEntityIsTitleBold = false;
        boolean booleanEntityIsShowIcon = false;
        // Both variables are copied into locals once, so the whole pass works on one entity and
        // one command even if a setter runs in the middle of it.
        me.goldze.mvvmhabit.entity.BarrierEntity Entity = mEntity;
        androidx.databinding.ObservableInt EntityTitleSize = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand CmdOnClicklistener = mOnClicklistener;
        androidx.databinding.ObservableBoolean EntityMsgBold = null;
        androidx.databinding.ObservableInt EntityMsgSize = null;
        androidx.databinding.ObservableBoolean EntityIsDetailsBold = null;
        androidx.databinding.ObservableBoolean EntityIsShowLine = null;
        androidx.databinding.ObservableField<java.lang.String> EntityMsg = null;
        androidx.databinding.ObservableInt EntityMsgColor = null;
        androidx.databinding.ObservableField<java.lang.String> EntityMsgHint = null;
        androidx.databinding.ObservableField<java.lang.String> EntityDetails = null;
        androidx.databinding.ObservableInt EntityDetailsSize = null;
        androidx.databinding.ObservableField<java.lang.String> EntityTitle = null;
        androidx.databinding.ObservableBoolean EntityIsShowIcon = null;
        androidx.databinding.ObservableInt EntityTitleColor = null;
        androidx.databinding.ObservableBoolean EntityIsTitleBold = null;
        androidx.databinding.ObservableInt EntityDetailsColor = null;

        // 0x2ffff covers every entity bit plus full rebind. Only the click bit 0x10000 is left
        // out, so a change to the command alone skips every entity read.
        if ((dirtyFlags & 0x2ffffL) != 0) {


            // Worked mask: 0x20003 is full rebind 0x20000, entity replaced 0x1 and title size
            // changed 0x2. If only the message text changed (0x40), this block is skipped and
            // title size is not reapplied.
            if ((dirtyFlags & 0x20003L) != 0) {

                    if (Entity != null) {
                        // read Entity.titleSize
                        EntityTitleSize = Entity.getTitleSize();
                    }
                // Re-registers slot 1 on the current observable and drops the listener on the
                // previous one. The call runs even with null, so a replaced or cleared entity no
                // longer feeds old changes.
                updateRegistration(1, EntityTitleSize);


                if (EntityTitleSize != null) {
                    // read Entity.titleSize.get()
                    intEntityTitleSize = EntityTitleSize.get();
                }
            }
            if ((dirtyFlags & 0x20005L) != 0) {

                    if (Entity != null) {
                        // read Entity.isMsgBold
                        EntityMsgBold = Entity.isMsgBold();
                    }
                updateRegistration(2, EntityMsgBold);


                if (EntityMsgBold != null) {
                    // read Entity.isMsgBold.get()
                    booleanEntityMsgBold = EntityMsgBold.get();
                }
            }
            if ((dirtyFlags & 0x20009L) != 0) {

                    if (Entity != null) {
                        // read Entity.msgSize
                        EntityMsgSize = Entity.getMsgSize();
                    }
                updateRegistration(3, EntityMsgSize);


                if (EntityMsgSize != null) {
                    // read Entity.msgSize.get()
                    intEntityMsgSize = EntityMsgSize.get();
                }
            }
            if ((dirtyFlags & 0x20011L) != 0) {

                    if (Entity != null) {
                        // read Entity.isDetailsBold
                        EntityIsDetailsBold = Entity.isDetailsBold();
                    }
                updateRegistration(4, EntityIsDetailsBold);


                if (EntityIsDetailsBold != null) {
                    // read Entity.isDetailsBold.get()
                    booleanEntityIsDetailsBold = EntityIsDetailsBold.get();
                }
            }
            if ((dirtyFlags & 0x20021L) != 0) {

                    if (Entity != null) {
                        // read Entity.isShowLine
                        EntityIsShowLine = Entity.isShowLine();
                    }
                updateRegistration(5, EntityIsShowLine);


                if (EntityIsShowLine != null) {
                    // read Entity.isShowLine.get()
                    booleanEntityIsShowLine = EntityIsShowLine.get();
                }
            }
            // Message text in slot 6; a null entity or observable leaves stringEntityMsg null,
            // which is then written to tvMsg.
            if ((dirtyFlags & 0x20041L) != 0) {

                    if (Entity != null) {
                        // read Entity.msg
                        EntityMsg = Entity.getMsg();
                    }
                updateRegistration(6, EntityMsg);


                if (EntityMsg != null) {
                    // read Entity.msg.get()
                    stringEntityMsg = EntityMsg.get();
                }
            }
            if ((dirtyFlags & 0x20081L) != 0) {

                    if (Entity != null) {
                        // read Entity.msgColor
                        EntityMsgColor = Entity.getMsgColor();
                    }
                updateRegistration(7, EntityMsgColor);


                if (EntityMsgColor != null) {
                    // read Entity.msgColor.get()
                    intEntityMsgColor = EntityMsgColor.get();
                }
            }
            // Hint text in slot 8, bit 0x100; it is read separately from the message text so the
            // two can change independently.
            if ((dirtyFlags & 0x20101L) != 0) {

                    if (Entity != null) {
                        // read Entity.msgHint
                        EntityMsgHint = Entity.getMsgHint();
                    }
                updateRegistration(8, EntityMsgHint);


                if (EntityMsgHint != null) {
                    // read Entity.msgHint.get()
                    stringEntityMsgHint = EntityMsgHint.get();
                }
            }
            if ((dirtyFlags & 0x20201L) != 0) {

                    if (Entity != null) {
                        // read Entity.details
                        EntityDetails = Entity.getDetails();
                    }
                updateRegistration(9, EntityDetails);


                if (EntityDetails != null) {
                    // read Entity.details.get()
                    stringEntityDetails = EntityDetails.get();
                }
            }
            if ((dirtyFlags & 0x20401L) != 0) {

                    if (Entity != null) {
                        // read Entity.detailsSize
                        EntityDetailsSize = Entity.getDetailsSize();
                    }
                updateRegistration(10, EntityDetailsSize);


                if (EntityDetailsSize != null) {
                    // read Entity.detailsSize.get()
                    intEntityDetailsSize = EntityDetailsSize.get();
                }
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                    if (Entity != null) {
                        // read Entity.title
                        EntityTitle = Entity.getTitle();
                    }
                updateRegistration(11, EntityTitle);


                if (EntityTitle != null) {
                    // read Entity.title.get()
                    stringEntityTitle = EntityTitle.get();
                }
            }
            // Icon flag in slot 12, bit 0x1000; the same mask gates the write to ivIcon below.
            if ((dirtyFlags & 0x21001L) != 0) {

                    if (Entity != null) {
                        // read Entity.isShowIcon
                        EntityIsShowIcon = Entity.isShowIcon();
                    }
                updateRegistration(12, EntityIsShowIcon);


                if (EntityIsShowIcon != null) {
                    // read Entity.isShowIcon.get()
                    booleanEntityIsShowIcon = EntityIsShowIcon.get();
                }
            }
            if ((dirtyFlags & 0x22001L) != 0) {

                    if (Entity != null) {
                        // read Entity.titleColor
                        EntityTitleColor = Entity.getTitleColor();
                    }
                updateRegistration(13, EntityTitleColor);


                if (EntityTitleColor != null) {
                    // read Entity.titleColor.get()
                    intEntityTitleColor = EntityTitleColor.get();
                }
            }
            if ((dirtyFlags & 0x24001L) != 0) {

                    if (Entity != null) {
                        // read Entity.isTitleBold
                        EntityIsTitleBold = Entity.isTitleBold();
                    }
                updateRegistration(14, EntityIsTitleBold);


                if (EntityIsTitleBold != null) {
                    // read Entity.isTitleBold.get()
                    booleanEntityIsTitleBold = EntityIsTitleBold.get();
                }
            }
            // Details colour in slot 15, last of the entity fields.
            if ((dirtyFlags & 0x28001L) != 0) {

                    if (Entity != null) {
                        // read Entity.detailsColor
                        EntityDetailsColor = Entity.getDetailsColor();
                    }
                updateRegistration(15, EntityDetailsColor);


                if (EntityDetailsColor != null) {
                    // read Entity.detailsColor.get()
                    intEntityDetailsColor = EntityDetailsColor.get();
                }
            }
        }
        // The view writes reuse the same masks as the reads, so a property is written only when
        // its value was just re-read. A value that was not re-read still holds its default and
        // must not reach the view.
        if ((dirtyFlags & 0x21001L) != 0) {

            XmAdapter.setShowMsg(this.ivIcon, booleanEntityIsShowIcon);
        }
        // 0x30000 is the click bit 0x10000 plus full rebind, so replacing the entity never touches
        // the click handler. The true and null arguments are passed through to
        // ViewAdapter.onClickCommand unchanged.
        if ((dirtyFlags & 0x30000L) != 0) {

            ViewAdapter.onClickCommand(this.rootLayout, CmdOnClicklistener, true, null);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            XmAdapter.setBoldTypeface(this.tvDetails, booleanEntityIsDetailsBold);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            TextViewBindingAdapter.setText(this.tvDetails, stringEntityDetails);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            // setTextColor takes a colour value, so detailsColor must hold a colour int, not a
            // resource id.
            this.tvDetails.setTextColor(intEntityDetailsColor);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            // TextViewBindingAdapter.setTextSize widens the int to float and applies it in pixels.
            TextViewBindingAdapter.setTextSize(this.tvDetails, intEntityDetailsSize);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            XmAdapter.setShowMsg(this.tvLine, booleanEntityIsShowLine);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            XmAdapter.setBoldTypeface(this.tvMsg, booleanEntityMsgBold);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            TextViewBindingAdapter.setText(this.tvMsg, stringEntityMsg);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            this.tvMsg.setTextColor(intEntityMsgColor);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            TextViewBindingAdapter.setTextSize(this.tvMsg, intEntityMsgSize);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            // The hint is set directly; a null hint clears it.
            this.tvMsg.setHint(stringEntityMsgHint);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            XmAdapter.setBoldTypeface(this.tvTitle, booleanEntityIsTitleBold);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, stringEntityTitle);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            this.tvTitle.setTextColor(intEntityTitleColor);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            // Last write of the pass; title size shares mask 0x20003 with its read block.
            TextViewBindingAdapter.setTextSize(this.tvTitle, intEntityTitleSize);
        }
    }

    @Override
    public void setEntity(@Nullable BarrierEntity Entity) {
        // Registering slot 0 before storing lets the entity's own BR._all notifications reach
        // onChangeEntity; passing null drops the listener on the old entity.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized (this) {
            // Bit 0x1 is in every entity mask, so a new entity causes every field to be re-read
            // and re-registered.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable BindingCommand OnClicklistener) {
        // The command is not observable, so nothing is registered. Only bit 0x10000 is set, so the
        // next pass reapplies just the root click handler.
        this.mOnClicklistener = OnClicklistener;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.entity == variableId) {
            setEntity((BarrierEntity) variable);
        } else {
            if (BR.onClicklistener != variableId) {
                return false;
            }
            setOnClicklistener((BindingCommand) variable);
        }
        return true;
    }

}
