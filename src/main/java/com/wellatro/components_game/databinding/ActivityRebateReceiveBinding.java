/*
 * Declares the typed binding for the activity_rebate_receive layout, holding the header image, the
 * layoutLine container, the included toolbar binding, five RecyclerViews and a bindable
 * RebateReceiveViewModel. Every static inflate and bind method passes that layout id to
 * ViewDataBinding, which builds the concrete binding and casts it to this type. The overloads
 * without a component fall back to DataBindingUtil's default component. setViewModel is left
 * abstract for the implementing class.
 */
package com.wellatro.components_game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatro.components_game.ui.rebate.receive.RebateReceiveViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.image.ImageViewExt;

public abstract class ActivityRebateReceiveBinding extends ViewDataBinding  {

    @Bindable
    protected RebateReceiveViewModel mViewModel;

    @NonNull
    public final ImageViewExt ivBg;
    @NonNull
    public final LinearLayout layoutLine;
    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;
    @NonNull
    public final RecyclerView rvLimitTime;
    @NonNull
    public final RecyclerView rvLongTerm;
    @NonNull
    public final RecyclerView rvOther;
    @NonNull
    public final RecyclerView rvSingle;
    @NonNull
    public final RecyclerView rvSingleDay;


    /**
     * The view arguments come in the order the implementing class reads them from its mapped
     * bindings array; _localFieldCount is the number of observable ids that the subclass tracks.
     */
    public ActivityRebateReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageViewExt ivBg, LinearLayout layoutLine, XmLayoutCenterToolbarBinding layoutToolbar, RecyclerView rvLimitTime, RecyclerView rvLongTerm, RecyclerView rvOther, RecyclerView rvSingle, RecyclerView rvSingleDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.layoutLine = layoutLine;
        this.layoutToolbar = layoutToolbar;
        this.rvLimitTime = rvLimitTime;
        this.rvLongTerm = rvLongTerm;
        this.rvOther = rvOther;
        this.rvSingle = rvSingle;
        this.rvSingleDay = rvSingleDay;
    }


    public abstract void setViewModel(@Nullable RebateReceiveViewModel ViewModel);

    @Nullable
    public RebateReceiveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRebateReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRebateReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRebateReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching; the cast relies on the layout's
        // generated binding extending this type.
        return (ActivityRebateReceiveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.activity_rebate_receive, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityRebateReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true.
        return (ActivityRebateReceiveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.wellatro.components_game.R.layout.activity_rebate_receive, root, attachToRoot, bindingComponent);
    }
    public static ActivityRebateReceiveBinding bind(@NonNull View view) {
        // Binds an already inflated view of activity_rebate_receive using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRebateReceiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRebateReceiveBinding)bind(bindingComponent, view, com.wellatro.components_game.R.layout.activity_rebate_receive);
    }
}
