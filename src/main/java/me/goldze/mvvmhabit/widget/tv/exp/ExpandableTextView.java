/*
 * Keeps an expanded flag and sets max lines from it: unlimited when expanded, COLLAPSED_LINES
 * otherwise. END ellipsizing marks the cut when folded.
 */
package me.goldze.mvvmhabit.widget.tv.exp;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown folded to COLLAPSED_LINES lines with an ellipsis; toggle() unfolds it to full length
 * and folds it again.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int COLLAPSED_LINES = 3;
    /**
     * Starts false, matching the folded max lines set in the constructor. Writing the field
     * directly does not change the line limit until toggle is called.
     */
    public boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
    }

    public void setContent(CharSequence content) {
        // Only the text changes, so an expanded view stays expanded with new content.
        setText(content);
    }

    /**
     * Toggles between folded and full length.
     */
    public void toggle() {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the line limit.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
