// Stand-in for ByteDance's ad conversion SDK entry (com.bytedance.ads.convert.BDConvert). It
// records that conversion tracking was set up on top of AppLog; no conversion is reported.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.AppLog;

public final class BDConvert {

    private static final BDConvert INSTANCE = new BDConvert();

    private Context context;
    private AppLog appLog;

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AppLog appLog) {
        this.context = context.getApplicationContext();
        this.appLog = appLog;
    }
}
