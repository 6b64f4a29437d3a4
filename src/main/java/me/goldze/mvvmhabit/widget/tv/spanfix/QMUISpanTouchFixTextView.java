/*
 * Lets TextView handle every touch, so the movement method and clicks still run. It reports the
 * event as handled only when touchSpanHint is set, which someone else sets through
 * setTouchSpanHint; otherwise dispatch goes on to the parent.
 */
package me.goldze.mvvmhabit.widget.tv.spanfix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * With QMUILinkTouchMovementMethod, keeps only the touches that start on a touchable span; all
 * other touches go on to the parent (e.g. a clickable list row), which a plain TextView with a
 * link movement method would swallow.
 */
public class QMUISpanTouchFixTextView extends AppCompatTextView {
    /**
     * Set by QMUILinkTouchDecorHelper on ACTION_DOWN: whether the touch hit a span.
     */
    public boolean touchSpanHint;

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchSpanHint(boolean touchSpanHint) {
        // The hint stays as set until it is set again; nothing here resets it.
        this.touchSpanHint = touchSpanHint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first, so span highlighting and the movement method see every event,
        // including those reported as unhandled.
        boolean handled = super.onTouchEvent(event);
        // For example, a hint of false with super returning true gives false. On ACTION_DOWN this
        // makes the parent take the gesture, and this view gets none of its later events.
        return touchSpanHint && handled;
    }
}
