/*
 * DemoRepository is a process-wide facade that implements the local, catalogue and account
 * data-source interfaces itself and passes every call on to one of three injected delegates. Game
 * catalogue and category calls go to mHttpDataSourceSoa. Account, gift, coupon, payment, VIP and
 * rebate calls go to mHttpDataSourceSingle. Stored settings and cached state go to
 * mLocalDataSource. init must run before any other member, because all three delegates are
 * lateinit and reading one earlier throws UninitializedPropertyAccessException. Results, nulls
 * included, come back as the delegate gives them, with no caching, retry or mapping, and
 * getAppInfo is the only member that combines values from more than one place.
 */
package xm.xxg.http.data

import app2.dfhondoctor.common.constant.EvreTroConstantsInterface
import app2.dfhondoctor.common.constant.PhoneMessage
import app2.dfhondoctor.common.entity.base.BaseResultEntity
import app2.dfhondoctor.common.entity.base.RuleDescriptionEntity
import app2.dfhondoctor.common.entity.config.PopupConfigEntity
import app2.dfhondoctor.common.entity.coupon.CouponListEntity
import app2.dfhondoctor.common.entity.coupon.MyCouponListEntity
import app2.dfhondoctor.common.entity.file.FileCacheEntity
import app2.dfhondoctor.common.entity.game.GameDetailsEntity
import app2.dfhondoctor.common.entity.game.card.CardBasedListEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListV2Entity
import app2.dfhondoctor.common.entity.game.download.GameDownloadDetailsEntity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.game.list.NewGameListEntity
import app2.dfhondoctor.common.entity.game.openserver.OpenServerDetailsEntity
import app2.dfhondoctor.common.entity.game.openserver.OpenServerIdsEntity
import app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundApplyEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameListEntity
import app2.dfhondoctor.common.entity.game.welfare.GameWelfareEntity
import app2.dfhondoctor.common.entity.gift.BenefitEntity
import app2.dfhondoctor.common.entity.gift.BenefitObtainResultEntity
import app2.dfhondoctor.common.entity.gift.BenefitStateEntity
import app2.dfhondoctor.common.entity.gift.GiftDetailsEntity
import app2.dfhondoctor.common.entity.gift.GiftInfoEntity
import app2.dfhondoctor.common.entity.gift.GiftObtainStateEntity
import app2.dfhondoctor.common.entity.gift.MineGiftListEntity
import app2.dfhondoctor.common.entity.gift.SignGiftListEntity
import app2.dfhondoctor.common.entity.login.LoginCodeCacheEntity
import app2.dfhondoctor.common.entity.pay.PayResultEntity
import app2.dfhondoctor.common.entity.permission.PermissionListEntity
import app2.dfhondoctor.common.entity.platformcoin.PlatformCoinListEntity
import app2.dfhondoctor.common.entity.platformcoin.PlatformConfigEntity
import app2.dfhondoctor.common.entity.rebate.ReBateDetailsEntity
import app2.dfhondoctor.common.entity.request.pay.RequestPlatformCreateOrderEntity
import app2.dfhondoctor.common.entity.request.user.RequestUpdateUserInfoEntity
import app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity
import app2.dfhondoctor.common.entity.savingcard.SavingCardUnUseGameListEntity
import app2.dfhondoctor.common.entity.search.SearchListEntity
import app2.dfhondoctor.common.entity.user.SmallUser
import app2.dfhondoctor.common.entity.user.User
import app2.dfhondoctor.common.entity.user.UserSummary
import app2.dfhondoctor.common.entity.version.VersionEntity
import app2.dfhondoctor.common.entity.vip.MineVipInfoEntity
import app2.dfhondoctor.common.entity.vip.VipBenefitsDetailsEntity
import app2.dfhondoctor.common.entity.vip.VipHomeEntity
import app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity
import com.blankj.utilcode.util.AppUtils
import java.io.File
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.ext.packages.PackInfoEntity
import me.goldze.mvvmhabit.http.HttpListResult
import xm.xxg.http.data.entity.rebate.ReBateHomeEntity
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa
import xm.xxg.http.data.source.LocalDataSource
import xm.xxg.http.file.FileProgressListener
import xm.xxg.http.room.dao.search.SearchHistoryDao

