/*
 * Reads and writes app settings and cached entities in MMKV through MmkvHelper, one MmkvConstants
 * key per value. It keeps no state of its own, so every caller of the singleton sees the same
 * stored values. Each getter supplies its own default for a missing key: -1 for the privacy code,
 * 0 for times, false for most flags and true for notifications. Per-game and per-list values
 * append an id to a fixed key prefix. HttpCommonInterceptor reads getUser() on every request.
 */
package xm.xxg.http;

import app2.dfhondoctor.common.entity.login.LoginCodeCacheEntity;
import app2.dfhondoctor.common.entity.user.User;
import app2.dfhondoctor.common.entity.version.DownLoadEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xm.xxg.http.mmkv.MmkvConstants;
import xm.xxg.http.mmkv.MmkvHelper;

/**
 * 项目本地信息（MMKV）：隐私协议、用户、验证码缓存、版本更新、下载设置
 */
public class ProjectInfoUtils {

    private static final ProjectInfoUtils INSTANCE = new ProjectInfoUtils();

    public static ProjectInfoUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 是否已同意隐私协议
     */
    public boolean hasPrivacyCode() {
        // Any saved code of 0 or more counts as agreed. After savePrivacyCode(3) this returns
        // true, while a fresh install reads -1 and gets false.
        return getPrivacyVersionCode() >= 0;
    }

    /**
     * 同意的隐私协议版本，未同意时为 -1
     */
    public int getPrivacyVersionCode() {
        return MmkvHelper.getInt(MmkvConstants.PRIVACY_CODE_KEY, -1);
    }

    public void savePrivacyCode(int versionCode) {
        MmkvHelper.putInt(MmkvConstants.PRIVACY_CODE_KEY, versionCode);
    }

    public User getUser() {
        // Read from the store on each call, token included; this object caches nothing.
        return MmkvHelper.getObject(MmkvConstants.USER_KEY, User.class);
    }

    public void saveUser(User user) {
        MmkvHelper.putObject(MmkvConstants.USER_KEY, user);
    }

    public String getUserId() {
        User user = getUser();
        // null when no user is stored; otherwise whatever id the stored user holds, which may
        // itself be null.
        return user == null ? null : user.getUserId();
    }

    public boolean isDebugApi() {
        return MmkvHelper.getBoolean(MmkvConstants.DEBUG_API_KEY, false);
    }

    public void setDebugApi(boolean debugApi) {
        MmkvHelper.putBoolean(MmkvConstants.DEBUG_API_KEY, debugApi);
    }

    /**
     * The login and bind-phone code caches share one entity type but use separate keys, so their
     * stored values stay apart.
     */
    public LoginCodeCacheEntity getLoginCodeTime() {
        return MmkvHelper.getObject(MmkvConstants.LOGIN_CODE_CACHE_KEY, LoginCodeCacheEntity.class);
    }

    public void saveLoginCodeCache(LoginCodeCacheEntity entity) {
        MmkvHelper.putObject(MmkvConstants.LOGIN_CODE_CACHE_KEY, entity);
    }

    public LoginCodeCacheEntity getBindPhoneCodeTime() {
        return MmkvHelper.getObject(MmkvConstants.BIND_PHONE_CODE_CACHE_KEY, LoginCodeCacheEntity.class);
    }

    public void saveBindPhoneCodeTime(LoginCodeCacheEntity entity) {
        MmkvHelper.putObject(MmkvConstants.BIND_PHONE_CODE_CACHE_KEY, entity);
    }

    public long getReplacePhoneCodeTime() {
        // The replace-phone time is a bare long, 0 when it was never saved.
        return MmkvHelper.getLong(MmkvConstants.REPLACE_PHONE_CODE_TIME_KEY, 0);
    }

    public void saveReplacePhoneCodeTime(long time) {
        MmkvHelper.putLong(MmkvConstants.REPLACE_PHONE_CODE_TIME_KEY, time);
    }

    public long getUpdateVersionTime() {
        return MmkvHelper.getLong(MmkvConstants.UPDATE_VERSION_TIME_KEY, 0);
    }

