/*
 * Draws three filled circles in a row as a loading indicator. Their radii pulse from zero up to
 * maxRadius and back, one circle after another. initState sets up the paints, colors and sizes.
 * startAnimation builds the animators on first use and runs them together as one AnimatorSet.
 * Three animators write the radius fields, and a fourth only calls invalidate each frame. onDraw
 * reads those radii together with the size saved by onSizeChanged. onMeasure bases its wrap size
 * on maxRadius and CIRCLE_SPACE.
 */
package com.evretro.wbhd.weidgt.refresh;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evretro.wbhd.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 刷新加载动画
 */
public class LoadingAnimationCuston extends View {
    //三个圆的颜色
    public int oneColor;
    public int twoColor;
    public int threeColor;
    //最大半径
    public int maxRadius = 0;
    /**
     * onSizeChanged stores this and viewHeight for onDraw to center the row. Both stay 0 until the
     * first layout pass.
     */
    public int viewWidth;
    public int viewHeight;
    //动画是否运行
    public boolean isRun = false;
    public ValueAnimator aviOne;
    public ValueAnimator aviTwo;
    public ValueAnimator aviThree;
    public ValueAnimator aviFour;
    public AnimatorSet animatorSet;
    public Paint firstPaint;
    public Paint secondPaint;
    public Paint thirdPaint;
    //圆间距
    public int CIRCLE_SPACE = 0;
    //三个圆半径
    public float oneRadius;
    public float twoRadius;
    public float threeRadius;


    public LoadingAnimationCuston(Context context) {
        this(context, null);
    }