/**
 * As a Kotlin object it has exactly one instance, so the delegates set by init are shared by every
 * caller in the process. Because it implements all three interfaces, it can be passed wherever any
 * one of those data sources is expected.
 */
object DemoRepository : BaseModel(), LocalDataSource, HttpDataSourceSoa, HttpDataSourceSingle {
    /**
     * Remote source for game lists, search, categories, reservations and open-server data; unset
     * until init runs.
     */
    lateinit var mHttpDataSourceSoa: HttpDataSourceSoa
    /**
     * Remote source for the user account, gifts, coupons, VIP, saving card, platform coin, rebate
     * and upload calls; unset until init runs.
     */
    lateinit var mHttpDataSourceSingle: HttpDataSourceSingle
    /**
     * Local source for the stored user, token, code caches, timestamps and preference flags; unset
     * until init runs.
     */
    lateinit var mLocalDataSource: LocalDataSource



    /**
     * Stores the three delegates and returns the same singleton so the call can be chained.
     * Nothing stops a second call, and if one happens the new delegates replace the old ones for
     * all existing callers.
     */
    fun init(
        httpDataSourceSoa: HttpDataSourceSoa,
        httpDataSourceSingle: HttpDataSourceSingle,
        localDataSource: LocalDataSource
    ): DemoRepository {
        mHttpDataSourceSoa = httpDataSourceSoa
        mHttpDataSourceSingle = httpDataSourceSingle
        mLocalDataSource = localDataSource
        return this
    }

    /**
     * Paged call whose pageNum and pageSize go through unchanged, so whether paging starts at 0 or
     * 1 is decided by the delegate and the server, not here.
     */
    override suspend fun getWelfareGamePage(pageNum: Int, pageSize: Int): HttpListResult<GameListEntity>? {
        return mHttpDataSourceSoa.getWelfareGamePage(pageNum, pageSize)
    }

    /**
     * Sign-in gift pages come from the account-side source, not the catalogue source used by the
     * game list pages above.
     */
    override suspend fun getSignGiftList(pageNum: Int, pageSize: Int): HttpListResult<SignGiftListEntity>? {
        return mHttpDataSourceSingle.getSignGiftList(pageNum, pageSize)
    }

    /**
     * The result is typed Any, so a caller that needs a value from it has to check or cast it; a
     * null uid is passed on as is.
     */
    override suspend fun receiveCoupon(id: String, uid: String?, gameId: String, obtainFrom: Int): Any {
        return mHttpDataSourceSingle.receiveCoupon(id, uid, gameId, obtainFrom)
    }

    override suspend fun getMineGiftList(pageNum: Int, pageSize:Int): HttpListResult<MineGiftListEntity>? {
        return mHttpDataSourceSingle.getMineGiftList(pageNum, pageSize)
    }

    override suspend fun getDebutGames(): HttpListResult<GameListEntity>? {
        return mHttpDataSourceSoa.getDebutGames()
    }

    /**
     * The search text goes through unchanged, with no trimming or emptiness check, so an empty
     * content string still reaches the delegate.
     */
    override suspend fun searchGamePage(
        content: String,
        pageNum: Int,
        pageSize: Int
    ): HttpListResult<GameListEntity>? {
        return mHttpDataSourceSoa.searchGamePage(content, pageNum, pageSize)
    }

    override suspend fun getCategoryGamePage(categoryId: String, pageNum: Int, pageSize: Int): HttpListResult<GameListEntity>? {
        return mHttpDataSourceSoa.getCategoryGamePage(categoryId, pageNum, pageSize)
    }

