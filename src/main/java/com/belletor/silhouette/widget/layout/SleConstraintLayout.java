/*
 * A ConstraintLayout subclass with no added behavior; all three constructors only forward to the
 * superclass.
 */
package com.belletor.silhouette.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout of the silhouette widgets; callers use only the ConstraintLayout API.
 */
public class SleConstraintLayout extends ConstraintLayout {

    public SleConstraintLayout(Context context) {
        super(context);
    }

    public SleConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr is forwarded, so a theme attribute can supply default styling for the layout.
     */
    public SleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
