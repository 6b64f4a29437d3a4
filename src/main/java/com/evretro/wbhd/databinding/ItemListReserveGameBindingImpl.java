/*
 * Fills one reserve-game list row from a ReserveGameHomeListEntity: the icon, game name and launch
 * time, a check-mark drawable picked from the entity's isChoose state, and a click command on the
 * row root that receives the entity. The entity is observed as local field 0, so besides being
 * replaced through setEntity it can report a change of property id 6, which redraws only the check
 * mark. Setters and change callbacks only set bits in mDirtyFlags; executeBindings takes and
 * clears them under the lock and updates only the views whose masks match.
 */
package com.evretro.wbhd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evretro.wbhd.BR;
import com.evretro.wbhd.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemListReserveGameBindingImpl extends ItemListReserveGameBinding  {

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
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView0;

    public ItemListReserveGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected, at indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListReserveGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the entity. The views reach the base constructor in
        // its parameter order, so index 4 becomes ivCheck, 1 ivIcon, 2 tvName and 3 tvTime.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCheck.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three view masks (0x9, 0xd and 0xb), which forces a full
                // refresh.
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
        // 13 and 38 are the property ids that the two setters pass to notifyPropertyChanged; for
        // any other id false is returned and both values stay unchanged.
        if (13 == variableId) {
            setEntity((app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity) variable);
        }
        else if (38 == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity Entity) {
        // Registering first moves slot 0 from the previous entity to this one. Bit 0x1 then
        // refreshes everything the entity drives: the texts, the icon, the check mark and the
        // click.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        // The listener is not observed, and bit 0x2 lies only in mask 0xb, so replacing the
        // listener rebinds the click and nothing else.
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity Entity, int fieldId) {
        // A whole-object change sets 0x1 as setEntity does; any id other than BR._all and 6 is
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 6) {
            // the entity's choose state changed
            synchronized(this) {
                    // Bit 0x4 lies only in mask 0xd. Example: the entity reports id 6, so the
                    // flags become 0x4; 0x4 & 0xd is nonzero but 0x4 & 0x9 and 0x4 & 0xb are zero,
                    // so only ivCheck changes and the icon is not reloaded.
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
            // The flags are copied and cleared so that changes arriving during the pass set new
            // bits and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityIsChoose = false;
        java.lang.String entityIconThumbUrlValue = null;
        android.graphics.drawable.Drawable entityIsChooseIvCheckAndroidxAppcompatContentResResourcesGetDrawableIvCheckContextIvCheckAndroidxAppcompatContentResResourcesGetDrawableIvCheckContext = null;
        java.lang.String entityGameName = null;
        java.lang.String entityLaunchTime = null;
        // Both variables are read into locals once, so the whole pass works from one consistent
        // pair.
        app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity entity = mEntity;
        app2.dfhondoctor.common.entity.game.icon.GameIconEntity entityIconThumbUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null entity the texts and the icon url stay null and the check mark
                    // falls back to the unchecked drawable.
                    if (entity != null) {
                        // read entity.icon
                        entityIconThumbUrl = entity.getIcon();
                        // read entity.gameName
                        entityGameName = entity.getGameName();
                        // read entity.launchTime
                        entityLaunchTime = entity.getLaunchTime();
                    }


                    // The icon is a GameIconEntity, and its thumbnail url is what bindImage loads.
                    if (entityIconThumbUrl != null) {
                        // read entity.icon.getThumbUrlValue()
                        entityIconThumbUrlValue = entityIconThumbUrl.getThumbUrl();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (entity != null) {
                        // read entity.isChoose
                        entityIsChoose = entity.isChoose();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(entityIsChoose) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read entity.isChoose ? icon_check : icon_un_check
                    entityIsChooseIvCheckAndroidxAppcompatContentResResourcesGetDrawableIvCheckContextIvCheckAndroidxAppcompatContentResResourcesGetDrawableIvCheckContext = ((entityIsChoose) ? (AppCompatResources.getDrawable(ivCheck.getContext(),R.drawable.icon_check)) : (AppCompatResources.getDrawable(ivCheck.getContext(),R.drawable.icon_un_check)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable was loaded through AppCompatResources with ivCheck's own context and is
            // resolved again on each pass that matches 0xd.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheck, entityIsChooseIvCheckAndroidxAppcompatContentResResourcesGetDrawableIvCheckContextIvCheckAndroidxAppcompatContentResResourcesGetDrawableIvCheckContext);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The other arguments, including the 12, are fixed values passed to the image adapter
            // unchanged on every pass.
            ViewAdapter.bindImage(this.ivIcon, entityIconThumbUrlValue, null, false, 12, null, false, false, false, false, false);
            TextViewBindingAdapter.setText(this.tvName, entityGameName);
            TextViewBindingAdapter.setText(this.tvTime, entityLaunchTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The entity is passed as the last argument together with the command, so the click is
            // rebound whenever either one is replaced; a change of the choose state alone does not
            // touch it.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, true, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): entity.isChoose
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.isChoose is false
        flag 5 (0x20L): entity.isChoose is true
    flag mapping end*/
}
