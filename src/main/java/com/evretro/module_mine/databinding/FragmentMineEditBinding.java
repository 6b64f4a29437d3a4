/*
 * Declares typed handles for the fragment_mine_edit layout: the avatar ImageView, the birthday and
 * sex column-row includes, the toolbar include, and the bindable MineEditViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding with that layout id and casts the result to
 * this type. setViewModel stays abstract, and FragmentMineEditBindingImpl supplies it together
 * with the logic that pushes view-model values into these views.
 */
package com.evretro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evretro.module_mine.R;
import com.evretro.module_mine.ui.edit.MineEditViewModel;

import me.goldze.mvvmhabit.databinding.LayoutColunmTvBinding;
import me.goldze.mvvmhabit.databinding.XmLayoutCenterToolbarBinding;

public abstract class FragmentMineEditBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LayoutColunmTvBinding layoutBirth;

    @NonNull
    public final LayoutColunmTvBinding layoutSex;

    @NonNull
    public final XmLayoutCenterToolbarBinding layoutToolbar;

    /**
     * Holds the view model last passed to setViewModel; getViewModel returns it, so it is null
     * until one has been supplied.
     */
    @Bindable
    protected MineEditViewModel mViewModel;

    /**
     * Receives views already resolved from the inflated layout, so the fields are final and set
     * once; _localFieldCount is how many observable slots the subclass tracks.
     */
    public FragmentMineEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHead, LayoutColunmTvBinding layoutBirth, LayoutColunmTvBinding layoutSex,
        XmLayoutCenterToolbarBinding layoutToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.layoutBirth = layoutBirth;
        this.layoutSex = layoutSex;
        this.layoutToolbar = layoutToolbar;
    }

    public abstract void setViewModel(@Nullable MineEditViewModel viewModel);

    @Nullable
    public MineEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is not attached to
        // any view group.
        return ViewDataBinding.<FragmentMineEditBinding>inflateInternal(inflater, com.evretro.module_mine.R.layout.fragment_mine_edit, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMineEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineEditBinding>inflateInternal(inflater, com.evretro.module_mine.R.layout.fragment_mine_edit, root, attachToRoot, component);
    }

    public static FragmentMineEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_mine_edit layout, whose id is passed
        // so the library builds the matching binding.
        return (FragmentMineEditBinding) ViewDataBinding.bind(component, view, com.evretro.module_mine.R.layout.fragment_mine_edit);
    }
}