    /**
     * The list is forwarded without filtering.
     */
    override suspend fun getCategoriesByPackageInfo(packages: List<PackInfoEntity>): HttpListResult<GameCategoryListEntity>? {
        return mHttpDataSourceSoa.getCategoriesByPackageInfo(packages)
    }

    override suspend fun getCategoriesByPackageNames(packageNames: List<String>): HttpListResult<GameCategoryListEntity>? {
        return mHttpDataSourceSoa.getCategoriesByPackageNames(packageNames)
    }

    override suspend fun getGameRecommendList(): HttpListResult<GameListEntity>? {
        return mHttpDataSourceSoa.getGameRecommendList()
    }

    /**
     * Unlike its neighbours this returns a non-null list type, so callers need no null branch for
     * it.
     */
    override suspend fun getGameCategoryListV2(): HttpListResult<GameCategoryListV2Entity> {
        return mHttpDataSourceSoa.getGameCategoryListV2()
    }

    override suspend fun getRecommendPopGames(): HttpListResult<RecommendGamePopEntity>? {
        return mHttpDataSourceSoa.getRecommendPopGames()
    }

    override suspend fun getTopGameList(): HttpListResult<GameListEntity>? {
        return mHttpDataSourceSoa.getTopGameList()
    }

    /**
     * versionCode is a Long here, and type is a plain Int whose meaning is left to the delegate.
     */
    override suspend fun reportGameVersion(gameId: String, versionCode: Long, type: Int): Any {
        return mHttpDataSourceSoa.reportGameVersion(gameId, versionCode, type)
    }

    /**
     * The result may be null, so callers need a null branch.
     */
    override suspend fun getNewGameList(): HttpListResult<NewGameListEntity>? {
        return mHttpDataSourceSoa.getNewGameList()
    }

    override suspend fun getHotSearchWords(): HttpListResult<SearchListEntity>? {
        return mHttpDataSourceSoa.getHotSearchWords()
    }

    override suspend fun getSearchSuggestions(content: String): HttpListResult<SearchListEntity>? {
        return mHttpDataSourceSoa.getSearchSuggestions(content)
    }

    override suspend fun getBenefit648Games(): HttpListResult<GameListEntity>? {
        return mHttpDataSourceSoa.getBenefit648Games()

    }

    override suspend fun getReserveGames(): HttpListResult<ReserveGameListEntity>? {
        return  mHttpDataSourceSoa.getReserveGames()

    }

    override suspend fun getReserveHomeGames(): HttpListResult<ReserveGameHomeListEntity>? {
        return mHttpDataSourceSoa.getReserveHomeGames()
    }

    override suspend fun getCardBasedGames(): HttpListResult<CardBasedListEntity>? {
        return mHttpDataSourceSoa.getCardBasedGames()
    }

    override suspend fun getGamePermissions(gameId: String): HttpListResult<PermissionListEntity>? {
        return mHttpDataSourceSoa.getGamePermissions(gameId)
    }

    /**
     * Looks up download data by gameId alone; nothing is cached, so each call reaches the delegate
     * again.
     */
    override suspend fun getGameDownloadInfo(gameId: String): GameDownloadDetailsEntity? {
        return mHttpDataSourceSoa.getGameDownloadInfo(gameId)
    }

    override suspend fun getGameDetails(gameId: String): GameDetailsEntity? {
        return mHttpDataSourceSoa.getGameDetails(gameId)
    }

    override suspend fun getOpenServerDetails(gameId: String): OpenServerDetailsEntity? {
        return mHttpDataSourceSoa.getOpenServerDetails(gameId)
    }

    override suspend fun getOpenServerIds(gameId: String): OpenServerIdsEntity? {
        return mHttpDataSourceSoa.getOpenServerIds(gameId)
    }

    /**
     * One call covers both booking and cancelling: the reserve flag picks which, and the same
     * gameId is sent either way.
     */
    override suspend fun setGameReserve(reserve: Boolean, gameId: String): Any {
        return mHttpDataSourceSoa.setGameReserve(reserve, gameId)
    }

