/*
 * Binds one row of a two-column table layout to a TableListEntity. setEntity stores the entity,
 * sets the entity dirty bit and requests a rebind; executeBindings later takes the dirty bits
 * under the lock, clears them, and pushes the entity's two column strings into the two text views.
 * Whether the entity is a title row picks the text size, text colour and row background, so header
 * and body rows share one layout. The tv_line view is only passed to the base class and is not
 * written by executeBindings.
 */
package com.wellatro.components_game.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app2.dfhondoctor.common.entity.table.TableListEntity;

import com.wellatro.components_game.BR;
import com.wellatro.components_game.R;

import me.goldze.mvvmhabit.binding.xm.XmAdapter;
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils;

public class ItemListRebateTableBindingImpl extends ItemListRebateTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tv_line to slot 3, so mapBindings stores that view at index 3 of the bindings array
     * even though it has no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemListRebateTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 gives slots 0 to 3: the root LinearLayout at 0, the two bound text views at
        // 1 and 2, and tv_line at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListRebateTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once the view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes every view, even if no entity is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x2 bit alone already makes executeBindings
                // recompute everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entity is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.table.TableListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.table.TableListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORs so that a pending invalidate bit is kept, then requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setEntity call made during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TableListEntity entity = mEntity;
        String entityFirstColumn = null;
        boolean entityHeader = false;
        String entitySecondColumn = null;
        float mboundView2TextSize = 0f;
        float mboundView1TextSize = 0f;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        Drawable mboundView0Background = null;

        // Example: setEntity leaves 0x1 and invalidateAll leaves 0x2; either one ANDed with 0x3 is
        // nonzero, so every value is recomputed, while a pass with flags 0 leaves the views
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, both column strings stay null and entityHeader stays false,
                // so the row gets body styling with empty texts.
                if (entity != null) {
                    entityFirstColumn = entity.getRecharge();
                    entityHeader = entity.isTitle();
                    entitySecondColumn = entity.getContent();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (entityHeader) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }

                // the flag switches text size, text colours and row background
                mboundView2TextSize = mboundView2.getResources().getDimension(entityHeader ? R.dimen.tv_default : R.dimen.tv_middle_default);
                mboundView1TextSize = mboundView1.getResources().getDimension(entityHeader ? R.dimen.tv_default : R.dimen.tv_middle_default);
                mboundView1TextColor = getColorFromResource(mboundView1, entityHeader ? R.color.font_black_default : R.color.color_4a4a4c);
                int mboundView0BackgroundColor = getColorFromResource(mboundView0, entityHeader ? R.color.color_80ececec : R.color.transparent);
                mboundView2TextColor = getColorFromResource(mboundView2, entityHeader ? R.color.font_black_default : R.color.color_4a4a4c);
                mboundView0Background = DatabindingUtils.colorDrawable(mboundView0BackgroundColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the background, then the colour, size and text of each column view, using the
            // values chosen above.
            XmAdapter.setBackgroundDrawable(this.mboundView0, mboundView0Background);
            this.mboundView1.setTextColor(mboundView1TextColor);
            TextViewBindingAdapter.setTextSize(this.mboundView1, mboundView1TextSize);
            TextViewBindingAdapter.setText(this.mboundView1, entityFirstColumn);
            this.mboundView2.setTextColor(mboundView2TextColor);
            TextViewBindingAdapter.setText(this.mboundView2, entitySecondColumn);
            TextViewBindingAdapter.setTextSize(this.mboundView2, mboundView2TextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
