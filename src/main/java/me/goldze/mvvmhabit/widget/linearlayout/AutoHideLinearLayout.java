/*
 * Hides the layout itself (GONE) whenever none of its direct children is VISIBLE, and shows it
 * again once one is. Every constructor registers a global-layout listener and a layout-change
 * listener that both call updateVisibility, so changes in child visibility are picked up on the
 * next layout pass.
 */
package me.goldze.mvvmhabit.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * description: 自动隐藏父布局
 */
public class AutoHideLinearLayout extends LinearLayout {
    public AutoHideLinearLayout(Context context) {
        super(context);
        addLayoutListeners();
    }

    public AutoHideLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addLayoutListeners();
    }

    public AutoHideLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addLayoutListeners();
    }

    /**
     * Static entry point used by both listeners; it only forwards to the given layout.
     */
    public static void refreshVisibility(AutoHideLinearLayout currentGroup) {
        currentGroup.updateVisibility();
    }

    public final void addLayoutListeners() {
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                refreshVisibility(AutoHideLinearLayout.this);
            }
        });
        this.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                refreshVisibility(AutoHideLinearLayout.this);
            }
        });
    }

    public final void updateVisibility() {
        // The first VISIBLE child ends the scan. INVISIBLE and GONE children both count as hidden,
        // and with no children at all the layout becomes GONE.
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                setVisibility(VISIBLE);
                return;
            }
        }
        setVisibility(GONE);
    }
}
