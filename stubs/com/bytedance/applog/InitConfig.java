// Stand-in for ByteDance AppLog's InitConfig (settings handed to AppLog.init).
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;
    /**
     * Only logEnable and the logger affect this stub's AppLog; the other settings are stored and
     * never read, while the real SDK acts on them.
     */
    private int uriConfig;
    private boolean abEnable;
    private boolean autoTrackEnabled;
    private boolean enablePlay;
    private boolean imeiEnable;
    private boolean logEnable;
    private ILogger logger;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
    }

    public void setImeiEnable(boolean imeiEnable) {
        this.imeiEnable = imeiEnable;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public ILogger getLogger() {
        return logger;
    }
}
