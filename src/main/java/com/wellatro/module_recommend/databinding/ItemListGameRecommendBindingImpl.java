/*
 * Fills a game recommendation card from a GameListEntity. It writes the title, the icon image, a
 * discount label, a stat line joined from category tags, a flexbox of labels and a click command
 * on the whole card. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits, derives every entity value in one block and writes views only for the
 * bits that are set. The entity is also observed, so a whole-object change notification triggers a
 * rebind.
 */
package com.wellatro.module_recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.game.list.GameListEntity;
import app2.dfhondoctor.common.entity.label.Label;
import app2.dfhondoctor.common.entity.poster.PosterEntity;

import com.wellatro.module_recommend.BR;
import com.wellatro.module_recommend.R;

import java.util.List;

import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class ItemListGameRecommendBindingImpl extends ItemListGameRecommendBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemListGameRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views: root 0, icon 1, discount label 2, title 3, stat label 4
        // and flexbox 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListGameRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the entity, at slot 0.
        super(bindingComponent, root, 1
            , (me.goldze.mvvmhabit.widget.flexbox.MaxLineFlexBoxLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.flexBox.setTag(null);
        this.ivIcon.setTag(null);
        this.ivLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // After invalidateAll only bit 0x4 is set, and both masks in executeBindings (0x5, 0x7)
        // include it, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It overwrites rather than ORs, because 0x4 alone already triggers every update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (BR.entity == variableId) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((GameListEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(GameListEntity Entity, int fieldId) {
        // Only BR._all marks the entity dirty; single-property notifications are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setEntity(@Nullable GameListEntity Entity) {
        // The change listener is moved to the new entity before the entity is stored, so
        // onChangeEntity only hears from the current object.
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
            // A command change sets only 0x2. That bit matches the 0x7 mask of the click binding
            // but not 0x5, so text, image and labels are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock; a setter that runs during this pass
            // marks a new round.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app2.dfhondoctor.common.entity.game.list.GameListEntity entity = mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        List<Label> entityGetLabels = null;
        java.lang.String entityIconUrl = null;
        PosterEntity entityIcon = null;
        java.lang.String androidxDatabindingAdapterTextViewBindingAdapterEntityMessageLabel = null;
        java.lang.String entityGetTitle = null;
        java.lang.CharSequence androidxDatabindingAdapterTextViewBindingAdapterEntityLabel = null;
        List<Label> lOfCategory = null;
        java.lang.String entityLabel = null;
        java.lang.String messageLabel = null;

        // Values are derived only for 0x5 (entity or invalidate). When only 0x2 is set, these
        // locals stay null but are never written, because the view block also needs 0x5.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null entity leaves every read below null, and the adapters receive those
                // nulls.
                if(entity != null) {
                    // read entity.getIcon()
                    entityIcon = entity.getIcon();
                    // read entity.getMessageLabel()
                    messageLabel = entity.getStatLabel();
                    // read entity.getTitle()
                    entityGetTitle = entity.getGameName();
                    // read entity.getLabels()
                    entityGetLabels = entity.getLabel();
                    // read entity.getLabel()
                    entityLabel = entity.getDiscountLabel();
                    // read entity.getCategoryTag()
                    lOfCategory = entity.getCategoryTag();
                }


                // The URL stays null when the entity or its icon is null.
                if(entityIcon != null) {
                    // read entity.getIcon().getUrl()
                    entityIconUrl = entityIcon.getUrl();
                }
                // read DatabindingUtils.discountText(entityLabel)
                androidxDatabindingAdapterTextViewBindingAdapterEntityLabel = DatabindingUtils.discountText(entityLabel);
                // read DatabindingUtils.joinLabelNames(entity.getCategoryTag(), entity.getMessageLabel())
                androidxDatabindingAdapterTextViewBindingAdapterEntityMessageLabel = DatabindingUtils.joinLabelNames(lOfCategory, messageLabel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Both flexbox calls receive the same label list, and the second also passes
            // layout_flex_item_gray_2 as the item layout.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsgInvisible(this.flexBox, entityGetLabels);
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setFlexItems(this.flexBox, entityGetLabels, 0, R.layout.layout_flex_item_gray_2, 0, null);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivIcon, entityIconUrl, null, false, 16, null, false, false, false, false, false);
            // The raw discount label drives the label's visibility, while its text is the
            // discountText form of that label.
            me.goldze.mvvmhabit.binding.xm.XmAdapter.setShowMsg(this.ivLabel, entityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLabel, androidxDatabindingAdapterTextViewBindingAdapterEntityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatLabel, androidxDatabindingAdapterTextViewBindingAdapterEntityMessageLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityGetTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on any of the three bits because the current entity is handed to
            // onClickCommand as its last argument, together with the command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, onClicklistener, false, entity);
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
