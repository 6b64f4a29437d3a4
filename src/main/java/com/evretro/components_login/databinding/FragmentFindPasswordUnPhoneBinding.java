/*
 * Declares the bound views and the view-model variable of the find-password-without-phone layout,
 * together with static entry points that inflate or bind it. The public overloads that take no
 * component supply DataBindingUtil's default component. They pass it on to the deprecated
 * overloads, which go through inflateInternal or the base bind with the
 * fragment_find_password_un_phone layout. setViewModel is left abstract here.
 */
package com.evretro.components_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.components_login.R;
import com.evretro.components_login.ui.login.find.unphone.FindPasswordUnPhoneViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.et.SingleLineEditText;

public abstract class FragmentFindPasswordUnPhoneBinding extends ViewDataBinding {
    @NonNull
    public final SingleLineEditText etConfirm;
    @NonNull
    public final SingleLineEditText etNew;
    @NonNull
    public final SingleLineEditText etOld;
    @NonNull
    public final ImageView ivConfirmSee;
    @NonNull
    public final ImageView ivNewSee;
    @NonNull
    public final ImageView ivOldSee;
    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;
    @Bindable
    protected FindPasswordUnPhoneViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots passed on to ViewDataBinding; the view
     * arguments are stored as public final fields.
     */
    public FragmentFindPasswordUnPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SingleLineEditText etConfirm, SingleLineEditText etNew,
      SingleLineEditText etOld, ImageView ivConfirmSee, ImageView ivNewSee, ImageView ivOldSee,
      XmLayoutCenterToolbarBinding layoutToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etConfirm = etConfirm;
        this.etNew = etNew;
        this.etOld = etOld;
        this.ivConfirmSee = ivConfirmSee;
        this.ivNewSee = ivNewSee;
        this.ivOldSee = ivOldSee;
        this.layoutToolbar = layoutToolbar;
    }

    public abstract void setViewModel(@Nullable FindPasswordUnPhoneViewModel viewModel);

    @Nullable
    public FindPasswordUnPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFindPasswordUnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindPasswordUnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFindPasswordUnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_password_un_phone, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFindPasswordUnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_password_un_phone, root, attachToRoot, component);
    }

    public static FragmentFindPasswordUnPhoneBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindPasswordUnPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout is of this type.
        return (FragmentFindPasswordUnPhoneBinding)bind(component, view, R.layout.fragment_find_password_un_phone);
    }
}
