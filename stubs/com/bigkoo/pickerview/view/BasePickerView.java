// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView (not on Maven Central):
// a panel at the bottom of the decor view (over a dimmed backdrop that closes it when tapped) holding
// the caller's layout and a row of wheels (android.widget.NumberPicker).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerView {

    protected final Context context;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheelsView;
    private final float lineSpacingMultiplier;

    protected BasePickerView(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener,
                             float lineSpacingMultiplier) {
        this.context = context;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        if (decorView == null && context instanceof Activity) {
            // Without a decor view the panel goes into the activity's android.R.id.content;
            // Android-PickerView instead falls back to the window's decor view.
            decorView = ((Activity) context).findViewById(android.R.id.content);
        }
        this.decorView = decorView;

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> dismiss());

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        wheelsView = new LinearLayout(context);
        wheelsView.setOrientation(LinearLayout.HORIZONTAL);
        wheelsView.setGravity(Gravity.CENTER);
        contentContainer.addView(wheelsView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** A wheel; the line spacing makes it taller (3 rows of text at 1x). */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        float rowHeight = 16 * context.getResources().getDisplayMetrics().scaledDensity * 2;
        int height = (int) (rowHeight * 3 * Math.max(1f, lineSpacingMultiplier));
        wheelsView.addView(wheel, new LinearLayout.LayoutParams(0, height, 1f));
        return wheel;
    }

    public void show() {
        if (decorView == null || isShowing()) {
            return;
        }
        decorView.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        // The panel is removed at once; Android-PickerView first plays an exit animation and
        // removes the view afterwards.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** Hands the chosen value to the builder's listener. */
    public abstract void returnData();
}
