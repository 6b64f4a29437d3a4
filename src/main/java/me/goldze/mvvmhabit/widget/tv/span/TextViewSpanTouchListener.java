/*
 * Touch listener that fires the ClickableSpan under a finger lift in a TextView's spanned text,
 * mapping the touch point through the text layout to a character offset.
 */
package me.goldze.mvvmhabit.widget.tv.span;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class TextViewSpanTouchListener implements View.OnTouchListener {
    public final ClickableSpan[] getClickableSpans(CharSequence charSequence, int i) {
        // Only called with one of the three spanned types checked in onTouch; any other
        // CharSequence would fail the final cast. The zero-width range returns the spans covering
        // that offset.
        return charSequence instanceof SpannableStringBuilder ? (ClickableSpan[]) ((SpannableStringBuilder) charSequence).getSpans(i, i, ClickableSpan.class) : charSequence instanceof SpannableString ? (ClickableSpan[]) ((SpannableString) charSequence).getSpans(i, i, ClickableSpan.class) : (ClickableSpan[]) ((SpannedString) charSequence).getSpans(i, i, ClickableSpan.class);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (!(view instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) view;
        CharSequence text = textView.getText();
        if ((text instanceof SpannableStringBuilder) || (text instanceof SpannedString) || (text instanceof SpannableString)) {
            // Action 1 is ACTION_UP; down and move events return false, so other handlers still
            // receive them.
            if (action == 1) {
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll, then finds the line and the nearest character offset on it.
                int totalPaddingLeft = x - textView.getTotalPaddingLeft();
                Layout layout = textView.getLayout();
                ClickableSpan[] clickableSpans = getClickableSpans(text, layout.getOffsetForHorizontal(layout.getLineForVertical((y - textView.getTotalPaddingTop()) + textView.getScrollY()), totalPaddingLeft + textView.getScrollX()));
                if (clickableSpans.length != 0) {
                    // When several spans overlap at the offset, only the first one is clicked.
                    clickableSpans[0].onClick(textView);
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
