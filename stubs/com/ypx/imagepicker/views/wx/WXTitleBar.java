// Stand-in for the image picker's WXTitleBar (WeChat-style title bar: back, folder title with
// arrow, complete button), built in code.
package com.ypx.imagepicker.views.wx;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.views.base.PickerControllerView;

import java.util.ArrayList;

public class WXTitleBar extends PickerControllerView {
    private ImageView mBackImg;
    private LinearLayout mTitleLayout;
    private TextView mTvTitle;
    private ImageView mArrowImg;
    private TextView mCompleteBtn;
    private String completeText;
    private Drawable completeEnableBackground;
    private Drawable completeDisableBackground;
    private int completeEnableTextColor = Color.WHITE;
    private int completeDisableTextColor = Color.GRAY;
    private boolean canToggleFolderList = true;

    public WXTitleBar(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because this stub builds its views in code in initView, unlike the library's
        // title bar, which inflates a layout resource.
        return 0;
    }

    @Override
    public void initView(View view) {
        Context context = getContext();
        completeText = "完成";
        mBackImg = new ImageView(context);
        mBackImg.setOnClickListener(v -> {
            if (context instanceof android.app.Activity) {
                ((android.app.Activity) context).onBackPressed();
            }
        });
        addView(mBackImg, new LayoutParams(dp(44), dp(44), Gravity.START | Gravity.CENTER_VERTICAL));
        mTitleLayout = new LinearLayout(context);
        mTitleLayout.setGravity(Gravity.CENTER_VERTICAL);
        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(Color.WHITE);
        mArrowImg = new ImageView(context);
        mArrowImg.setVisibility(GONE);
        mTitleLayout.addView(mTvTitle);
        mTitleLayout.addView(mArrowImg);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL);
        titleParams.leftMargin = dp(50);
        addView(mTitleLayout, titleParams);
        mCompleteBtn = new TextView(context);
        mCompleteBtn.setGravity(Gravity.CENTER);
        mCompleteBtn.setPadding(dp(12), dp(5), dp(12), dp(5));
        LayoutParams completeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL);
        completeParams.rightMargin = dp(12);
        addView(mCompleteBtn, completeParams);
        setMinimumHeight(dp(50));
    }

    public void setBackIconID(int resId) {
        mBackImg.setImageResource(resId);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    public void centerTitle() {
        LayoutParams params = (LayoutParams) mTitleLayout.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.leftMargin = 0;
        mTitleLayout.setLayoutParams(params);
    }

    public void setShowArrow(boolean show) {
        mArrowImg.setVisibility(show ? VISIBLE : GONE);
    }

    public void setImageSetArrowIconID(int resId) {
        mArrowImg.setImageResource(resId);
    }

    public void setCanToggleFolderList(boolean canToggle) {
        // Only stored in this stub: nothing reads it and the title has no click handler, so
        // tapping the title never opens the folder list, as it does in the library's bar.
        canToggleFolderList = canToggle;
    }

    public void setCompleteText(String text) {
        completeText = text;
        mCompleteBtn.setText(text);
    }

    public void setCompleteBackground(Drawable enableBackground, Drawable disableBackground) {
        completeEnableBackground = enableBackground;
        completeDisableBackground = disableBackground;
        mCompleteBtn.setBackground(disableBackground);
    }

    public void setCompleteTextColor(int enableColor, int disableColor) {
        completeEnableTextColor = enableColor;
        completeDisableTextColor = disableColor;
        mCompleteBtn.setTextColor(disableColor);
    }

    @Override
    public View getCanClickToCompleteView() {
        return mCompleteBtn;
    }

    @Override
    public void refreshCompleteViewState(ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig) {
        boolean enabled = selectedList != null && !selectedList.isEmpty();
        mCompleteBtn.setEnabled(enabled);
        mCompleteBtn.setBackground(enabled ? completeEnableBackground : completeDisableBackground);
        mCompleteBtn.setTextColor(enabled ? completeEnableTextColor : completeDisableTextColor);
        mCompleteBtn.setText(enabled
                ? completeText + "(" + selectedList.size() + "/" + selectConfig.getMaxCount() + ")"
                : completeText);
    }
}
