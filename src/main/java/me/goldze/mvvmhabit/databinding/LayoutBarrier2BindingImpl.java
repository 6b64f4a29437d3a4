/*
 * Keeps the views of layout_barrier_2 in step with a BarrierEntity and a click command by tracking
 * what changed in a 64-bit dirty mask. Setters and change callbacks from the entity's observable
 * fields only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears the mask under the object lock, re-reads just the entity properties whose bits are set
 * and re-registers listeners on the observables it reads. It then pushes the values to the
 * FrameLayout root, tvMore and tvTitile, and bit 0x800 from invalidateAll forces every group to
 * run.
 */
package me.goldze.mvvmhabit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.BR;

public class LayoutBarrier2BindingImpl extends LayoutBarrier2Binding {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-to-index map.
     */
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
    private final android.widget.FrameLayout mboundView0;

    public LayoutBarrier2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array, indexed 0 for the
        // FrameLayout root, 1 for tvTitile and 2 for tvMore, as the private constructor's casts
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBarrier2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observables this binding can listen to, matching the local field ids
        // 0 through 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view tags, which mapBindings has already read to find these views.
        this.mboundView0.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitile.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit and appears in every mask tested in
                // executeBindings. It replaces any bits already set rather than adding to them.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id other than entity or onClicklistener, so a caller setting
        // variables generically can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((me.goldze.mvvmhabit.entity.BarrierEntity) variable);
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
    public void setEntity(@Nullable me.goldze.mvvmhabit.entity.BarrierEntity Entity) {
        // Registering at local field 3 moves the listener from any previous entity to this one, so
        // later notifications from the old entity no longer reach onFieldChange.
        updateRegistration(3, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x8 is part of every entity mask, so a new entity re-reads all nine properties;
            // for example, 0x8 & 0x848 is nonzero, so the title is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // 0x400 appears only in 0xc00, so a new command rebinds the click handler alone and
            // leaves the text, colors and sizes untouched.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // casts to the type registered there. Slot 0 is background, 1 msg, 2 msgColor and 3 the
        // entity itself; slots 4 to 9 are titleSize, msgSize, title, isMsgBold, titleColor and
        // isTitleBold.
        switch (localFieldId) {
            case 0 :
                return onChangeEntityBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeEntityMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEntityMsgColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeEntity((me.goldze.mvvmhabit.entity.BarrierEntity) object, fieldId);
            case 4 :
                return onChangeEntityTitleSize((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeEntityMsgSize((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeEntityTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEntityIsMsgBold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeEntityTitleColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeEntityIsTitleBold((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, reporting that nothing needs rebinding.
        return false;
    }
    private boolean onChangeEntityBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> EntityBackground, int fieldId) {
        // Only a whole-object notification (BR._all) counts here, which is how ObservableField and
        // its primitive forms report a new value; any other property id is ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Each handler owns one bit, from 0x1 here up to 0x200 for isTitleBold, so a
                    // single field change selects just its own group in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityMsg(androidx.databinding.ObservableField<java.lang.String> EntityMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityMsgColor(androidx.databinding.ObservableInt EntityMsgColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached only when the registered BarrierEntity itself reports a whole-object change; setting
     * 0x8 then refreshes every property group.
     */
    private boolean onChangeEntity(me.goldze.mvvmhabit.entity.BarrierEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityTitleSize(androidx.databinding.ObservableInt EntityTitleSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityMsgSize(androidx.databinding.ObservableInt EntityMsgSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityTitle(androidx.databinding.ObservableField<java.lang.String> EntityTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityIsMsgBold(androidx.databinding.ObservableBoolean EntityIsMsgBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityTitleColor(androidx.databinding.ObservableInt EntityTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntityIsTitleBold(androidx.databinding.ObservableBoolean EntityIsTitleBold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change recorded while views are
        // being updated sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable entityBackgroundGet = null;
        java.lang.String entityMsgGet = null;
        int entityTitleSizeGet = 0;
        // Both variables are read once into locals, so the whole pass works on one entity and one
        // command even if a setter runs meanwhile.
        me.goldze.mvvmhabit.entity.BarrierEntity entity = mEntity;
        int entityMsgColorGet = 0;
        int entityMsgSizeGet = 0;
        java.lang.String entityTitleGet = null;
        boolean entityIsMsgBoldGet = false;
        int entityTitleColorGet = 0;
        boolean entityIsTitleBoldGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> entityBackground = null;
        androidx.databinding.ObservableField<java.lang.String> entityMsg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        androidx.databinding.ObservableInt entityMsgColor = null;
        androidx.databinding.ObservableInt entityTitleSize = null;
        androidx.databinding.ObservableInt entityMsgSize = null;
        androidx.databinding.ObservableField<java.lang.String> entityTitle = null;
        androidx.databinding.ObservableBoolean entityIsMsgBold = null;
        androidx.databinding.ObservableInt entityTitleColor = null;
        androidx.databinding.ObservableBoolean entityIsTitleBold = null;

        // 0xbff covers every entity-related bit plus 0x800 and omits only 0x400, so a command-only
        // change skips all reads of the entity.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each group is tested with its own bit OR 0x8 (entity replaced) OR 0x800 (full
            // refresh); for background, 0x809 is 0x800 | 0x8 | 0x1.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (entity != null) {
                        // read entity.background
                        entityBackground = entity.getBackground();
                    }
                    // Registration runs even when the observable is null, which removes the
                    // listener from a previous entity's field so that field can no longer mark
                    // this binding dirty.
                    updateRegistration(0, entityBackground);


                    // With a null entity or field, the value keeps its default: null here, 0 for
                    // sizes and colors, and false for bold flags. Those defaults are what reach
                    // the views.
                    if (entityBackground != null) {
                        // read entity.background.get()
                        entityBackgroundGet = entityBackground.get();
                    }
            }
            if ((dirtyFlags & 0x80aL) != 0) {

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
            if ((dirtyFlags & 0x80cL) != 0) {

                    if (entity != null) {
                        // read entity.msgColor
                        entityMsgColor = entity.getMsgColor();
                    }
                    updateRegistration(2, entityMsgColor);


                    if (entityMsgColor != null) {
                        // read entity.msgColor.get()
                        entityMsgColorGet = entityMsgColor.get();
                    }
            }
            // 0x818 is titleSize's bit 0x10 with the entity and full-refresh bits; the same
            // pattern gives 0x828, 0x848, 0x888, 0x908 and 0xa08.
            if ((dirtyFlags & 0x818L) != 0) {

                    if (entity != null) {
                        // read entity.titleSize
                        entityTitleSize = entity.getTitleSize();
                    }
                    updateRegistration(4, entityTitleSize);


                    if (entityTitleSize != null) {
                        // read entity.titleSize.get()
                        entityTitleSizeGet = entityTitleSize.get();
                    }
            }
            if ((dirtyFlags & 0x828L) != 0) {

                    if (entity != null) {
                        // read entity.msgSize
                        entityMsgSize = entity.getMsgSize();
                    }
                    updateRegistration(5, entityMsgSize);


                    if (entityMsgSize != null) {
                        // read entity.msgSize.get()
                        entityMsgSizeGet = entityMsgSize.get();
                    }
            }
            if ((dirtyFlags & 0x848L) != 0) {

                    if (entity != null) {
                        // read entity.title
                        entityTitle = entity.getTitle();
                    }
                    updateRegistration(6, entityTitle);


                    if (entityTitle != null) {
                        // read entity.title.get()
                        entityTitleGet = entityTitle.get();
                    }
            }
            if ((dirtyFlags & 0x888L) != 0) {

                    if (entity != null) {
                        // read entity.isMsgBold
                        entityIsMsgBold = entity.isMsgBold();
                    }
                    updateRegistration(7, entityIsMsgBold);


                    if (entityIsMsgBold != null) {
                        // read entity.isMsgBold.get()
                        entityIsMsgBoldGet = entityIsMsgBold.get();
                    }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (entity != null) {
                        // read entity.titleColor
                        entityTitleColor = entity.getTitleColor();
                    }
                    updateRegistration(8, entityTitleColor);


                    if (entityTitleColor != null) {
                        // read entity.titleColor.get()
                        entityTitleColorGet = entityTitleColor.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (entity != null) {
                        // read entity.isTitleBold
                        entityIsTitleBold = entity.isTitleBold();
                    }
                    updateRegistration(9, entityIsTitleBold);


                    if (entityIsTitleBold != null) {
                        // read entity.isTitleBold.get()
                        entityIsTitleBoldGet = entityIsTitleBold.get();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is touched only when the value feeding
        // it was re-read in this pass.
        if ((dirtyFlags & 0x809L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setBackgroundDrawable(this.mboundView0, entityBackgroundGet);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, entityMsgGet);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setBoldTypeface(this.tvMore, entityIsMsgBoldGet);
        }
        if ((dirtyFlags & 0x80cL) != 0) {

            // A null entity leaves entityMsgColorGet at 0, which as an ARGB color is fully
            // transparent.
            this.tvMore.setTextColor(entityMsgColorGet);
        }
        if ((dirtyFlags & 0x828L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvMore, entityMsgSizeGet);
        }
        // 0xc00 combines the command bit 0x400 with full refresh, so the click command is bound
        // only on tvMore, and only when the command or everything changed.
        if ((dirtyFlags & 0xc00L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMore, onClicklistener, false, null);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setBoldTypeface(this.tvTitile, entityIsTitleBoldGet);
        }
        if ((dirtyFlags & 0x848L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitile, entityTitleGet);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            this.tvTitile.setTextColor(entityTitleColorGet);
        }
        if ((dirtyFlags & 0x818L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitile, entityTitleSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
