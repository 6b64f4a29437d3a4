// Stand-in for Skeleton (com.ethanhua.skeleton.ViewSkeletonScreen, not on Maven Central): shows a
// placeholder ("skeleton") view in the place of a view until hide() puts the view back.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen {

    private final View target;
    private final View skeletonView;
    private boolean shown;

    private ViewSkeletonScreen(Builder builder) {
        target = builder.view;
        View skeleton = builder.skeletonView != null ? builder.skeletonView
                : LayoutInflater.from(target.getContext()).inflate(builder.skeletonLayout, null, false);
        if (builder.shimmer) {
            ShimmerLayout shimmerLayout = new ShimmerLayout(target.getContext(),
                    ContextCompat.getColor(target.getContext(), builder.shimmerColor),
                    builder.shimmerAngle, builder.shimmerDuration);
            shimmerLayout.addView(skeleton, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            skeleton = shimmerLayout;
        }
        skeletonView = skeleton;
    }

    /** Puts the skeleton where the view is in its parent (same index and layout params). */
    public void show() {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (shown || parent == null) {
            return;
        }
        if (skeletonView.getParent() instanceof ViewGroup) {
            ((ViewGroup) skeletonView.getParent()).removeView(skeletonView);
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(skeletonView, index, params);
        shown = true;
    }

    /** Puts the view back in the skeleton's place. */
    public void hide() {
        if (!shown) {
            return;
        }
        shown = false;
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(skeletonView);
        ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(target, index, params);
    }

    public static class Builder {
        private final View view;
        private int skeletonLayout;
        private View skeletonView;
        private boolean shimmer = true;
        private int shimmerColor = android.R.color.white;
        private int shimmerAngle = 20;
        private int shimmerDuration = 1000;

        public Builder(View view) {
            this.view = view;
        }

        /** The skeleton from a layout resource. */
        public Builder load(int skeletonLayoutRes) {
            this.skeletonLayout = skeletonLayoutRes;
            return this;
        }

        /** The skeleton as a ready view. */
        public Builder load(View skeletonView) {
            this.skeletonView = skeletonView;
            return this;
        }

        /** Whether a light band sweeps over the skeleton. */
        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** Colour resource of the shimmer band. */
        public Builder color(int shimmerColorRes) {
            this.shimmerColor = shimmerColorRes;
            return this;
        }

        /** Tilt of the shimmer band in degrees. */
        public Builder angle(int shimmerAngle) {
            this.shimmerAngle = shimmerAngle;
            return this;
        }

        /** Time of one shimmer sweep in ms. */
        public Builder duration(int shimmerDuration) {
            this.shimmerDuration = shimmerDuration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** Draws a tilted band of the shimmer colour that sweeps across its content while attached. */
    static class ShimmerLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();
        private final int color;
        private final int angle;
        private final ValueAnimator animator;
        private float progress;

        ShimmerLayout(Context context, int color, int angle, int duration) {
            super(context);
            this.color = color;
            // Any angle is taken here, while the ShimmerLayout that Skeleton uses throws for an
            // angle outside -45 to 45 degrees.
            this.angle = angle;
            setWillNotDraw(false);
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            animator.cancel();
            super.onDetachedFromWindow();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int w = getWidth();
            if (w == 0) {
                return;
            }
            int transparent = color & 0x00FFFFFF;
            paint.setShader(new LinearGradient(0, 0, w / 3f, 0,
                    new int[]{transparent, color, transparent}, null, Shader.TileMode.CLAMP));
            matrix.reset();
            matrix.setRotate(angle);
            matrix.postTranslate(-w / 3f + progress * (w + w / 3f), 0);
            paint.getShader().setLocalMatrix(matrix);
            canvas.drawRect(0, 0, w, getHeight(), paint);
        }
    }
}
