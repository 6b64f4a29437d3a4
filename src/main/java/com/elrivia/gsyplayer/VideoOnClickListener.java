/*
 * Callbacks a host implements to receive player control taps such as back and speed.
 */
package com.elrivia.gsyplayer;

public interface VideoOnClickListener {

    void onBackClick();

    void onSpeedClick();

    void onMuteChange(boolean muteChecked);

    void onFullScreenClick();

    void onNextClick();

    void onReplayClick();
}
