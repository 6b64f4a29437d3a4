/*
 * Supplies a custom preview overlay for the image picker: a title bar with back and next buttons,
 * plus an index badge that toggles selection of the page being shown. The base class must call
 * initView first to bind the views, then initData, which stores the config, presenter and shared
 * selected list and attaches the click listeners. After that, onPageSelected records the current
 * page and item. Every selection or page change ends in refreshNextBtn, which redraws the badge
 * and the next button from the shared list.
 */
package com.ypx.imagepickerdemo.style.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.MultiSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PCornerUtils;
import com.ypx.imagepicker.utils.PStatusBarUtil;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepickerdemo.R;

import java.util.ArrayList;

public class XmCustomPreviewControllerView extends PreviewControllerView {

    private RelativeLayout mTitleBar;
    private TextView mTvNext;
    private TextView mTvIndex;
    private ImageView mBackImg;
    //已选中的图片列表
    private ArrayList<ImageItem> selectedList;
    private IPickerPresenter presenter;
    //配置参数
    private BaseSelectConfig selectConfig;
    //当前index 位置
    private int mCurrentItemPosition;
    //当前页面选中的数据
    private ImageItem currentImageItem;

    public XmCustomPreviewControllerView(Context context) {
        super(context);
    }

    @Override
    public void setStatusBar() {
        // Casts the context to Activity, so this view must be created with an Activity context or
        // the cast fails.
        PStatusBarUtil.fullScreenWithCheckNotch((Activity) getContext(), Color.BLACK);
    }

    @Override
    public void initData(BaseSelectConfig config, IPickerPresenter presenter, PickerUiConfig uiConfig, ArrayList<ImageItem> selectedList) {
        this.selectConfig = config;
        this.presenter = presenter;
        this.selectedList = selectedList;
        // Listeners are attached here rather than in initView because they read selectedList,
        // selectConfig and presenter, which are set just above. initView must already have run so
        // that mTvIndex and mBackImg are not null.
        initListener();
    }

    @SuppressLint("DefaultLocale")
    private void initListener() {
        mTvIndex.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the badge toggles the current item: a selected item is removed, and any
                // other item is added unless the max count is reached.
                if(selectedList.contains(currentImageItem)){
                    selectedList.remove(currentImageItem);
                }else {
                    if (selectedList.size() >= selectConfig.getMaxCount()) {
                        // At the limit, a MultiSelectConfig whose select mode is 0 replaces the
                        // whole selection with the current item. For example, with max 1 and A
                        // selected, tapping on B leaves the list as [B]. Any other config shows
                        // the over-max tip and changes nothing.
                        if (selectConfig instanceof MultiSelectConfig && ((MultiSelectConfig) selectConfig).getSelectMode() == 0) {
                            //只有多选模式- 且 为单选模式时 可以单选覆盖
                            selectedList.clear();
                            selectedList.add(currentImageItem);
                            refreshNextBtn();
                            return;
                        }
                        presenter.overMaxCountTip(getContext(), selectConfig.getMaxCount());
                        return;
                    }

                    if (!selectedList.contains(currentImageItem)) {
                        selectedList.add(currentImageItem);
                        // The select index is the item's page position in the pager, not its place
                        // in selectedList.
                        currentImageItem.setSelectIndex(mCurrentItemPosition);
                        // If a tap had hidden the bars, selecting brings them back so the new
                        // badge number is visible.
                        if (mTitleBar.getVisibility() == View.GONE) {
                            singleTap(); //选中后重新显示标题栏
                        }
                    }
                }
                refreshNextBtn();
            }
        });

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_preview_xm;
    }

    @Override
    public void initView(View decorView) {
        mTitleBar = decorView.findViewById(R.id.mTitleBar);
        mBackImg = decorView.findViewById(R.id.mBackImg);
        mTvNext = decorView.findViewById(R.id.mTvNext);
        mTvIndex = decorView.findViewById(R.id.mTvIndex);
    }


    @Override
    public void onPageSelected(int position, ImageItem item, int selectedCount) {
        mCurrentItemPosition = position;
        currentImageItem = item;
        refreshNextBtn();
    }

    //自定义视频item
    @Override
    public View getItemView(Fragment fragment, ImageItem item, IPickerPresenter presenter) {
        // Video items get a red placeholder label instead of the default preview view; all other
        // items fall back to the base implementation.
        if (item.isVideo()) {
            TextView textView = new TextView(fragment.getContext());
            textView.setText("这是视频");
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.RED);
            return textView;
        }
        return super.getItemView(fragment, item, presenter);
    }

    //获取完成按钮的view
    @Override
    public View getCompleteView() {
        // The next button doubles as the completion view handed back to the base class.
        return mTvNext;
    }

    @SuppressLint("DefaultLocale")
    private void refreshNextBtn() {
        //当前图片在已选列表中的位置
        int indexOf = selectedList.indexOf(currentImageItem);
        if (indexOf >= 0) {
            mTvIndex.setText(String.format("%d", indexOf + 1));
            Drawable indexDrawable = PCornerUtils.cornerDrawableAndStroke(Color.parseColor("#859D7B"), dp(30), dp(1), Color.WHITE);
            mTvIndex.setBackground(indexDrawable);
        } else {
            mTvIndex.setText("");
            mTvIndex.setBackground(getResources().getDrawable(R.mipmap.picker_icon_select_velnonix));
        }
        String s = "";
        // With 2 of a maximum 9 selected, the button reads 下一步(2/9) in the theme color and is
        // enabled. With nothing selected, it is grey and disabled.
        if (selectedList != null && selectedList.size() != 0) {
            s = String.format("%s(%d/%d)", "下一步", selectedList.size(), selectConfig.getMaxCount());
            mTvNext.setText(s);
            //设置选中完成按钮颜色
            mTvNext.setTextColor(getThemeColor());
            mTvNext.setEnabled(true);
        } else {
            s = "下一步";
            mTvNext.setText(s);
            //设置默认颜色
            mTvNext.setTextColor(Color.parseColor("#999999"));
            mTvNext.setEnabled(false);
        }
    }


    @Override
    public void singleTap() {
        // Toggles the title bar and the index badge together, sliding both out when the bar is
        // visible and both back in when it is hidden.
        if (mTitleBar.getVisibility() == View.VISIBLE) {
            mTitleBar.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.picker_top_out));
            mTvIndex.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.picker_top_out));
            mTitleBar.setVisibility(View.GONE);
            mTvIndex.setVisibility(View.GONE);
        } else {
            mTitleBar.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.picker_top_in));
            mTvIndex.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.picker_top_in));
            mTitleBar.setVisibility(View.VISIBLE);
            mTvIndex.setVisibility(View.VISIBLE);
        }
    }

}
