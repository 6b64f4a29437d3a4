// Stand-in for the image picker's PreviewControllerView (controls over the preview pager).
package com.ypx.imagepicker.views.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;

public abstract class PreviewControllerView extends PBaseLayout {
    public PreviewControllerView(Context context) {
        super(context);
    }

    public abstract void setStatusBar();

    public abstract void initData(BaseSelectConfig selectConfig, IPickerPresenter presenter, PickerUiConfig uiConfig,
                                  ArrayList<ImageItem> selectedList);

    public abstract void onPageSelected(int position, ImageItem imageItem, int totalPreviewCount);

    public abstract void singleTap();

    public abstract View getCompleteView();

    /** The page for one item: an image the presenter loads. */
    public View getItemView(Fragment fragment, ImageItem imageItem, IPickerPresenter presenter) {
        ImageView imageView = new ImageView(fragment.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        presenter.displayImage(imageView, imageItem, 0, false);
        return imageView;
    }

    public void onBackPressed() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }
}
