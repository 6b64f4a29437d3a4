/*
 * Concrete binding for item_list_welfare_coin that shows an exchange item's points and its cost in
 * platform coins, colours a MaterialCardView stroke by whether the item is chosen, and wires a
 * click command onto the inner LinearLayout. Setters and the observed entity's notifications set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, computes
 * values only for dirty groups and applies them. Because the entity's choose property has its own
 * bit, toggling a selection recolours the stroke without rebuilding the texts or the click
 * handler.
 */
package com.example.module_welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity;

import com.example.module_welfare.BR;
import com.example.module_welfare.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemListWelfareCoinBindingImpl extends ItemListWelfareCoinBinding  {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemListWelfareCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 5 views in the order the private constructor casts them; a
        // layout whose element types differ fails those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListWelfareCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the only observed field and holds the entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask in executeBindings includes it, so all
                // views are rebound.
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

    /**
     * Unknown ids give false; a known id with a value of the wrong type throws ClassCastException
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setEntity((WelfareExchangeListEntity) variable);
        }
        else if (BR.onClicklistener == variableId) {
            setOnClicklistener((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable WelfareExchangeListEntity Entity) {
        // Switches change observation to the new entity, so notifications from a replaced entity
        // no longer reach onChangeEntity.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Not observed: only the field and bit 0x2 change, and only the click handler depends on that
     * bit.
     */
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
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((WelfareExchangeListEntity) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which refreshes everything that reads the entity. A choose
     * change sets only 0x4, which only the stroke mask 0xd contains, so only the stroke colour is
     * touched. Other property ids return false and are ignored.
     */
    private boolean onChangeEntity(WelfareExchangeListEntity Entity, int fieldId) {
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
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // queue another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityIsChoose = false;
        java.lang.String entityPoints = null;
        java.lang.String entityPointsCost = null;
        app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity entity = mEntity;
        int colorStrokeColorFfbd63ColorStrokeColorFf3e05 = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClicklistener = mOnClicklistener;
        java.lang.String entityPointsDatabindingUtilsConvertCoinsJavaLangStringPlatformCoinJavaLangString = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 is entity or full refresh and guards the two texts; the stroke mask 0xd also
            // admits 0x4, and the click mask 0xb also admits 0x2.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null entity both strings stay null. The cost text is still built by
                // passing null to DatabindingUtils.formatYuan and appending the fixed suffix.
                if (entity != null) {
                    // read entity.points
                    entityPoints = entity.getPoints();
                    // read entity.pointsCost
                    entityPointsCost = entity.getPlatformCoins();
                }

                // read me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatYuan(entity.pointsCost) + "平台币"
                entityPointsDatabindingUtilsConvertCoinsJavaLangStringPlatformCoinJavaLangString = me.goldze.mvvmhabit.utils.databinding.DatabindingUtils.formatYuan(entityPointsCost) + "平台币";
            }

                // With a null entity, isChoose stays false, so the stroke takes color_ffbd63; a
                // chosen entity gives color_ff3e05, resolved against mboundView1's resources.
                if ((dirtyFlags & 0xdL) != 0) {
                    if(entity != null) {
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

                        // read entity.isChoose ? @color/color_ff3e05 : @color/color_ffbd63
                        colorStrokeColorFfbd63ColorStrokeColorFf3e05 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, entityIsChoose ? R.color.color_ff3e05 : R.color.color_ffbd63);
                }

        }
        // Example: a choose notification leaves flags at 0x4. 0x4 & 0xd is nonzero, so the stroke
        // is set, while 0x4 & 0x9 and 0x4 & 0xb are zero, so the texts and the click stay as they
        // are.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setStrokeColor(colorStrokeColorFfbd63ColorStrokeColorFf3e05);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView3 gets the formatted cost with its fixed suffix, and mboundView4 gets the
            // raw points string, null when there is no entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entityPointsDatabindingUtilsConvertCoinsJavaLangStringPlatformCoinJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityPoints);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The click is bound with both the command and the current entity, so it is rebound
            // when either of them changes.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, onClicklistener, false, entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): onClicklistener
        flag 2 (0x4L): entity.choose
        flag 3 (0x8L): null
        flag 4 (0x10L): entity.isChoose ? @color/color_ff3e05 : @color/color_ffbd63
        flag 5 (0x20L): entity.isChoose ? @color/color_ff3e05 : @color/color_ffbd63
    flag mapping end*/
}