    /**
     * Same pattern as setGameReserve, with serverId picking which open server of the game is
     * meant.
     */
    override suspend fun setOpenServerReserve(reserve: Boolean, gameId: String, serverId: String): Any {
        return mHttpDataSourceSoa.setOpenServerReserve(reserve, gameId, serverId)
    }

    override suspend fun getRecommendGamePage(pageNum: Int, pageSize: Int): HttpListResult<GameListEntity>? {
        return mHttpDataSourceSoa.getRecommendGamePage(pageNum, pageSize)
    }

    override suspend fun getGameListPage(pageNum: Int, pageSize: Int): HttpListResult<GameListEntity>? {
        return mHttpDataSourceSoa.getGameListPage(pageNum, pageSize)
    }

    /**
     * A null uid is forwarded unchanged.
     */
    override suspend fun getGiftInfo(gameId: String, uid: String?): GiftInfoEntity? {
        return mHttpDataSourceSingle.getGiftInfo(gameId, uid)
    }

    /**
     * Both uid and signId are nullable and forwarded as given, so one call covers lookups with and
     * without a sign-in context.
     */
    override suspend fun getGiftDetails(
        giftId: String,
        uid: String?,
        signId: String?
    ): GiftDetailsEntity? {
        return mHttpDataSourceSingle.getGiftDetails(giftId, uid, signId)
    }

    override suspend fun receiveGift(giftId: String, uid: String?, gameId: String): BaseResultEntity? {
        return mHttpDataSourceSingle.receiveGift(giftId, uid, gameId)
    }

    /**
     * giftIds is passed as is. The result holds one entry per item the delegate returns, not
     * necessarily one per id.
     */
    override suspend fun receiveGifts(
        giftIds: List<String>,
        uid: String?,
        gameId: String
    ): HttpListResult<BaseResultEntity>? {
        return mHttpDataSourceSingle.receiveGifts(giftIds, uid, gameId)
    }

    /**
     * This and getMyReservedGames both go to mHttpDataSourceSingle. The category calls keyed by
     * package go to mHttpDataSourceSoa.
     */
    override suspend fun getPlayedGames(): HttpListResult<GameCategoryListEntity>? {
        return mHttpDataSourceSingle.getPlayedGames()
    }

    override suspend fun getMyReservedGames(): HttpListResult<GameCategoryListEntity>? {
        return mHttpDataSourceSingle.getMyReservedGames()
    }

    override suspend fun getGameWelfare(gameId: String): GameWelfareEntity? {
        return mHttpDataSourceSingle.getGameWelfare(gameId)
    }

    /**
     * Only checks the code against the phone number remotely; the result is untyped and nothing is
     * stored locally.
     */
    override suspend fun verifyPhoneCode(phone: String, smsCode: String): Any {
        return mHttpDataSourceSingle.verifyPhoneCode(phone, smsCode)
    }

    override suspend fun bindPhone(phone: String, smsCode: String): Any {
        return mHttpDataSourceSingle.bindPhone(phone, smsCode)
    }

    override suspend fun changePhone(newPhone: String, oldPhone: String, smsCode: String): Any {
        return mHttpDataSourceSingle.changePhone(newPhone, oldPhone, smsCode)
    }

    /**
     * Returns the logged-in User but does not store it. To make it visible to getUser and
     * getAppInfo, a caller has to pass it to setUser and also set setLoggedIn.
     */
    override suspend fun loginWithSms(phone: String, smsCode: String): User? {
        return mHttpDataSourceSingle.loginWithSms(phone, smsCode)
    }

    override suspend fun loginWithToken(accessToken: String): User? {
        return mHttpDataSourceSingle.loginWithToken(accessToken)
    }

    override suspend fun resetPassword(phone: String, password: String, smsCode: String): Any {
        return mHttpDataSourceSingle.resetPassword(phone, password, smsCode)
    }

    /**
     * Only the remote call is made. The stored user, token and logged-in flag in mLocalDataSource
     * are left as they were.
     */
    override suspend fun logout(): Any {
        return mHttpDataSourceSingle.logout()
    }

