// Stand-in for GSYVideoPlayer's GSYVideoManager: the one engine instance shared by all player
// views; it reports engine events to the view that owns playback (listener) and remembers the
// small player while another view plays fullscreen (lastListener).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.Map;

public class GSYVideoManager implements IPlayerManager.Listener {
    /** onError "what" when preparing takes longer than the time-out. */
    public static final int TIMEOUT_ERROR = -192;

    private static GSYVideoManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable timeOutRunnable = () -> onError(TIMEOUT_ERROR, 0);
    private IPlayerManager player;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private Surface surface;
    private boolean needMute;
    private int timeOut = 8000;
    private boolean timeOutEnabled;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /** Leaves fullscreen if a fullscreen player is showing in the context's activity. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        View full = activity.findViewById(android.R.id.content).findViewById(R.id.full_id);
        if (full == null) {
            return false;
        }
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        }
        return true;
    }

    public void prepare(Context context, String url, Map<String, String> headers, boolean looping,
                        String overrideExtension) {
        // The old engine is released and the new one prepared on the calling thread in this stub,
        // unlike GSYVideoPlayer's manager, which does this work through its own background handler
        // thread.
        releaseMediaPlayer();
        player = PlayerFactory.getPlayManager();
        player.setNeedMute(needMute);
        if (surface != null) {
            player.showDisplay(surface);
        }
        if (timeOutEnabled) {
            main.postDelayed(timeOutRunnable, timeOut);
        }
        player.initVideoPlayer(context, url, headers, looping, overrideExtension, this);
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.showDisplay(surface);
        }
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void seekTo(long positionMs) {
        if (player != null) {
            player.seekTo(positionMs);
        }
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (player != null) {
            player.setNeedMute(needMute);
        }
    }

    /** Preparing longer than timeOut ms reports an error, when needTimeOut is set. */
    public void setTimeOut(int timeOut, boolean needTimeOut) {
        this.timeOut = timeOut;
        this.timeOutEnabled = needTimeOut;
    }

    public void releaseMediaPlayer() {
        main.removeCallbacks(timeOutRunnable);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onPrepared() {
        main.removeCallbacks(timeOutRunnable);
        if (listener != null) {
            listener.onPrepared();
        }
    }

    @Override
    public void onCompletion() {
        if (listener != null) {
            listener.onAutoCompletion();
        }
    }

    @Override
    public void onError(int what, int extra) {
        main.removeCallbacks(timeOutRunnable);
        if (listener != null) {
            listener.onError(what, extra);
        }
    }
}
