/*
 * Card view that the user drags vertically while taps still reach its children.
 * onInterceptTouchEvent records the down position and takes over the gesture once the finger moves
 * past touchSlop. onTouchEvent then moves the card by translationY and, on release, snapToEdge
 * pulls it back inside the band between the status bar height and the parent's bottom minus that
 * height. Both handlers share downRawY, so the first drag step includes the distance moved before
 * the gesture was taken over.
 */
package me.goldze.mvvmhabit.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.BarUtils;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 拦截全部事件
 */
public class InterceptTouchCardView extends CardView {

    /**
     * Raw screen position of the last down event, read by the slop check; onTouchEvent also moves
     * downRawY after each drag step.
     */
    public int downRawX;
    public int downRawY;
    public int touchSlop;//灵敏度
    public int statusBarHeight;
    public boolean intercepted;//是否拦截

    public InterceptTouchCardView(@NonNull Context context) {
        super(context);
        initParams();
    }

    public InterceptTouchCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initParams();
    }

    public InterceptTouchCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams();
    }

    /**
     * 设计灵敏度
     */
    public final void initParams() {
        //设置状态栏高度 避免越界
        statusBarHeight = BarUtils.getStatusBarHeight();
        // The slop comes from the app context, so it does not depend on this view's context.
        ViewConfiguration viewConfiguration = ViewConfiguration.get(Utils.getAppContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    /**
     * 对户点击后动画
     */
    public void snapToEdge(View mv) {
        final View parent = (View) mv.getParent();
        if (parent == null) return;
        // Example: parent 2000, card 300 and status bar 60 keep y within 60 to 1640; a y of 1700
        // animates back to 1640.
        if (mv.getY() < statusBarHeight) {
            mv.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(200)
                    .y(statusBarHeight)
                    .start();
        } else if (mv.getY() > parent.getHeight() - mv.getHeight() - statusBarHeight) {
            mv.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(200)
                    .y(parent.getHeight() - mv.getHeight() - statusBarHeight)
                    .start();
        }
    }

    /**
     * 拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下 记录位置
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                //滑动  感应是否在滑动
                int xOffset = (int) ev.getRawX() - downRawX;
                int yOffset = (int) ev.getRawY() - downRawY;
                // Either axis counts, so a horizontal swipe is taken from the children too, though
                // only vertical motion moves the card.
                if (Math.abs(xOffset) > touchSlop || Math.abs(yOffset) > touchSlop) {
                    intercepted = true;
                    //拦截
                    return true;
                }
                break;
        }

        // Below the slop, children keep receiving the events.
        return super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float yy = event.getRawY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downRawY = (int) yy;
                break;
            case MotionEvent.ACTION_MOVE:
                // Delta since the previous step, added to translationY; downRawY then moves to the
                // current position so deltas never count twice.
                float distance = yy - downRawY;
                setTranslationY(getTranslationY() + distance);
                downRawY = (int) yy;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                snapToEdge(this);
                break;
        }
        // Consumes every event so the card keeps the rest of the gesture even when no child took
        // the down event.
        return true;
    }


}
