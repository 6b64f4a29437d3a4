// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: fullscreen and small-window players. Both are
// new instances of the player's own class (constructor (Context, Boolean)) added to the
// activity's content view; playback is handed to them and back through GSYVideoManager.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {

    protected OrientationUtils mOrientationUtils;
    private boolean mStatusBarHidden;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getFullId() {
        return R.id.full_id;
    }

    public int getSmallId() {
        return R.id.small_id;
    }

    /** The player that currently shows the video: fullscreen, small window or this one. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        View full = findInContent(getFullId());
        if (full instanceof GSYBaseVideoPlayer) {
            return (GSYBaseVideoPlayer) full;
        }
        View small = findInContent(getSmallId());
        if (small instanceof GSYBaseVideoPlayer) {
            return (GSYBaseVideoPlayer) small;
        }
        return this;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    @Override
    protected void onFullscreenClick() {
        if (mIfCurrentIsFullscreen) {
            GSYVideoManager.backFromWindowFull(getContext());
        } else {
            startWindowFullscreen(getContext(), true, true);
        }
    }

    /** Copies the settings of one player to the other (fullscreen / small window). */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        from.copySettings(to);
        to.mCurrentPosition = from.mCurrentPosition;
        to.mShowFullAnimation = from.mShowFullAnimation;
    }

    private GSYBaseVideoPlayer newPlayer(Activity activity, int id) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(id);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer player;
        try {
            player = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, id == getFullId());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a (Context, Boolean) constructor", e);
        }
        player.setId(id);
        cloneParams(this, player);
        return player;
    }

    /** Hands playback from this player to the other one, keeping the state. */
    private void handOver(GSYBaseVideoPlayer to) {
        GSYVideoManager manager = GSYVideoManager.instance();
        int state = mCurrentState;
        if (manager.listener() == this) {
            manager.setLastListener(this);
            manager.setListener(to);
        }
        to.addTextureView();
        to.setStateAndUi(state);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
    }

    /**
     * The actionBar argument is unused in this stub; the library's player hides the activity's
     * support action bar when it is true.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mStatusBarHidden = true;
        }
        GSYBaseVideoPlayer full = newPlayer(activity, getFullId());
        full.setBackgroundColor(Color.BLACK);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mNeedOrientationUtils) {
            full.mOrientationUtils = new OrientationUtils(activity);
            full.mOrientationUtils.setEnable(mRotateViewAuto);
            if (mLockLand) {
                full.mOrientationUtils.resolveByClick();
            }
            mOrientationUtils = full.mOrientationUtils;
        }
        // This stub plays no enter animation, so the flag is set at once; the library sets it only
        // after its fullscreen animation has run.
        full.mFullAnimEnd = true;
        handOver(full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Leaves fullscreen: the context's activity shows no fullscreen player any more. */
    protected boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    public void clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        if (!mShowFullAnimation) {
            delay = 0;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(this::backToNormal, delay);
        }
    }

    /** Takes playback back from the fullscreen player and removes it. */
    protected void backToNormal() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        View full = findInContent(getFullId());
        if (full instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer player = (GSYBaseVideoPlayer) full;
            GSYVideoManager manager = GSYVideoManager.instance();
            int state = player.mCurrentState;
            if (manager.listener() == player) {
                manager.setListener(this);
            }
            manager.setLastListener(null);
            ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(full);
            mCurrentPosition = player.mCurrentPosition;
            addTextureView();
            setStateAndUi(state);
        }
        if (mStatusBarHidden && activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mStatusBarHidden = false;
        }
        mIfCurrentIsFullscreen = false;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
    }

    /** Plays on in a small window of the given size at the bottom right of the activity. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        // The small window in this stub stays fixed and reports nothing; the library's small
        // window can be dragged and reports onEnterSmallWidget to the VideoAllCallBack.
        GSYBaseVideoPlayer small = newPlayer(activity, getSmallId());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(small, lp);
        handOver(small);
        return small;
    }
}
