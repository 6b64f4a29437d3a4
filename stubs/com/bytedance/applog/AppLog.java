// Stand-in for ByteDance AppLog (attribution / event reporting SDK). It keeps the config and its
// started state and logs through the configured ILogger; nothing is collected or sent.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {

    private static final AppLog INSTANCE = new AppLog();

    private static boolean encryptAndCompress;
    private static InitConfig config;
    private static Context context;
    private static boolean started;

    private AppLog() {
    }

    public static AppLog getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context ctx, InitConfig initConfig) {
        context = ctx.getApplicationContext();
        config = initConfig;
        log("init aid=" + initConfig.getAid() + " channel=" + initConfig.getChannel());
    }

    /** Starts reporting; only valid after init. */
    public static void start() {
        if (config == null) {
            throw new IllegalStateException("AppLog.init must run before start");
        }
        started = true;
        log("start (stand-in: no events are sent)");
    }

    static void log(String msg) {
        if (config != null && config.isLogEnable() && config.getLogger() != null) {
            config.getLogger().log(msg, null);
        }
    }
}
