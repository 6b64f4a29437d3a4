/*
 * Sets the same single-line, endless marquee as CustomMarqueeView in the constructor, but relies
 * on the selected state rather than on focus. restartMarquee toggles selection to stop and start
 * the scroll. The marquee runs only while the view is selected or focused.
 */
package me.goldze.mvvmhabit.widget.tv;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that scrolls endlessly when it does not fit. restartMarquee() restarts the
 * scroll, e.g. after new text is set.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Restarts the marquee: TextView runs it while the view is selected.
     */
    public void restartMarquee() {
        // TextView starts or stops the marquee only when the selected state changes, so it goes to
        // false first to make the true that follows restart it from the beginning.
        setSelected(false);
        setSelected(true);
    }
}
