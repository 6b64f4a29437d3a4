/*
 * Holds the string keys that name LiveEventBus channels; LiveEventBusUtils passes each of them to
 * LiveEventBus.get, so a value posted under a key reaches only observers of that same key.
 */
package com.evretro.library_commonlogic.livebus;

public class LiveEventBusConstans {

    public static final String loginSuccess = "login_success";
    public static final String loginOut = "login_out";
    public static final String updateInfo = "update_info";
    public static final String apkUpdateInfo = "apk_update_info";

    public static final String versionUpdate = "version_update";

    public static final String popupConfig = "popupConfig";
    public static final String jumpCategorizeId = "jump_categorize_id";
    public static final String tokenScheme = "token_scheme";
}
