/*
 * A plain FrameLayout subclass; its constructors forward every argument unchanged.
 */
package com.belletor.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * FrameLayout of the silhouette widgets; callers use only the FrameLayout API.
 */
public class SleFrameLayout extends FrameLayout {

    public SleFrameLayout(Context context) {
        super(context);
    }

    /**
     * XML inflation uses the attrs form, so this layout can appear in layout files.
     */
    public SleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