    /**
     * Same contract as loginWithSms: the User comes back and nothing is written to local storage.
     */
    override suspend fun loginWithPassword(username: String, password: String): User? {
        return mHttpDataSourceSingle.loginWithPassword(username, password)
    }

    override suspend fun fetchUserInfo(): User? {
        return mHttpDataSourceSingle.fetchUserInfo()
    }

    override suspend fun updateUserInfo(request: RequestUpdateUserInfoEntity): Any {
        return mHttpDataSourceSingle.updateUserInfo(request)
    }

    /**
     * As with logout, no local state is cleared by this call.
     */
    override suspend fun deleteAccount(): Any {
        return mHttpDataSourceSingle.deleteAccount()
    }

    override suspend fun updatePassword(oldPassword: String, password: String): Any {
        return mHttpDataSourceSingle.updatePassword(oldPassword, password)
    }


    /**
     * Returns an updated User after the real-name check, which again is not written to
     * mLocalDataSource here.
     */
    override suspend fun verifyRealName(realName: String, idCard: String): User? {
        return mHttpDataSourceSingle.verifyRealName(realName, idCard)
    }

    override suspend fun loginWithSdkToken(token: String): User? {
        return mHttpDataSourceSingle.loginWithSdkToken(token)
    }

    /**
     * type is an Int code forwarded unchanged, and the same call serves whatever account kinds the
     * delegate accepts.
     */
    override suspend fun sendVerifyCode(type: Int, account: String): Any {
        return mHttpDataSourceSingle.sendVerifyCode(type, account)
    }

    override suspend fun checkPhone(phone: String): Any {
        return mHttpDataSourceSingle.checkPhone(phone)
    }

    /**
     * The list is forwarded without filtering.
     */
    override suspend fun getBenefit648States(benefit: List<BenefitEntity>): HttpListResult<BenefitStateEntity>? {
        return mHttpDataSourceSingle.getBenefit648States(benefit)
    }

    override suspend fun getCouponGiftStates(couponIds: List<String>): HttpListResult<GiftObtainStateEntity>? {
        return mHttpDataSourceSingle.getCouponGiftStates(couponIds)
    }

    /**
     * Takes page rather than pageNum, but the pair is forwarded in the same position as the other
     * paged calls.
     */
    override suspend fun getMyCouponList(
        type: Int,
        page: Int,
        pageSize: Int
    ): HttpListResult<MyCouponListEntity>? {
        return mHttpDataSourceSingle.getMyCouponList(type, page, pageSize)
    }

    override suspend fun getCoupons(
        game: String,
        uid: String?
    ): HttpListResult<CouponListEntity>? {
        return mHttpDataSourceSingle.getCoupons(game, uid)
    }

    /**
     * The coupon to claim is named only by the type string; there is no uid or gameId parameter,
     * unlike receiveCoupon.
     */
    override suspend fun claimCoupon(type: String): Any {
        return mHttpDataSourceSingle.claimCoupon(type)
    }

    override suspend fun getAppVersion(): VersionEntity? {
        return mHttpDataSourceSingle.getAppVersion()
    }

    override suspend fun getVipInfo(): VipHomeEntity? {
        return mHttpDataSourceSingle.getVipInfo()
    }

    override suspend fun getMyVipInfo(): MineVipInfoEntity? {
        return mHttpDataSourceSingle.getMyVipInfo()
    }

    override suspend fun getVipBenefitsDetails(id: String): VipBenefitsDetailsEntity? {
        return mHttpDataSourceSingle.getVipBenefitsDetails(id)
    }

    override suspend fun welfareExchangeList(): HttpListResult<WelfareExchangeListEntity>? {
        return mHttpDataSourceSingle.welfareExchangeList()
    }

    override suspend fun getVipContact(): BaseResultEntity? {
        return mHttpDataSourceSingle.getVipContact()
    }

