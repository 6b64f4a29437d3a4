// Stand-in for the one-key-login SDK's OneKeyLoginManager (operator number prefetch, auth page, login token).
// The operator's gateway is not reachable here, so the stand-in reads the SIM itself: a ready SIM that
// reports its own number (TelephonyManager line 1; on Robolectric ShadowTelephonyManager.setLine1Number).
//   init           -> InitListener 1022 (initialised)
//   getPhoneInfo   -> 1022 with the masked number when the SIM has one, else 1023 with the reason
//   openLoginAuth  -> with a number: opens OneKeyLoginAuthActivity and reports 1000 to the
//                     OpenLoginAuthListener; without one: 1023 and no page.
//                     On the page, login with the privacy box ticked -> OneKeyLoginListener 1000 with
//                     {"token": access token} (the stand-in server's open/one-click-login takes it for the
//                     SIM's number); back or the close icon -> 1011 (cancelled).
//   ActionListener -> (2, 1|0) privacy box ticked/unticked; (3, 1|0) login tapped with the box ticked/unticked.
// Callbacks arrive on the main thread, as the app expects.
package com.zalvetia.sdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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

import java.util.UUID;

public final class OneKeyLoginManager {
    static final int CODE_SUCCESS = 1000;
    static final int CODE_CANCEL = 1011;
    private static final int CODE_INIT_SUCCESS = 1022;
    private static final int CODE_PREFETCH_FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String appId;
    private boolean debug;
    private int preLoginTimeoutSeconds;
    boolean privacyChecked;
    boolean autoFinish;
    LoginUIConfig portraitConfig;
    private LoginUIConfig landscapeConfig;
    private ActionListener actionListener;
    private OneKeyLoginListener loginListener;
    /** The open auth page, if any. */
    OneKeyLoginAuthActivity page;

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
        // Always reports 1022 without checking appId or contacting a server, where the SDK's init
        // can report failure.
        main.post(() -> listener.getInitStatus(CODE_INIT_SUCCESS, "初始化成功"));
    }

    /** Prefetches the SIM's phone number. */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String number = simNumber();
        int code = number != null ? CODE_INIT_SUCCESS : CODE_PREFETCH_FAILED;
        String result = number != null ? json("number", mask(number)) : failure();
        main.post(() -> listener.getPhoneInfoStatus(code, result));
    }

    public void setAuthThemeConfig(LoginUIConfig portrait, LoginUIConfig landscape) {
        this.portraitConfig = portrait;
        // landscape is kept but never read: the auth page always uses the portrait config,
        // whatever the screen orientation.
        this.landscapeConfig = landscape;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /** Opens the auth page, which needs the SIM's number; without one it reports failure. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (simNumber() == null) {
            String result = failure();
            main.post(() -> openListener.getOpenLoginAuthStatus(CODE_PREFETCH_FAILED, result));
            return;
        }
        this.autoFinish = autoFinish;
        this.loginListener = loginListener;
        privacyChecked = portraitConfig != null && portraitConfig.get("privacyState", false);
        try {
            context.startActivity(new Intent(context, OneKeyLoginAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            main.post(() -> openListener.getOpenLoginAuthStatus(CODE_PREFETCH_FAILED, json("innerDesc", "授权页未注册")));
            return;
        }
        main.post(() -> openListener.getOpenLoginAuthStatus(CODE_SUCCESS, json("innerDesc", "拉起授权页成功")));
    }

    /** Sets the privacy checkbox of the auth page. */
    public void setCheckBoxValue(boolean checked) {
        this.privacyChecked = checked;
        if (page != null) {
            page.showCheckBox();
        }
    }

    /** Closes the auth page. */
    public void finishAuthActivity() {
        if (page != null) {
            page.finish();
        }
    }

    // ---- used by the auth page

    void action(int type, int code, String message) {
        if (actionListener != null) {
            actionListener.ActionListner(type, code, message);
        }
    }

    /** The login button with the box ticked: the gateway's access token for the SIM's number. */
    void login() {
        String result = json("token", "ak_" + UUID.randomUUID().toString().replace("-", ""));
        if (loginListener != null) {
            loginListener.getOneKeyLoginStatus(CODE_SUCCESS, result);
        }
    }

    void cancel() {
        if (loginListener != null) {
            loginListener.getOneKeyLoginStatus(CODE_CANCEL, json("innerDesc", "用户取消登录"));
        }
    }

    /** The SIM's own number, or null when there is no ready SIM or it reports none. */
    String simNumber() {
        if (context == null) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return null;
        }
        try {
            String number = tm.getLine1Number();
            if (number == null) {
                return null;
            }
            // A number read as "+86 138-0000-0000" becomes "13800000000": non-digits are removed,
            // then the 86 of a 13-digit string, and anything not 11 digits long gives null.
            number = number.replaceAll("\\D", "");
            if (number.startsWith("86") && number.length() == 13) {
                number = number.substring(2);
            }
            return number.length() == 11 ? number : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    static String mask(String number) {
        return number.substring(0, 3) + "****" + number.substring(7);
    }

    private String failure() {
        String reason = context == null ? "SDK未初始化" : "未检测到可用SIM卡号码";
        try {
            return new JSONObject().put("innerCode", CODE_PREFETCH_FAILED).put("innerDesc", reason).toString();
        } catch (JSONException e) {
            return reason;
        }
    }

    private static String json(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            return value;
        }
    }
}
