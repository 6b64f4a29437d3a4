/*
 * Binds one open-server list row to an OpenServerListEntity and a click command, filling name,
 * open-time label, title color and check icon, and attaching a row click. Setters and entity
 * property callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and reruns only the view updates whose mask they hit. The entity is
 * observed as local field 0, so a choose change redraws only the icon, while a whole-entity change
 * refreshes everything tied to it.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.TimeUtils;
import com.wellatro.components_game.BR;
import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ItemListOpenServerBindingImpl extends ItemListOpenServerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout of the row, with no public field; the click command is attached to it in
     * executeBindings.
     */
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView0;

    public ItemListOpenServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the views' binding tags: slot 0 is the root and
        // slots 1 to 3 hold tvTitle, tvName and ivIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListOpenServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setEntity fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit; it lies in each mask executeBindings tests (0x9, 0xd, 0xb),
                // so a full invalidation reruns every block.
                mDirtyFlags = 0x8L;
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
        // Returns false for variable ids this layout does not use, so the caller knows the value
        // was ignored.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity) variable);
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
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity Entity) {
        // Registering the entity as local field 0 routes its property-change callbacks to
        // onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 meets masks 0x9, 0xd and 0xb, so a new entity refreshes text, color, icon
            // and the click command together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            // Bit 0x2 meets only mask 0xb, so a new listener reattaches the row click without
            // rereading the entity's fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true when a rebind is needed. BR._all sets 0x1 like a fresh entity. BR.choose sets
     * only 0x4, which meets mask 0xd but not 0x9 or 0xb, so just the check icon is redrawn. Other
     * property ids return false and leave the row as is.
     */
    private boolean onChangeEntity(app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity Entity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.choose) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters that run during binding record
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityIsToday = false;
        long entityOpenTime = 0;
        boolean entityIsToday1 = false;
        app2.dfhondoctor.common.entity.game.openserver.OpenServerListEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        java.lang.String entityGetName = null;
        int entityGetState = 0;
        boolean entityGetStateIs2 = false;
        int tvTitleAndroidColorWhiteTvTitleAndroidColorBlackDefault = 0;
        java.lang.String entityGetOpenTimeName = null;
        android.graphics.drawable.Drawable ivIconAndroidDrawableTitleEntityIsChooseIvIconAndroidDrawableIconCheckIvIconAndroidDrawableIconUnCheck = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0x9 is the entity bit plus the all bit; only then are name, state, open time
            // and open-time label reread.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null entity the strings stay null and state and openTime stay 0, so the
                // texts get null and the state-2 check is false.
                if (entity != null) {
                    // read entity.openTime
                    entityOpenTime = entity.getOpenTime();
                    // read entity.name
                    entityGetName = entity.getName();
                    // read entity.state
                    entityGetState = entity.getState();
                    // read entity.openTimeName
                    entityGetOpenTimeName = entity.getOpenTimeName();
                }


                // read entity.state == 2
                entityGetStateIs2 = (entityGetState) == (2);


                // read TimeUtils.isToday(entity.openTime * 1000L)
                entityIsToday = TimeUtils.isToday(((entityOpenTime) * (1000L)));
                // openTime is scaled by 1000 in long arithmetic before TimeUtils.isToday, so 1,700
                // becomes 1,700,000. A true result colors tvTitle with color_ff8049 and a false
                // one with font_black_default.
                if((dirtyFlags & 0x9L) != 0) {
                    // These bits go on the local copy only and record which color branch was
                    // taken; mDirtyFlags is not touched.
                    if(entityIsToday) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if(entityIsToday) {
                    // read R.color.color_ff8049
                    tvTitleAndroidColorWhiteTvTitleAndroidColorBlackDefault = androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.color_ff8049);
                }
                else {
                    // read R.color.font_black_default
                    tvTitleAndroidColorWhiteTvTitleAndroidColorBlackDefault = androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.font_black_default);
                }
            }
            // Mask 0xd adds the choose bit 0x4 to the entity and all bits, so a choose-only change
            // enters here while skipping the 0x9 block above.
            if ((dirtyFlags & 0xdL) != 0) {

                // entityIsToday1 holds isChoose(); a null entity leaves it false, which selects
                // icon_un_check.
                if (entity != null) {
                    // read entity.isChoose()
                    entityIsToday1 = entity.isChoose();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(entityIsToday1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if(entityIsToday1) {
                    // read R.drawable.icon_check
                    ivIconAndroidDrawableTitleEntityIsChooseIvIconAndroidDrawableIconCheckIvIconAndroidDrawableIconUnCheck = AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.icon_check);
                }
                else {
                    // read R.drawable.icon_un_check
                    ivIconAndroidDrawableTitleEntityIsChooseIvIconAndroidDrawableIconCheckIvIconAndroidDrawableIconUnCheck = AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.icon_un_check);
                }
            }
        }
        // Texts, the state flag and the title color are written together, only when the entity
        // changed or all views were invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

                // ivIcon receives whether state equals 2: state 2 passes true, any other state or
                // a null entity passes false.
                XmAdapter.setShowMsgInvisible(this.ivIcon, entityGetStateIs2);
            TextViewBindingAdapter.setText(this.tvName, entityGetName);
            TextViewBindingAdapter.setText(this.tvTitle, entityGetOpenTimeName);

            this.tvTitle.setTextColor(tvTitleAndroidColorWhiteTvTitleAndroidColorBlackDefault);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.ivIcon, ivIconAndroidDrawableTitleEntityIsChooseIvIconAndroidDrawableIconCheckIvIconAndroidDrawableIconUnCheck);
        }
        // Mask 0xb covers the entity, listener and all bits because the entity is handed to
        // onClickCommand with the listener.
        if ((dirtyFlags & 0xbL) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): entity.choose
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.isChoose() is false
        flag 5 (0x20L): entity.isChoose() is true
        flag 6 (0x40L): TimeUtils.isToday(entity.openTime * 1000L) is false
        flag 7 (0x80L): TimeUtils.isToday(entity.openTime * 1000L) is true
    flag mapping end*/
}
