// Stand-in for GSYVideoPlayer's ExoPlayer engine (tv.danmaku.ijk.media.exo2.Exo2PlayerManager).
// There is no decoder or renderer here: it is a silent player whose position runs with the clock
// while playing. It reports prepared for any non-empty url; the duration is unknown (0), so a
// video never completes.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

public class Exo2PlayerManager implements IPlayerManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private Listener listener;
    private boolean playing;
    private long position;
    private long startedAt;
    private boolean mute;
    private Surface surface;
    private boolean released;

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping,
                                String overrideExtension, Listener listener) {
        this.listener = listener;
        boolean playable = !TextUtils.isEmpty(url);
        main.post(() -> {
            if (released) {
                return;
            }
            if (playable) {
                listener.onPrepared();
            } else {
                listener.onError(-1, 0);
            }
        });
    }

    @Override
    public void showDisplay(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void start() {
        if (!playing) {
            startedAt = SystemClock.elapsedRealtime();
            playing = true;
        }
    }

    @Override
    public void pause() {
        position = getCurrentPosition();
        playing = false;
    }

    @Override
    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
        startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public long getCurrentPosition() {
        return playing ? position + SystemClock.elapsedRealtime() - startedAt : position;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        // Mute is only stored here, as this player makes no sound, whereas GSYVideoPlayer's
        // ExoPlayer engine sets the player's volume.
        mute = needMute;
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        surface = null;
        main.removeCallbacksAndMessages(null);
    }
}
