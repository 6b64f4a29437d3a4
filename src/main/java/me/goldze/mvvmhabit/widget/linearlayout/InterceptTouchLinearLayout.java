/*
 * Lets a pluggable listener decide whether this layout takes touch events away from its children.
 */
package me.goldze.mvvmhabit.widget.linearlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.widget.intercept.InterceptTouchListener;

public class InterceptTouchLinearLayout extends LinearLayout {
    public InterceptTouchListener interceptTouchListener;

    public InterceptTouchLinearLayout(Context context) {
        super(context);
    }

    public InterceptTouchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A true result from the listener makes the layout take over the gesture from its
        // children, as ViewGroup interception does; without a listener, events pass through to the
        // children.
        if (interceptTouchListener != null) {
            return interceptTouchListener.intercept(ev);
        }
        return false;
    }

    /**
     * Passing null restores the default of never intercepting.
     */
    public void setListener(InterceptTouchListener interceptTouchListener) {
        this.interceptTouchListener = interceptTouchListener;
    }
}
