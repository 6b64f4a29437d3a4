/*
 * Declares the view fields and the single bindable entity variable for the platform-coin details
 * list item. Static factories inflate or bind that layout and return the concrete binding.
 * Subclasses implement setEntity. The three public text views are assigned once in the constructor
 * and stay fixed for the binding's life.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.platformcoin.PlatformCoinListEntity;

import com.evretro.module_mine.R;

public abstract class ItemListPlatformCoinDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setEntity and read back by getEntity. It is the only input the
     * item's text depends on, and it is null until set.
     */
    @Bindable
    protected PlatformCoinListEntity mEntity;

    /**
     * _localFieldCount is the number of observable listener slots the subclass uses. The text
     * views arrive already located in the inflated tree.
     */
    public ItemListPlatformCoinDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvMoney, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setEntity(@Nullable PlatformCoinListEntity Entity);

    @Nullable
    public PlatformCoinListEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemListPlatformCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Both short inflate forms pass DataBindingUtil's default component, so binding adapters
        // supplied there apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListPlatformCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListPlatformCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout and returns the binding attached to it. When
        // attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_platform_coin_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemListPlatformCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout parameters declared on the item's root are not
        // resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_platform_coin_details, null, false, component);
    }

    public static ItemListPlatformCoinDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListPlatformCoinDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_list_platform_coin_details.
        return (ItemListPlatformCoinDetailsBinding)bind(component, view, R.layout.item_list_platform_coin_details);
    }
}
