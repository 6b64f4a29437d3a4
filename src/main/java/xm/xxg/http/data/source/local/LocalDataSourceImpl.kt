/*
 * Implements LocalDataSource as a stateless singleton that forwards reads and writes to
 * ProjectInfoUtils.getInstance(). The one exception is the search-history DAO, which comes from
 * AppDatabase. The object holds no fields of its own, so each call reads or writes whatever those
 * singletons hold at that moment. The login checks are built on getToken and getLoginCodeCache
 * rather than on flags stored separately.
 */
package xm.xxg.http.data.source.local

import app2.dfhondoctor.common.entity.login.LoginCodeCacheEntity
import app2.dfhondoctor.common.entity.user.User
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.data.source.LocalDataSource
import xm.xxg.http.room.dao.search.SearchHistoryDao
import xm.xxg.http.room.database.AppDatabase

object LocalDataSourceImpl : LocalDataSource {

    /**
     * Returns the object itself, so callers using a getInstance() pattern get the same single
     * instance as direct references to LocalDataSourceImpl.
     */
    fun getInstance(): LocalDataSourceImpl {
        return this
    }

    /**
     * The token is the userId held by ProjectInfoUtils, and isLoggedIn depends on this value.
     */
    override fun getToken(): String? {
        return ProjectInfoUtils.getInstance().userId
    }

    override fun getUser(): User? {
        return ProjectInfoUtils.getInstance().user
    }

    override fun setUser(user: User?) {
        ProjectInfoUtils.getInstance().saveUser(user)
    }

    /**
     * Calls AppDatabase.getInstance() on every request, and the DAO is not kept here.
     */
    override fun getSearchHistoryDao(): SearchHistoryDao {
        return AppDatabase.getInstance().searchHistoryDao()
    }

    override fun setChangePhoneCodeTime(time: Long) {
        ProjectInfoUtils.getInstance().saveReplacePhoneCodeTime(time)
    }

    override fun setUpdateVersionTime(time: Long) {
        ProjectInfoUtils.getInstance().saveUpdateVersionTime(time)
    }

    /**
     * Stores uid as the default account for gameId; getGameDefaultAccount reads it back by the
     * same key.
     */
    override fun saveGameDefaultAccount(gameId: String?, uid: String?) {
        ProjectInfoUtils.getInstance().saveGameDefaultAccount(gameId, uid)
    }

    override fun getGameDefaultAccount(gameId: String?): String? {
        return ProjectInfoUtils.getInstance().getGameDefaultAccount(gameId)
    }

    override fun isApkUpdateUnread(): Boolean {
        return ProjectInfoUtils.getInstance().isApkUpdateUnread
    }

    override fun setApkUpdateFlag(unread: Boolean) {
        ProjectInfoUtils.getInstance().setApkUpdateUnread(unread)
    }

    /**
     * The test environment maps to the debugApi flag, so isTestEnvironment and setTestEnvironment
     * read and write the same setting.
     */
    override fun isTestEnvironment(): Boolean {
        return ProjectInfoUtils.getInstance().isDebugApi
    }

    override fun setTestEnvironment(debugApi: Boolean) {
        ProjectInfoUtils.getInstance().setDebugApi(debugApi)
    }

    override fun getChangePhoneCodeTime(): Long {
        return ProjectInfoUtils.getInstance().replacePhoneCodeTime
    }

    override fun getUpdateVersionTime(): Long {
        return ProjectInfoUtils.getInstance().updateVersionTime
    }

    override fun isDownloadFolded(): Boolean {
        return ProjectInfoUtils.getInstance().isDownloadFold
    }

    override fun setDownloadFolded(fold: Boolean) {
        ProjectInfoUtils.getInstance().setDownloadFold(fold)
    }

    override fun getBindPhoneCodeCache(): LoginCodeCacheEntity? {
        return ProjectInfoUtils.getInstance().bindPhoneCodeTime
    }

    override fun setBindPhoneCodeCache(entity: LoginCodeCacheEntity) {
        ProjectInfoUtils.getInstance().saveBindPhoneCodeTime(entity)
    }

    override fun getLoginCodeCache(): LoginCodeCacheEntity? {
        return ProjectInfoUtils.getInstance().loginCodeTime
    }

    override fun setLoginCodeCache(entity: LoginCodeCacheEntity) {
        ProjectInfoUtils.getInstance().saveLoginCodeCache(entity)
    }

    /**
     * The set comes from apkIgnoreUpdate, while saveIgnoredPackages also accepts null and passes
     * it on unchanged.
     */
    override fun loadIgnoredPackages(): Set<String> {
        return ProjectInfoUtils.getInstance().apkIgnoreUpdate
    }

    override fun saveIgnoredPackages(ignoreSet: Set<String>?) {
        ProjectInfoUtils.getInstance().saveApkIgnoreUpdate(ignoreSet)
    }

    override fun setAutoDeleteApk(delete: Boolean) {
        ProjectInfoUtils.getInstance().setAutoDeleteApk(delete)
    }

    override fun isNotificationEnabled(): Boolean {
        return ProjectInfoUtils.getInstance().isNotificationEnabled
    }

    override fun setNotificationEnabled(enabled: Boolean) {
        ProjectInfoUtils.getInstance().setNotificationEnabled(enabled)
    }

    /**
     * Agreement is judged only by hasPrivacyCode(), and this class offers no matching setter.
     */
    override fun isPrivacyAgreed(): Boolean {
        return ProjectInfoUtils.getInstance().hasPrivacyCode()
    }

    /**
     * The login state is the stored user: logging out clears it.
     */
    override fun isLoggedIn(): Boolean {
        // A null or empty userId gives false, and any other string gives true, so the stored user
        // object itself is not inspected here.
        return !getToken().isNullOrEmpty()
    }

    /**
     * Only a false argument has any effect, and it saves a null user; passing true changes nothing
     * here.
     */
    override fun setLoggedIn(loggedIn: Boolean) {
        if (!loggedIn) {
            ProjectInfoUtils.getInstance().saveUser(null)
        }
    }

    /**
     * True whenever getLoginCodeCache returns any entity, without looking at its contents.
     */
    override fun isLoginCodeCached(): Boolean {
        return getLoginCodeCache() != null
    }
}
