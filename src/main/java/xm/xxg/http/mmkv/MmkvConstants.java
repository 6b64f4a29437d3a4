/*
 * Collects the string keys under which values are saved in MMKV, each prefixed with mmkv_. They
 * are grouped by feature: privacy, user data, verification-code caches, update and download state,
 * game accounts and lists, notifications and hotfix version.
 */
package xm.xxg.http.mmkv;

/**
 * The value type behind each key is set only by the code that writes it, so a reader must use the
 * matching MmkvHelper getter. Renaming a key leaves data stored under the old name unreachable.
 */
public class MmkvConstants {

    /**
     * 隐私政策状态
     */
    public final static String PRIVACY_CODE_KEY = "mmkv_privacy_code";

    /**
     * 用户数据
     */
    public final static String USER_KEY = "mmkv_user";

    /**
     * DEBUG模式地址
     */
    public final static String DEBUG_API_KEY = "mmkv_debug_api";

    /**
     * 登录验证码缓存
     */
    public final static String LOGIN_CODE_CACHE_KEY = "mmkv_login_code_cache";

    /**
     * 绑定手机号码获取的验证码缓存
     */
    public final static String BIND_PHONE_CODE_CACHE_KEY = "mmkv_bind_phone_code_cache";

    /**
     * 更换手机号码时发起获取验证码时的时间缓存
     */
    public final static String REPLACE_PHONE_CODE_TIME_KEY = "mmkv_replace_phone_code_time";

    /**
     * 版本升级时的网络请求时间
     */
    public final static String UPDATE_VERSION_TIME_KEY = "mmkv_update_version_time";

    /**
     * 正在下载的apk文件版本号
     */
    public final static String DOWNLOAD_APK_VERSION_KEY = "mmkv_download_apk_version";

    /**
     * APP更新历史记录列表红点,未读状态
     */
    public final static String APK_UPDATE_UNREAD_KEY = "mmkv_apk_update_unread";

    /**
     * 是否忽略APP更新
     */
    public final static String APK_IGNORE_UPDATE_KEY = "mmkv_apk_ignore_update";

    /**
     * apk存储文件夹
     */
    public final static String DOWNLOAD_FOLD_KEY = "mmkv_download_fold";

    /**
     * apk是否自动删除
     */
    public final static String AUTO_DELETE_APK_KEY = "mmkv_auto_delete_apk";

    /**
     * 手游小号默认id
     */
    public final static String GAME_DEFAULT_SMALL_ACCOUNT_KEY = "mmkv_game_default_small_account";

    /**
     * 手游预约结果临时列表
     */
    public final static String RESERVE_GAME_LIST_KEY = "mmkv_reserve_game_list";

    /**
     * 手游推荐结果
     */
    public final static String RECOMMEND_GAME_LIST_KEY = "mmkv_recommend_game_list";

    /**
     * 消息通知开关
     */
    public final static String NOTIFICATION_ENABLED_KEY = "mmkv_notification_enabled";

    /**
     * mmkv key - {hotfixVersion}
     */
    public static final String HOTFIX_VERSION_KEY = "mmkv_hotfix_version";

}
