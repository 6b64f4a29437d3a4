/*
 * Binds one game-list row. A GameListEntity fills the icon, title, subtitle, count text, label
 * flex box and receive button, and two BindingCommand variables drive clicks on the button and on
 * the whole row. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind. Entity property changes arrive through onFieldChange and set bits the
 * same way. executeBindings later takes and clears the bits and updates only the views whose mask
 * overlaps them. The bits are 0x1 entity, 0x2 receive command, 0x4 row command, 0x8 the entity's
 * obtainState and 0x10 full invalidation.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;
import app2.dfhondoctor.common.entity.label.Label;
import app2.dfhondoctor.common.entity.poster.PosterEntity;

import com.wellatro.components_game.BR;

import java.util.List;

import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class ItemListGameListBindingImpl extends ItemListGameListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings looks for no included layouts and no id-only views, only
        // the seven tagged bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView0;

    public ItemListGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven bound views from root into an array indexed 0 to 6, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the entity, at local id 0, is
        // observed. The array order is 6 button, 5 flex box, 1 image, 4 count, 3 label and 2
        // title.
        super(bindingComponent, root, 1
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[6]
            , (me.goldze.mvvmhabit.widget.flexbox.MaxLineFlexBoxLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.btReceive.setTag(null);
        this.flexBox.setTag(null);
        this.ivPicture.setTag(null);
        this.mboundView0 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x10, so
                // this single bit rebinds every view; it also replaces the all-ones starting
                // value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a new binding reports pending work until its first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller knows this layout has no such variable. A
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.onReceiveClicklistener == variableId) {
            setOnReceiveClicklistener((me.goldze.mvvmhabit.binding.command.BindingCommand) variable);
        }
        else if (BR.entity == variableId) {
            setEntity((GameListEntity) variable);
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
    public void setOnReceiveClicklistener(@Nullable me.goldze.mvvmhabit.binding.command.BindingCommand OnReceiveClicklistener) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new command.
        this.mOnReceiveClicklistener = OnReceiveClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onReceiveClicklistener);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable GameListEntity Entity) {
        // Moves property observation from the previous entity to this one, or to none for null, so
        // later changes arrive through onFieldChange with local id 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((GameListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(GameListEntity Entity, int fieldId) {
        // BR._all is treated like a new entity (0x1) and refreshes every entity-driven view.
        // obtainState sets only 0x8, which passes mask 0x19 (button text and enabled state) but
        // not 0x11, so the image and texts are left alone. Returning true requests the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.obtainState) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // A change to any other entity property returns false, so the row does not refresh until
        // the entity is set again or BR._all fires.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass adds fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand OnReceiveClicklistener = mOnReceiveClicklistener;
        GameListEntity Entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener = mOnClicklistener;
        java.lang.String BtTextEntityObtainStateMIntReceivedAMIntNoReceive = null;
        boolean EntityObtainStateMIntNoReceiveAMBindingBoolean3FalseBindingBoolean2True = false;
        List<Label> EntityLabelLayouts = null;
        java.lang.String TvCountEntityStatLabelEntityCategoryTagIsEmptyEntityCategoryTagEntityStatLabel = null;
        java.lang.String EntityIconThumbUrl = null;
        java.lang.String EntitySubTitle = null;
        java.lang.String EntityGameName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs for a new entity or a full invalidation. A change to obtainState alone skips
            // these getters and the label work.
            if ((dirtyFlags & 0x11L) != 0) {
                PosterEntity EntityIcon = null;
                List<Label> EntityCategoryTag = null;
                java.lang.String EntityStatLabel = null;
                List<Label> EntityLabel = null;
                // With a null entity every derived value stays null, so the image, texts and label
                // list are bound to null.
                if (Entity != null) {
                    EntityIcon = Entity.getIcon();
                    EntityCategoryTag = Entity.getCategoryTag();
                    EntitySubTitle = Entity.getSubTitle();
                    EntityStatLabel = Entity.getStatLabel();
                    EntityGameName = Entity.getGameName();
                    EntityLabel = Entity.getLabel();
                }
                // A missing icon gives a null thumbnail URL rather than a NullPointerException.
                EntityIconThumbUrl = EntityIcon != null ? EntityIcon.getThumbUrl() : null;
                TvCountEntityStatLabelEntityCategoryTagIsEmptyEntityCategoryTagEntityStatLabel = DatabindingUtils.joinLabelNames(EntityCategoryTag, EntityStatLabel);
                EntityLabelLayouts = DatabindingUtils.setLabelLayouts(EntityLabel);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A null entity reads as state 0. For example, state 2 makes the enabled flag
                // false and picks the first string; states 0, 1 or 3 make it true and pick the
                // second.
                int EntityObtainState = 0;
                if (Entity != null) {
                    EntityObtainState = Entity.getObtainState();
                }
                // obtain state 2: already received, so the button is disabled
                EntityObtainStateMIntNoReceiveAMBindingBoolean3FalseBindingBoolean2True = 2 != EntityObtainState;
                boolean EntityObtainStateMIntReceived = 2 == EntityObtainState;
                if((dirtyFlags & 0x19L) != 0) {
                        if(EntityObtainStateMIntReceived) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                // Uses the same test as the enabled flag, so the button text and enabled state
                // always change together.
                BtTextEntityObtainStateMIntReceivedAMIntNoReceive = EntityObtainStateMIntReceived ? "\u5df2\u9886\u53d6" : "\u9886\u53d6";
            }
        }
            // Mask 0x12 means a new receive command or a full invalidation.
            if((dirtyFlags & 0x12L) != 0) {
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.btReceive, OnReceiveClicklistener);
            }
            if((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.btReceive, BtTextEntityObtainStateMIntReceivedAMIntNoReceive);
                this.btReceive.setEnabled(EntityObtainStateMIntNoReceiveAMBindingBoolean3FalseBindingBoolean2True);
            }
            // Mask 0x13 also includes the entity because the entity is passed along with the
            // receive command, so a new entity re-attaches the handler.
            if((dirtyFlags & 0x13L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btReceive, OnReceiveClicklistener, false, Entity);
            }
            if((dirtyFlags & 0x11L) != 0) {
                // The label list goes through DatabindingUtils.setLabelLayouts first and is passed with 3 and a
                // layout argument of 0. The gray row passes the raw list with its own item layout
                // instead.
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setFlexItems(this.flexBox, EntityLabelLayouts, 3, 0, 0, null);
                // The image is bound from the thumbnail URL worked out above, which is null when
                // the entity or its icon is missing.
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivPicture, EntityIconThumbUrl, null, false, 16, null, false, false, false, false, true);
                TextViewBindingAdapter.setText(this.tvCount, TvCountEntityStatLabelEntityCategoryTagIsEmptyEntityCategoryTagEntityStatLabel);
                TextViewBindingAdapter.setText(this.tvLabel, EntitySubTitle);
                TextViewBindingAdapter.setText(this.tvTitle, EntityGameName);
            }
            // The row click on the root layout is re-attached when the row command or the entity
            // changes (mask 0x15), because the entity is passed along with the command.
            if((dirtyFlags & 0x15L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, OnClicklistener, false, Entity);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