    public void saveUpdateVersionTime(long time) {
        MmkvHelper.putLong(MmkvConstants.UPDATE_VERSION_TIME_KEY, time);
    }

    public DownLoadEntity getDownloadApkVersion() {
        return MmkvHelper.getObject(MmkvConstants.DOWNLOAD_APK_VERSION_KEY, DownLoadEntity.class);
    }

    public void saveDownloadApkVersion(DownLoadEntity entity) {
        MmkvHelper.putObject(MmkvConstants.DOWNLOAD_APK_VERSION_KEY, entity);
    }

    public boolean isApkUpdateUnread() {
        return MmkvHelper.getBoolean(MmkvConstants.APK_UPDATE_UNREAD_KEY, false);
    }

    public void setApkUpdateUnread(boolean unread) {
        MmkvHelper.putBoolean(MmkvConstants.APK_UPDATE_UNREAD_KEY, unread);
    }

    public Set<String> getApkIgnoreUpdate() {
        // A missing list reads as an empty set. Copying into a HashSet drops repeats: [a, a, b]
        // becomes {a, b}.
        List<String> list = MmkvHelper.getList(MmkvConstants.APK_IGNORE_UPDATE_KEY, String.class);
        return list == null ? new HashSet<>() : new HashSet<>(list);
    }

    public void saveApkIgnoreUpdate(Set<String> ignoreSet) {
        // A null set is stored as an empty list, and the set's iteration order is not kept.
        MmkvHelper.putList(MmkvConstants.APK_IGNORE_UPDATE_KEY, ignoreSet == null ? new ArrayList<>() : new ArrayList<>(ignoreSet));
    }

    public boolean isDownloadFold() {
        return MmkvHelper.getBoolean(MmkvConstants.DOWNLOAD_FOLD_KEY, false);
    }

    public void setDownloadFold(boolean fold) {
        MmkvHelper.putBoolean(MmkvConstants.DOWNLOAD_FOLD_KEY, fold);
    }

    public boolean isAutoDeleteApk() {
        return MmkvHelper.getBoolean(MmkvConstants.AUTO_DELETE_APK_KEY, false);
    }

    public void setAutoDeleteApk(boolean autoDelete) {
        MmkvHelper.putBoolean(MmkvConstants.AUTO_DELETE_APK_KEY, autoDelete);
    }

    public boolean isNotificationEnabled() {
        // This is the only flag here that defaults to true.
        return MmkvHelper.getBoolean(MmkvConstants.NOTIFICATION_ENABLED_KEY, true);
    }

    public void setNotificationEnabled(boolean enabled) {
        MmkvHelper.putBoolean(MmkvConstants.NOTIFICATION_ENABLED_KEY, enabled);
    }

    /**
     * 游戏的默认小号
     */
    public String getGameDefaultAccount(String gameId) {
        // The key is the prefix followed by gameId, so each game keeps its own account; Java
        // string concatenation turns a null gameId into the text null.
        return MmkvHelper.getString(MmkvConstants.GAME_DEFAULT_SMALL_ACCOUNT_KEY + gameId, null);
    }

    public void saveGameDefaultAccount(String gameId, String uid) {
        MmkvHelper.putString(MmkvConstants.GAME_DEFAULT_SMALL_ACCOUNT_KEY + gameId, uid);
    }

    /**
     * 预约游戏弹窗的显示时间
     */
    public long getReserveGameListTime() {
        return MmkvHelper.getLong(MmkvConstants.RESERVE_GAME_LIST_KEY, 0);
    }

    /**
     * 推荐游戏弹窗的显示时间
     */
    public long getRecommendGameListTime(String id) {
        // Kept per id, unlike the single reserve-list time above.
        return MmkvHelper.getLong(MmkvConstants.RECOMMEND_GAME_LIST_KEY + id, 0);
    }

    public void saveRecommendGameListTime(String id, long time) {
        MmkvHelper.putLong(MmkvConstants.RECOMMEND_GAME_LIST_KEY + id, time);
    }
}
