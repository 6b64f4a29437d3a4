/*
 * Holds static helpers that connect the app to its login, channel and flow components. Login and
 * logout store or clear user data first and then post an event through LiveEventBusUtils, so
 * observers run after storage has changed. Channel lookup tries the ad component's value, then the
 * Walle channel, and returns "0" when neither gives one. The SDK flow helpers drive the
 * SdkFlowManage singleton and keep sdkFlowActive in step with it, while the H5 helpers forward
 * straight to H5FlowManage.
 */
package com.evretro.wbhd.utils;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import app2.dfhondoctor.common.entity.user.User;

import com.meituan.android.walle.WalleChannelReader;
import com.evretro.components_login.utils.OneKeyLoginUtils;
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils;
import com.evretro.library_commonlogic.ui.js.flow.H5FlowManage;
import com.evretro.library_commonlogic.utils.CommonApiUtils;
import com.evretro.wbhd.ui.sdk.flow.SdkFlowManage;
import com.wellatro.components_ad.utils.AdUtils;

import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.account.AccountManager;

import xm.xxg.http.ProjectInfoUtils;

/**
 * 渠道、登录及 SDK/H5 流程相关的工具方法
 */
public class EvreTroUtils {
    /**
     * Both launch methods set this to true and stopSdkFlow sets it to false. dispatchSdkFlow
     * leaves it as it is.
     */
    public static boolean sdkFlowActive;

    public static void onUserLogin(User user) {
        CommonApiUtils.saveUserInfo(user);
        AccountManager.saveToken(user.getToken());
        // This is posted last, so a login observer can already read the saved user info and token.
        LiveEventBusUtils.observeLoginSuccess().post(1);
    }

    public static void logout() {
        OneKeyLoginUtils.INSTANCE.prefetchPhoneInfo(null);
        ProjectInfoUtils.getInstance().saveUser(null);
        LiveEventBusUtils.observeLoginOut().post(1);
    }

    public static String getChannelCode(Application application) {
        try {
            String channelCode = AdUtils.getAdVersion(application);
            if (!TextUtils.isEmpty(channelCode)) {
                return channelCode;
            }
            // This is reached only when the ad component gives an empty value.
            String channel = WalleChannelReader.getChannel(application);
            if (StringUtils.isAnyEmpty(channel)) {
                return "0";
            }
            //渠道名带下划线时取下划线前的部分
            if (channel.contains("_")) {
                // split drops trailing empty parts. "abc_01" gives "abc". "abc_" gives a single
                // part, so the method returns "0". "_abc" gives an empty first part, and that
                // empty string is returned.
                String[] channels = channel.split("_");
                if (channels == null || channels.length < 2) {
                    return "0";
                }
                channel = channels[0];
            }
            return channel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String getAdChannel() {
        String channel = AdUtils.getAdName();
        if (TextUtils.isEmpty(channel)) {
            return "0";
        }
        return channel;
    }

    public static void launchSdkFlow(Activity activity) {
        sdkFlowActive = true;
        SdkFlowManage sdkManage = SdkFlowManage.INSTANCE;
        sdkManage.attachToActivity(activity);
    }

    public static void launchSdkFlowWithData(String packageName, Activity appContext) {
        sdkFlowActive = true;
        // The package name is set before attaching, so the flow already has it when it is attached
        // to the activity.
        SdkFlowManage.INSTANCE.setPackageName(packageName);
        SdkFlowManage.INSTANCE.attachToActivity(appContext);
    }

    public static void dispatchSdkFlow(String packageName) {
        // This only updates the package name. It attaches nothing and leaves sdkFlowActive
        // unchanged.
        SdkFlowManage.INSTANCE.setPackageName(packageName);
    }

    public static void stopSdkFlow() {
        sdkFlowActive = false;
        SdkFlowManage.INSTANCE.restoreAppContext();
    }

    public static void onH5HostDestroyed(Activity activity) {
        H5FlowManage.INSTANCE.onActivityDestroyed(activity);
    }

    public static void attachH5FloatView(Activity activity) {
        H5FlowManage.INSTANCE.attachFloatView(activity);
    }

    public static void onSdkHostDestroyed(Activity activity) {
        SdkFlowManage.INSTANCE.onActivityDestroy(activity);
    }
}
