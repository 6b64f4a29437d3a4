/*
 * Starts the first fully visible, idle or failed video in a RecyclerView once scrolling stops. The
 * caller feeds scroll data into updateScrollPosition and state changes into onScrollStateChanged.
 * On idle, autoPlayVisibleVideo scans the visible children for the player view and schedules a
 * PlayRunnable 400 ms later, keeping at most one pending. When it runs, the runnable checks that
 * the player's vertical centre lies between topBound and bottomBound in screen coordinates, then
 * starts playback, asking for confirmation first when not on Wi-Fi.
 */
package com.elrivia.gsyplayer.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class ScrollCalculatorHelper {

    /**
     * playerViewId is looked up inside each child; topBound and bottomBound are an inclusive
     * screen-y range for the player's centre.
     */
    public final int playerViewId;
    public final int topBound;
    public final int bottomBound;
    public int firstItemPosition = 0;
    public int firstItemOffset = 0;
    public int visibleItemCount = 0;
    public PlayRunnable pendingPlay;
    /**
     * Uses the constructing thread's Looper; pendingPlay is read and replaced there by both the
     * scan and PlayRunnable.
     */
    public final Handler handler;

    public ScrollCalculatorHelper(int playerViewRes, int top, int bottom) {
        this.handler = new Handler();
        this.playerViewId = playerViewRes;
        this.topBound = top;
        this.bottomBound = bottom;
    }

    public void updateScrollPosition(RecyclerView recyclerView, int firstVisibleItem, int firstItemOffset1, int visibleItemCount1) {
        // Offset refreshes only when the first visible position changes; the count refreshes on
        // every call.
        visibleItemCount = visibleItemCount1;
        if (firstItemPosition == firstVisibleItem) {
            return;
        } else {
            firstItemPosition = firstVisibleItem;
            firstItemOffset = firstItemOffset1;
        }
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Only the idle state triggers a scan; dragging and settling leave any pending
                // start in place.
                autoPlayVisibleVideo(recyclerView);

                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
            default:
                break;
        }
    }

    public void autoPlayVisibleVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GSYBaseVideoPlayer firstVisiblePlayer = null;
        boolean fullView = false;
        // Indexes attached children, bounded by the visibleItemCount from the last
        // updateScrollPosition call; a count of 0 means nothing is scanned.
        for (int i = 0; i < visibleItemCount; i++) {
            if (layoutManager.getChildAt(i) != null && layoutManager.getChildAt(i).findViewById(playerViewId) != null) {
                firstVisiblePlayer = (GSYBaseVideoPlayer) layoutManager.getChildAt(i).findViewById(playerViewId);
                Rect visibleRect = new Rect();
                firstVisiblePlayer.getLocalVisibleRect(visibleRect);
                int visibleHeight = visibleRect.bottom - visibleRect.top;// 视频画面可见高度
                int videoHeight = firstVisiblePlayer.getHeight();// 视频画面总高度
                // A player counts as fully visible only when its local visible rect starts at 0
                // and spans its whole height. For example, a 400 px player clipped to 250 px is
                // skipped and the scan moves on.
                if (visibleHeight == videoHeight && visibleRect.top == 0) {// 整个视频画面完全可见
                    if (firstVisiblePlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                            || firstVisiblePlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR) {// 未播放或出错
                        fullView = true;
                    }
                    // The scan stops at the first fully visible player even if it is already
                    // playing; fullView then stays false and nothing is scheduled.
                    break;
                }
            }
        }
        if (!fullView || firstVisiblePlayer == null) {
            return;
        }
        // At most one delayed start is pending; an earlier one for another player is removed from
        // the handler first.
        if (pendingPlay != null) {
            GSYBaseVideoPlayer player = pendingPlay.player;
            // Returning here keeps the existing delay running instead of restarting it.
            if (player == firstVisiblePlayer) {
                // 如果上一个待播放的player和当前要播放的player一样，不需要在播放
                return;
            }
            handler.removeCallbacks(pendingPlay);
            pendingPlay = null;
        }
        pendingPlay = new PlayRunnable(firstVisiblePlayer);
        // A later idle scan that picks a different player within 400 ms removes this runnable
        // before it runs.
        handler.postDelayed(pendingPlay, 400);

    }


    public class PlayRunnable implements Runnable {
        public GSYBaseVideoPlayer player;

        public PlayRunnable(GSYBaseVideoPlayer player) {
            this.player = player;
        }

        @Override
        public void run() {
            // Cleared only when it still refers to this runnable, so a newer pending start is
            // never dropped.
            if (pendingPlay == this) {
                pendingPlay = null;
            }
            if (player != null) {
                int[] screenLocation = new int[2];
                player.getLocationOnScreen(screenLocation);// 获取视频画面的控件在屏幕上的坐标y值。
                // For example, a screen y of 300 and a height of 400 give centerY 500, which plays
                // only if topBound ≤ 500 ≤ bottomBound.
                int centerY = screenLocation[1] + player.getHeight() / 2;
                boolean pointInRecyclerView = centerY >= topBound && centerY <= bottomBound;
                if (pointInRecyclerView) {
                    playWithNetworkCheck(player, player.getContext());
                }
            }
        }
    }

    /**
     * 显示wifi对话框
     */
    public final void showWifiDialog(GSYBaseVideoPlayer player, Context context) {
        // With no network the user only sees a toast; no dialog appears and nothing plays.
        if (!NetworkUtils.isAvailable(Utils.getApp())) {//没网
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Playback starts only on confirm; the negative button just closes the dialog.
                player.startPlayLogic();
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 如果需要对wifi判断
     */
    public final void playWithNetworkCheck(GSYBaseVideoPlayer player, Context context) {
        // On Wi-Fi, playback starts at once without a dialog.
        if (!CommonUtil.isWifiConnected(Utils.getApp())) {//非wifi
            showWifiDialog(player, context);
            return;
        }
        player.startPlayLogic();

    }
}
