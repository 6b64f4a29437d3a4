// Stand-in for GSYVideoPlayer's ExoSourceManager: holds the app's source intercept listener.
// The silent stand-in engine reads no media, so nothing asks it for a source.
package tv.danmaku.ijk.media.exo2;

public class ExoSourceManager {
    private static ExoMediaSourceInterceptListener interceptListener;

    public static void setExoMediaSourceInterceptListener(ExoMediaSourceInterceptListener listener) {
        interceptListener = listener;
    }
}
