/*
 * Keeps a hot-search row in step with its entity and click command. Each setter stores its value,
 * sets a dirty bit (entity 0x1, command 0x2) and requests a rebind; invalidateAll sets 0x4, which
 * every mask includes. executeBindings takes and clears the bits, then derives the text, the
 * icon's show flag and the icon drawable from the entity's word and tag. It also re-binds the
 * click, passing the entity along as its value. Neither variable is observable, so onFieldChange
 * has nothing to handle and returns false.
 */
package com.evretro.module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.evretro.module_search.BR;
import com.evretro.module_search.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.xm.XmAdapter;

public class ItemListSearchHotBindingImpl extends ItemListSearchHotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State variables
    private long mDirtyFlags = -1L;

    public ItemListSearchHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged views: index 0 the root layout, 1 the content text, 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListSearchHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone matches both masks in
                // executeBindings.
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
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.search.SearchListEntity) variable);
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
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.search.SearchListEntity Entity) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        app2.dfhondoctor.common.entity.search.SearchListEntity mEntity = this.mEntity;
        me.goldze.mvvmhabit.binding.command.BindingCommand MeGoldzeMvvmhabitBindingCommandBindingCommandOnClicklistenerMOnClicklistener = mOnClicklistener;
        java.lang.String mEntityWord = null;
        int mEntityTag = 0;
        boolean mEntityTagNotZero = false;
        boolean EntityTagIntMentityTagEqualsMentityTagJavaLangObjectNullBoolean0 = false;
        android.graphics.drawable.Drawable EntityTagIntMentityTagEqualsAndroidDrawableSearchIconLabelHotAndroidDrawableSearchIconLabelUpAndroidIvIconGetContextR = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Word and tag are read only when the entity changed or on a full pass. A null entity
            // leaves the word null and the tag 0.
            if ((dirtyFlags & 0x5L) != 0) {

                if (mEntity != null) {
                    // read Entity.word
                    mEntityWord = mEntity.getWord();
                    // read Entity.tag
                    mEntityTag = mEntity.getTag();
                }
                // the icon is only shown for a non-zero tag
                mEntityTagNotZero = mEntityTag != 0;
                // read Entity.tag == 1
                EntityTagIntMentityTagEqualsMentityTagJavaLangObjectNullBoolean0 = (1) == (mEntityTag);

                // Records the chosen branch in the local copy of the flags only; mDirtyFlags is
                // not affected.
                if((dirtyFlags & 0x5L) != 0) {
                    if(EntityTagIntMentityTagEqualsMentityTagJavaLangObjectNullBoolean0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Tag 1 picks the hot label drawable, and any other tag picks the up label.
                // Example: tag 1 gives the show flag true with the hot label, tag 2 gives true
                // with the up label, and tag 0 gives false with the up label.
                if(EntityTagIntMentityTagEqualsMentityTagJavaLangObjectNullBoolean0) {
                        EntityTagIntMentityTagEqualsAndroidDrawableSearchIconLabelHotAndroidDrawableSearchIconLabelUpAndroidIvIconGetContextR =  AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.search_icon_label_hot);
                }
                else {
                        EntityTagIntMentityTagEqualsAndroidDrawableSearchIconLabelHotAndroidDrawableSearchIconLabelUpAndroidIvIconGetContextR =  AppCompatResources.getDrawable(ivIcon.getContext(), R.drawable.search_icon_label_up);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
                XmAdapter.setShowMsg(this.ivIcon, mEntityTagNotZero);
                ImageViewBindingAdapter.setImageDrawable(this.ivIcon, EntityTagIntMentityTagEqualsAndroidDrawableSearchIconLabelHotAndroidDrawableSearchIconLabelUpAndroidIvIconGetContextR);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mEntityWord);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Mask 0x7 re-binds the row click on any change, since either the command or the
                // entity it passes along may have changed.
                ViewAdapter.onClickCommand(this.mboundView0, MeGoldzeMvvmhabitBindingCommandBindingCommandOnClicklistenerMOnClicklistener, false, mEntity);
        }
    }
}
