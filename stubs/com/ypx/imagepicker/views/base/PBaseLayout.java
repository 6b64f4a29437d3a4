// Stand-in for the image picker's base of its custom views: inflates getLayoutId() (when not 0)
// into itself and hands the view to initView.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PBaseLayout extends FrameLayout {
    private int themeColor = Color.parseColor("#09C768");

    public PBaseLayout(Context context) {
        super(context);
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        initView(this);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
