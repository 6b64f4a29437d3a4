/*
 * Wraps the download-management fragment layout in a data binding that exposes its scroller, frame
 * and two RecyclerViews, plus a bindable DownManageDownloadViewModel. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the component
 * overloads. Those inflate or bind R.layout.fragment_down_manage_download and cast the result. The
 * model reaches the views only through the subclass's setViewModel, which stores it in mViewModel
 * and requests a rebind. getViewModel returns whatever was last set.
 */
package com.wellatro.components_download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.wellatro.components_download.R;
import com.wellatro.components_download.ui.manage.download.DownManageDownloadViewModel;

/**
 * Abstract so a generated subclass can register the model's observable fields and write their
 * values into the views during each binding pass.
 */
public abstract class FragmentDownManageDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ConsecutiveScrollerLayout consecutiveScroller;

    @NonNull
    public final FrameLayout layoutFrame;

    /**
     * Shows the model's waitInstallList; its visibility follows the negated completedFolded flag.
     */
    @NonNull
    public final RecyclerView rvComplete;

    /**
     * Shows the model's gameList, using the same item binding as rvComplete.
     */
    @NonNull
    public final RecyclerView rvDown;

    /**
     * Marked bindable so that setting it raises a BR.viewModel property change to observers of
     * this binding.
     */
    @Bindable
    protected DownManageDownloadViewModel mViewModel;

    @Deprecated
    public static FragmentDownManageDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from fragment_down_manage_download, since the cast trusts
        // the library's mapping from layout to binding class.
        return (FragmentDownManageDownloadBinding)bind(component, view, R.layout.fragment_down_manage_download);
    }

    @Deprecated
    @NonNull
    public static FragmentDownManageDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root itself.
        return (FragmentDownManageDownloadBinding)inflateInternal(inflater, R.layout.fragment_down_manage_download, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDownManageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached view tree with no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownManageDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDownManageDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDownManageDownloadBinding)inflateInternal(inflater, R.layout.fragment_down_manage_download, null, false, component);
    }

    public static FragmentDownManageDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The subclass passes 3 here, one listener slot for each observed model field.
     */
    public FragmentDownManageDownloadBinding(Object component, View root, int localFieldCount,
            ConsecutiveScrollerLayout consecutiveScroller, FrameLayout layoutFrame,
            RecyclerView rvComplete, RecyclerView rvDown) {
        super(component, root, localFieldCount);
        this.consecutiveScroller = consecutiveScroller;
        this.layoutFrame = layoutFrame;
        this.rvComplete = rvComplete;
        this.rvDown = rvDown;
    }

    /**
     * Implemented by the subclass, which also marks the model dirty and schedules a rebind so the
     * views follow the new model.
     */
    public abstract void setViewModel(@Nullable DownManageDownloadViewModel viewModel);

    @Nullable
    public DownManageDownloadViewModel getViewModel() {
        // Null until setViewModel runs, or after it is given null.
        return mViewModel;
    }
}
