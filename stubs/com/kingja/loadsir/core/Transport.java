// Stand-in for LoadSir's com.kingja.loadsir.core.Transport (not on Maven Central): lets the caller
// reach into a status page's view (e.g. to add a click handler).
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
