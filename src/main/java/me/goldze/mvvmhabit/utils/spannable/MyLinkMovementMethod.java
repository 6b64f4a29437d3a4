/*
 * A LinkMovementMethod that maps the touch point to a character offset through the TextView's
 * layout and looks for a ClickableSpan there. The span is run on release, and the selection is
 * cleared on every path. getInstance lazily makes one shared instance.
 */
package me.goldze.mvvmhabit.utils.spannable;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Runs clickable spans on tap but leaves no selection highlight behind, and lets touches outside
 * the spans go to the TextView's own click handling.
 */
public class MyLinkMovementMethod extends LinkMovementMethod {

    private static MyLinkMovementMethod instance;

    /**
     * The check is not synchronized; the instance keeps no per-view state, so one copy serves
     * every TextView.
     */
    public static MyLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new MyLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Turns view coordinates into layout coordinates by removing the padding and adding
            // the scroll. For example, a touch at x=50 with 10px total left padding and no scroll
            // gives x=40.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // Finds the character nearest to x on the line at y. A touch past the end of a line
            // still maps to that line's last character, so it can hit a span that ends there.
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (links.length > 0) {
                // ACTION_DOWN on a span is consumed without a click, so the view keeps the gesture
                // and gets the ACTION_UP that fires the span.
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                }
                Selection.removeSelection(buffer);
                return true;
            }
        }
        // ACTION_MOVE, ACTION_CANCEL and touches off any span return false after clearing the
        // selection.
        Selection.removeSelection(buffer);
        return false;
    }
}
