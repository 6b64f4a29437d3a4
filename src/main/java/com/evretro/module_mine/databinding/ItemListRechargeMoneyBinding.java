/*
 * Declares the views and two bindable variables for the recharge amount list item: a
 * RechargeMoneyEntity and a click BindingCommand. Static factories inflate or bind
 * item_list_recharge_money. Concrete subclasses implement both setters, and the getters return
 * what those setters stored. The four views are located by the subclass and fixed in the
 * constructor.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app2.dfhondoctor.common.entity.recharge.RechargeMoneyEntity;

import com.belletor.silhouette.widget.button.SleTextButton;
import com.evretro.module_mine.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListRechargeMoneyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMoney;

    /**
     * The background is a SleTextButton rather than a plain TextView, so callers that reach it
     * directly must use that type.
     */
    @NonNull
    public final SleTextButton tvBg;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPayMoney;

    /**
     * Holds the value last stored by the subclass's setEntity. getEntity returns it, and it is
     * null until set.
     */
    @Bindable
    protected RechargeMoneyEntity mEntity;
    /**
     * The raw BindingCommand type accepts a command with any type parameter. getOnClicklistener
     * returns it as stored.
     */
    @Bindable
    protected BindingCommand mOnClicklistener;

    public ItemListRechargeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMoney, SleTextButton tvBg, TextView tvMoney, TextView tvPayMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoney = ivMoney;
        this.tvBg = tvBg;
        this.tvMoney = tvMoney;
        this.tvPayMoney = tvPayMoney;
    }

    public abstract void setEntity(@Nullable RechargeMoneyEntity Entity);

    @Nullable
    public RechargeMoneyEntity getEntity() {
        return mEntity;
    }

    /**
     * Like setEntity, this is implemented by the concrete binding, which decides which views the
     * new command marks dirty.
     */
    public abstract void setOnClicklistener(@Nullable BindingCommand OnClicklistener);

    @Nullable
    public BindingCommand getOnClicklistener() {
        return mOnClicklistener;
    }

    @NonNull
    public static ItemListRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, as the parameterless-root overload
        // below does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemListRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the recharge item layout and returns its binding. When
        // attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_recharge_money, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemListRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the item's root layout parameters are left unresolved until the caller
        // adds the view to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_recharge_money, null, false, component);
    }

    public static ItemListRechargeMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListRechargeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_list_recharge_money.
        return (ItemListRechargeMoneyBinding)bind(component, view, R.layout.item_list_recharge_money);
    }
}