    /**
     * refreshUser, fetchUserInfo and getCurrentUser all fetch a User remotely, and none of them
     * updates the copy held by mLocalDataSource.
     */
    override suspend fun refreshUser(): User? {
        return mHttpDataSourceSingle.refreshUser()
    }

    override suspend fun getUserSummary(): UserSummary? {
        return mHttpDataSourceSingle.getUserSummary()
    }

    override suspend fun getSmallUsers(gameId: String): HttpListResult<SmallUser>? {
        return mHttpDataSourceSingle.getSmallUsers(gameId)
    }

    /**
     * This is a synchronous local read, not a network call, so it can be used outside a coroutine.
     * getAppInfo reads its token from here.
     */
    override fun getUser(): User? {
        return mLocalDataSource.user
    }

    override suspend fun getSavingCardInfo(): SavingCardInfoEntity? {
        return mHttpDataSourceSingle.getSavingCardInfo()
    }

    override suspend fun obtainBenefit(
        gameId: String,
        couponId: String?,
        giftId: String?
    ): BenefitObtainResultEntity? {
        return mHttpDataSourceSingle.obtainBenefit(gameId, couponId, giftId)
    }

    /**
     * The suspending upload overload returns the server's FileCacheEntity. The non-suspending one
     * further down reports only through a listener.
     */
    override suspend fun uploadFile(file: File): FileCacheEntity? {
        return mHttpDataSourceSingle.uploadFile(file)
    }

    override suspend fun getRuleDescription(type: String): RuleDescriptionEntity? {
        return mHttpDataSourceSingle.getRuleDescription(type)
    }

    /**
     * money is a Long passed as is, and isMonthCard picks the card kind in the same request.
     */
    override suspend fun createSavingCardOrder(money: Long, isMonthCard: Boolean): BaseResultEntity? {
        return mHttpDataSourceSingle.createSavingCardOrder(money, isMonthCard)
    }

    /**
     * Pays with an order token, presumably one produced by an earlier create-order call; nothing
     * here links the two.
     */
    override suspend fun placePlatformCoinOrder(orderToken: String): PayResultEntity? {
        return mHttpDataSourceSingle.placePlatformCoinOrder(orderToken)
    }

    /**
     * The enum value is forwarded unchanged and selects which unused-game list the delegate
     * returns.
     */
    override suspend fun getUnusedSavingCardGames(uuge: EvreTroConstantsInterface.UnUseGameEnum): HttpListResult<SavingCardUnUseGameListEntity>? {
        return mHttpDataSourceSingle.getUnusedSavingCardGames(uuge)
    }

    override suspend fun getSavingCardAvailableGames(): HttpListResult<SavingCardUnUseGameListEntity>? {
        return mHttpDataSourceSingle.getSavingCardAvailableGames()
    }


    override suspend fun getPlatformConfig(): PlatformConfigEntity? {
        return mHttpDataSourceSingle.getPlatformConfig()
    }



    /**
     * Takes a prepared request entity, so all field checks are left to the delegate and the
     * server.
     */
    override suspend fun createPlatformOrder(requestEntity: RequestPlatformCreateOrderEntity): BaseResultEntity? {
        return mHttpDataSourceSingle.createPlatformOrder(requestEntity)
    }

    override suspend fun exchangeWelfare(id: String): Any {
        return mHttpDataSourceSingle.exchangeWelfare(id)
    }

    override suspend fun getCurrentUser(): User? {
        return mHttpDataSourceSingle.getCurrentUser()
    }

    override suspend fun getPopupConfig(): PopupConfigEntity? {
        return mHttpDataSourceSingle.getPopupConfig()
    }

    override suspend fun getReliableGameRefundApply(gameId: String): ReliableGameRefundApplyEntity? {
        return mHttpDataSourceSingle.getReliableGameRefundApply(gameId)
    }

    override suspend fun getReliableGameDetails(gameId: String): ReliableGameDetailsEntity? {
        return mHttpDataSourceSingle.getReliableGameDetails(gameId)
    }

