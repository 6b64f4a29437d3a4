/*
 * Keeps a layout made of a ConstraintLayout root, an icon and three text views in step with a
 * BarrierEntity and a click command. Setting either variable, or a change reported by one of the
 * entity's observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits, clears them, and updates only the views whose inputs changed. Each
 * observable field of the entity is registered under its own local field id. That id, its dirty
 * bit and the masks tested in executeBindings must agree, or a change will update the wrong view
 * or none.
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
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.entity.BarrierEntity;

/**
 * Bits of mDirtyFlags: 0x1 background, 0x2 entity, 0x4 details, 0x8 title, 0x10 head, 0x20
 * placeholderRes, 0x40 isShowLine, 0x80 onClicklistener and 0x100 full invalidation; bits 0x1 to
 * 0x40 are 1 shifted left by the local field id of the same observable.
 */
public class LayoutBarrier3BindingImpl extends LayoutBarrier3Binding {

    /**
     * No included layouts, and with no id table every bound view is located by its binding tag
     * during mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The -1L start value is replaced by invalidateAll in the constructor; any nonzero value means
     * bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public LayoutBarrier3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 5 slots: 0 the root, 1 the icon, 2 tvName, 3
        // tvMsg and 4 tvLine, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutBarrier3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (ids 0 to 6) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings read to find each view, so they do not keep the
        // binding's marker values.
        ivIcon.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvLine.setTag(null);
        tvMsg.setTag(null);
        tvName.setTag(null);
        setRootTag(root);
        // Sets only 0x100, which is part of every mask in executeBindings, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone already selects every branch.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so the dirty bits alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, telling the caller the value was
        // ignored.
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
        // Observes the entity itself in slot 1, replacing any earlier entity's listener, and sets
        // 0x2, which is in every field mask, so a new entity causes every field to be read again.
        updateRegistration(1, Entity);
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public void setOnClicklistener(@Nullable BindingCommand OnClicklistener) {
        // The command is stored but not observed; its bit 0x80 only reaches the 0x182 click
        // branch.
        this.mOnClicklistener = OnClicklistener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each cast must match the type
        // registered in that slot; an unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEntityBackground((ObservableField<Drawable>) object, fieldId);
            case 1:
                return onChangeEntity((BarrierEntity) object, fieldId);
            case 2:
                return onChangeEntityDetails((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeEntityTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeEntityHead((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeEntityPlaceholderRes((ObservableField<Drawable>) object, fieldId);
            case 6:
                return onChangeEntityIsShowLine((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEntityBackground(ObservableField<Drawable> EntityBackground, int fieldId) {
        // Only BR._all counts, which is the id ObservableField.set notifies with; any other id
        // returns false and leaves the view as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntity(BarrierEntity Entity, int fieldId) {
        // A change the entity reports under a specific property id is ignored here; only a
        // whole-object notification marks 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityDetails(ObservableField<String> EntityDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityTitle(ObservableField<String> EntityTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityHead(ObservableField<String> EntityHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityPlaceholderRes(ObservableField<Drawable> EntityPlaceholderRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEntityIsShowLine(ObservableBoolean EntityIsShowLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being written sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable entityBackgroundGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> entityBackground = null;
        androidx.databinding.ObservableField<java.lang.String> entityHead = null;
        java.lang.String entityHeadGet = null;
        me.goldze.mvvmhabit.entity.BarrierEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener = mOnClicklistener;
        java.lang.String entityDetailsGet = null;
        androidx.databinding.ObservableField<java.lang.String> entityDetails = null;
        androidx.databinding.ObservableField<java.lang.String> entityTitle = null;
        java.lang.String entityTitleGet = null;
        androidx.databinding.ObservableBoolean entityIsShowLine = null;
        boolean entityIsShowLineGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> entityPlaceholderRes = null;
        android.graphics.drawable.Drawable entityPlaceholderResGet = null;

        // 0x1ff covers all nine bits; when it is zero the entity is not read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 is background 0x1, entity 0x2 and full 0x100. If only the title changed (0x8),
            // then 0x8 & 0x103 is 0 and the background is not read again.
            if ((dirtyFlags & 0x103L) != 0) {

                if (entity != null) {
                    // read entity.background
                    entityBackground = entity.getBackground();
                }
                // Registering again on every pass moves the listener to the field held by the
                // current entity; with a null entity the slot is cleared.
                updateRegistration(0, entityBackground);


                if (entityBackground != null) {
                    // read entity.background.get()
                    entityBackgroundGet = entityBackground.get();
                }
            }
            // head and placeholderRes are read together because both feed the same image call, so
            // a change to either (0x10 or 0x20) reloads the icon.
            if ((dirtyFlags & 0x132L) != 0) {

                if (entity != null) {
                    // read entity.head
                    entityHead = entity.getHead();
                    // read entity.placeholderRes
                    entityPlaceholderRes = entity.getPlaceholderRes();
                }
                updateRegistration(4, entityHead);
                updateRegistration(5, entityPlaceholderRes);


                if (entityHead != null) {
                    // read entity.head.get()
                    entityHeadGet = entityHead.get();
                }
                if (entityPlaceholderRes != null) {
                    // read entity.placeholderRes.get()
                    entityPlaceholderResGet = entityPlaceholderRes.get();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                if (entity != null) {
                    // read entity.details
                    entityDetails = entity.getDetails();
                }
                updateRegistration(2, entityDetails);


                if (entityDetails != null) {
                    // read entity.details.get()
                    entityDetailsGet = entityDetails.get();
                }
            }
            // Example: entity.getTitle().set(text) triggers onFieldChange(3), which sets 0x8, so
            // only this branch and the tvName setText run.
            if ((dirtyFlags & 0x10aL) != 0) {

                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
                updateRegistration(3, entityTitle);


                if (entityTitle != null) {
                    // read entity.title.get()
                    entityTitleGet = entityTitle.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (entity != null) {
                    // read entity.isShowLine
                    entityIsShowLine = entity.isShowLine();
                }
                updateRegistration(6, entityIsShowLine);


                if (entityIsShowLine != null) {
                    // read entity.isShowLine.get()
                    entityIsShowLineGet = entityIsShowLine.get();
                }
            }
        }
        // 0x182: runs when the command changed (0x80), the entity changed (0x2) or all bindings
        // were invalidated; the entity is passed along with the command.
        if ((dirtyFlags & 0x182L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, OnClicklistener, false, entity);
        }
        if ((dirtyFlags & 0x132L) != 0) {

            // Passes the head string and the placeholder drawable; every other argument is a fixed
            // value.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivIcon, entityHeadGet, entityPlaceholderResGet, false, 5, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            me.goldze.mvvmhabit.binding.xm.XmAdapter.setBackgroundDrawable(this.mboundView0, entityBackgroundGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // tvLine gets the boolean isShowLine, which is false when the entity or its field is
            // null.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvLine, entityIsShowLineGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // details is both set as the text and passed to setShowMsg for tvMsg, so both depend
            // on the same 0x106 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, entityDetailsGet);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.tvMsg, entityDetailsGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityTitleGet);
        }
    }
}
