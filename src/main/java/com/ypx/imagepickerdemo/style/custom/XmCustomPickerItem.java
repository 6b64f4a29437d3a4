/*
 * Draws one cell of the picker grid: a center-cropped thumbnail, a video duration badge, and a
 * numbered selection badge over a tappable overlay. The base class drives it: initView binds child
 * views from layout_custom_item_xm, and initItem stores the select config and asks the presenter
 * to load the thumbnail. enableItem or disableItem then sets badge visibility for the item's
 * state. enableItem reads the config saved by initItem, so initItem must run for a cell before
 * enableItem. getCameraView builds a separate cell for taking a photo.
 */
package com.ypx.imagepickerdemo.style.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PCornerUtils;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepickerdemo.R;

import me.goldze.mvvmhabit.utils.Utils;

public class XmCustomPickerItem extends PickerItemView {

    public XmCustomPickerItem(Context context) {
        super(context);
    }

    private ImageView mIvImage;
    private View mVSelect;
    private TextView mTvIndex;
    private BaseSelectConfig selectConfig;
    private TextView mVideoTime;
    private LinearLayout mVideoLayout;

    /**
     * Unselectable items show neither the index nor the overlay, so they offer no selection
     * control.
     */
    @Override
    public void disableItem(ImageItem imageItem, int position) {
        mTvIndex.setVisibility(GONE);
        mVSelect.setVisibility(GONE);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void enableItem(ImageItem imageItem, boolean isSelected, int position) {
        // The duration badge is shown only for videos and is hidden otherwise, so a recycled cell
        // does not keep a stale badge.
        if (imageItem.isVideo()) {
            mVideoLayout.setVisibility(VISIBLE);
            mVideoTime.setText(imageItem.getDurationFormat());
        } else {
            mVideoLayout.setVisibility(GONE);
        }
        // Without grouping parentheses, && binds before ||. The badges are hidden when a video is
        // picked with single-pick auto-complete, or when single-pick auto-complete is on with a
        // maximum of one. In those modes a tap completes the pick at once.
        if (imageItem.isVideo() && selectConfig.isVideoSinglePickAndAutoComplete()
                || (selectConfig.isSinglePickAutoComplete() && selectConfig.getMaxCount() <= 1)) {
            mTvIndex.setVisibility(GONE);
            mVSelect.setVisibility(GONE);
            return;
        }
        mTvIndex.setVisibility(VISIBLE);
        mVSelect.setVisibility(VISIBLE);
        // A non-negative position is the item's place in the selection, shown one-based. Position
        // 0 shows "1" on a theme-colored rounded badge with a white stroke. A negative position
        // shows the unselected icon with no text.
        if (position >= 0) {
            mTvIndex.setText(String.format("%d", (position + 1)));
            mTvIndex.setBackground(PCornerUtils.cornerDrawableAndStroke(getThemeColor(), dp(12), dp(1), Color.WHITE));
        } else {
            mTvIndex.setBackground(Utils.getDrawable4(R.mipmap.picker_icon_select_velnonix));
            mTvIndex.setText("");
        }
    }

    /**
     * The icon sits above the label. Its bounds are set first because setCompoundDrawables draws
     * with the bounds the drawable already has.
     */
    @Override
    public View getCameraView(BaseSelectConfig selectConfig, IPickerPresenter presenter) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundColor(Utils.getColor3(R.color.font_black_default));
        TextView cameraView = new TextView(getContext());
        cameraView.setText("拍摄");
        cameraView.setGravity(Gravity.CENTER);
        cameraView.setTextColor(Utils.getColor3(R.color.font_gray_shen_default));
        Drawable drawable = Utils.getDrawable4(R.mipmap.icon_camera);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        cameraView.setCompoundDrawables(null, drawable, null, null);
        cameraView.setCompoundDrawablePadding(Utils.getDimensionPixelSize3(R.dimen.base_7_dp));
        linearLayout.addView(cameraView);
        return linearLayout;
    }

    /**
     * Gives the base class the overlay to use as this cell's check box.
     */
    @Override
    public View getCheckBoxView() {
        return mVSelect;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_item_xm;
    }

    @Override
    public void initItem(ImageItem imageItem, IPickerPresenter presenter, BaseSelectConfig config) {
        this.selectConfig = config;
        // Passes true so displayImage decodes in the grid format, sized to the image view's
        // current width.
        presenter.displayImage(mIvImage, imageItem, mIvImage.getWidth(), true);
    }

    @Override
    public void initView(View view) {
        mIvImage = view.findViewById(R.id.iv_image);
        mVSelect = view.findViewById(R.id.v_select);
        mTvIndex = view.findViewById(R.id.mTvIndex);
        mVideoTime = view.findViewById(R.id.mVideoTime);
        mVideoLayout = view.findViewById(R.id.mVideoLayout);
        mIvImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

}
