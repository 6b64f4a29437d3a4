/*
 * Wraps ViewPager so that paging can be switched off, and so that an IllegalArgumentException
 * thrown while intercepting touches is logged instead of crashing. While locked is true, both
 * touch entry points return false, so swipes neither change the page nor get claimed by the pager.
 */
package me.goldze.mvvmhabit.ui.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 防止PhotoView出现IllegalArgumentException错误
 */
public class HackyViewPager extends ViewPager {
    /**
     * Starts unlocked and can also be changed through setLocked and toggleLocked.
     */
    public boolean locked = false;

    /**
     * Constructor here check the similar constructor in
     * {@link View#View(Context, AttributeSet)}
     * for more information about those parameters
     */
    public HackyViewPager(Context context) {
        super(context);

    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLocked() {
        return locked;
    }

    public void toggleLocked() {
        locked = !locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return false;
            }
        } else
            return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!locked) {
            return super.onTouchEvent(ev);
        } else
            return false;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
