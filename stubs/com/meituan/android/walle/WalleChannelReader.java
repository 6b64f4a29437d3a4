// Stand-in for Meituan Walle's WalleChannelReader (channel info written into the APK signing block).
// This build writes no channel into its package, so there is never a channel to read.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    /** The channel stored in the installed APK, or null when the APK carries none (always here). */
    public static String getChannel(Context context) {
        return null;
    }
}