    override suspend fun getReliableGameRefundDetails(gameId: String): ReliableGameRefundDetailsEntity? {
        return mHttpDataSourceSingle.getReliableGameRefundDetails(gameId)
    }



    /**
     * Accepts null, which gives the stored user a null value; after that getUser returns null and
     * getAppInfo gives a null token.
     */
    override fun setUser(user: User?) {
        mLocalDataSource.user = user
    }

    /**
     * A separate read from getLoginCodeCache, so a caller that checks this flag first and then
     * reads the cache makes two reads of local state.
     */
    override fun isLoginCodeCached(): Boolean {
        return mLocalDataSource.isLoginCodeCached
    }

    /**
     * Holds the login code cache; the bind-phone cache set by setBindPhoneCodeCache is a separate
     * entry with the same entity type.
     */
    override fun setLoginCodeCache(entity: LoginCodeCacheEntity) {
        mLocalDataSource.setLoginCodeCache(entity)
    }

    /**
     * Nullable, like getBindPhoneCodeCache: null when no login code is cached.
     */
    override fun getLoginCodeCache(): LoginCodeCacheEntity? {
        return mLocalDataSource.loginCodeCache
    }

    /**
     * The logged-in flag is stored apart from the user object, so it can disagree with whether
     * getUser returns a value; only setLoggedIn changes it.
     */
    override fun isLoggedIn(): Boolean {
        return mLocalDataSource.isLoggedIn()
    }

    override fun setLoggedIn(value: Boolean) {
        mLocalDataSource.setLoggedIn(value)
    }

    /**
     * Read-only here: this object has no setter for the privacy flag.
     */
    override fun isPrivacyAgreed(): Boolean {
        return mLocalDataSource.isPrivacyAgreed()
    }

    /**
     * A nullable gameId is forwarded unchanged; null handling belongs to mLocalDataSource.
     */
    override fun getGameDefaultAccount(gameId: String?): String? {
        return mLocalDataSource.getGameDefaultAccount(gameId)
    }


    /**
     * Takes a nullable set, but loadIgnoredPackages returns a non-null set. mLocalDataSource has to
     * bridge the two.
     */
    override fun saveIgnoredPackages(list: Set<String>?) {
        mLocalDataSource.saveIgnoredPackages(list)

    }

    /**
     * millis is stored exactly as given, with no check against the current clock;
     * getChangePhoneCodeTime reads back the same value.
     */
    override fun setChangePhoneCodeTime(millis: Long) {
        mLocalDataSource.setChangePhoneCodeTime(millis)
    }

    override fun getChangePhoneCodeTime(): Long {
        return mLocalDataSource.changePhoneCodeTime
    }

    /**
     * Non-suspending read of the package set that saveIgnoredPackages wrote.
     */
    override fun loadIgnoredPackages(): Set<String> {
        return mLocalDataSource.loadIgnoredPackages()
    }

    /**
     * Writes through the delegate's updateVersionTime property; getUpdateVersionTime reads the
     * same property back.
     */
    override  fun setUpdateVersionTime(time:Long){
        mLocalDataSource.updateVersionTime = time
    }

    override fun getUpdateVersionTime(): Long {
        return mLocalDataSource.updateVersionTime
    }

    /**
     * Only reads the flag that setTestEnvironment stores locally.
     */
    override fun isTestEnvironment(): Boolean {
        return mLocalDataSource.isTestEnvironment
    }

    /**
     * Both gameId and uid may be null and are stored through mLocalDataSource without checks.
     */
    override fun saveGameDefaultAccount(gameId: String?, uid: String?) {
      mLocalDataSource.saveGameDefaultAccount(gameId,uid)
    }

    /**
     * Hands out the Room DAO itself, so search history queries and writes bypass this object.
     */
    override fun getSearchHistoryDao(): SearchHistoryDao {
        return mLocalDataSource.searchHistoryDao
    }

    /**
     * Reads the token that mLocalDataSource keeps. getAppInfo does not use this and takes the
     * token from the stored User instead.
     */
    override fun getToken(): String? {
        return mLocalDataSource.token
    }

