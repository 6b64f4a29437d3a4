// Stand-in for the image picker's PickerControllerView (title / bottom bar of the picker).
package com.ypx.imagepicker.views.base;

import android.content.Context;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;

import java.util.ArrayList;

public abstract class PickerControllerView extends PBaseLayout {
    public PickerControllerView(Context context) {
        super(context);
    }

    /** Shows the complete button for the current selection. */
    public abstract void refreshCompleteViewState(ArrayList<ImageItem> selectedList, BaseSelectConfig selectConfig);

    /** The view whose click completes the pick, or null when this bar has none. */
    public android.view.View getCanClickToCompleteView() {
        return null;
    }
}
