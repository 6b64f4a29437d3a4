/*
 * An OnTouchListener that drags any view by changing its translation, treats a short touch with
 * little movement as a click, and on release snaps the view to a side on one axis while keeping it
 * inside the parent on the other. At down, onTouch saves the press point and the starting
 * translation. On each move it adds the offset along the axes that axis allows, and it sets
 * touchState to STATE_MOVE once the view has travelled touchSlop from its start. At up or cancel
 * it runs clickCommand only if no move was detected and the touch lasted under clickTimeMillis,
 * then it calls snapToHorizontalEdge or snapToVerticalEdge. The fields hold the state of a single
 * gesture at a time.
 */
package me.goldze.mvvmhabit.widget.floatview;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 该类实现了View的拖拽与吸边功能，并且支持点击事件的监听
 */
public class DragTouchListener implements View.OnTouchListener {

    public double edgeX = 0;
    public double edgeY = 0;

    // 触摸滑动时按下的点
    public float downX;
    public float downY;

    // 按下时，按钮距离左边和上边的值
    public float startTranslationX;
    public float startTranslationY;

    /**
     * Chooses the snap axis at release: true snaps left or right, false snaps top or bottom.
     */
    public boolean adsorbHorizontal;
    /**
     * The constructors that take no axis pass 0, which drags on both axes.
     */
    public int axis;

    // 手指按下到抬起的时间差
    public static final int clickTimeMillis = 500;
    // 触发拖动最小分界值
    public static final int touchSlop = ConvertUtils.dp2px(1f) * 4;

    public long pressTime;

    public TouchState touchState = TouchState.STATE_STOP;

    //点击事件
    public BindingCommand<MotionEvent> clickCommand;

    public enum TouchState {
        STATE_MOVE, STATE_STOP
    }


    public DragTouchListener(BindingCommand<MotionEvent> clickCommand) {
        // Defaults to horizontal snapping and dragging on both axes.
        this(true, 0, clickCommand);
    }

    /**
     * Drags on both axes. The command may take no argument: it is run as execute(event).
     */
    public DragTouchListener(boolean adsorbHorizontal, BindingCommand clickCommand) {
        this(adsorbHorizontal, 0, clickCommand);
    }

    /**
     * 拖拽按钮
     * @param adsorbHorizontal true-水平方向吸边  false-垂直方向吸边
     * @param axis 拖动方向   0-水平、垂直方向拖动，  1-水平方向拖动, 2-垂直方向拖动
     */
    public DragTouchListener(boolean adsorbHorizontal,int axis, BindingCommand<MotionEvent> clickCommand) {
        this.adsorbHorizontal = adsorbHorizontal;
        this.axis = axis;
        this.clickCommand = clickCommand;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //拿到手机按下的坐标
                pressTime = System.currentTimeMillis();
                // These are view-local coordinates. Since the view follows the finger, each later
                // move is measured from this same grab point.
                downX = event.getX();
                downY = event.getY();
                startTranslationX = view.getTranslationX();
                startTranslationY = view.getTranslationY();
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = event.getX() - downX;
                float offsetY = event.getY() - downY;
                // 移动前的位移，用于判断是否超过最小分界值
                float translationX = view.getTranslationX();
                float translationY = view.getTranslationY();

                KLog.d(",,,,,,,,,,,,,   " + offsetY + "   " + view.getTranslationY() + "    " + event.getY() + "   " + downY);
                if (axis != 2) {
                    // Adds the step to the current translation, so the view tracks the finger. For
                    // example, a grab at x 30 followed by a move event at 42 adds 12 px; axis 2
                    // skips this x step and axis 1 skips the y step.
                    view.setTranslationX(view.getTranslationX() + offsetX);
                }
                if (axis != 1) {
                    view.setTranslationY(view.getTranslationY() + offsetY);
                }

                // X and Y use the translation before this move is applied.
                // Once STATE_MOVE is set it holds until UP or CANCEL.
                boolean withinSlop = Math.abs(translationX - startTranslationX) < touchSlop && Math.abs(translationY - startTranslationY) < touchSlop;
                if (!withinSlop && touchState != TouchState.STATE_MOVE) {
                    touchState = TouchState.STATE_MOVE;
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchState != TouchState.STATE_MOVE) {
                    // Measured from the down event's time. A 300 ms tap with no move runs
                    // clickCommand, while a 600 ms press does not.
                    long currentTime = event.getEventTime() - event.getDownTime();
                    if (currentTime < clickTimeMillis) {
                        clickCommand.execute(event);
                    }
                }

                //回弹
                if (adsorbHorizontal) {
                    snapToHorizontalEdge(view);
                } else {
                    snapToVerticalEdge(view);
                }
                // Clearing the move flag lets the next gesture register a click.
                touchState = TouchState.STATE_STOP;
                return true;

            // Every branch consumes the event, including down through the final return, which
            // keeps the move and up events of the gesture coming to this listener.
            default:
                return true;
        }
        return true;
    }


    //水平范围不超出屏幕
    public void clampHorizontal(View view) {
        View parent = (View) view.getParent();
        if (parent == null) return;
        // getX includes translation, so this checks where the drag left the view. For example,
        // with a parent of 1080 and a view of 200, x -20 animates to 0 and x 900 animates to 880.
        if (view.getX() < 0) {
            view.animate().setInterpolator(new DecelerateInterpolator()).setDuration(200).x(0).start();
        } else if (view.getX() > parent.getWidth() - view.getWidth()) {
            view.animate().setInterpolator(new DecelerateInterpolator()).setDuration(200)
                    .x(parent.getWidth() - view.getWidth())
                    .start();
        }
    }

    //垂直范围不超出屏幕
    public void clampVertical(View view) {
        View parent = (View) view.getParent();
        if (parent == null) return;
        if (view.getY() < 0) {
            view.animate().setInterpolator(new DecelerateInterpolator()).setDuration(200)
                    .y(0)
                    .start();
        } else if (view.getY() > parent.getHeight() - view.getHeight()) {
            view.animate().setInterpolator(new DecelerateInterpolator()).setDuration(200)
                    .y(parent.getHeight() - view.getHeight())
                    .start();
        }
    }

    //水平边界吸附
    public final void snapToHorizontalEdge(View view) {
        View parent = (View) view.getParent();
        if (parent == null) return;
        // Splits at the parent's middle using the view's left edge. For example, with a parent of
        // 1080 and a view of 200, x 500 goes to 0, x 600 goes to 880, and exactly 540 matches
        // neither branch and stays.
        if (view.getX() < (parent.getWidth() / 2)) {
            view.animate().setInterpolator(new DecelerateInterpolator()).setDuration(200).x(0).start();
        } else if (view.getX() > (parent.getWidth() / 2)) {
            view.animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(200)
                    .x(parent.getWidth() - view.getWidth())
                    .start();
        }
        clampVertical(view);
    }

    //垂直边界吸附
    public final void snapToVerticalEdge(View view) {
        View parent = (View) view.getParent();
        if (parent == null) return;
        // Same split along y against half the parent height, followed by a horizontal clamp.
        if (view.getY() < (parent.getHeight() / 2)) {
            view.animate().setInterpolator(new DecelerateInterpolator()).setDuration(200).y(0).start();
        } else if (view.getY() > (parent.getHeight() / 2)) {
            view.animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(200)
                    .y(parent.getHeight() - view.getHeight())
                    .start();
        }
        clampHorizontal(view);
    }

}
