// Stand-in for GSYVideoPlayer's PlayerFactory: which engine class GSYVideoManager creates. The
// only engine here is the Exo2PlayerManager stand-in, also the default.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        // When nothing is set, this stub falls back to Exo2PlayerManager, whereas the library's
        // PlayerFactory falls back to IjkPlayerManager.
        Class<? extends IPlayerManager> cls = playManager == null ? Exo2PlayerManager.class : playManager;
        try {
            return cls.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create player " + cls, e);
        }
    }
}
