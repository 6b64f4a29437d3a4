/*
 * Builds a load-more footer for SmartRefreshLayout from a LoadingAnimationCuston dot view stacked
 * above a status TextView. The layout calls onStateChanged on each state change, onStartAnimator
 * when loading begins and onFinish when it ends. The last two start and stop the dots, and
 * onFinish also shows the success or error text. From construction on, exactly one of the two
 * children is visible, and each callback that changes visibility hides one child as it shows the
 * other.
 */
package com.evretro.wbhd.weidgt.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.evretro.wbhd.R;

import me.goldze.mvvmhabit.utils.Utils;

public class FootRefreshView extends LinearLayout implements RefreshFooter {
    /**
     * The dots are visible after construction and during Loading. None, PullUpToLoad and onFinish
     * hide them.
     */
    public LoadingAnimationCuston loadingView;
    public TextView statusText;

    public FootRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public FootRefreshView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootRefreshView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        initView(context);
    }


    public final void initView(Context context) {
        //添加loadingView
        loadingView = new LoadingAnimationCuston(context);
        //添加文字展示视图view
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        // This text is a placeholder while the view is hidden. The first None or PullUpToLoad
        // state replaces it with the pull hint.
        statusText.setText(Utils.getString3(R.string.pull_refresh_success));
        statusText.setVisibility(GONE);
        //添加到自身布局中
        addView(loadingView);
        addView(statusText);
        // Keeps the footer at least 60dp tall whichever child is showing. SmartUtil.dp2px converts
        // the 60 from dp to pixels.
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
        // Translate makes the footer move with the content as it is pulled, instead of staying
        // fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // This is the only place the dots start; onFinish is the only place here that stops them.
        loadingView.startAnimation();
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullUpToLoad show the pull hint and Loading shows the dots. Any other state
        // keeps whatever onFinish last set, so the success or error text stays visible.
        switch (newState) {
            case None:
            case PullUpToLoad:
                loadingView.setVisibility(GONE);
                statusText.setVisibility(VISIBLE);
                statusText.setText(Utils.getString3(R.string.pull_refresh_from_bottom_pull_label));
                break;
            case Loading:
                loadingView.setVisibility(VISIBLE);
                statusText.setVisibility(GONE);
                break;
        }
    }


    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The dots are stopped before they are hidden, so the endlessly repeating animator set
        // does not keep redrawing out of sight.
        loadingView.stopAnimation();
        loadingView.setVisibility(GONE);
        statusText.setVisibility(VISIBLE);
        // Unlike the header, the text here follows the success flag: pull_refresh_success or
        // pull_refresh_error.
        statusText.setText(Utils.getString3(success ? R.string.pull_refresh_success : R.string.pull_refresh_error));
        // SmartRefreshLayout reads this as the number of milliseconds to hold the finished state
        // before closing. Here 0 closes at once, while the header returns 500.
        return 0;
    }

    @Override
    public boolean autoOpen(int noMoreData, float percent, boolean success) {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean enable) {
        // The enable flag is ignored and false is returned on every call. Nothing here shows a
        // no-more-data view.
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
