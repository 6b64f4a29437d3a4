/*
 * Declares the typed binding for layout_custom_edit_xm. It exposes eight views as public final
 * fields, assigned once in the constructor. It also declares two bindable variables, an Integer
 * max and an XmCustomEditActivity, each with an abstract setter and a getter. The static inflate
 * and bind methods create or attach the binding for that layout id through ViewDataBinding and
 * cast the result; overloads without a component use DataBindingUtil's default component.
 */
package com.ypx.imagepickerdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ypx.imagepickerdemo.R;
import com.ypx.imagepickerdemo.style.custom.activity.XmCustomEditActivity;

public abstract class LayoutCustomEditXmBinding extends ViewDataBinding {
    /**
     * The view fields are final and are taken from the constructor arguments, so they cannot be
     * swapped after construction.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutUtils;
    @NonNull
    public final TextView tvCropUtils;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvStickUtils;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewpager;
    /**
     * A boxed Integer, so getMax returns null until setMax is called with a value.
     */
    @Bindable
    protected Integer mMax;
    @Bindable
    protected XmCustomEditActivity mActivity;

    /**
     * The view arguments arrive in the same order as the fields they fill; a subclass must pass
     * them in that order.
     */
    public LayoutCustomEditXmBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, ImageView ivBack, FrameLayout layoutUtils, TextView tvCropUtils, TextView tvNext, TextView tvStickUtils, TextView tvTitle, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.ivBack = ivBack;
        this.layoutUtils = layoutUtils;
        this.tvCropUtils = tvCropUtils;
        this.tvNext = tvNext;
        this.tvStickUtils = tvStickUtils;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }
    public abstract void setMax(@Nullable Integer Max);
    @Nullable
    public Integer getMax() {
        return mMax;
    }
    public abstract void setActivity(@Nullable XmCustomEditActivity Activity);
    @Nullable
    public XmCustomEditActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static LayoutCustomEditXmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutCustomEditXmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCustomEditXmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_custom_edit_xm under root, attaching only when attachToRoot is true.
        return (LayoutCustomEditXmBinding)inflateInternal(inflater, R.layout.layout_custom_edit_xm, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutCustomEditXmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (LayoutCustomEditXmBinding)inflateInternal(inflater, R.layout.layout_custom_edit_xm, null, false, component);
    }
    public static LayoutCustomEditXmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCustomEditXmBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from layout_custom_edit_xm and casts the result.
        return (LayoutCustomEditXmBinding)bind(component, view, R.layout.layout_custom_edit_xm);
    }
}
