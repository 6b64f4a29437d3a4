// Stand-in for the image picker's PickerFolderItemView (one row of the folder list).
package com.ypx.imagepicker.views.base;

import android.content.Context;

import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public abstract class PickerFolderItemView extends PBaseLayout {
    public PickerFolderItemView(Context context) {
        super(context);
    }

    public abstract int getItemHeight();

    public abstract void loadItem(ImageSet imageSet);

    public abstract void displayCoverImage(ImageSet imageSet, IPickerPresenter presenter);
}
