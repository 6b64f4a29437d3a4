/*
 * Sets single line, marquee ellipsizing and an unlimited repeat count in the constructor, and
 * reports itself as focused, so TextView starts the marquee without real focus.
 */
package me.goldze.mvvmhabit.widget.tv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that always scrolls endlessly when it does not fit, with or without focus.
 */
public class CustomMarqueeView extends AppCompatTextView {

    public CustomMarqueeView(Context context) {
        this(context, null);
    }

    public CustomMarqueeView(Context context, AttributeSet attrs) {
        // Chaining with textViewStyle keeps the theme's TextView style, as the framework TextView
        // constructor does.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs the marquee only for a focused or selected view; this one counts as focused.
     */
    @Override
    public boolean isFocused() {
        // Only this query is overridden; real focus handling is unchanged.
        return true;
    }
}
