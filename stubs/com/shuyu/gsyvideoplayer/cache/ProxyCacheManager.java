// Stand-in for GSYVideoPlayer's ProxyCacheManager (play-while-caching proxy). The stand-in engine
// caches nothing; only the cache size setting is kept.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
    /** Largest size of the video cache in bytes. */
    public static long DEFAULT_MAX_SIZE = 512L * 1024 * 1024;
}
