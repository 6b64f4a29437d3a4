// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: how GSYVideoManager reports the engine's
// events to the player view that currently owns playback.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only five engine events in this stub; the library's interface also has buffering, seek-complete,
 * info, video-size, pause and resume callbacks.
 */
public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Playback was taken over by another player view. */
    void onCompletion();

    void onError(int what, int extra);

    /** Leave fullscreen (sent to the player that opened it). */
    void onBackFullscreen();
}
