// Stand-in for ByteDance's HumeSDK (reads the ad channel written into the APK by the Hume tool).
// This APK carries no Hume channel, so none is found.
package com.bytedance.ads.convert.hume.readapk;

import android.content.Context;

public final class HumeSDK {

    private HumeSDK() {
    }

    /** The channel written into the APK, or null when there is none (always here). */
    public static String getChannel(Context context) {
        return null;
    }
}
