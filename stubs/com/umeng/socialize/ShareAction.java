// Stand-in for Umeng share's ShareAction. There is no WeChat/QQ SDK here: share() reports onStart,
// then hands the link as plain text to the target app when it is installed (onResult), or reports
// onError "没有安装应用" (Umeng error 2008) when it is not. Nothing goes over the network.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        String pkg = platform.getAppPackage();
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用"));
            }
            return;
        }
        StringBuilder text = new StringBuilder();
        if (web != null) {
            if (!TextUtils.isEmpty(web.getTitle())) {
                text.append(web.getTitle()).append('\n');
            }
            if (!TextUtils.isEmpty(web.getDescription())) {
                text.append(web.getDescription()).append('\n');
            }
            if (web.getUrl() != null) {
                text.append(web.getUrl());
            }
        }
        // The link goes out as plain text through ACTION_SEND, and the thumbnail is dropped; Umeng
        // shares through the WeChat or QQ SDK as a link card.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(pkg)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        if (callback != null) {
            // onResult fires as soon as the target app opens, not when the user finishes sharing
            // as with Umeng, and onCancel is never called.
            callback.onResult(platform);
        }
    }
}
