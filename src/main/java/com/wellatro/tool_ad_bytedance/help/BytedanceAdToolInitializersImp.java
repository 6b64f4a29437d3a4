/*
 * Supplies the ByteDance ad module's implementation of AdToolInitializersInterface, registered
 * through AutoService. initSdk builds an AppLog InitConfig and calls AppLog.init with it.
 * initAfterPrivacy then starts AppLog and passes its instance to BDConvert. getChannelId reads the
 * channel through HumeSDK and returns null when none is usable.
 */
package com.wellatro.tool_ad_bytedance.help;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app2.dfhondoctor.common.utils.CommonUtils;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.hume.readapk.HumeSDK;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.google.auto.service.AutoService;
import com.wellatro.tool_ad_base.help.AdToolInitializersInterface;

import java.util.Objects;

@AutoService(AdToolInitializersInterface.class)
public class BytedanceAdToolInitializersImp implements AdToolInitializersInterface {
    @Override
    public void initSdk(Application context) {

        InitConfig config = new InitConfig("YOUR_APP_ID", "bytedance");
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(false);
        // SDK logging is enabled only when CommonUtils reports the app as debuggable.
        config.setLogEnable(CommonUtils.isAppDebuggable());
        // 设置日志输出实现
        config.setLogger(new ILogger() {
            @Override
            public void log(@NonNull String log, @Nullable Throwable t) {
                // Forwards every SDK log message to Logcat at debug level. The attached Throwable
                // is not printed.
                Log.d("xingwanlog", "巨量日志 " + log);
            }
        });
        // A static AppLog setting, applied before AppLog.init reads the config.
        AppLog.setEncryptAndCompress(true);
        config.setEnablePlay(true);
        config.setAbEnable(false);

        AppLog.init(context, config);
    }

    @Override
    public void initAfterPrivacy(Application context) {
        // AppLog.start() runs before AppLog.getInstance() is read and handed to BDConvert; keep this order.
        AppLog.start();
        BDConvert.getInstance().init(context, AppLog.getInstance());
    }

    @Override
    public String getAppId() {
        return "toutiao";
    }

    @Override
    public int getPercent() {
        return 3;
    }

    @Override
    public String getChannelId(Context context) {
        try {
            String channel = HumeSDK.getChannel(context);
            // An empty channel or the literal "bytedance_hume" becomes null, so callers see no
            // channel in either case.
            if (TextUtils.isEmpty(channel) || Objects.equals(channel, "bytedance_hume")){
                return null;
            }
            return channel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
