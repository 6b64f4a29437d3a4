/*
 * Supplies the picker's single-crop screen with a controller that brings no layout of its own and
 * sets nothing up. getLayoutId returns 0, and initView ignores the view it receives.
 */
package com.ypx.imagepickerdemo.style.custom;

import android.content.Context;
import android.view.View;

import com.ypx.imagepicker.views.base.SingleCropControllerView;

/**
 * Controls of the picker's own single-crop screen. The app crops in XmCustomCropActivity instead,
 * so this view adds nothing to that screen.
 */
public class CustomCropControllerView extends SingleCropControllerView {

    public CustomCropControllerView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(View view) {
    }
}
