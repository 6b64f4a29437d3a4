/*
 * Renders one row of the folder list. It binds an image, a name label and a count label from its
 * layout, fills the labels from an ImageSet, and draws the cover through the picker presenter.
 */
package com.ypx.imagepickerdemo.style.custom;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepickerdemo.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class XmWXFolderItemView extends PickerFolderItemView {

    private ImageView mImageView;
    private TextView mTitle ;
    private TextView mNum ;

    @Override
    public void initView(View decorView) {
        mImageView = decorView.findViewById(R.id.iv_image);
        mTitle = decorView.findViewById(R.id.tv_title);
        mNum = decorView.findViewById(R.id.tv_num);
    }

    @Override
    public int getLayoutId() {
        return R.layout.picker_folder_item_xm;
    }

    @Override
    public int getItemHeight() {
        // Row height is 73.5dp converted to pixels for the current screen density.
        return ConvertUtils.dp2px(73.5f);
    }

    @Override
    public void loadItem(ImageSet imageSet) {
        mTitle.setText(imageSet.name);
        mNum.setText(imageSet.count + "");
    }

    public XmWXFolderItemView(Context context) {
        super(context);
    }

    @Override
    public void displayCoverImage(ImageSet imageSet, IPickerPresenter presenter) {
        // Prefers the set's cover item. Otherwise it wraps coverPath in a new ImageItem, setting
        // both path and URI path, so the presenter can display it the same way.
        if (imageSet.cover != null) {
            presenter.displayImage(mImageView, imageSet.cover, mImageView.getMeasuredWidth(), true);
        } else {
            ImageItem coverItem = new ImageItem();
            coverItem.path = imageSet.coverPath;
            coverItem.setUriPath(imageSet.coverPath);
            presenter.displayImage(mImageView, coverItem, mImageView.getMeasuredWidth(), true);

        }
    }

}