    public LoadingAnimationCuston(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingAnimationCuston(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }

    /**
     * Called once from the constructor. The animators are not built here but on the first
     * startAnimation, so a view that never animates creates none.
     */
    public final void initState() {
        //初始化画笔
        firstPaint = new Paint();
        secondPaint = new Paint();
        thirdPaint = new Paint();
        //初始化颜色值
        oneColor = Utils.getColor3(R.color.color_main);
        twoColor = Utils.getColor3(R.color.color_auxiliary_red);
        threeColor = Utils.getColor3(R.color.color_main);
        //三个圆半径值
        oneRadius = maxRadius;
        twoRadius = maxRadius;
        threeRadius = maxRadius;
        //最大半径
        maxRadius = ConvertUtils.dp2px(7f);
        //圆之间间距
        CIRCLE_SPACE = ConvertUtils.dp2px(5f);
        //设置画笔颜色
        firstPaint.setColor(oneColor);
        secondPaint.setColor(twoColor);
        thirdPaint.setColor(threeColor);
    }

    //初始化动画的方法
    public final void initAnimators() {
        // Over the 1000ms cycle each radius animator passes through six evenly spaced keyframes.
        // It rises from 0 to full size by the third keyframe, falls back to 0 by the fifth, and
        // then holds 0, so each circle rests for the last fifth of the animated fraction.
        aviOne = ValueAnimator.ofFloat(0, 0.7f, 1, 0.7f, 0, 0);
        aviTwo = ValueAnimator.ofFloat(0, 0.7f, 1, 0.7f, 0, 0);
        aviThree = ValueAnimator.ofFloat(0, 0.7f, 1, 0.7f, 0, 0);
        // No listener reads this animator's value. It only ticks once per frame to trigger a
        // redraw.
        aviFour = ValueAnimator.ofFloat(0, 1);

        // With INFINITE repeat, all four keep cycling until cancelAnimatorSet runs from
        // stopAnimation or onDetachedFromWindow.
        aviOne.setRepeatCount(ValueAnimator.INFINITE);
        aviTwo.setRepeatCount(ValueAnimator.INFINITE);
        aviThree.setRepeatCount(ValueAnimator.INFINITE);
        aviFour.setRepeatCount(ValueAnimator.INFINITE);

        //设置动画延时开始
        aviTwo.setStartDelay(200);
        // A start delay applies once before the first run, not before each repeat. The second and
        // third circles therefore stay 200ms and 400ms behind the first, and the pulse travels
        // left to right.
        aviThree.setStartDelay(400);

        // The delayed animators send no updates during their delay, so these zeros keep those
        // circles invisible until their turn.
        oneRadius = 0;
        twoRadius = 0;
        threeRadius = 0;

        aviOne.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The radius is the animated value times maxRadius. With maxRadius at 21px, the
                // peak value 1 gives 21px and the value 0.7 gives 14.7px.
                oneRadius = (float) animation.getAnimatedValue() * maxRadius;
            }
        });

        aviTwo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                twoRadius = ((float) animation.getAnimatedValue()) * maxRadius;
            }
        });

        aviThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                threeRadius = (float) animation.getAnimatedValue() * maxRadius;
            }
        });

        aviFour.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The radius listeners do not redraw. This single invalidate per frame picks up
                // all three new radii.
                invalidate();
            }
        });

        animatorSet = new AnimatorSet();
        // AnimatorSet.setDuration sets every child's duration, so all four animators share the
        // 1000ms cycle.
        animatorSet.setDuration(1000);
        animatorSet.playTogether(aviOne, aviTwo, aviThree, aviFour);
    }

    public final int measureWidth(int defaultWidth, int widthMeasureSpec) {
        int result = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.AT_MOST://最大
                // The wrap width is six radii plus two gaps plus padding, which is the span onDraw
                // uses. With maxRadius 21px and CIRCLE_SPACE 15px that is 126 + 30 = 156px, plus
                // padding.
                result = maxRadius * 3 * 2 + getPaddingLeft() + getPaddingRight() + CIRCLE_SPACE * 2;

                break;
            case MeasureSpec.EXACTLY://精确
                result = widthSize;
                break;
            case MeasureSpec.UNSPECIFIED://不限制
                result = Math.max(defaultWidth, widthSize);
                break;
        }
        return result;
    }

    public final int measureHeight(int defaultHeight, int heightMeasureSpec) {
        int result = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                // The wrap height is one circle diameter plus padding, so a maxRadius of 21px
                // gives 42px before padding.
                result = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                result = heightSize;
                break;
            case MeasureSpec.UNSPECIFIED://不限制
                result = Math.max(defaultHeight, heightSize);
                break;
        }
        return result;
    }

    //启动动画
    public void startAnimation() {
        isRun = true;
        if (animatorSet == null) {
            initAnimators();
        }
        // Later calls reuse the animators and listeners built on the first call instead of adding
        // new ones.
        animatorSet.start();
    }

    //终止动画
    public void stopAnimation() {
        isRun = false;
        cancelAnimatorSet();
    }

    public final void cancelAnimatorSet() {
        // If the set is not running nothing is cancelled, so stopping twice, or before the first
        // start, has no effect.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the endlessly repeating set once the view leaves the window, so it stops asking
        // for redraws.
        cancelAnimatorSet();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each side circle's center sits 2*maxRadius + CIRCLE_SPACE from the middle. For a width
        // of 156, maxRadius 21 and space 15, that gives 78 - 57 = 21 and 78 + 57 = 135, so
        // full-size circles touch both edges. Integer division rounds the center down when the
        // size is odd.
        canvas.drawCircle(viewWidth / 2 - maxRadius * 2 - CIRCLE_SPACE, viewHeight / 2, oneRadius, firstPaint);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, twoRadius, secondPaint);
        canvas.drawCircle(viewWidth / 2 + maxRadius * 2 + CIRCLE_SPACE, viewHeight / 2, threeRadius, thirdPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setMeasuredDimension below replaces the size that this super call measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();
        width = measureWidth(width, widthMeasureSpec);
        height = measureHeight(height, heightMeasureSpec);
        //设置测量后的宽和高
        setMeasuredDimension(width, height);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    public void setOneColor(int color) {
        this.oneColor = color;
        invalidate();
    }

    public void setTwoColor(int color) {
        this.twoColor = color;
        invalidate();
    }

    public void setThreeColor(int color) {
        this.threeColor = color;
        invalidate();
    }

    /**
     * The new value reaches the radii and the center offsets on the next frame. onMeasure picks it
     * up only at the next measure pass, since this method only calls invalidate.
     */
    public void setMAX_RADIUS(int MAX_RADIUS) {
        this.maxRadius = MAX_RADIUS;
        invalidate();
    }

    public void setCIRCLE_SPACE(int circleSpace) {
        this.CIRCLE_SPACE = circleSpace;
        invalidate();
    }
}
