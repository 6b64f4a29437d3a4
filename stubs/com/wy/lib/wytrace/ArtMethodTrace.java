// Stand-in for com.wy.lib.wytrace.ArtMethodTrace (ART method-call tracing hook); tracing is off here.
package com.wy.lib.wytrace;

import android.content.Context;

public final class ArtMethodTrace {

    private ArtMethodTrace() {
    }

    /** Installs the method trace; the stand-in traces nothing. */
    public static void init(Context context) {
    }
}
