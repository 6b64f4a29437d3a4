// Stand-in for the image picker's PickerItemView (one cell of the media grid).
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public abstract class PickerItemView extends PBaseLayout {
    public PickerItemView(Context context) {
        super(context);
    }

    public abstract void initItem(ImageItem imageItem, IPickerPresenter presenter, BaseSelectConfig selectConfig);

    /** Shows the item as selectable; position is its place in the selection, or -1. */
    public abstract void enableItem(ImageItem imageItem, boolean isSelected, int position);

    public abstract void disableItem(ImageItem imageItem, int position);

    public abstract View getCheckBoxView();

    public abstract View getCameraView(BaseSelectConfig selectConfig, IPickerPresenter presenter);
}
