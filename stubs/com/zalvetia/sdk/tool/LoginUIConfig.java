// Stand-in for the one-key-login SDK's LoginUIConfig: the look of the auth page, built with
// LoginUIConfig.Builder. The stand-in keeps the settings; its auth page (OneKeyLoginAuthActivity)
// reads them back.
package com.zalvetia.sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zalvetia.sdk.listener.CustomViewClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginUIConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;
    private final View privacyAlertView;

    private LoginUIConfig(Builder builder) {
        settings = new HashMap<>(builder.settings);
        customViews = new ArrayList<>(builder.customViews);
        privacyAlertView = builder.privacyAlertView;
    }

    /** A setting by its builder name (e.g. "logBtnText"), or the fallback when it was not set. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name, T fallback) {
        Object value = settings.get(name);
        return value == null ? fallback : (T) value;
    }

    /** The views added with addCustomView, in the order they were added. */
    public List<View> getCustomViews() {
        return customViews;
    }

    /** The view shown over the page when login is tapped with the privacy box unticked. */
    public View getPrivacyAlertView() {
        return privacyAlertView;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();
        private View privacyAlertView;

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder addCustomPrivacyAlertView(View view) {
            privacyAlertView = view;
            return this;
        }

        /**
         * The finishAuthPage and landscape flags and the listener are dropped here, so in this
         * stub a custom view gets no click callback and never closes the page, unlike in the SDK.
         */
        public Builder addCustomView(View view, boolean finishAuthPage, boolean landscape, CustomViewClickListener listener) {
            customViews.add(view);
            return this;
        }

        /**
         * Many of these settings are stored but never read by this stub's auth page (navText, the
         * bold flags, textSizeIsDp, the animations, the checkbox offset and margin, the link
         * colour, the privacy URLs and the gravity, hidden and tip flags), so they change nothing
         * here, while the SDK applies them to its page.
         */
        public Builder setBackPressedAvailable(boolean available) { return put("backPressedAvailable", available); }
        public Builder setNavReturnImgPath(Drawable drawable) { return put("navReturnImg", drawable); }
        public Builder setNavReturnBtnHeight(int height) { return put("navReturnBtnHeight", height); }
        public Builder setNavReturnBtnWidth(int width) { return put("navReturnBtnWidth", width); }
        public Builder setNavReturnBtnOffsetX(int x) { return put("navReturnBtnOffsetX", x); }
        public Builder setNavText(String text) { return put("navText", text); }
        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) { put("enterAnim", enterAnim); return put("exitAnim", exitAnim); }
        public Builder setTextSizeIsdp(boolean dp) { return put("textSizeIsDp", dp); }
        public Builder setLogoOffsetY(int y) { return put("logoOffsetY", y); }
        public Builder setLogoWidth(int width) { return put("logoWidth", width); }
        public Builder setLogoHeight(int height) { return put("logoHeight", height); }
        public Builder setLogoImgPath(Drawable drawable) { return put("logoImg", drawable); }
        public Builder setNumFieldOffsetY(int y) { return put("numFieldOffsetY", y); }
        public Builder setNumberSize(int size) { return put("numberSize", size); }
        public Builder setNumberBold(boolean bold) { return put("numberBold", bold); }
        public Builder setSloganOffsetY(int y) { return put("sloganOffsetY", y); }
        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }
        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextBold(boolean bold) { return put("logBtnTextBold", bold); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnOffsetY(int y) { return put("logBtnOffsetY", y); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnOffsetX(int x) { return put("logBtnOffsetX", x); }
        public Builder setLogBtnImgPath(Drawable drawable) { return put("logBtnImg", drawable); }
        public Builder setLoadingView(View view) { return put("loadingView", view); }
        public Builder setCheckedImgPath(Drawable drawable) { return put("checkedImg", drawable); }
        public Builder setUncheckedImgPath(Drawable drawable) { return put("uncheckedImg", drawable); }
        public Builder setCheckBoxWH(int width, int height) { put("checkBoxWidth", width); return put("checkBoxHeight", height); }
        public Builder setcheckBoxOffsetXY(int x, int y) { put("checkBoxOffsetX", x); return put("checkBoxOffsetY", y); }
        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) { return put("checkBoxMargin", new int[]{left, top, right, bottom}); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setPrivacyOffsetBottomY(int y) { return put("privacyOffsetBottomY", y); }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return put("privacyGravityLeft", left); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { put("privacyBaseColor", baseColor); return put("privacyLinkColor", linkColor); }
        public Builder setAppPrivacyOne(String name, String url) { put("privacyOneName", name); return put("privacyOneUrl", url); }
        public Builder setAppPrivacyTwo(String name, String url) { put("privacyTwoName", name); return put("privacyTwoUrl", url); }
        public Builder setOperatorPrivacyAtLast(boolean last) { return put("operatorPrivacyAtLast", last); }
        public Builder setCheckBoxTipDisable(boolean disable) { return put("checkBoxTipDisable", disable); }
        public Builder setPrivacySmhHidden(boolean hidden) { return put("privacySmhHidden", hidden); }
        public Builder setPrivacyText(String before, String and1, String and2, String and3, String after) {
            return put("privacyText", new String[]{before, and1, and2, and3, after});
        }

        public LoginUIConfig build() {
            return new LoginUIConfig(this);
        }
    }
}
