// Stand-in for Umeng share's SHARE_MEDIA (the share target platforms), with the package of the app
// each one shares through.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Umeng's SHARE_MEDIA lists many more platforms than these three.
     */
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** Package of the app that must be installed to share to this platform. */
    public String getAppPackage() {
        return appPackage;
    }
}
