/*
 * Declares the view fields and the entity slot for one icon-and-caption item, plus static helpers
 * that inflate the layout or attach to an existing view. The concrete subclass supplies ivIcon and
 * tvContent through the constructor and implements setEntity. getEntity only reads the field that
 * the subclass writes. Every inflate and bind path ends in the variant that takes an explicit
 * binding component; the shorter variants pass the default component.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_list_gift_money. It holds the view references and variables; the setters are left to
 * the concrete binding.
 */
public abstract class ItemListGiftMoneyBinding extends ViewDataBinding {

    /**
     * Final and assigned once, in the constructor, from the views the subclass located.
     */
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvContent;

    @Bindable
    protected app2.dfhondoctor.common.entity.gift.GiftIconListEntity mEntity;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers.
     */
    public ItemListGiftMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    public abstract void setEntity(@Nullable app2.dfhondoctor.common.entity.gift.GiftIconListEntity entity);

    @Nullable
    public app2.dfhondoctor.common.entity.gift.GiftIconListEntity getEntity() {
        // Returns whatever setEntity last stored, or null before the first call.
        return mEntity;
    }

    @NonNull
    public static ItemListGiftMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument variant, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListGiftMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListGiftMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListGiftMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_list_gift_money and returns its binding. The cast relies
        // on that layout being bound to this class.
        return (ItemListGiftMoneyBinding)ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.item_list_gift_money, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemListGiftMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view comes back detached and its
        // layout params are not resolved against a parent.
        return (ItemListGiftMoneyBinding)ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.item_list_gift_money, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListGiftMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from item_list_gift_money; the cast
        // assumes the view comes from that layout.
        return (ItemListGiftMoneyBinding)bind(bindingComponent, view, com.wellatro.components_game.R.layout.item_list_gift_money);
    }
}
