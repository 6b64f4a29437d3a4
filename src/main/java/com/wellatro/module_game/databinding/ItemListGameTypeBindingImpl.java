/*
 * Keeps one list row's title text, colors and click handling in step with an Item and a
 * BindingCommand. Setters and the Item's change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * refreshes only the view properties whose masks overlap the taken bits. The Item is observed in
 * local field slot 0, so its whole-object and choose notifications reach onChangeEntity through
 * onFieldChange.
 */
package com.wellatro.module_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app2.dfhondoctor.common.entity.user.Item;

import com.wellatro.module_game.BR;
import com.wellatro.module_game.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemListGameTypeBindingImpl extends ItemListGameTypeBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views captured by id
     * alone, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemListGameTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 2 views found from the root: index 0 is the root
        // FrameLayout and index 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListGameTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; its single slot, 0, holds the Item
        // registered in setEntity.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tags served only to locate views during mapping, so they are cleared once the fields
        // hold the views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0x9, 0xb, 0xd), so a full
                // invalidate refreshes the title, both colors and the click handler.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id this layout does not declare leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((Item) variable);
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
    public void setEntity(@Nullable Item Entity) {
        // updateRegistration moves slot 0's observer to the new Item, so notifications from a
        // previously bound Item stop reaching this binding.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        // Only a rebind is requested here; the next executeBindings pass picks up this bit along
        // with any others set since the last pass.
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable BindingCommand OnClicklistener) {
        this.mOnClicklistener = OnClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClicklistener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(Item Entity, int fieldId) {
        // A whole-object change sets the entity bit and so refreshes title, colors and click; a
        // choose change sets only 0x4, which falls inside mask 0xd and refreshes the two colors
        // alone.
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
            // Taking and zeroing the flags inside one lock means a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int entityIsChooseInt0 = 0;
        String entityTitle = null;
        int tvTitleAndroidColorColorWhiteEntityIsChooseTvTitleAndroidColorTransparentInt = 0;
        Item entity = mEntity;
        BindingCommand onClicklistener = mOnClicklistener;
        boolean entityIsChoose = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setEntity only 0x1 is set, and 0x1 & 0x9 is nonzero, so the name is
            // read; with a null Item entityTitle stays null and the text is set to null.
            if (((dirtyFlags & 0x9L) != 0)
                        && (entity != null)) {
                        // read entity.title
                        entityTitle = entity.getName();
                    }
            // Mask 0xd covers entity, entity.choose and full invalidate; with a null Item
            // entityIsChoose stays false, which yields a transparent background and
            // font_black_default text.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (entity != null) {
                        // read entity.isChoose
                        entityIsChoose = entity.isChoose();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(entityIsChoose) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                        // read entity.isChoose ? @color/color_white : @color/transparent
                        tvTitleAndroidColorColorWhiteEntityIsChooseTvTitleAndroidColorTransparentInt = ((ViewDataBinding.getColorFromResource(tvTitle, entityIsChoose ? R.color.color_white : R.color.transparent)));
                        // read entity.isChoose ? @color/color_main : @color/font_black_default
                        entityIsChooseInt0 = ((ViewDataBinding.getColorFromResource(tvTitle, entityIsChoose ? R.color.color_main : R.color.font_black_default)));
            }
        }
        // Mask 0xb covers entity, listener and full invalidate, so replacing either the Item or
        // the command rebinds the click; the Item is passed to the adapter with the command.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, onClicklistener, false, entity);
        }
        // Example: choose true gives a color_white drawable as background and color_main as text
        // color; false gives transparent and font_black_default.
        if ((dirtyFlags & 0xdL) != 0) {
            // convert color to drawable
            ViewBindingAdapter.setBackground(this.tvTitle, Converters.convertColorToDrawable(tvTitleAndroidColorColorWhiteEntityIsChooseTvTitleAndroidColorTransparentInt));
            this.tvTitle.setTextColor(entityIsChooseInt0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): entity.choose
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.isChoose (false)
        flag 5 (0x20L): entity.isChoose (true)
        flag 6 (0x40L): entity.isChoose (false)
        flag 7 (0x80L): entity.isChoose (true)
    flag mapping end*/
}
