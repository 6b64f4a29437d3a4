/*
 * A LinearLayout subclass that adds nothing; the three constructors forward their arguments.
 */
package com.belletor.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * LinearLayout of the silhouette widgets; callers use only the LinearLayout API.
 */
public class SleLinearLayout extends LinearLayout {

    public SleLinearLayout(Context context) {
        super(context);
    }

    /**
     * Inflation from XML calls this constructor with the tag's attributes.
     */
    public SleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
