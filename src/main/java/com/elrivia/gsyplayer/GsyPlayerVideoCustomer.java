/*
 * A customised StandardGSYVideoPlayer view that adds a cover image, a second play/pause button, a
 * mute checkbox and a spacer layout, and passes back and speed taps to a VideoOnClickListener.
 * init lets the base class inflate the layout, then wires these views and sets process-wide player
 * settings: the Exo2 engine, the proxy cache size and a 30 s timeout. It also registers a network
 * listener, which release removes. configureOptions returns a builder for the caller to apply, and
 * its onPrepared callback restores the stored mute flag from GsyDataManage. Entering fullscreen
 * copies the cover, click listener and mute state onto the new fullscreen player.
 */
package com.elrivia.gsyplayer;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrivia.gsyplayer.manage.GsyDataManage;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.CommonUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class GsyPlayerVideoCustomer extends StandardGSYVideoPlayer implements GSYVideoProgressListener {

    /**
     * Set when the user taps to toggle the controls or starts dragging the seek bar, and cleared
     * when the UI returns to the normal state.
     */
    public boolean uiToggled;
    public ImageView thumbImage;//视频封面
    public ImageView startRestartImage;//播放/暂停按钮
    public LinearLayout spaceLayout;//占位容器
    public CheckBox muteCheckBox;//静音按钮
    public View muteSpaceView;//占位
    public VideoOnClickListener videoOnClickListener;
    public String coverUrl;
    public String videoUrl;
    /**
     * Shared by loadCover and setStartImage, and handed on to the fullscreen player together with
     * the cover.
     */
    public int placeholderResId;
    public float playbackSpeed = 1.0f;
    /**
     * Zero means no resource cover. Fullscreen falls back to this only when coverUrl is null.
     */
    public int startImageResId = 0;
    /**
     * When true, setViewShowState forces the top bar hidden outside fullscreen and visible in
     * fullscreen after every visibility change.
     */
    public Boolean topStateEnabled = false;
    /**
     * On reconnecting while playing with the network confirmation enabled, the start button is
     * clicked through onClick and then showWifiDialog restarts playback.
     */
    public NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            KLog.d("..........   onConnected " + networkType.toString());
            if (mCurrentState == CURRENT_STATE_PLAYING && isShowNetConfirm()) {
                findViewById(R.id.start).performClick();
                showWifiDialog();

            }
        }

        @Override
        public void onDisconnected() {
            KLog.d("..........   onDisconnected ");
        }
    };
    public GsyPlayerVideoCustomer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GsyPlayerVideoCustomer(Context context) {
        super(context);
    }

    public GsyPlayerVideoCustomer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 有播放进度时隐藏背景层
     */
    @Override
    public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
        // Runs on every progress tick. Setting GONE again has no further effect, so the dark
        // background only disappears once real progress exists.
        findViewById(R.id.frg_bg_hei).setVisibility(GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_gsy_plaver_customer;
    }

    /**
     * 设置视频封面
     *
     * @param url
     * @param res
     */
    public void loadCover(String url, int res) {
        coverUrl = url;
        placeholderResId = res;
        // Glide's frame option is in microseconds, so 1000000L takes the frame at 1 s when the URL
        // is a video. The same resource serves as placeholder and error image. The application
        // context keeps the load from being tied to an activity.
        Glide.with(getContext().getApplicationContext()).applyDefaultRequestOptions(new RequestOptions().frame(1000000L).centerCrop().error(res).placeholder(res)).load(url).into(thumbImage);
    }

    /**
     * The first parameter is a drawable resource id that is shown directly as the cover, not a
     * URL.
     */
    public void setStartImage(int url, int res) {
        startImageResId = url;
        placeholderResId = res;
        thumbImage.setImageResource(url);
    }

    /**
     * Must run after super.init has inflated getLayoutId's layout, otherwise every findViewById
     * here returns null.
     */
    public final void initViews() {
        thumbImage = findViewById(R.id.thumbImage);
        startRestartImage = findViewById(R.id.iv_start_restart);
        spaceLayout = findViewById(R.id.layout_space);
        startRestartImage.setOnClickListener(this);
        muteCheckBox = findViewById(R.id.cb_mute);
        muteSpaceView = findViewById(R.id.iv_mute_space);
        // Toggling mute updates both the live player and the flag that onPrepared reads back on
        // the next prepare.
        muteCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GSYVideoManager.instance().setNeedMute(isChecked);
                GsyDataManage.INSTANCE.setPlaybackFlag(isChecked);
            }
        });
        // The spacer is recomputed whenever the bottom controls change layout, so it tracks their
        // show and hide.
        mBottomContainer.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                refreshSpaceLayout(GsyPlayerVideoCustomer.this);
            }
        });
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initViews();
        // The cover is forced visible only in idle states: -1, normal or error.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        setGSYVideoProgressListener(this);
        // Static and global, so it affects every player. 2000 × 1024 × 1024 = 2,097,152,000 bytes,
        // about 2000 MiB.
        ProxyCacheManager.DEFAULT_MAX_SIZE = 2000L * 1024 * 1024;
        // Selects the engine for all players in the process, reapplied on each init.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        // Each instance registers its own listener, and only release unregisters it.
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
        // The timeout is 30 × 1000 = 30,000 ms.
        GSYVideoManager.instance().setTimeOut(30 * 1000, true);
    }

    /**
     * WiFi 连接时开始或恢复播放
     */
    public void startIfWifi() {
        // Does nothing off Wi-Fi. A player already in a playing state is resumed instead of
        // restarted.
        if (com.shuyu.gsyvideoplayer.utils.CommonUtil.isWifiConnected(getContext())) {
            if (isInPlayingState()) {
                onVideoResume();
            } else {
                super.startPlayLogic();
            }
        }
    }

    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        // After completion, the bottom bar and lock icon stay hidden even when controls are shown.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mLockScreen, INVISIBLE);
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        // Keeps the top bar, and with it the back button, visible on error.
        setViewShowState(mTopContainer, VISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        uiToggled = false;
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        Debuger.printfLog("Sample changeUiToPauseShow");
        // The second button's image follows the state: the pause selector while paused and the
        // play selector while playing.
        startRestartImage.setImageResource(R.drawable.icon_player_pause_selector);
    }

    @Override
    public void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        // The spacer must be recomputed after the controls are cleared.
        refreshSpaceVisibility();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        startRestartImage.setImageResource(R.drawable.icon_player_play_selector);
    }

    @Override
    public void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        refreshSpaceVisibility();
    }

    @Override
    public void clearFullscreenLayout() {
        // Ignored until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // backToProtVideo restores portrait and returns how long to wait before rebuilding the
            // normal layout.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        if (!mShowFullAnimation) {
            // Without the fullscreen animation there is nothing to wait for, so the rebuild
            // happens immediately.
            delay = 0;
        }
        ViewGroup contentView = (ViewGroup) CommonUtil.findActivity(getContext()).findViewById(android.R.id.content);
        View full = contentView.findViewById(getFullId());
        if (full != null) {
            // Assumes the fullscreen view is also this class, and clears its fullscreen flag
            // before backToNormal runs.
            GsyPlayerVideoCustomer gsyVideoPlayer = (GsyPlayerVideoCustomer) full;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // In locked fullscreen a tap only reveals the lock icon and leaves the other controls
        // untouched.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        uiToggled = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        uiToggled = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start) {
            // Refuses to start or pause without any network and shows a toast instead.
            if (!com.shuyu.gsyvideoplayer.utils.NetworkUtils.isAvailable(Utils.getApp())) {
                ToastUtils.showShort("网络未连接，请检查网络设置");
                return;
            }
            clickStartIcon();
        } else if (v.getId() == R.id.iv_start_restart) {
            // The second button delegates to the start button, so it gets the same network check.
            findViewById(R.id.start).performClick();
        } else if (v.getId() == R.id.back) {
            // backFromFull returns false when not in fullscreen, and only then is the host's back
            // handler called.
            if (!backFromFull(getContext())) {
                if (videoOnClickListener != null) {
                    videoOnClickListener.onBackClick();
                }
            }
        } else if (v.getId() == R.id.tv_speed) {
            if (videoOnClickListener != null) {
                videoOnClickListener.onSpeedClick();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Copies the mute checkbox state between players. The source player's checkbox is assumed
        // non-null.
        super.cloneParams(from, to);
        GsyPlayerVideoCustomer sf = (GsyPlayerVideoCustomer) from;
        GsyPlayerVideoCustomer st = (GsyPlayerVideoCustomer) to;
        if (st.muteCheckBox != null) {
            st.muteCheckBox.setChecked(sf.muteCheckBox.isChecked());
        }
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // With non-texture rendering the cover is hidden as soon as the surface exists. Texture
        // rendering waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }


    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback starts, the bottom controls and the big start button are hidden and the
        // thin progress bar is shown.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        GsyPlayerVideoCustomer fullPlayer = (GsyPlayerVideoCustomer) player;
        //全屏播放器沿用当前封面
        if (coverUrl != null) {
            fullPlayer.loadCover(coverUrl, placeholderResId);
        } else if (startImageResId != 0) {
            fullPlayer.setStartImage(startImageResId, placeholderResId);
        }
        if (fullPlayer.muteSpaceView != null) {
            // In fullscreen the spacer beside the mute button is shown.
            fullPlayer.muteSpaceView.setVisibility(VISIBLE);
        }
        if (videoOnClickListener != null) {
            fullPlayer.setVideoOnClick(videoOnClickListener);
        }
        return player;
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            KLog.d(".....  播放状态更新  " + mCurrentState);
            // The error state shows the same icon as playing.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.gsy_icon_video_click_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.gsy_icon_video_click_pause);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                imageView.setImageResource(R.drawable.gsy_icon_video_click_replay);
            } else {
                imageView.setImageResource(R.drawable.gsy_icon_video_click_play);
            }
        }
    }

    @Override
    public void showWifiDialog() {
        // No dialog is shown. A toast appears only while the cache flag is set, and clearing the
        // flag keeps later calls silent. Playback is started in every case.
        boolean available = com.shuyu.gsyvideoplayer.utils.NetworkUtils.isAvailable(mContext);
        KLog.d("..........   " + available + "    " + GsyDataManage.INSTANCE.getCacheFlag());
        if (available && GsyDataManage.INSTANCE.getCacheFlag()) {
            ToastUtils.showShort(getResources().getString(R.string.tips_not_wifi));
            GsyDataManage.INSTANCE.setCacheFlag(false);
        }
        startPlayLogic();
    }

    /**
     * 刷新占位layout显示状态
     *
     * @param player
     */
    public static void refreshSpaceLayout(GsyPlayerVideoCustomer player) {
        player.refreshSpaceVisibility();
    }

    /**
     * 刷新占位layout显示状态
     */
    public final void refreshSpaceVisibility() {
        // The spacer is visible only while playing with the bottom bar not visible. Example:
        // playing with the controls hidden gives VISIBLE, while paused gives INVISIBLE.
        if (!isInPlayingState()) {
            spaceLayout.setVisibility(View.INVISIBLE);
            return;
        }
        if (mBottomContainer.getVisibility() == VISIBLE) {
            spaceLayout.setVisibility(View.INVISIBLE);
        } else {
            spaceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void release() {
        // Listeners are detached before the base release so no callbacks reach a released view.
        setGSYVideoProgressListener(null);
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        setGSYStateUiListener(null);
        super.release();
    }

    public void setShowTopState(Boolean showTopState) {
        topStateEnabled = showTopState;
        // Passing false does not re-show the top bar. It only stops the enforcement in
        // setViewShowState.
        if (showTopState) {
            if (mTopContainer != null) {
                mTopContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    public void setVideoOnClick(VideoOnClickListener listener) {
        videoOnClickListener = listener;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Any request to hide the cover layout is dropped here, so only the direct setVisibility
        // calls in the surface callbacks hide it.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
        if (topStateEnabled) {
            if (!mIfCurrentIsFullscreen) {
                mTopContainer.setVisibility(View.GONE);
            } else {
                mTopContainer.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        GsyPlayerVideoCustomer gsyVideoPlayer = (GsyPlayerVideoCustomer) super.showSmallVideo(size, actionBar, statusBar);
        gsyVideoPlayer.mStartButton.setVisibility(GONE);
        // Nulling the button makes updateStartImage's instanceof check fail, so the small player
        // skips icon updates.
        gsyVideoPlayer.mStartButton = null;
        return gsyVideoPlayer;
    }

    /**
     * 构建播放参数，并加载封面
     *
     * @return
     */
    public GSYVideoOptionBuilder configureOptions(String url, String cover) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Empty URL gives mp4. A URL containing "m3u8" anywhere, for example "…/a.m3u8?t=1", gives
        // m3u8. Anything else gives mp4.
        String extension = StringUtils.isEmpty(url) ? "mp4" : (url.contains("m3u8") ? "m3u8" : "mp4");
        videoUrl = url;
        loadCover(cover, R.drawable.icon_app_default_loading);
        Map<String, String> map = new HashMap<>();
        // This header map is passed to the player with the URL.
        map.put("allowCrossProtocolRedirects", "true");
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(thumbImage)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setShowPauseCover(true)
                .setSurfaceErrorPlay(true)
                .setNeedShowWifiTip(true)
                .setMapHeadData(map)
                .setDismissControlTime(4 * 1000)
                .setShowFullAnimation(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setOverrideExtension(extension)
                .setNeedOrientationUtils(true)
                .setEnlargeImageRes(R.drawable.icon_player_large)
                .setShrinkImageRes(R.drawable.icon_player_small)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // The stored mute flag is reapplied on every prepare. Checking the box
                        // fires its listener, which writes the same value back.
                        GSYVideoManager.instance().setNeedMute(GsyDataManage.INSTANCE.getPlaybackFlag());
                        if (muteCheckBox != null) {
                            muteCheckBox.setChecked(GsyDataManage.INSTANCE.getPlaybackFlag());
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }
                });
        return gsyVideoOption;
    }

}
