/*
 * Holds typed references to every view in the R.layout.layout_gsy_plaver_video player layout and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and cast the result to this type. The class is
 * abstract: a subclass such as LayoutGsyPlaverVideoBindingImpl must find all the views and hand
 * them to the constructor, which sets each final field exactly once.
 */
package com.elrivia.gsyplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivia.gsyplayer.R;
import com.belletor.silhouette.widget.button.SleTextButton;

import me.goldze.mvvmhabit.widget.water.WaterMarkView;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * Callers reach the views through these public final fields. Each field is set only from the
 * matching constructor argument, so its value never changes after construction.
 */
public abstract class LayoutGsyPlaverVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final SleTextButton btnVipGo;

    @NonNull
    public final TextView current;

    @NonNull
    public final FrameLayout frgBgHei;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final ImageView ivBannerDelete;

    @NonNull
    public final ImageView ivPauseBanner;

    @NonNull
    public final ImageView ivStartRestart;

    @NonNull
    public final ConstraintLayout layPauseBilling;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView share;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ENPlayView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final SleTextButton tryBtn;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvTryTextTime;

    @NonNull
    public final WaterMarkView waterView;

    /**
     * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. Each view
     * argument is stored in the field of the same name. Subclasses must pass the views in this
     * parameter order. Because most of them share a type such as ImageView or TextView, a swapped
     * argument still compiles but leaves a field pointing at the wrong view.
     */
    public LayoutGsyPlaverVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, ImageView backTiny, ProgressBar bottomProgressbar, SleTextButton btnVipGo,
            TextView current, FrameLayout frgBgHei, ImageView fullscreen, ImageView ivBannerDelete,
            ImageView ivPauseBanner, ImageView ivStartRestart, ConstraintLayout layPauseBilling,
            LinearLayout layoutBottom, LinearLayout layoutTop, ENDownloadView loading, ImageView lockScreen,
            SeekBar progress, ImageView share, ImageView smallClose, ENPlayView start,
            FrameLayout surfaceContainer, RelativeLayout thumb, ImageView thumbImage, TextView title,
            TextView total, SleTextButton tryBtn, TextView tvSpeed, TextView tvTryTextTime,
            WaterMarkView waterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.btnVipGo = btnVipGo;
        this.current = current;
        this.frgBgHei = frgBgHei;
        this.fullscreen = fullscreen;
        this.ivBannerDelete = ivBannerDelete;
        this.ivPauseBanner = ivPauseBanner;
        this.ivStartRestart = ivStartRestart;
        this.layPauseBilling = layPauseBilling;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.progress = progress;
        this.share = share;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.tryBtn = tryBtn;
        this.tvSpeed = tvSpeed;
        this.tvTryTextTime = tvTryTextTime;
        this.waterView = waterView;
    }

    @NonNull
    public static LayoutGsyPlaverVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the two-argument overload with the default component. That overload inflates
     * with a null root and attachToRoot false, so the result has no parent.
     */
    @NonNull
    public static LayoutGsyPlaverVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on inflateInternal producing a binding for R.layout.layout_gsy_plaver_video,
     * which is the layout id passed here. The component argument may be null.
     */
    @Deprecated
    @NonNull
    public static LayoutGsyPlaverVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutGsyPlaverVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gsy_plaver_video, root, attachToRoot, component);
    }

    /**
     * Passing a null root with false means the inflated hierarchy is never attached to a parent,
     * and no parent is available when it is inflated.
     */
    @Deprecated
    @NonNull
    public static LayoutGsyPlaverVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutGsyPlaverVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_gsy_plaver_video, null, false, component);
    }

    /**
     * The view should be the root of a hierarchy inflated from R.layout.layout_gsy_plaver_video,
     * because the delegate binds it against that layout id.
     */
    public static LayoutGsyPlaverVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGsyPlaverVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id and casts the result to this
        // class.
        return (LayoutGsyPlaverVideoBinding)bind(component, view, R.layout.layout_gsy_plaver_video);
    }
}
