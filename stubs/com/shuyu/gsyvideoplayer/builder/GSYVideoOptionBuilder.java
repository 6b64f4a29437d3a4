// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder: collects player options and applies them
// to a player with build(player).
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

/**
 * Fields are public here and build hands the whole builder to the player's applyOptions.
 * GSYVideoPlayer's builder keeps them protected and applies each option through the player's own
 * setters and setUp.
 */
public class GSYVideoOptionBuilder {
    // Read by GSYVideoView.applyOptions.
    public View thumbImageView;
    public boolean isTouchWiget = true;
    public boolean isTouchWigetFull = true;
    public boolean rotateViewAuto = true;
    public boolean lockLand;
    public boolean autoFullWithSize;
    public boolean showFullAnimation = true;
    public boolean needLockFull;
    public boolean showPauseCover;
    public boolean surfaceErrorPlay = true;
    public boolean needShowWifiTip = true;
    public Map<String, String> mapHeadData;
    public int dismissControlTime = 2500;
    public String url;
    public boolean cacheWithPlay;
    public String overrideExtension;
    public boolean needOrientationUtils = true;
    public int enlargeImageRes;
    public int shrinkImageRes;
    public VideoAllCallBack videoAllCallBack;
    public boolean looping;
    public String videoTitle = "";

    public GSYVideoOptionBuilder setThumbImageView(View view) { thumbImageView = view; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean touch) { isTouchWiget = touch; return this; }
    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean touch) { isTouchWigetFull = touch; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean auto) { rotateViewAuto = auto; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { this.lockLand = lockLand; return this; }
    public GSYVideoOptionBuilder setAutoFullWithSize(boolean auto) { autoFullWithSize = auto; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) { showFullAnimation = show; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean need) { needLockFull = need; return this; }
    public GSYVideoOptionBuilder setShowPauseCover(boolean show) { showPauseCover = show; return this; }
    public GSYVideoOptionBuilder setSurfaceErrorPlay(boolean play) { surfaceErrorPlay = play; return this; }
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean show) { needShowWifiTip = show; return this; }
    public GSYVideoOptionBuilder setMapHeadData(Map<String, String> headers) { mapHeadData = headers; return this; }
    public GSYVideoOptionBuilder setDismissControlTime(int ms) { dismissControlTime = ms; return this; }
    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cache) { cacheWithPlay = cache; return this; }
    public GSYVideoOptionBuilder setOverrideExtension(String extension) { overrideExtension = extension; return this; }
    public GSYVideoOptionBuilder setNeedOrientationUtils(boolean need) { needOrientationUtils = need; return this; }
    public GSYVideoOptionBuilder setEnlargeImageRes(int res) { enlargeImageRes = res; return this; }
    public GSYVideoOptionBuilder setShrinkImageRes(int res) { shrinkImageRes = res; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { videoAllCallBack = callBack; return this; }
    public GSYVideoOptionBuilder setLooping(boolean looping) { this.looping = looping; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String title) { videoTitle = title; return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.applyOptions(this);
    }
}
