// Stand-in for GSYVideoPlayer's GSYVideoControlView: finds the control views of the layout by the
// library's ids, handles clicks, taps, swipes (seek / volume / brightness) and the seek bar,
// ticks progress while playing and hides the controls after mDismissControlTime.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYVideoControlView extends GSYVideoView
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected View mThumbImageView;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTopContainer;
    protected View mLockScreen;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mTouchingProgressBar;
    private boolean mMoveDecided;
    private float mDownX;
    private float mDownY;
    private long mDownPosition;
    private long mSeekTimePosition;
    private int mDownVolume;
    private float mDownBrightness;
    private GestureDetector mGestureDetector;
    private Runnable mProgressTicker;
    private Runnable mDismissControl;

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mStartButton = findViewById(R.id.start);
        mLoadingProgressBar = findViewById(R.id.loading);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mTopContainer = findViewById(R.id.layout_top);
        mLockScreen = findViewById(R.id.lock_screen);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mProgressBar = findViewById(R.id.progress);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mTitleTextView = findViewById(R.id.title);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        for (View v : new View[]{mStartButton, mThumbImageViewLayout, mLockScreen, mBackButton, mFullscreenButton}) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener(this);
        }
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    onClickUiToggle(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        mProgressTicker = () -> {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                updateProgress();
                postDelayed(mProgressTicker, 300);
            }
        };
        mDismissControl = () -> {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                hideAllWidget();
                setViewShowState(mBottomProgressBar, VISIBLE);
            }
        };
    }

    public abstract void changeUiToNormal();

    public abstract void changeUiToPreparingShow();

    public abstract void changeUiToPrepareingClear();

    public abstract void changeUiToPlayingShow();

    public abstract void changeUiToPlayingClear();

    public abstract void changeUiToPauseShow();

    public abstract void changeUiToPlayingBufferingShow();

    public abstract void changeUiToPlayingBufferingClear();

    public abstract void changeUiToClear();

    public abstract void changeUiToCompleteShow();

    public abstract void changeUiToCompleteClear();

    public abstract void changeUiToError();

    public abstract void hideAllWidget();

    public abstract void updateStartImage();

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        removeCallbacks(mProgressTicker);
        removeCallbacks(mDismissControl);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                resetProgress();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                resetProgress();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlTimer();
                post(mProgressTicker);
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                post(mProgressTicker);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        if (mFullscreenButton != null) {
            int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
            if (res != 0) {
                mFullscreenButton.setImageResource(res);
            }
        }
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        onStateChanged(state);
    }

    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void startDismissControlTimer() {
        removeCallbacks(mDismissControl);
        postDelayed(mDismissControl, mDismissControlTime);
    }

    /** A tap on the video: shows the controls when hidden, hides them when shown. */
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                if (shown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                if (shown) {
                    changeUiToPlayingClear();
                } else {
                    changeUiToPlayingShow();
                    startDismissControlTimer();
                }
                break;
            case CURRENT_STATE_PAUSE:
                if (shown) changeUiToClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (shown) changeUiToPlayingBufferingClear(); else changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
            default:
                break;
        }
    }

    /** Double tap: play / pause. */
    public void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            clickStartIcon();
        }
    }

    /**
     * Decides what a swipe changes: horizontal seeks, vertical on the right half the volume, on
     * the left half the brightness.
     */
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
            mDownPosition = GSYVideoManager.instance().getCurrentPosition();
        } else if (mDownX > getWidth() / 2f) {
            mChangeVolume = true;
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mDownVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        } else {
            mBrightness = true;
            Activity activity = CommonUtil.scanForActivity(getContext());
            mDownBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
            if (mDownBrightness < 0) {
                mDownBrightness = 0.5f;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            mGestureDetector.onTouchEvent(event);
            return true;
        }
        boolean touchWidget = mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoveDecided = false;
                mChangePosition = mChangeVolume = mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX, dy = y - mDownY;
                float threshold = 40 * getResources().getDisplayMetrics().density;
                if (touchWidget && !mMoveDecided && (Math.abs(dx) > threshold || Math.abs(dy) > threshold)) {
                    mMoveDecided = true;
                    touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                }
                if (mMoveDecided) {
                    touchSurfaceMove(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mChangePosition) {
                    GSYVideoManager.instance().seekTo(mSeekTimePosition);
                    updateProgress();
                }
                break;
            default:
                break;
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * No progress, volume or brightness dialog is shown during a swipe in this stub, unlike the
     * library's StandardGSYVideoPlayer; only the current-time text follows a seek.
     */
    private void touchSurfaceMove(float dx, float dy) {
        int w = Math.max(getWidth(), 1), h = Math.max(getHeight(), 1);
        if (mChangePosition) {
            long duration = GSYVideoManager.instance().getDuration();
            long span = duration > 0 ? duration : 60_000;
            mSeekTimePosition = Math.max(0, (long) (mDownPosition + dx * span / w));
            if (duration > 0) {
                mSeekTimePosition = Math.min(duration, mSeekTimePosition);
            }
            if (mCurrentTimeTextView != null) {
                mCurrentTimeTextView.setText(CommonUtil.stringForTime(mSeekTimePosition));
            }
        } else if (mChangeVolume) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = Math.max(0, Math.min(max, mDownVolume + (int) (-dy * 3 * max / h)));
            am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        } else if (mBrightness) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.screenBrightness = Math.max(0.01f, Math.min(1f, mDownBrightness - dy * 3 / h));
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            clickStartIcon();
        } else if (id == R.id.thumb) {
            // The cover stays over the video until the first frame is drawn; a tap on it starts
            // an idle player and otherwise acts as a tap on the video.
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == -1) {
                clickStartIcon();
            } else {
                onClickUiToggle(null);
            }
        } else if (id == R.id.lock_screen) {
            if (mIfCurrentIsFullscreen && mNeedLockFull) {
                mLockCurScreen = !mLockCurScreen;
                if (mLockCurScreen) {
                    hideAllWidget();
                    setViewShowState(mLockScreen, VISIBLE);
                } else {
                    onClickUiToggle(null);
                }
            }
        } else if (id == R.id.fullscreen) {
            onFullscreenClick();
        } else if (id == R.id.back) {
            if (mIfCurrentIsFullscreen) {
                GSYVideoManager.backFromWindowFull(getContext());
            }
        }
    }

    protected abstract void onFullscreenClick();

    /** The start button: play, pause, resume or replay depending on the state. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case -1:
                if (isShowNetConfirm()) {
                    showWifiDialog();
                    return;
                }
                startButtonLogic();
                break;
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                startButtonLogic();
                break;
            default:
                break;
        }
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /** Asks before playing over mobile data. */
    public abstract void showWifiDialog();

    private void updateProgress() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.listener() != this || mTouchingProgressBar) {
            return;
        }
        long position = manager.getCurrentPosition();
        long duration = manager.getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
        GSYVideoProgressListener listener = mGSYVideoProgressListener;
        if (listener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            // secProgress is always 0 in this stub, and no secondary progress is set on either
            // bar; the library passes the buffered percentage.
            listener.onProgress(progress, 0, position, duration);
        }
    }

    private void resetProgress() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        long duration = GSYVideoManager.instance().getDuration();
        if (fromUser && duration > 0 && mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(progress * duration / 100));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        removeCallbacks(mDismissControl);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // This stub reports no seek-bar event; the library's view first calls onClickSeekbar, or
        // its fullscreen form, on the VideoAllCallBack.
        mTouchingProgressBar = false;
        long duration = GSYVideoManager.instance().getDuration();
        if (duration > 0 && GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().seekTo(seekBar.getProgress() * duration / 100);
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startDismissControlTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mProgressTicker);
        removeCallbacks(mDismissControl);
    }
}
