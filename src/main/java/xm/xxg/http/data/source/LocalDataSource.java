/*
 * Declares the locally stored state the app reads and writes: the signed-in user and token, cached
 * verification-code entries, and timestamps for update checks and phone-change codes. It also
 * covers on/off flags for privacy, notifications, test environment, download folding and apk
 * handling, plus access to the search history DAO.
 */
package xm.xxg.http.data.source;

import app2.dfhondoctor.common.entity.login.LoginCodeCacheEntity;
import app2.dfhondoctor.common.entity.user.User;

import java.util.Set;

import xm.xxg.http.room.dao.search.SearchHistoryDao;

public interface LocalDataSource {

    void setNotificationEnabled(boolean enabled);

    void setBindPhoneCodeCache(LoginCodeCacheEntity value);

    void setUser(User value);

    void setTestEnvironment(boolean debugApi);

    /**
     * The default account is stored per game, so getGameDefaultAccount must be passed the same
     * gameId used here.
     */
    void saveGameDefaultAccount(String gameId, String uid);

    String getGameDefaultAccount(String gameId);

    void saveIgnoredPackages(Set<String> value);

    void setAutoDeleteApk(boolean autoDelete);

    void setUpdateVersionTime(long time);

    boolean isPrivacyAgreed();

    void setLoginCodeCache(LoginCodeCacheEntity value);

    void setLoggedIn(boolean loggedIn);

    void setChangePhoneCodeTime(long time);

    User getUser();

    String getToken();

    LoginCodeCacheEntity getLoginCodeCache();

    Set<String> loadIgnoredPackages();

    SearchHistoryDao getSearchHistoryDao();

    long getUpdateVersionTime();

    boolean isLoginCodeCached();

    LoginCodeCacheEntity getBindPhoneCodeCache();

    long getChangePhoneCodeTime();

    boolean isLoggedIn();

    boolean isTestEnvironment();

    boolean isNotificationEnabled();

    boolean isApkUpdateUnread();

    void setApkUpdateFlag(boolean unread);

    boolean isDownloadFolded();

    void setDownloadFolded(boolean folded);
}
