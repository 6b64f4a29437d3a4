/*
 * Declares typed handles for the fragment_mine_edit_name layout: the SingleLineEditText input, a
 * delete ImageView, the toolbar include and a length TextView, plus the bindable
 * MineEditNameViewModel. The static inflate and bind overloads all reach ViewDataBinding with the
 * fragment_mine_edit_name layout id and cast the result, and setViewModel is left abstract for a
 * subclass to implement.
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

import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.edit.name.MineEditNameViewModel;

import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;
import me.goldze.mvvmhabit.widget.et.SingleLineEditText;

public abstract class FragmentMineEditNameBinding extends ViewDataBinding {

    @NonNull
    public final SingleLineEditText etInput;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;

    @NonNull
    public final TextView tvLength;

    /**
     * Set through setViewModel; getViewModel only returns it, so it stays null until a view model
     * is supplied.
     */
    @Bindable
    protected MineEditNameViewModel mViewModel;

    /**
     * Views arrive already looked up from the inflated layout and are stored once in the final
     * fields.
     */
    public FragmentMineEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SingleLineEditText etInput, ImageView ivDelete, XmLayoutCenterToolbarBinding layoutToolbar,
        TextView tvLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivDelete = ivDelete;
        this.layoutToolbar = layoutToolbar;
        this.tvLength = tvLength;
    }

    public abstract void setViewModel(@Nullable MineEditNameViewModel viewModel);

    @Nullable
    public MineEditNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as the single-argument overload below does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached; the caller must add the returned root
        // itself.
        return ViewDataBinding.<FragmentMineEditNameBinding>inflateInternal(inflater, com.evretro.module_mine.R.layout.fragment_mine_edit_name, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMineEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot true, the inflated root is added to that parent.
        return ViewDataBinding.<FragmentMineEditNameBinding>inflateInternal(inflater, com.evretro.module_mine.R.layout.fragment_mine_edit_name, root, attachToRoot, component);
    }

    public static FragmentMineEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineEditNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the view, and the result is
        // cast to this type.
        return (FragmentMineEditNameBinding) ViewDataBinding.bind(component, view, com.evretro.module_mine.R.layout.fragment_mine_edit_name);
    }
}
