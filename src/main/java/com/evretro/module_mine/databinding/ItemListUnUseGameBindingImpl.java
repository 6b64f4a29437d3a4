/*
 * Puts a SavingCardUnUseGameListEntity and a BindingCommand onto a list-item view. The root
 * LinearLayout gets a click command, the ImageView gets the game icon's thumbnail, the
 * SleTextButton gets the subtitle, and tv1 gets the game name. Each setter stores its value, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings copies and clears those bits under
 * the object lock, then writes only the views whose source bits were set. The lock on this guards
 * mDirtyFlags, which the setters and the binding pass share.
 */
package com.evretro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.poster.PosterEntity;
import app2.dfhondoctor.common.entity.savingcard.SavingCardUnUseGameListEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.evretro.module_mine.BR;
import com.evretro.module_mine.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.widget.tv.CustomMarqueeView;
import me.goldze.mvvmhabit.widget.tv.MarqueeTextView;

public class ItemListUnUseGameBindingImpl extends ItemListUnUseGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The marquee view has an id but no expression bound to it; it sits at slot 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(R.id.marquee, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final SleTextButton mboundView3;

    public ItemListUnUseGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array indexed by binding slot: 0 root, 1 image, 2 tv1,
        // 3 button, 4 marquee.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListUnUseGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MarqueeTextView) bindings[4]
            , (CustomMarqueeView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once each view is held in a field, its layout tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (SleTextButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit so the first executeBindings writes every view, even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks used by executeBindings (0x5 and 0x7), so a full
                // pass runs every binding. Plain assignment is enough because this bit already
                // covers whatever bits were pending.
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
        // Only entity and onClicklistener are accepted; any other id returns false and nothing is
        // stored.
        if (BR.entity == variableId) {
            setEntity((SavingCardUnUseGameListEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable SavingCardUnUseGameListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed, so the next pass refreshes the image, both
            // texts and the click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable BindingCommand Onclicklistener) {
        this.mOnClicklistener = Onclicklistener;
        synchronized(this) {
            // Bit 0x2 marks only the listener as changed; it affects the click binding alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A setter that runs during this pass
            // sets new bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SavingCardUnUseGameListEntity entity = mEntity;
        BindingCommand onclicklistener = mOnClicklistener;

        java.lang.String entityGameIconThumbUrl = null;
        java.lang.String entityGameName = null;
        java.lang.String entitySubTitle = null;
        PosterEntity entityGameIcon = null;

        // 0x5 means the entity changed or a full pass is due. Only then are the entity's values
        // read.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (entity != null) {
                        // read entity.gameName
                        entityGameName = entity.getGameName();
                        // read entity.subTitle
                        entitySubTitle = entity.getSubTitle();
                        // read entity.gameIcon
                        entityGameIcon = entity.getGameIcon();
                    }


                    // If the entity is null, or its icon is null, the thumbnail URL stays null and
                    // a null URL is passed to the image binding.
                    if (entityGameIcon != null) {
                        // read entity.gameIcon.thumbUrl
                        entityGameIconThumbUrl = entityGameIcon.getThumbUrl();
                    }
        }
        // Mask 0x7 covers all three bits because the click command uses both the listener and the
        // entity, which is passed as its parameter. Example: only the listener changed, so flags
        // are 0x2; 0x2 & 0x7 is nonzero and the click is rebound, while 0x2 & 0x5 is 0, so the
        // texts and image stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, onclicklistener, false, entity);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.mboundView1, entityGameIconThumbUrl, null, false, 12, null, false, false, false, false, false);
            XmAdapter.setShowMsg(this.mboundView3, entitySubTitle);
            // The subtitle goes to the button twice: once through XmAdapter.setShowMsg and once as
            // its plain text.
            TextViewBindingAdapter.setText(this.mboundView3, entitySubTitle);
            TextViewBindingAdapter.setText(this.tv1, entityGameName);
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
