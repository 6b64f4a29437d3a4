// Stand-in for GSYVideoPlayer's IPlayerManager: the engine interface GSYVideoManager drives
// (PlayerFactory picks the implementation).
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

/**
 * This stub narrows the interface: the library's IPlayerManager is set up from a Message, an
 * option list and a cache manager, and has many more methods.
 */
public interface IPlayerManager {
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                         String overrideExtension, Listener listener);

    void showDisplay(Surface surface);

    void start();

    void pause();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void setNeedMute(boolean needMute);

    void release();
}
