/*
 * A FrameLayout that wraps the view from getChildView and follows the finger while it is dragged.
 * On release it animates to an edge chosen by getAdsorbType, and a touch with no movement runs
 * clickCommand instead. onTouch records the down point and shifts the view on each move. At up or
 * cancel it calls adsorbVertical or adsorbHorizontal, and each of these then calls the snap method
 * for the other axis. All positions are measured against the parent View's size, and viewWidth and
 * viewHeight come from onSizeChanged.
 */
package me.goldze.mvvmhabit.widget.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 可拖动的悬浮View，拖动松手后吸附到边缘
 */
public abstract class BaseFloatView extends FrameLayout implements View.OnTouchListener {
    /**
     * Kept equal to the laid-out size by onSizeChanged and stays 0 until the first layout.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Fraction of the parent size used as the stay-or-cross threshold in adsorbVertical and
     * adsorbHorizontal.
     */
    public final float adsorbFactor = 0.5f;
    public BindingCommand clickCommand;
    public float touchDownX = 0;
    public float touchDownY = 0;
    /**
     * Raw screen coordinates of the down event, truncated to int. isTopHalf and isLeftHalf compare
     * them against half the parent size.
     */
    public int rawDownY = 0;
    public int rawDownX = 0;
    /**
     * Set by any move event and cleared at up or cancel; it decides between snapping and clicking.
     */
    public boolean dragging = false;


    /**
     * For example, a parent 1080 px wide gives a threshold of 540.
     */
    private double getAdsorbWidth() {
        return getParentWidth() * adsorbFactor;
    }

    private double getAdsorbHeight() {
        return getParentHeight() * adsorbFactor;
    }

    private float getParentWidth() {
        return ((View) getParent()).getWidth();
    }

    private float getParentHeight() {
        return ((View) getParent()).getHeight();
    }

    public final void adsorbVertical(MotionEvent event) {
        if (isTopHalf()) { //靠近上边，贴边
            // The view returns to its own half's edge when half its height plus the vertical
            // travel since down is under half the parent height; otherwise it goes to the opposite
            // edge. For example, with a view of 200 and a parent of 2000, a travel of 800 gives
            // 900 < 1000, so y goes to 0; a travel of 950 gives 1050, so y goes to 1800.
            if (viewHeight / 2 + Math.abs(event.getRawY() - rawDownY) < getAdsorbHeight()) {
                this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).y(0).start();
            } else {
                float y = getParentHeight() - viewHeight;
                this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).y(y).start();
            }

        } else { //靠近下边
            if (viewHeight / 2 + Math.abs(event.getRawY() - rawDownY) < getAdsorbHeight()) {
                float y = getParentHeight() - viewHeight;
                this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).y(y).start();
            } else {
                this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).y(0).start();
            }
        }
        // Also pulls x to a side when the release point lies within one view width of it.
        snapToHorizontalEdge(event);
    }


    /**
     * Same rule as adsorbVertical applied along x, using widths and rawDownX, followed by a
     * vertical snap.
     */
    public final void adsorbHorizontal(MotionEvent event) {
        if (isLeftHalf()) {
            if (viewWidth / 2 + Math.abs(event.getRawX() - rawDownX) < getAdsorbWidth()) {
                this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).x(0).start();
            } else {
                float x = getParentWidth() - viewWidth;
                this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).x(x).start();
            }

        } else {
            if (viewWidth / 2 + Math.abs(event.getRawX() - rawDownX) < getAdsorbWidth()) {
                float x = getParentWidth() - viewWidth;
                this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).x(x).start();
            } else {
                this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).x(0).start();
            }
        }
        snapToVerticalEdge(event);
    }


    public final Boolean isLeftHalf() {
        return rawDownX < (getParentWidth() / 2);
    }

    public final Boolean isTopHalf() {
        return rawDownY < (getParentHeight() / 2);
    }

    /**
     * 吸附至水平边界
     */
    public final void snapToHorizontalEdge(MotionEvent event) {

        // Tests the raw screen x of the release point, not the view's position. For example, with
        // viewWidth 150 and a parent of 1080, a release at 100 sends x to 0, a release at 1000
        // sends x to 930, and anything in between leaves x unchanged.
        if (event.getRawX() < viewWidth) {
            this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).x(0).start();
        } else if (event.getRawX() > getParentWidth() - viewWidth) {
            this.animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(300)
                    .x(getParentWidth() - viewWidth).start();
        }
        KLog.d("................   " + event.getRawX() + "   " + viewWidth + "   " + getParentWidth() + "   " + getParentHeight());
    }

    /**
     * 吸附至垂直边界
     */
    public final void snapToVerticalEdge(MotionEvent event) {
        if (event.getRawY() < viewHeight) {
            this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(300).y(0).start();
        } else if (event.getRawY() > getParentHeight() - viewHeight) {
            this.animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(300)
                    .y(getParentHeight() - viewHeight).start();
        }
    }


    public BaseFloatView(@NonNull Context context) {
        this(context, null);
    }

    public BaseFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // getChildView runs from the constructor, before any subclass field initializers have run.
        addView(getChildView());
        setOnTouchListener(this);
    }

    /**
     * 获取子View
     */
    public abstract View getChildView();

    /**
     * 是否可拖动
     */
    public abstract boolean getIsCanDrag();

    /**
     * 获取基类文件内类型，当前view是 垂直方向 还是 水平方向吸附
     */
    public abstract FloatAdsorbEnum getAdsorbType();

    public enum FloatAdsorbEnum {
        ADSORB_VERTICAL, ADSORB_HORIZONTAL
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getX and getY are relative to this view, so touchDownX and touchDownY hold the
                // grab point inside it. The raw values are screen coordinates kept for the release
                // tests.
                touchDownX = event.getX();
                touchDownY = event.getY();
                rawDownY = (int) event.getRawY();
                rawDownX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // Because the view moves with the finger, subtracting the grab point gives the
                // step to shift by. For example, a grab at y 40 followed by a move event at 55
                // shifts the view down 15 px.
                offsetTopAndBottom((int) (y - touchDownY));
                offsetLeftAndRight((int) (x - touchDownX));
                // Whether the touch is consumed follows getIsCanDrag.
                return getIsCanDrag();
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    // If getAdsorbType returns null, neither branch runs and the view stays where
                    // it was dropped.
                    if (FloatAdsorbEnum.ADSORB_VERTICAL == getAdsorbType()) {
                        adsorbVertical(event);
                    } else if (FloatAdsorbEnum.ADSORB_HORIZONTAL == getAdsorbType()) {
                        adsorbHorizontal(event);
                    }
                } else {
                    //如果未拖动则算点击
                    if (null != clickCommand) {
                        clickCommand.execute();
                    }
                }

                // Reset so that the next gesture starts as a possible click.
                dragging = false;
            }
        }

        return getIsCanDrag();

    }

    public void setClickCommand(BindingCommand clickCommand) {
        this.clickCommand = clickCommand;
    }
}
