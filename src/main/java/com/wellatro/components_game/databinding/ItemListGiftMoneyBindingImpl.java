/*
 * Shows one GiftIconListEntity as an image in ivIcon and a caption in tvContent. setEntity stores
 * the entity, sets bit 0x1 and requests a rebind. executeBindings then reads the URL and the text
 * and writes both views. invalidateAll uses bit 0x2. Either bit passes the single mask 0x3, so
 * every pass rewrites both views.
 */
package com.wellatro.components_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_game.BR;

/**
 * Binds one icon of a sign-in gift: the picture and its caption.
 */
public class ItemListGiftMoneyBindingImpl extends ItemListGiftMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Three slots: the root at 0, the icon at 1 and the caption at 2.
     */
    public ItemListGiftMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListGiftMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields, so changes inside the entity show only when
        // setEntity is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Queues a first pass, which binds null values until an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; on its own it passes the 0x3 mask used for both
                // views.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false. A non-null value of another type fails at the cast.
        if (BR.entity == variableId) {
            setEntity((app2.dfhondoctor.common.entity.gift.GiftIconListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable app2.dfhondoctor.common.entity.gift.GiftIconListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setEntity during this pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app2.dfhondoctor.common.entity.gift.GiftIconListEntity entity = mEntity;
        java.lang.String entityIconUrl = null;
        java.lang.String entityContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity leaves both values null, and both views are then written with
                // null.
                if (entity != null) {
                    // read entity.getIconUrl()
                    entityIconUrl = entity.getIconUrl();
                    // read entity.getContent()
                    entityContent = entity.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed straight through; with a null entity it is null here.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.bindImage(this.ivIcon, entityIconUrl, null, false, 0, null, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, entityContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
