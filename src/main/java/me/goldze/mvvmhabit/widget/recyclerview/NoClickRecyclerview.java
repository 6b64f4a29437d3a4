/*
 * A RecyclerView whose touch listener hands every touch event it receives to its parent view's
 * onTouchEvent, so gestures on the list are handled as if made on the parent.
 */
package me.goldze.mvvmhabit.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoClickRecyclerview extends RecyclerView {
    public NoClickRecyclerview(@NonNull Context context) {
        super(context);
        initTouchListener();
    }

    public NoClickRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();
    }

    public NoClickRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchListener();
    }

    public final void initTouchListener() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewParent viewParent = getParent();
                if (viewParent instanceof View){
                    // The parent's result is returned; when it is true, Android skips this view's
                    // own onTouchEvent, so the list does not react to the gesture itself.
                    return ((View) viewParent).onTouchEvent(event);
                }
                // With a parent that is not a View, the event goes to RecyclerView's normal touch
                // handling instead.
                return NoClickRecyclerview.super.onTouchEvent(event);
            }
        });
    }

}
