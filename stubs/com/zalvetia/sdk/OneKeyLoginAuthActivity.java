// Stand-in for the one-key-login SDK's auth page: the SIM's masked number, the login button, the
// privacy box and text, built from the LoginUIConfig given to OneKeyLoginManager.setAuthThemeConfig
// (the app's custom views, loading view and privacy alert view included), with the ids and default
// drawables of the SDK's R.
package com.zalvetia.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalvetia.sdk.tool.LoginUIConfig;

public class OneKeyLoginAuthActivity extends Activity {
    private final OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
    private LoginUIConfig config;
    private ImageView checkBox;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager.page = this;
        config = manager.portraitConfig != null ? manager.portraitConfig : new LoginUIConfig.Builder().build();
        FrameLayout root = new FrameLayout(this);
        root.setId(R.id.shanyan_view_login_layout);
        root.setBackgroundColor(Color.WHITE);

        ImageView back = new ImageView(this);
        back.setId(R.id.shanyan_view_navigationbar_back);
        back.setImageDrawable(drawable("navReturnImg", R.drawable.umcsdk_return_bg));
        root.addView(back, params(dp(config.get("navReturnBtnWidth", 24)), dp(config.get("navReturnBtnHeight", 24)),
                Gravity.START, config.get("navReturnBtnOffsetX", 16), 12));
        back.setOnClickListener(v -> cancel());

        ImageView logo = new ImageView(this);
        logo.setId(R.id.shanyan_view_log_image);
        logo.setImageDrawable(drawable("logoImg", R.drawable.umcsdk_mobile_logo));
        root.addView(logo, params(dp(config.get("logoWidth", 70)), dp(config.get("logoHeight", 70)),
                Gravity.CENTER_HORIZONTAL, 0, config.get("logoOffsetY", 50)));

        TextView number = text(R.id.shanyan_view_tv_per_code, OneKeyLoginManager.mask(manager.simNumber()),
                config.get("numberSize", 23), Color.BLACK);
        root.addView(number, params(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL, 0, config.get("numFieldOffsetY", 238)));

        TextView slogan = text(R.id.shanyan_view_slogan, "认证服务由运营商提供", config.get("sloganTextSize", 13),
                config.get("sloganTextColor", Color.GRAY));
        root.addView(slogan, params(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL, 0, config.get("sloganOffsetY", 283)));

        TextView login = text(R.id.shanyan_view_bt_one_key_login, config.get("logBtnText", "本机号码一键登录"),
                config.get("logBtnTextSize", 16), Color.WHITE);
        login.setGravity(Gravity.CENTER);
        login.setBackground(drawable("logBtnImg", R.drawable.umcsdk_login_btn_bg));
        FrameLayout.LayoutParams loginParams = params(ViewGroup.LayoutParams.MATCH_PARENT, dp(config.get("logBtnHeight", 48)),
                Gravity.TOP, config.get("logBtnOffsetX", 44), config.get("logBtnOffsetY", 328));
        loginParams.rightMargin = loginParams.leftMargin;
        root.addView(login, loginParams);
        login.setOnClickListener(v -> login());

        LinearLayout privacy = new LinearLayout(this);
        privacy.setId(R.id.shanyan_view_privacy_layout);
        privacy.setGravity(Gravity.CENTER_VERTICAL);
        checkBox = new ImageView(this);
        checkBox.setId(R.id.shanyan_view_privacy_checkbox);
        privacy.addView(checkBox, new LinearLayout.LayoutParams(dp(config.get("checkBoxWidth", 14)), dp(config.get("checkBoxHeight", 14))));
        checkBox.setOnClickListener(v -> {
            manager.privacyChecked = !manager.privacyChecked;
            showCheckBox();
            manager.action(2, manager.privacyChecked ? 1 : 0, manager.privacyChecked ? "选中协议" : "未选中协议");
        });
        String[] words = config.get("privacyText", new String[]{"同意", "", "", "", ""});
        // Only the first privacyText word is used; the other four, which set the joining and
        // trailing text in the SDK, are ignored in this stub.
        TextView privacyText = text(R.id.shanyan_view_privacy_text, words[0] + "《" + config.get("privacyOneName", "用户协议")
                + "》《" + config.get("privacyTwoName", "隐私政策") + "》", config.get("privacyTextSize", 12),
                config.get("privacyBaseColor", Color.GRAY));
        privacy.addView(privacyText);
        FrameLayout.LayoutParams privacyParams = params(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        privacyParams.bottomMargin = dp(config.get("privacyOffsetBottomY", 20));
        root.addView(privacy, privacyParams);
        showCheckBox();

        for (View view : config.getCustomViews()) {
            root.addView(detach(view));
        }
        loadingView = config.get("loadingView", null);
        if (loadingView == null) {
            loadingView = new ProgressBar(this);
        }
        loadingView.setId(R.id.shanyan_view_loading);
        loadingView.setVisibility(View.GONE);
        root.addView(detach(loadingView));
        View alert = config.getPrivacyAlertView();
        if (alert != null) {
            alert.setVisibility(View.GONE);
            root.addView(detach(alert));
        }
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        if (config.get("backPressedAvailable", true)) {
            cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (manager.page == this) {
            manager.page = null;
        }
    }

    void showCheckBox() {
        checkBox.setImageDrawable(manager.privacyChecked ? drawable("checkedImg", R.drawable.umcsdk_check_image)
                : drawable("uncheckedImg", R.drawable.umcsdk_uncheck_image));
    }

    private void login() {
        if (!manager.privacyChecked) {
            manager.action(3, 0, "未勾选协议");
            return;
        }
        manager.action(3, 1, "一键登录");
        loadingView.setVisibility(View.VISIBLE);
        manager.login();
        if (manager.autoFinish) {
            finish();
        }
    }

    private void cancel() {
        manager.cancel();
        finish();
    }

    private Drawable drawable(String setting, int fallback) {
        Drawable drawable = config.get(setting, null);
        return drawable != null ? drawable : getResources().getDrawable(fallback, getTheme());
    }

    private TextView text(int id, String text, int sizeDp, int color) {
        TextView view = new TextView(this);
        view.setId(id);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        view.setTextColor(color);
        return view;
    }

    private FrameLayout.LayoutParams params(int width, int height, int gravity, int leftDp, int topDp) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, gravity);
        params.leftMargin = dp(leftDp);
        params.topMargin = dp(topDp);
        return params;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }
}