    override fun setNotificationEnabled(isNotification: Boolean) {
        mLocalDataSource.setNotificationEnabled(isNotification)
    }

    /**
     * Stores the preference only. Whether downloaded APKs are really deleted is up to the code
     * that reads it.
     */
    override fun setAutoDeleteApk(autoDeleteApk: Boolean) {
        mLocalDataSource.setAutoDeleteApk(autoDeleteApk)
    }

    /**
     * The value stored here is what isTestEnvironment returns; nothing in this object changes the
     * delegates when it flips.
     */
    override fun setTestEnvironment(debugApi: Boolean) {
        mLocalDataSource.setTestEnvironment(debugApi)
    }

    /**
     * Returns at once with no result. Progress and the outcome reach the caller only through the
     * listener, which may be null and then leaves the caller with no feedback.
     */
    override fun uploadFile(
        destinationFile: File,
        listener: FileProgressListener?
    ) {
        mHttpDataSourceSingle.uploadFile(destinationFile, listener)
    }

    /**
     * Rebate home data is keyed by gameId, while getRebateDetails below is keyed by orderId.
     */
    override suspend fun getRebateHome(gameId: String): ReBateHomeEntity?{
        return mHttpDataSourceSingle.getRebateHome(gameId)
    }

    override suspend fun getRebateDetails(orderId: String) : ReBateDetailsEntity?{
        return mHttpDataSourceSingle.getRebateDetails(orderId)
    }

    /**
     * Takes a non-null entity; unlike setUser, this setter cannot store null.
     */
    override fun setBindPhoneCodeCache(entity: LoginCodeCacheEntity) {
        mLocalDataSource.bindPhoneCodeCache = entity
    }

    /**
     * Nullable, so callers must handle a missing cache.
     */
    override fun getBindPhoneCodeCache(): LoginCodeCacheEntity? {
        return mLocalDataSource.bindPhoneCodeCache
    }

    /**
     * type selects the coin list kind, and the paging pair is forwarded as in the other paged
     * calls.
     */
    override suspend fun getPlatformCoinList(type: Int, pageNum: Int, pageSize: Int): HttpListResult<PlatformCoinListEntity>? {
        return mHttpDataSourceSingle.getPlatformCoinList(type, pageNum, pageSize)
    }

    override fun isNotificationEnabled(): Boolean {
        return mLocalDataSource.isNotificationEnabled
    }

    /**
     * Reads the flag that setApkUpdateFlag stores. Passing true there makes this return true.
     */
    override fun isApkUpdateUnread(): Boolean {
        return mLocalDataSource.isApkUpdateUnread
    }

    override fun setApkUpdateFlag(unread: Boolean) {
        mLocalDataSource.setApkUpdateFlag(unread)
    }

    /**
     * Persisted UI state for the download list, read and written through the same delegate.
     */
    override fun isDownloadFolded(): Boolean {
        return mLocalDataSource.isDownloadFolded()
    }

    override fun setDownloadFolded(folded: Boolean) {
        mLocalDataSource.setDownloadFolded(folded)
    }

    /**
     * App information for the H5 pages (JS getAppInfo): version, channel, device and the token of
     * the stored user.
     */
    fun getAppInfo(): Map<String, Any?> {
        // mapOf keeps the insertion order of the pairs, and every key is always present. For
        // example, with no stored user, getUser() is null, so "token" maps to null rather than the
        // key being dropped. The version values come from AppUtils at call time, and channel,
        // androidId and deviceInfo come from PhoneMessage.
        return mapOf(
            "versionName" to AppUtils.getAppVersionName(),
            "versionCode" to AppUtils.getAppVersionCode(),
            "channel" to PhoneMessage.APP_CHANNEL,
            "androidId" to PhoneMessage.androidId,
            "deviceInfo" to PhoneMessage.deviceInfo,
            "token" to getUser()?.token
        )
    }

}
