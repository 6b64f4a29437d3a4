/*
 * Fills one game row: the icon from the entity's icon thumbnail URL, the game name text, and a
 * click command on the whole row that is given the entity. setEntity and setOnClicklistener each
 * set one bit in mDirtyFlags and request a rebind. The entity is also observed in slot 0, so its
 * own whole-object notifications set the entity bit again. executeBindings takes and clears the
 * bits under the lock, reads entity values only for bits 0x1 or 0x4, and updates each view under
 * its own mask.
 */
package com.wellatro.module_recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatro.module_recommend.BR;

public class ItemListCategorizeRecommendGameBindingImpl extends ItemListCategorizeRecommendGameBinding {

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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView gameNameView;

    public ItemListCategorizeRecommendGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views, indexed rootLayout 0, iconView 1 and gameNameView 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListCategorizeRecommendGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the entity.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.gameNameView = (android.widget.TextView) bindings[2];
        this.gameNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x7 and 0x5, so a full invalidation reloads the image,
                // the text and the click command.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.game.list.GameListEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable app2.dfhondoctor.common.entity.game.list.GameListEntity Entity) {
        // Registering before storing moves the listener from the old entity to the new one; a null
        // entity leaves slot 0 observing nothing.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setOnClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener) {
        // The command is not observed, so only this setter makes a changed command reach the view.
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
                return onChangeEntity((app2.dfhondoctor.common.entity.game.list.GameListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(app2.dfhondoctor.common.entity.game.list.GameListEntity Entity, int fieldId) {
        // Only BR._all marks the entity dirty; notifications for single properties return false
        // and cause no rebind.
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
        java.lang.String entityIconThumbUrl = null;
        java.lang.String entityGameName = null;
        // Both fields are read unconditionally, so the click branch gets the current entity even
        // when only bit 0x2 is set.
        app2.dfhondoctor.common.entity.game.list.GameListEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        app2.dfhondoctor.common.entity.poster.PosterEntity entityIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 skips bit 0x2, so changing only the click listener does not reload the
            // image or text.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (entity != null) {
                        // read entity.icon
                        entityIcon = entity.getIcon();
                        // read entity.gameName
                        entityGameName = entity.getGameName();
                    }


                    // A missing icon leaves the URL null, and null is what bindImage receives.
                    if (entityIcon != null) {
                        // read entity.icon.thumbUrl
                        entityIconThumbUrl = entityIcon.getThumbUrl();
                    }
            }
        }
        // Mask 0x7 covers every bit, because the click binding uses both the listener and the
        // entity it is given.
        if ((0x7L & dirtyFlags) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, onClicklistener, false, entity);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the thumbnail into iconView; with a null entity or icon the URL passed is
            // null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.iconView, entityIconThumbUrl, null, false, 16, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameNameView, entityGameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): null
    flag mapping end*/
}
