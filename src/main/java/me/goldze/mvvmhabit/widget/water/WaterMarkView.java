/*
 * Frame that moves a watermark to random positions within the binding's frame layout in an endless
 * loop; the moving view is the text view, or the image view in image-only mode. Each leg starts
 * from the mark's current translation and picks a random point that keeps the mark inside the
 * frame. Its duration grows with the distance. When a leg ends, onAnimationEnd starts the next one
 * unless cancelled is set or the mark is detached. cancelAnimation, also called on detach, stops
 * the loop, and startAnimation resumes it.
 */
package me.goldze.mvvmhabit.widget.water;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app2.dfhondoctor.common.utils.BigDecimalUtils;

import java.util.Random;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.LayoutWaterBinding;
import me.goldze.mvvmhabit.utils.KLog;

public class WaterMarkView extends FrameLayout {

    public LayoutWaterBinding binding;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public ValueAnimator animator;
    /**
     * Together with durationScale, this makes each leg take durationScale / speedDivisor = 10 ms
     * per pixel of the longer axis.
     */
    public final int speedDivisor = 100;//速度除数
    public final int durationScale = 1000;
    /**
     * Set by cancelAnimation so the end listener does not chain another leg; startAnimation clears
     * it again.
     */
    public boolean cancelled = false;
    public int waterMarkModel = 0;//0文字，1图标，2文字+图标

    public static final int MODE_TEXT = 0;
    public static final int MODE_IMAGE = 1;
    public static final int MODE_TEXT_AND_IMAGE = 2;

    public WaterMarkView(@NonNull Context context) {
        this(context, null);
    }

    public WaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout preview only inflates the layout, with no binding or animator;
        // setWaterMarkModel returns early in that case.
        if (isInEditMode()) {
            inflate(context, R.layout.layout_water, this);
        } else {
            initBinding(context);
            initAnimator();
        }
    }

    public void cancelAnimation() {
        // The flag is set before cancel because cancelling an animator also triggers
        // onAnimationEnd, which would otherwise start a new leg.
        cancelled = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    public final boolean isAnimationRunning() {
        // isStarted also covers a pending start delay, so a start request during that delay is
        // ignored too.
        return animator.isRunning() || animator.isStarted();
    }

    public final void runWhenLaidOut(final BindingCommand command) {
        // A zero height means the frame has not been laid out yet, so the random bounds would be
        // wrong; in that case the command is posted to run later.
        if (binding.layoutFrameWater.getHeight() > 0) {
            command.execute();
        } else {
            binding.layoutFrameWater.post(new Runnable() {
                @Override
                public void run() {
                    command.execute();
                }
            });
        }
    }

    public final int randomOffset(boolean isVertical) {
        if (isVertical) {
            // The range keeps the whole mark inside the frame: a 1080 px wide frame and a 200 px
            // mark give offsets 0 to 879.
            return nextRandom(binding.layoutFrameWater.getHeight() - getWaterMarkView().getHeight());
        }
        return nextRandom(binding.layoutFrameWater.getWidth() - getWaterMarkView().getWidth());
    }

    public final int nextRandom(int bound) {
        Random random = new Random();
        // Random.nextInt throws for bounds below 1, so a mark as large as the frame or larger gets
        // offset 0.
        if (bound < 1) {
            bound = 1;
        }
        return random.nextInt(bound);
    }

    public void setWaterMarkModel(int waterMarkModel) {
        if (isInEditMode()) {
            return;
        }
        this.waterMarkModel = waterMarkModel;
        switch (waterMarkModel) {
            case MODE_TEXT:
            // Unknown codes are treated as text mode.
            default:
                binding.tvWaterMark.setVisibility(VISIBLE);
                binding.ivWaterMark.setVisibility(GONE);
                break;
            case MODE_IMAGE:
                if (binding != null && binding.tvWaterMark != null)
                    binding.tvWaterMark.setVisibility(GONE);
                if (binding != null && binding.ivWaterMark != null)
                    binding.ivWaterMark.setVisibility(VISIBLE);
                break;
            case MODE_TEXT_AND_IMAGE:
                binding.tvWaterMark.setVisibility(VISIBLE);
                binding.ivWaterMark.setVisibility(VISIBLE);
                break;
        }
    }

    public void setWaterName(String waterName) {
        binding.tvWaterMark.setText(waterName);
    }

    private View getWaterMarkView() {
        // Only image mode moves the image view; text mode and text-plus-image mode both move the
        // text view.
        if (waterMarkModel == MODE_IMAGE) {
            return binding.ivWaterMark;
        }
        return binding.tvWaterMark;
    }

    public final void initBinding(Context context) {
        // Inflated without a parent and then added as a child, so it gets the frame's default
        // layout parameters.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_water, null, false);
        addView(binding.getRoot());
    }

    public final void initAnimator() {
        // Animates a fraction from 0 to 1, which the update listener maps onto the start-to-end
        // path. The 3000 ms duration is replaced before every start.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(3000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float distance = (float) animation.getAnimatedValue();
                float amoutDistanceX = (endX - startX) * distance;
                float amoutDistanceY = (endY - startY) * distance;
                // For example, fraction 0.5 on a path from (0, 0) to (400, 200) places the mark at
                // (200, 100).
                getWaterMarkView().setTranslationX(amoutDistanceX + startX);
                getWaterMarkView().setTranslationY(amoutDistanceY + startY);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarting from the end callback is what makes the motion endless; a detached
                // mark or the cancelled flag breaks the chain.
                if (getWaterMarkView() != null && getWaterMarkView().isAttachedToWindow()
                        && !cancelled) {
                    startAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                KLog.d("....  动画取消了..");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    public void startAnimation() {
        // The frame is made visible first so it can be laid out before the deferred command reads
        // its size.
        binding.layoutFrameWater.setVisibility(VISIBLE);
        runWhenLaidOut(new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Prevents overlapping legs when startAnimation is called while a leg is still in
                // progress.
                if (isAnimationRunning()) {
                    return;
                }
                cancelled = false;
                // Starting from the current translation lets each leg continue from where the
                // previous one stopped.
                startX = getWaterMarkView().getTranslationX();
                startY = getWaterMarkView().getTranslationY();
                endX = randomOffset(false);
                endY = randomOffset(true);
                // The longer axis sets the duration: a move of 250 px by 80 px gives 250 / 100 ×
                // 1000 = 2500 ms.
                double maxDistance = Math.max(Math.abs(endX - startX), Math.abs(endY - startY));
                double duration = BigDecimalUtils.divideWithScale(maxDistance, speedDivisor, 2) * durationScale;
                long resultTime = new Double(duration).longValue();
                // A non-positive duration, as when the target equals the start, starts nothing,
                // and the loop stays stopped until startAnimation is called again.
                if (resultTime <= 0) {
                    return;
                }
                animator.setDuration(resultTime);
                animator.start();
            }
        }));
    }

}
