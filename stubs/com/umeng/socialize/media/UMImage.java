// Stand-in for Umeng share's UMImage: an image given as a URL or a drawable resource, with an
// optional thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;
    private final int resId;
    private UMImage thumb;

    /**
     * The context is ignored and the image is never loaded here; Umeng's UMImage loads it for
     * sharing.
     */
    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
