/*
 * An AppCompatTextView subclass that adds no behavior; each constructor passes its arguments
 * straight to the superclass.
 */
package com.belletor.silhouette.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button of the silhouette widgets; callers use only the TextView API.
 */
public class SleTextButton extends AppCompatTextView {

    public SleTextButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so the button can be declared in XML.
     */
    public SleTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
