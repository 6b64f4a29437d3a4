/*
 * Binds one gray game-list row. It fills the icon, title, subtitle, count text and label flex box
 * from a GameListEntity, and drives the receive button's text, enabled state and click, plus a
 * click on the whole row. Setters and entity property callbacks only record bits in mDirtyFlags
 * and request a rebind, and executeBindings later applies the views those bits select. Bits 0x1,
 * 0x2 and 0x4 mark a new entity, receive command and row command; 0x8 marks an obtainState change
 * and 0x10 a full invalidation. The label list goes to the flex box unchanged, using the gray flex
 * item layout.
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
import com.wellatro.components_game.R;

import java.util.List;

import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class ItemListGameListGrayBindingImpl extends ItemListGameListGrayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With neither included layouts nor id-only views, mapBindings collects only the seven
        // tagged bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final com.belletor.silhouette.widget.layout.SleConstraintLayout mboundView0;

    public ItemListGameListGrayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of bound views; the resulting array holds the root at 0 and the six
        // child views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListGameListGrayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the entity is observed, under local id 0, so the observed-field count is 1.
        super(bindingComponent, root, 1
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[6]
            , (me.goldze.mvvmhabit.widget.flexbox.MaxLineFlexBoxLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.belletor.silhouette.widget.button.SleTextButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the lookup tags from each bound view once it has been captured.
        this.btReceive.setTag(null);
        this.flexBox.setTag(null);
        this.ivPicture.setTag(null);
        this.mboundView0 = (com.belletor.silhouette.widget.layout.SleConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, because the rebind it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one assignment rebinds
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare.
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
        this.mOnReceiveClicklistener = OnReceiveClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onReceiveClicklistener);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable GameListEntity Entity) {
        // Swaps observation to the new entity, so its property changes reach onFieldChange as
        // local field 0. A null entity stops observation.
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
        // Ids other than 0 do not exist here and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((GameListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(GameListEntity Entity, int fieldId) {
        // BR._all counts as a whole new entity (0x1). obtainState sets only 0x8, which refreshes
        // just the button text and enabled state (mask 0x19).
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
        // Other property changes do not trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a concurrent setter's bits start a
        // new pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand OnReceiveClicklistener = mOnReceiveClicklistener;
        boolean EntityObtainStateMIntNoReceiveAMBindingBoolean3FalseBindingBoolean2True = false;
        List<Label> EntityLabel = null;
        GameListEntity Entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand OnClicklistener = mOnClicklistener;
        java.lang.String TvCountEntityStatLabelEntityCategoryTagIsEmptyEntityCategoryTagEntityStatLabel = null;
        java.lang.String EntitySubTitle = null;
        java.lang.String EntityIconThumbUrl = null;
        java.lang.String BtTextEntityObtainStateMIntReceivedAMIntNoReceive = null;
        java.lang.String EntityGameName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // A pure obtainState change skips this block, so the image, texts and label list are
            // not recomputed.
            if ((dirtyFlags & 0x11L) != 0) {
                PosterEntity EntityIcon = null;
                List<Label> EntityCategoryTag = null;
                java.lang.String EntityStatLabel = null;
                // With a null entity all of these stay null and the bound views get null values.
                if (Entity != null) {
                    EntityIcon = Entity.getIcon();
                    EntityCategoryTag = Entity.getCategoryTag();
                    EntitySubTitle = Entity.getSubTitle();
                    EntityStatLabel = Entity.getStatLabel();
                    EntityGameName = Entity.getGameName();
                    EntityLabel = Entity.getLabel();
                }
                // A null icon yields a null URL.
                EntityIconThumbUrl = EntityIcon != null ? EntityIcon.getThumbUrl() : null;
                // The count text is built by joinLabelNames from the category tag list and the
                // stat label.
                TvCountEntityStatLabelEntityCategoryTagIsEmptyEntityCategoryTagEntityStatLabel = DatabindingUtils.joinLabelNames(EntityCategoryTag, EntityStatLabel);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A missing entity reads as state 0, which leaves the button enabled with the
                // second text. Only state 2 disables it and selects the first text.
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
                // Chosen by the same comparison as the enabled flag, so the text and enabled state
                // never disagree.
                BtTextEntityObtainStateMIntReceivedAMIntNoReceive = EntityObtainStateMIntReceived ? "\u5df2\u9886\u53d6" : "\u9886\u53d6";
            }
        }
            // Runs when the receive command changes or on a full invalidation (mask 0x12).
            if((dirtyFlags & 0x12L) != 0) {
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.btReceive, OnReceiveClicklistener);
            }
            if((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.btReceive, BtTextEntityObtainStateMIntReceivedAMIntNoReceive);
                this.btReceive.setEnabled(EntityObtainStateMIntNoReceiveAMBindingBoolean3FalseBindingBoolean2True);
            }
            if((dirtyFlags & 0x13L) != 0) {
                // The entity goes along with the receive command, so a new entity also re-attaches
                // this handler (mask 0x13).
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btReceive, OnReceiveClicklistener, false, Entity);
            }
            if((dirtyFlags & 0x11L) != 0) {
                // Passes the entity's raw label list with the layout_flex_item_gray_2 item layout;
                // the 3 and 0 arguments are the same as in the non-gray row.
                me.goldze.mvvmhabit.binding.xm.XmAdapter.setFlexItems(this.flexBox, EntityLabel, 3, R.layout.layout_flex_item_gray_2, 0, null);
                // Bound from the thumbnail URL, which is null when the entity or icon is missing.
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivPicture, EntityIconThumbUrl, null, false, 16, null, false, false, false, false, true);
                TextViewBindingAdapter.setText(this.tvCount, TvCountEntityStatLabelEntityCategoryTagIsEmptyEntityCategoryTagEntityStatLabel);
                TextViewBindingAdapter.setText(this.tvLabel, EntitySubTitle);
                TextViewBindingAdapter.setText(this.tvTitle, EntityGameName);
            }
            if((dirtyFlags & 0x15L) != 0) {
                // Re-attached when the row command or the entity changes (mask 0x15), since both
                // are passed to the root layout's click.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, OnClicklistener, false, Entity);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
