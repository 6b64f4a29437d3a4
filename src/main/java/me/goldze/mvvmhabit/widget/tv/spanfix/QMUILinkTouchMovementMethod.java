/*
 * Link movement method that sends touches through a shared QMUILinkTouchDecorHelper and falls back
 * to plain scroll handling when no span takes the event.
 */
package me.goldze.mvvmhabit.widget.tv.spanfix;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class QMUILinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * Created lazily on the first getInstance call and reused by every text view after that.
     */
    public static QMUILinkTouchMovementMethod sInstance;
    /**
     * A single helper serves all views, so its currentSpan is state shared across them.
     */
    public static final QMUILinkTouchDecorHelper sTouchDecorHelper = new QMUILinkTouchDecorHelper();

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new QMUILinkTouchMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        // Touch.onTouchEvent handles only scrolling; LinkMovementMethod's own touch logic is
        // skipped.
        return sTouchDecorHelper.handleTouchEvent(textView, spannable, motionEvent) || Touch.onTouchEvent(textView, spannable, motionEvent);
    }
}
