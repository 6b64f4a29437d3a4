/*
 * Declares the reservation list row's binding. It holds the four views that code can reach, the
 * two bindable variables shared with a concrete subclass, and static factories. Every inflate or
 * bind overload ends in a call that names R.layout.item_list_down_manage_reservation. When no
 * component is passed, the DataBindingUtil default component is used. The subclass implements the
 * two setters and decides how the views are updated.
 */
package com.wellatro.components_download.databinding;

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

import com.wellatro.components_download.R;
import com.wellatro.components_download.ui.manage.DownManageItemModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class ItemListDownManageReservationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final com.belletor.silhouette.widget.button.SleTextButton tvReservation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final TextView tvVersion;
    /**
     * These fields are protected so the subclass setters can assign them. The public getters
     * return whatever was last stored here.
     */
    @Bindable
    protected BindingCommand mOnMoreClicklistener;
    @Bindable
    protected DownManageItemModel mViewModel;

    /**
     * The views arrive already looked up by the subclass. _localFieldCount sizes the listener
     * slots in ViewDataBinding.
     */
    public ItemListDownManageReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPicture
        , com.belletor.silhouette.widget.button.SleTextButton tvReservation
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.tvReservation = tvReservation;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }
    /**
     * Implementations store the command, and the getter reads it back from mOnMoreClicklistener.
     */
    public abstract void setOnMoreClicklistener(@Nullable BindingCommand OnMoreClicklistener);
    @Nullable
    public BindingCommand getOnMoreClicklistener() {
        return mOnMoreClicklistener;
    }
    public abstract void setViewModel(@Nullable DownManageItemModel ViewModel);
    @Nullable
    public DownManageItemModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemListDownManageReservationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, giving a row that has no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemListDownManageReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListDownManageReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDownManageReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the reservation layout and returns its binding. attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_down_manage_reservation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemListDownManageReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_down_manage_reservation, null, false, component);
    }

    @Deprecated
    public static ItemListDownManageReservationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated. The cast relies on the view coming from this
        // same layout.
        return (ItemListDownManageReservationBinding)bind(component, view, R.layout.item_list_down_manage_reservation);
    }
}
