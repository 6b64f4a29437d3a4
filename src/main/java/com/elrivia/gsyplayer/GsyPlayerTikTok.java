/*
 * A video player view built on StandardGSYVideoPlayer for a feed of short clips. It supplies its
 * own layout, switches the player backend to Exo during init, and hides the start button while
 * playing. buildOptions is the per-item entry point: it picks an override extension from the URL,
 * loads the cover into thumbImage through loadCover, and returns a GSYVideoOptionBuilder set up
 * for looping playback without swipe gestures, muted once prepared. thumbImage is bound in init
 * and must exist before loadCover or buildOptions run, since both hand it to other code. During
 * fullscreen swipes, seeking, volume and brightness changes are turned off after the base handler
 * runs.
 */
package com.elrivia.gsyplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class GsyPlayerTikTok extends StandardGSYVideoPlayer {

    public int index = 0;
    /**
     * coverUrl and coverRes hold the last values passed to loadCover.
     */
    public String coverUrl; //封面
    public int coverRes; //封面
    public ImageView thumbImage;

    public GsyPlayerTikTok(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GsyPlayerTikTok(Context context) {
        super(context);
    }

    public GsyPlayerTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Runs after super.init so that the view hierarchy holding R.id.thumbImage is already in
        // place.
        bindThumbImage();
        // 动态修改底层使用exo
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        // The timeout is 30000 ms, that is 30 seconds.
        GSYVideoManager.instance().setTimeOut(30000, true);

    }

    public final void bindThumbImage() {
        // Must run before loadCover, whose Glide request targets this view.
        thumbImage = findViewById(R.id.thumbImage);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // Hides the start button after super, so this hide overrides whatever the base class just
        // showed.
        setViewShowState(mStartButton, GONE);
    }

    /**
     * 加载封面
     */
    public void loadCover(String url, final int res) {
        this.coverUrl = url;
        this.coverRes = res;
        // frame(1000000L) asks for the frame at 1,000,000 microseconds, that is 1 second, when the
        // URL is a video. res serves both as the placeholder while loading and as the error image.
        RequestOptions requestOptions = new RequestOptions()
                .frame(1000000L).centerCrop()
                .error(res).placeholder(res);

        // Using the application context ties the Glide request to the application's lifetime
        // instead of an Activity's.
        Context thumbImageView = getContext().getApplicationContext();
        Glide.with(thumbImageView).applyDefaultRequestOptions(requestOptions).load(url).into(thumbImage);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain R.id.thumbImage, or bindThumbImage finds nothing.
        return R.layout.layout_gsy_tik_tok;
    }

    @Override
    public void touchDoubleUp(MotionEvent e) {


    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The flags are cleared after super, so its decision is overridden whatever the swipe
        // direction.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }


    public GSYVideoOptionBuilder buildOptions(String str, String cover) {
        View mThumbImageViewLayout = this.mThumbImageViewLayout;
        if (mThumbImageViewLayout != null) {
            // Makes the cover area visible so the thumbnail shows before playback starts.
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Defaults to mp4, including for null or empty URLs. Any URL containing "m3u8" anywhere,
        // for example "…/a.m3u8?t=1", switches to m3u8.
        String overrideExtension = "mp4";
        if (!StringUtils.isEmpty(str)) { //只区分m3u8，其余按mp4处理
            if (str.contains("m3u8")) {
                overrideExtension = "m3u8";
            }
        }
        // Also records cover and the default drawable in coverUrl and coverRes.
        loadCover(cover, R.drawable.icon_app_default_loading);
        Map<String, String> maps = new HashMap<>();
        // Sent as a custom request header map through setMapHeadData.
        maps.put("allowCrossProtocolRedirects", "true");
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        builder
                .setThumbImageView(thumbImage) // 设置封面
                .setIsTouchWiget(false) //是否可以滑动界面改变进度，声音等
                .setIsTouchWigetFull(false) //是否可以滑动界面改变进度，声音等
                .setNeedShowWifiTip(false) // 是否显示移动网络提示
                .setRotateViewAuto(false) // 设置 旋转
                .setLooping(true) // 是否循环
                .setLockLand(true) // 全屏是否锁定方向,不随手机旋转改变
                .setAutoFullWithSize(false) //根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                .setShowFullAnimation(false) // 小屏全屏跳转是否有过渡动画
                .setNeedLockFull(true) //是否需要全屏锁定屏幕功能
                .setShowPauseCover(true) // 显示暂停封面
                .setSurfaceErrorPlay(true) // 错误后是否从新连接上次位置重新初始化
                .setNeedShowWifiTip(true) // 设置 判断移动网络
                .setMapHeadData(maps) // 设置 Map 自定义请求头
                .setDismissControlTime(4000) // 设置 控制面板隐藏
                .setUrl(str) // 播放URI
                .setCacheWithPlay(false) // 边播边缓存
                .setVideoTitle("星玩") // 设置 title
                .setOverrideExtension(overrideExtension) // 设置 视频播放格式
                .setNeedOrientationUtils(false) // 设置 重力旋转全屏
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sets mute on the shared manager once the video is prepared, so playback
                        // built from these options starts silent.
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }
                });
        // The builder is returned without being applied; the caller must apply it to a player.
        return builder;
    }

}
