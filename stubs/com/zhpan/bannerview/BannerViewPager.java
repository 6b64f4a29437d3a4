// Stand-in for BannerViewPager (com.zhpan.bannerview.BannerViewPager, not on Maven Central): a
// ViewPager2 banner that turns its pages by itself at an interval (while its lifecycle is resumed and
// nobody touches it), with a row of page indicators drawn at the bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    /** Indicator style: round dots. */
    public static final int INDICATOR_CIRCLE = 0;
    /** Indicator style: rounded bars, the current one drawn with its own width. */
    public static final int INDICATOR_ROUND_RECT = 4;

    /** Tap on a page. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;
    private int interval = 3000;
    private boolean looping;
    private int indicatorStyle = INDICATOR_CIRCLE;
    private int indicatorHeight;
    private int sliderRadius;
    private int normalSliderWidth;
    private int checkedSliderWidth;
    private int normalSliderColor = 0x80FFFFFF;
    private int checkedSliderColor = 0xFFFFFFFF;
    private int currentPosition;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = getPageCount();
            if (count > 1) {
                // The adapter's item count is just the data size here, so after the last page this
                // smooth-scrolls back through every page to the first. The library's adapter, with
                // looping on, reports a very large count so that the next page always lies
                // forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        normalSliderWidth = checkedSliderWidth = indicatorHeight = (int) (8 * density);
        sliderRadius = normalSliderWidth / 2;
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
    }

    /** Starts/stops turning with the lifecycle (resumed = turning). */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.setPageClickListener(pageClickListener);
        viewPager.setAdapter(adapter);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Shows these pages from the first one and starts turning (needs the adapter set). */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new IllegalStateException("set the adapter before create");
        }
        adapter.setData(data);
        currentPosition = 0;
        viewPager.setCurrentItem(0, false);
        invalidate();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? java.util.Collections.emptyList() : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    /** Time between page turns in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    /** Clips the pages to rounded corners of this radius (px). */
    public BannerViewPager<T> setRoundCorner(final int radius) {
        viewPager.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        viewPager.setClipToOutline(radius > 0);
        return this;
    }

    /** INDICATOR_CIRCLE or INDICATOR_ROUND_RECT. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        this.indicatorStyle = style;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        this.indicatorHeight = height;
        invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        this.sliderRadius = radius;
        invalidate();
        return this;
    }

    /** Widths (px) of the other pages' indicators and of the current page's. */
    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalSliderWidth = normalWidth;
        this.checkedSliderWidth = checkedWidth;
        invalidate();
        return this;
    }

    /** Colours (values) of the other pages' indicators and of the current page's. */
    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalSliderColor = normalColor;
        this.checkedSliderColor = checkedColor;
        invalidate();
        return this;
    }

    public void startLoop() {
        stopLoop();
        if (getPageCount() > 1 && (lifecycle == null || lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED))) {
            looping = true;
            handler.postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loopTask);
    }

    private int getPageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            boolean wasLooping = looping;
            stopLoop();
            looping = wasLooping;
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && looping) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** The indicators, centred near the bottom, one per page when there is more than one page. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getPageCount();
        if (count <= 1) {
            return;
        }
        boolean roundRect = indicatorStyle == INDICATOR_ROUND_RECT;
        int gap = normalSliderWidth;
        int checkedWidth = roundRect ? checkedSliderWidth : normalSliderWidth;
        int height = roundRect ? indicatorHeight : normalSliderWidth;
        float total = normalSliderWidth * (count - 1) + checkedWidth + gap * (count - 1);
        float left = (getWidth() - total) / 2f;
        float bottom = getHeight() - height * 1.5f;
        for (int i = 0; i < count; i++) {
            boolean checked = i == currentPosition;
            float width = checked ? checkedWidth : normalSliderWidth;
            paint.setColor(checked ? checkedSliderColor : normalSliderColor);
            rect.set(left, bottom - height, left + width, bottom);
            if (roundRect) {
                canvas.drawRoundRect(rect, sliderRadius, sliderRadius, paint);
            } else {
                canvas.drawOval(rect, paint);
            }
            left += width + gap;
        }
    }
}
