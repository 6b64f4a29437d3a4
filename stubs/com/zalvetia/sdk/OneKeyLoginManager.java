// Stand-in for the one-key-login SDK's OneKeyLoginManager (operator number prefetch + auth page).
// Getting the number needs a SIM and the operator's gateway, which this host does not have:
//   init                -> InitListener 1022 (initialised)
//   getPhoneInfo        -> GetPhoneInfoListener 1023 (prefetch failed), result is JSON with the reason
//   openLoginAuth       -> OpenLoginAuthListener 1023 (no prefetched number, no page shown);
//                          OneKeyLoginListener is not called since no login takes place
// Callbacks arrive on the main thread, as the app expects.
package com.zalvetia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.zalvetia.sdk.listener.ActionListener;
import com.zalvetia.sdk.listener.GetPhoneInfoListener;
import com.zalvetia.sdk.listener.InitListener;
import com.zalvetia.sdk.listener.OneKeyLoginListener;
import com.zalvetia.sdk.listener.OpenLoginAuthListener;
import com.zalvetia.sdk.tool.LoginUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class OneKeyLoginManager {
    private static final int CODE_INIT_SUCCESS = 1022;
    private static final int CODE_PREFETCH_FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private boolean debug;
    private int preLoginTimeoutSeconds;
    private boolean privacyChecked;
    private LoginUIConfig portraitConfig;
    private LoginUIConfig landscapeConfig;
    private ActionListener actionListener;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setTimeOutForPreLogin(int seconds) {
        this.preLoginTimeoutSeconds = seconds;
    }

    public void init(Context context, String appId, InitListener listener) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        main.post(() -> listener.getInitStatus(CODE_INIT_SUCCESS, "初始化成功"));
    }

    /** Prefetches the SIM's phone number; here it always fails (see the class comment). */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String result = failure(context == null ? "SDK未初始化" : noNumberReason());
        main.post(() -> listener.getPhoneInfoStatus(CODE_PREFETCH_FAILED, result));
    }

    public void setAuthThemeConfig(LoginUIConfig portrait, LoginUIConfig landscape) {
        this.portraitConfig = portrait;
        this.landscapeConfig = landscape;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /** Opens the auth page, which needs a prefetched number; without one it reports failure. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String result = failure(context == null ? "SDK未初始化" : noNumberReason());
        main.post(() -> openListener.getOpenLoginAuthStatus(CODE_PREFETCH_FAILED, result));
    }

    /** Sets the privacy checkbox of the auth page. */
    public void setCheckBoxValue(boolean checked) {
        this.privacyChecked = checked;
    }

    /** Closes the auth page; the stand-in never opens one. */
    public void finishAuthActivity() {
    }

    private String noNumberReason() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return "未检测到可用SIM卡";
        }
        return "运营商取号网关不可用";
    }

    private static String failure(String reason) {
        try {
            return new JSONObject().put("innerCode", CODE_PREFETCH_FAILED).put("innerDesc", reason).toString();
        } catch (JSONException e) {
            return reason;
        }
    }
}
