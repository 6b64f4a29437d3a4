/*
 * Declares the binding type for the fragment_down_manage_reservation layout, holding its included
 * list binding and a bindable DownManageReservationViewModel. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, and subclasses supply setViewModel to
 * store the model and schedule a rebind.
 */
package com.wellatro.components_download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellatro.components_download.R;

public abstract class FragmentDownManageReservationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final me.goldze.mvvmhabit.databinding.LayoutSmRvBinding layoutSmRv;
    /**
     * Stays null until setViewModel is called; the implementing class reads it when it rebinds.
     */
    @Bindable
    protected com.wellatro.components_download.ui.manage.reservation.DownManageReservationViewModel mViewModel;

    public FragmentDownManageReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , me.goldze.mvvmhabit.databinding.LayoutSmRvBinding layoutSmRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSmRv = layoutSmRv;
    }

    public abstract void setViewModel(@Nullable com.wellatro.components_download.ui.manage.reservation.DownManageReservationViewModel ViewModel);

    @Nullable
    public com.wellatro.components_download.ui.manage.reservation.DownManageReservationViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which may be null.
        return mViewModel;
    }
    @NonNull
    public static FragmentDownManageReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDownManageReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDownManageReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object factory) {
        // This form passes a null parent and false for attaching, so the inflated root is not
        // added to any parent.
        return ViewDataBinding.<FragmentDownManageReservationBinding>inflateInternal(inflater, R.layout.fragment_down_manage_reservation, null, false, factory);
    }
    @Deprecated
    @NonNull
    public static FragmentDownManageReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object factory) {
        return ViewDataBinding.<FragmentDownManageReservationBinding>inflateInternal(inflater, R.layout.fragment_down_manage_reservation, root, attachToRoot, factory);
    }
    public static FragmentDownManageReservationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDownManageReservationBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated; the cast holds only if the view came from
        // fragment_down_manage_reservation.
        return (FragmentDownManageReservationBinding) bind(component, view, R.layout.fragment_down_manage_reservation);
    }
}
