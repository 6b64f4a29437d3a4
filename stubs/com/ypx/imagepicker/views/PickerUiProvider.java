// Stand-in for the image picker's PickerUiProvider (the app's views for the picker screens).
package com.ypx.imagepicker.views;

import android.content.Context;

import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;

/**
 * Abstract here, so subclasses must supply every view, whereas the library's class has default
 * views.
 */
public abstract class PickerUiProvider {
    public abstract PickerControllerView getTitleBar(Context context);

    public abstract PickerControllerView getBottomBar(Context context);

    public abstract PickerItemView getItemView(Context context);

    public abstract PickerFolderItemView getFolderItemView(Context context);

    public abstract PreviewControllerView getPreviewControllerView(Context context);

    public abstract SingleCropControllerView getSingleCropControllerView(Context context);
}
