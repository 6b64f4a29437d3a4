// Stand-in for GSYVideoPlayer's VideoAllCallBack (playback events reported to the app). Each
// callback gets the url and (title, player).
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only nine events in this stub; the library's interface also has seek-bar, small-window,
 * touch-seek and fullscreen click callbacks, among others.
 */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
