/*
 * Builds the pull-to-refresh header for SmartRefreshLayout: an indeterminate ProgressBar with its
 * own drawable, stacked above a status TextView. The bar starts visible and the text hidden.
 * onFinish swaps them and holds that state for 500ms, and the next PullDownToRefresh state swaps
 * them back. The drag, release and animator callbacks are left empty, so the bar's indeterminate
 * drawable provides the animation and nothing here follows the drag distance.
 */
package com.evretro.wbhd.weidgt.refresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.evretro.wbhd.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 顶部下拉刷新样式
 */
public class HeadRefreshView extends LinearLayout implements RefreshHeader {
    /**
     * The bar is visible after construction and on each PullDownToRefresh. Only onFinish hides it.
     */
    public ProgressBar progressBar;
    public TextView statusText;

    public HeadRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public HeadRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        initView(context);
    }


    public final void initView(Context context) {
        //添加进度条
        progressBar = new ProgressBar(context);
        // The bar gets a square size, with both sides from ConvertUtils.dp2px(36f).
        LayoutParams lp = new LinearLayout.LayoutParams(ConvertUtils.dp2px(36f), ConvertUtils.dp2px(36f));
        progressBar.setLayoutParams(lp);
        // Indeterminate mode animates the bar by itself, so no progress value has to be fed from
        // the refresh callbacks.
        progressBar.setIndeterminate(true);
        Drawable drawable = Utils.getDrawable4(R.drawable.progress_loading_default);
        // progress_loading_default replaces the platform's default indeterminate drawable.
        progressBar.setIndeterminateDrawable(drawable);
        //添加文字展示视图view
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        // This is the only text this header sets; onFinish just makes it visible, whatever success is.
        statusText.setText(Utils.getString3(R.string.pull_refresh_success));
        statusText.setVisibility(GONE);
        //添加到自身布局中
        addView(progressBar);
        addView(statusText);
        // The 60dp minimum keeps the header taller than the 36dp bar alone.
        setMinimumHeight(SmartUtil.dp2px(60.0F));
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content as it is pulled down.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only PullDownToRefresh is handled. It brings the bar back after onFinish hid it, and other
        // states keep the current visibility.
        switch (newState) {
            case PullDownToRefresh:
                progressBar.setVisibility(VISIBLE);
                statusText.setVisibility(GONE);
                break;
        }
    }


    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        progressBar.setVisibility(GONE);
        statusText.setVisibility(VISIBLE);
        // SmartRefreshLayout holds the finished state this many milliseconds before closing, so
        // the status text stays up for 500ms. The footer returns 0 instead.
        return 500;
    }

    @Override
    public boolean autoOpen(int noMoreData, float percent, boolean success) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
