package xm.xxg.http.data.source.local

import app2.dfhondoctor.common.entity.login.LoginCodeCacheEntity
import app2.dfhondoctor.common.entity.user.User
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.data.source.LocalDataSource
import xm.xxg.http.room.dao.search.SearchHistoryDao
import xm.xxg.http.room.database.AppDatabase

/**
 * Holds no state of its own. Every member delegates to ProjectInfoUtils or AppDatabase, so reads
 * always reflect what those store.
 */
object LocalDataSourceImpl : LocalDataSource {

    /**
     * Always returns this same object, for callers that expect a getInstance accessor.
     */
    fun getInstance(): LocalDataSourceImpl {
        return this
    }

    /**
     * The token handed out here is the stored userId, not a separate value.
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
     * Looked up from AppDatabase on each access rather than cached in this object.
     */
    override val searchHistoryDao: SearchHistoryDao
        get() = AppDatabase.getInstance().searchHistoryDao

    override fun setReplacePhoneCodeTime(time: Long) {
        ProjectInfoUtils.getInstance().saveReplacePhoneCodeTime(time)
    }

    override fun setUpdateVersionTime(time: Long) {
        ProjectInfoUtils.getInstance().saveUpdateVersionTime(time)
    }

    /**
     * Stores uid as the default account for gameId; getString reads it back by the same key.
     */
    override fun putString(gameId: String?, uid: String?) {
        ProjectInfoUtils.getInstance().saveGameDefaultAccount(gameId, uid)
    }

    override fun getString(gameId: String?): String? {
        return ProjectInfoUtils.getInstance().getGameDefaultAccount(gameId)
    }

    override var isApkUpdateUnread: Boolean
        get() = ProjectInfoUtils.getInstance().isApkUpdateUnread
        set(unread) {
            ProjectInfoUtils.getInstance().setApkUpdateUnread(unread)
        }

    override var isDebugApi: Boolean
        get() = ProjectInfoUtils.getInstance().isDebugApi
        set(debugApi) {
            ProjectInfoUtils.getInstance().setDebugApi(debugApi)
        }

    override val replacePhoneCodeTime: Long
        get() = ProjectInfoUtils.getInstance().replacePhoneCodeTime

    override val updateVersionTime: Long
        get() = ProjectInfoUtils.getInstance().updateVersionTime

    override var isDownloadFold: Boolean
        get() = ProjectInfoUtils.getInstance().isDownloadFold
        set(fold) {
            ProjectInfoUtils.getInstance().setDownloadFold(fold)
        }

    override fun getBindPhoneCodeCache(): LoginCodeCacheEntity {
        return ProjectInfoUtils.getInstance().bindPhoneCodeTime
    }

    override fun setBindPhoneCodeCache(entity: LoginCodeCacheEntity) {
        ProjectInfoUtils.getInstance().saveBindPhoneCodeTime(entity)
    }

    /**
     * Unlike the bind-phone cache, this one may be null, so callers must handle a missing entry.
     */
    override fun getLoginCodeCache(): LoginCodeCacheEntity? {
        return ProjectInfoUtils.getInstance().loginCodeTime
    }

    override fun setLoginCodeCache(entity: LoginCodeCacheEntity) {
        ProjectInfoUtils.getInstance().saveLoginCodeTime(entity)
    }

    override fun getSearchHistory(): Set<String> {
        return ProjectInfoUtils.getInstance().apkIgnoreUpdate
    }

    override fun setSearchHistory(ignoreSet: Set<String>?) {
        ProjectInfoUtils.getInstance().saveApkIgnoreUpdate(ignoreSet)
    }

    override var isAutoDeleteApk: Boolean
        get() = ProjectInfoUtils.getInstance().isAutoDeleteApk
        set(delete) {
            ProjectInfoUtils.getInstance().setAutoDeleteApk(delete)
        }
}
