// Stand-in for GSYVideoPlayer's GSYVideoType (render settings). The stand-in player renders into a
// TextureView only.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    /**
     * Always TEXTURE in this stub; the library's getRenderType returns the type last set through
     * setRenderType, which is TEXTURE by default.
     */
    public static int getRenderType() {
        return TEXTURE;
    }
}
