/*
 * Abstract binding for the account-safety fragment layout, exposing the included center toolbar
 * binding, a message TextView, a title TextView and the bindable AccountSafeViewModel. The static
 * inflate and bind overloads all end on R.layout.fragment_account_safe; those without a component
 * use DataBindingUtil's default one. setViewModel is left to a subclass, which also writes
 * mViewModel.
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

import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.setup.account.AccountSafeViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class FragmentAccountSafeBinding extends ViewDataBinding {

    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected AccountSafeViewModel mViewModel;

    /**
     * Arguments follow the mapped-view order: the toolbar include, then tvMsg, then tvTitle; i is
     * the count of observable listener slots.
     */
    public FragmentAccountSafeBinding(Object obj, View view, int i, XmLayoutCenterToolbarBinding xmLayoutCenterToolbarBinding, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.layoutToolbar = xmLayoutCenterToolbarBinding;
        this.tvMsg = textView;
        this.tvTitle = textView2;
    }

    public abstract void setViewModel(@Nullable AccountSafeViewModel accountSafeViewModel);

    @Nullable
    public AccountSafeViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the account-safety layout through inflateInternal and casts the result to this
        // type.
        return (FragmentAccountSafeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_safe, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (FragmentAccountSafeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_safe, null, false, component);
    }

    public static FragmentAccountSafeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout; the single-argument bind delegates here
        // with the default component.
        return (FragmentAccountSafeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_account_safe);
    }

}
