/*
 * Rotates a hint on a text field through a list of strings, sliding the old hint up and out and
 * the next one in from below, then waiting on a timer before the next rotation. Attaching to a
 * window builds the two slide animators once the view has a size, chains them into a set, and
 * registers for the host lifecycle. Each start of the set advances the index and sets the hint,
 * and each end starts a timer whose tick starts the set again. ON_STOP and detaching set paused
 * and cancel the set and timer, and ON_RESUME clears paused and restarts. A click passes the
 * current entry to the bound command.
 */
package me.goldze.mvvmhabit.widget.scrollview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ListUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.time.ITimeListenerAdapter;
import me.goldze.mvvmhabit.utils.time.MtimeUtils;

/**
 * 滚动搜索View
 */

public class ScrollHotSearchView extends FrameLayout implements LifecycleEventObserver {
    public TextView contentText;
    /**
     * The view's own copy of the entries; setContentList refills it and never keeps the caller's
     * list.
     */
    public List<String> contentList = new ArrayList<>();
    /**
     * Wait in milliseconds passed to the timer between rotations; readAttributes overwrites it
     * from shs_duration, using the same 10000 default.
     */
    public long duration = 10 * 1000;
    /**
     * -1 means nothing shown yet, so getContent returns an empty string until the first animation
     * start advances the index to 0.
     */
    public int currentIndex = -1;
    public BindingCommand<String> clickCommand;
    public ObjectAnimator outAnimator, inAnimator;
    public AnimatorSet animatorSet;
    public OnScrollListener scrollListener;
    /**
     * Set by ON_STOP and by detaching, and cleared only by ON_RESUME; while it is true, neither an
     * animation end nor a timer tick restarts the cycle.
     */
    public boolean paused = false;
    /**
     * The latest timer subscription, kept so pauseAnimation, or the next timer's onSubscribe, can
     * dispose it.
     */
    public Disposable disposable;
    public LifecycleOwner lifecycleOwner;

    public void setClickCommand(BindingCommand<String> clickCommand) {
        this.clickCommand = clickCommand;
    }

    /**
     * Cancels the cycle and timer, copies the entries, builds the set if it can now be built, and
     * restarts at once. currentIndex is not reset: with index 1 and a new list of 5, the next
     * entry shown is index 2.
     */
    public void setContentList(List<String> contentList) {
        pauseAnimation();
        this.contentList.clear();
        if (!ListUtils.isEmpty(contentList)) {
            this.contentList.addAll(contentList);
        }
        prepareAnimatorSet();
        resumeAnimation();
    }

    public void setListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * 获取滚动搜索控件当前内容
     */
    public String getContent() {
        // Guards both the empty list and an index left out of range by a shorter new list; for
        // example, -1 before the first rotation yields an empty string.
        if (!ListUtils.isEmpty(contentList) && currentIndex < contentList.size() && currentIndex >= 0) {
            return contentList.get(currentIndex);
        }
        return "";
    }

    public ScrollHotSearchView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ScrollHotSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        readAttributes(attrs);
    }

    public ScrollHotSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        readAttributes(attrs);
    }

    public final void disposeTimer() {
        Utils.disposeAll(disposable);
    }

    /**
     * Builds the set only once both animators exist, which needs a measured size, and the list is
     * non-empty. The listener is attached only when the set is created, so rebuilding it after a
     * detach adds exactly one.
     */
    public final void prepareAnimatorSet() {
        if (inAnimator == null || outAnimator == null || ListUtils.isEmpty(contentList)) {
            return;
        }
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.play(outAnimator).before(inAnimator);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    advanceIndex();
                    String content = getContent();
                    if (scrollListener != null) {
                        scrollListener.onContentChanged(currentIndex, content);
                    }
                    contentText.setHint(content);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!paused) {
                        startTimer();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    contentText.setTranslationY(0);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    public final void initAnimators() {
        // Needs a positive size, because the slide distance is the view height. Animators already
        // built are kept, so only a detach, which nulls them, lets a later attach rebuild them for
        // a new height.
        if (getHeight() > 0 && getWidth() > 0 && (inAnimator == null || outAnimator == null)) {
            inAnimator = ObjectAnimator.ofFloat(contentText, "translationY", getHeight(), 0);
            outAnimator = ObjectAnimator.ofFloat(contentText, "translationY", 0, -getHeight());
            inAnimator.setDuration(500);
            outAnimator.setDuration(500);
        }
    }

    public final void readAttributes(AttributeSet attrs) {
        // If the hint attribute is missing or empty, the hint falls back to the built-in default
        // text.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ScrollHotSearchView);
        duration = typedArray.getInt(R.styleable.ScrollHotSearchView_shs_duration, 10000);
        String hint = typedArray.getString(R.styleable.ScrollHotSearchView_shs_hint);
        contentText.setHint(StringUtils.isEmpty(hint) ? "请输入关键词" : hint);
    }

    public final void observeLifecycle() {
        // Registering with a lifecycle that is already resumed replays the events up to its
        // current state, so an ON_RESUME arrives and clears paused.
        lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    public final void initView() {
        // Clicks on the whole frame send the entry shown at that moment to clickCommand.
        View view = View.inflate(getContext(), R.layout.layout_scroll_hot_search, null);
        contentText = view.findViewById(R.id.tv_content);
        addView(view);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCommand != null) {
                    clickCommand.execute(getContent());
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Order matters: the animators must exist before the set can be built.
        initAnimators();
        prepareAnimatorSet();
        observeLifecycle();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
        paused = true;
        pauseAnimation();
        inAnimator = null;
        outAnimator = null;
        animatorSet = null;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boolean wasBuilt = animatorSet != null;
        initAnimators();
        prepareAnimatorSet();
        if (!wasBuilt && animatorSet != null && !paused) {
            resumeAnimation();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_STOP:
                paused = true;
                pauseAnimation();
                break;
            case ON_RESUME:
                paused = false;
                resumeAnimation();
                break;
        }
    }

    public void resumeAnimation() {
        if (animatorSet != null) {
            // Cancelling first makes each call restart from the beginning, firing onAnimationStart
            // and so advancing the entry.
            animatorSet.cancel();
            animatorSet.start();
        }
    }

    public final void startTimer() {
        MtimeUtils.startTimerBound(duration, 1000, 1, new ITimeListenerAdapter() {
            @Override
            public void onSubscribe(Disposable d, Object tag) {
                super.onSubscribe(d, tag);
                // Disposes any earlier timer before storing the new one, so only one timer drives
                // the rotation.
                disposeTimer();
                disposable = d;
            }

            @Override
            public void onTick(long number, Object tag) {
                super.onTick(number, tag);
                // Checked again at tick time, because a pause may come after the timer began.
                if (!paused) {
                    resumeAnimation();
                }
            }
        }, lifecycleOwner);
    }

    public void pauseAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        disposeTimer();
    }

    public final void advanceIndex() {
        // Wraps to 0 after the last entry: with 3 entries, index 2 becomes 0, and it also becomes
        // 0 on an empty list.
        if (!ListUtils.isEmpty(contentList) && currentIndex < contentList.size() - 1) {
            currentIndex++;
        } else {
            currentIndex = 0;
        }
    }

    public interface OnScrollListener {
        /**
         * 内容改变时回调
         *
         * @param index   index
         * @param content 当前内容
         */
        void onContentChanged(int index, String content);
    }
}
