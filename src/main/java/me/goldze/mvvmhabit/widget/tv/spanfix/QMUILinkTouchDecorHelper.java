/*
 * Tracks the span under a touch gesture across DOWN, MOVE and UP events and clicks it on release.
 * The span hit on DOWN is kept in currentSpan, marked pressed and selected in the text. Moving off
 * it drops the press, and UP only clicks if the span is still held. The return value tells the
 * caller whether the event was consumed.
 */
package me.goldze.mvvmhabit.widget.tv.spanfix;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

public class QMUILinkTouchDecorHelper {
    public ITouchableSpan currentSpan;

    /**
     * Maps the touch to a text offset by removing padding and adding scroll, then returns the
     * first ITouchableSpan covering that offset, or null.
     */
    public ITouchableSpan findTouchedSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int totalPaddingLeft = x - textView.getTotalPaddingLeft();
        int totalPaddingTop = y - textView.getTotalPaddingTop();
        int scrollX = totalPaddingLeft + textView.getScrollX();
        Layout layout = textView.getLayout();
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(totalPaddingTop + textView.getScrollY()), (float) scrollX);
        ITouchableSpan[] spans = (ITouchableSpan[]) spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ITouchableSpan.class);
        if (spans.length > 0) {
            return spans[0];
        }
        return null;
    }

    public boolean handleTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        boolean handled = false;
        // Action 0 is ACTION_DOWN; the event is consumed only if a span was hit, so taps on plain
        // text pass through.
        if (action == 0) {
            this.currentSpan = findTouchedSpan(textView, spannable, motionEvent);
            ITouchableSpan span = this.currentSpan;
            if (span != null) {
                span.setPressed(true);
                // Selecting the span's range gives visual feedback for the press; the selection is
                // cleared on move-off, on UP and on any other action.
                Selection.setSelection(spannable, spannable.getSpanStart(this.currentSpan), spannable.getSpanEnd(this.currentSpan));
            }
            if (textView instanceof QMUISpanTouchFixTextView) {
                ((QMUISpanTouchFixTextView) textView).setTouchSpanHint(this.currentSpan != null);
            }
            return this.currentSpan != null;
        } else if (motionEvent.getAction() == 2) {
            ITouchableSpan touchedSpan = findTouchedSpan(textView, spannable, motionEvent);
            ITouchableSpan pressedSpan = this.currentSpan;
            if (!(pressedSpan == null || touchedSpan == pressedSpan)) {
                pressedSpan.setPressed(false);
                this.currentSpan = null;
                Selection.removeSelection(spannable);
            }
            if (this.currentSpan != null) {
                return true;
            }
            return false;
        } else if (motionEvent.getAction() == 1) {
            ITouchableSpan pressedSpan = this.currentSpan;
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
                this.currentSpan.onClick(textView);
                handled = true;
            }
            this.currentSpan = null;
            Selection.removeSelection(spannable);
            return handled;
        } else {
            // Cancel and any other action unpress the span and clear the selection; currentSpan is
            // replaced on the next DOWN.
            ITouchableSpan pressedSpan = this.currentSpan;
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
            }
            Selection.removeSelection(spannable);
            return false;
        }
    }
}
