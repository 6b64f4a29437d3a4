/*
 * Declares the view fields and static factories for the voucher-receive screen's binding, and a
 * concrete subclass supplies setViewModel and the rebind logic. Every inflate and bind variant
 * resolves to ViewDataBinding with R.layout.fragment_voucher_receive, and the shorter variants
 * pass DataBindingUtil's default component.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.components_game.R;
import com.wellatro.components_game.ui.voucher.receive.VoucherReceiveViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.image.ImageViewExt;

public abstract class FragmentVoucherReceiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewExt ivBg;
    @NonNull
    public final LinearLayout layoutAccount;
    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvAccount;
    /**
     * Holds the model set through the subclass. getViewModel returns it, and it is null until a
     * model has been set.
     */
    @Bindable
    protected VoucherReceiveViewModel mViewModel;

    /**
     * _localFieldCount is handed to the base class as the number of observable slots the subclass
     * will register. The views are annotated non-null, so each argument is expected to be present.
     */
    public FragmentVoucherReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageViewExt ivBg
        , LinearLayout layoutAccount
        , XmLayoutCenterToolbarBinding layoutToolbar
        , RecyclerView recyclerview
        , TextView tvAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.layoutAccount = layoutAccount;
        this.layoutToolbar = layoutToolbar;
        this.recyclerview = recyclerview;
        this.tvAccount = tvAccount;
    }

    public abstract void setViewModel(@Nullable VoucherReceiveViewModel viewModel);

    @Nullable
    public VoucherReceiveViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Under LayoutInflater rules, root supplies layout params, and with attachToRoot true the
     * inflated view is also added to root.
     */
    @NonNull
    public static FragmentVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVoucherReceiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher_receive, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view gets no layout params from a container until it
     * is added somewhere.
     */
    @NonNull
    public static FragmentVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVoucherReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVoucherReceiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher_receive, null, false, component);
    }
    /**
     * bind wraps a view that has already been inflated. The cast expects that view to come from
     * fragment_voucher_receive.
     */
    public static FragmentVoucherReceiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVoucherReceiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVoucherReceiveBinding) ViewDataBinding.bind(component, view, R.layout.fragment_voucher_receive);
    }
}
