// Stand-in for the image picker's SingleCropControllerView (controls of the single-image crop
// screen).
package com.ypx.imagepicker.views.base;

import android.content.Context;

public abstract class SingleCropControllerView extends PBaseLayout {
    public SingleCropControllerView(Context context) {
        super(context);
    }
}
