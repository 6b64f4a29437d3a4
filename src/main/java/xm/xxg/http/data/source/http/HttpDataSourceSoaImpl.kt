/*
 * Wraps the app's backend calls in one singleton that implements both data-source interfaces. Most
 * suspend methods follow the same path: they put the arguments into a string-keyed map, turn the
 * map into a request body with RxUtils.getRequestBody, call one of two lazily created services,
 * wait with await() and hand the response to requireData(). Arguments marked optional are left out
 * of the map when they are null or empty, so the request only carries keys that have values. The
 * only state is the two service fields, which are shared by every method and created on first use,
 * so no setup call is needed first. Besides the suspend calls, one upload reports through a
 * progress listener and a callback, and an RxJava helper, enqueue, runs an Observable with
 * listener and lifecycle hooks.
 */
package xm.xxg.http.data.source.http

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import app2.dfhondoctor.common.constant.EvreTroConstantsInterface.UnUseGameEnum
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
import app2.dfhondoctor.common.entity.pay.PayResultEntity
import app2.dfhondoctor.common.entity.permission.PermissionListEntity
import app2.dfhondoctor.common.entity.platformcoin.PlatformConfigEntity
import app2.dfhondoctor.common.entity.rebate.ReBateDetailsEntity
import app2.dfhondoctor.common.entity.request.pay.RequestPlatformCreateOrderEntity
import app2.dfhondoctor.common.entity.request.user.RequestUpdateUserInfoEntity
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
import io.reactivex.rxjava3.core.Observable
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.UIChangeLiveData
import me.goldze.mvvmhabit.ext.packages.PackInfoEntity
import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import okhttp3.MultipartBody
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.config.OnHttpRequestListener
import xm.xxg.http.config.client.HttpClient
import xm.xxg.http.config.client.service.single.SingleApiService
import xm.xxg.http.config.client.service.soa.SoaApiService
import xm.xxg.http.data.entity.rebate.ReBateHomeEntity
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa
import xm.xxg.http.file.FileProgressListener
import xm.xxg.http.file.entity.ProgressRequestBody
import java.io.File

/**
 * Kotlin creates a single instance of this object, so every caller of either interface shares the
 * same two services; getInstance below returns that same instance.
 */
object HttpDataSourceSoaImpl : HttpDataSourceSoa, HttpDataSourceSingle {

    /**
     * Built on first use rather than when the object is initialised, so HttpClient is not
     * touched until a request is made.
     */
    private val mSoaApiService: SoaApiService by lazy { HttpClient.getService(SoaApiService::class.java) }

    /**
     * Created lazily like the other service. Each method is tied to one of the two services, and
     * the choice is written into that method rather than made at run time.
     */
    private val mSingleApiService: SingleApiService by lazy { HttpClient.getService(SingleApiService::class.java) }

    @JvmStatic
    fun notifyRequestListener(listener: OnHttpRequestListener<*>?) {
        listener?.onStart()
    }

    /**
     * A request with no parameters: let only names the call, which is then awaited and passed
     * through requireData, so the result can be null.
     */
    override suspend fun getBenefit648Games(): HttpListResult<GameListEntity>? =
        mSoaApiService.getBenefit648List().let { call ->
            call.await().requireData()
        }

    override suspend fun getReserveGames(): HttpListResult<ReserveGameListEntity>? =
        mSoaApiService.getReserveGameList().let { call ->
            call.await().requireData()
        }

    /**
     * The body carries the value from ActivityManagerJumpImp.getInstance().getVersionCode() under "versionCode", with
     * "systemType" fixed at 1.
     */
    override suspend fun getAppVersion(): VersionEntity? = hashMapOf<String, Any>().let {
        it["versionCode"] = ActivityManagerJumpImp.getInstance().getVersionCode()
        it["systemType"] = 1

        // The body is built only after both entries are in the map, so the request carries both
        // keys.
        mSingleApiService.checkUpdates(RxUtils.getRequestBody(it)).let { call ->
            call.await().requireData()
        }
    }

    /**
     * Sends no body of its own, unlike the other login methods below, which each send a credential
     * in a map.
     */
    override suspend fun getCurrentUser(): User? =
        mSingleApiService.loginByToken().let { call ->
            call.await().requireData()
        }

    /**
     * The file itself is not sent: the request body is built from null.
     */
    override suspend fun uploadFile(file: File): FileCacheEntity? = mSingleApiService.uploadImage(
        RxUtils.getRequestBody(null)
    ).let { call ->
        call.await().requireData()
    }

    /**
     * The map is filled inside also and then passed on by let, so the body is built from the
     * finished map.
     */
    override suspend fun getGiftInfo(gameId: String, uid: String?): GiftInfoEntity? = hashMapOf<String, Any>().also {
        it["gameId"] = gameId
        // uid is added only when it is neither null nor empty. For example, gameId "7" with uid ""
        // sends just {gameId=7}.
        if (!uid.isNullOrEmpty()) {
            it["uid"] = uid
        }
    }.let {
        mSingleApiService.listGifts(RxUtils.getRequestBody(it)).let { call ->
            call.await().requireData()
        }
    }

    override suspend fun getMyReservedGames(): HttpListResult<GameCategoryListEntity>? =
        mSingleApiService.listReserveGamesForReservation().let { call ->
            call.await().requireData()
        }

    override suspend fun getHotSearchWords(): HttpListResult<SearchListEntity>? =
        mSoaApiService.getHotWordList().let { call ->
            call.await().requireData()
        }

    /**
     * The single-entry map is built inline because this call has nothing optional.
     */
    override suspend fun getGameWelfare(gameId: String): GameWelfareEntity? =
        mSingleApiService.getGameWelfareInfo(RxUtils.getRequestBody(hashMapOf<String, Any>("gameId" to gameId))).let { call ->
            call.await().requireData()
        }

    /**
     * The whole list goes in as one value under "packageNames". An empty list is still sent rather
     * than skipped.
     */
    override suspend fun getCategoriesByPackageNames(packageNames: List<String>): HttpListResult<GameCategoryListEntity>? {
        return mSoaApiService.getInstalledPackageGames(
            RxUtils.getRequestBody(hashMapOf<String, Any>("packageNames" to packageNames))
        ).let { call ->
            call.await().requireData()
        }
    }

    /**
     * Books the game when [reserve] is true, otherwise cancels the booking.
     */
    override suspend fun setGameReserve(reserve: Boolean, gameId: String): Any {
        // Both branches send the same one-key payload. The when over a Boolean covers true and
        // false, and ?: Unit makes the result non-null even when requireData gives null, which
        // satisfies the Any return type.
        val requestParams = mapOf("gameId" to gameId)
        return when (reserve) {
            true -> mSingleApiService.reserveGame(RxUtils.getRequestBody(requestParams)).let { call ->
                call.await().requireData() ?: Unit
            }

            false -> mSingleApiService.cancelGameReserve(RxUtils.getRequestBody(requestParams)).let { call ->
                call.await().requireData() ?: Unit
            }
        }
    }

    /**
     * Unlike the methods above, there is no let, but the steps are the same: await, then
     * requireData.
     */
    override suspend fun getGameDownloadInfo(gameId: String): GameDownloadDetailsEntity? {
        return mSoaApiService.getGameDownloadDetails(
            RxUtils.getRequestBody(hashMapOf<String, Any>("gameId" to gameId))
        ).await().requireData()
    }

    // Reserves the open server when reserve is true, otherwise cancels the reservation.
    override suspend fun setOpenServerReserve(
        reserve: Boolean,
        gameId: String,
        serverId: String
    ): Any {
        // The server id is wrapped in a one-element list under "ids". The body is built once
        // before the branch because reserving and cancelling send the same body.
        val map = mapOf("ids" to listOf(serverId), "gameId" to gameId)
        val body = RxUtils.getRequestBody(map)
        return if (reserve) {
            mSingleApiService.reserveOpenServer(body).await().requireData() ?: Unit
        } else {
            mSingleApiService.cancelOpenServerReserve(body).await().requireData() ?: Unit
        }
    }

    override suspend fun obtainBenefit(
        gameId: String,
        couponId: String?,
        giftId: String?
    ): BenefitObtainResultEntity? {
        // apply fills the map in place. couponId and giftId are each added only when they are
        // non-null and non-empty, while gameId is always added. For example, couponId "" and
        // giftId "g1" give {giftId=g1, gameId=…}.
        val map = hashMapOf<String, Any>().apply {
            couponId?.takeIf { it.isNotEmpty() }?.also { put("couponId", it) }
            giftId?.takeIf { it.isNotEmpty() }?.also { put("giftId", it) }
            put("gameId", gameId)
        }
        return mSingleApiService.obtainBenefit648(RxUtils.getRequestBody(map)).await().requireData()
    }

    override suspend fun getReliableGameDetails(gameId: String): ReliableGameDetailsEntity? {
        val map = hashMapOf<String, Any>(
            "gameId" to gameId
        )
        return mSingleApiService.getReliableGameDetail(RxUtils.getRequestBody(map)).await().requireData()
    }

    /**
     * "type" is fixed at 4 for every call here, while sendVerifyCode below takes its type from the
     * caller.
     */
    override suspend fun verifyPhoneCode(phone: String, smsCode: String): Any {
        val map = hashMapOf<String, Any>(
            "phone" to phone,
            "smsCode" to smsCode,
            "type" to 4
        )
        return mSingleApiService.verifyPhone(RxUtils.getRequestBody(map)).await().requireData() ?: Unit
    }

    /**
     * The coupon id is sent under the key "id", not "couponId".
     */
    override suspend fun claimCoupon(couponId: String): Any {
        val map = hashMapOf<String, Any>(
            "id" to couponId
        )
        return mSingleApiService.obtainSavingCardDayCoupon(RxUtils.getRequestBody(map)).await().requireData() ?: Unit
    }

    override suspend fun getTopGameList(): HttpListResult<GameListEntity>? {
        return mSoaApiService.getGameRanking().await().requireData()
    }

    override suspend fun exchangeWelfare(id: String): Any {
        val map = hashMapOf<String, Any>(
            "id" to id
        )
        return mSingleApiService.exchangeWelfare(RxUtils.getRequestBody(map)).await().requireData() ?: Unit
    }

    /**
     * This when is used as an expression over the enum, so it must cover every constant. Adding a
     * new UnUseGameEnum value will not compile until a branch is added for it.
     */
    override suspend fun getUnusedSavingCardGames(type: UnUseGameEnum): HttpListResult<SavingCardUnUseGameListEntity>? {
        return when (type) {
            UnUseGameEnum.PLATFORM -> mSingleApiService.listPlatformDisabledGames().await().requireData()
            UnUseGameEnum.SAVING_CARD -> mSingleApiService.listSavingCardUnavailableGames().await().requireData()
        }
    }

    override suspend fun getMyVipInfo(): MineVipInfoEntity? {
        return mSingleApiService.getUserVipInfo().await().requireData()
    }

    /**
     * "+86" is put in front of the number with no check, so callers pass the number without it.
     * For example, "123" is sent as "+86123".
     */
    override suspend fun loginWithSms(phone: String, smsCode: String): User? {
        val df = HashMap<String, Any>()
        df.put("phone", "+86" + phone)
        df.put("smsCode", smsCode)

        return mSingleApiService.loginByPhone(RxUtils.getRequestBody(df)).await().requireData()
    }

    /**
     * Sends only the access token and returns the user that requireData yields, which may be null.
     */
    override suspend fun loginWithToken(accessToken: String
    ): User? {
        val df = HashMap<String, Any>()
        df.put("accessToken", accessToken)

        return mSingleApiService.loginOneClick(RxUtils.getRequestBody(df)).await().requireData()
    }

    /**
     * Uses the same rule for uid as getGiftInfo: it is left out when null or empty.
     */
    override suspend fun getCoupons(gameId: String, uid : String?): HttpListResult<CouponListEntity>? {
        val df = HashMap<String, Any>()
        df.put("gameId", gameId)
        if (!uid.isNullOrEmpty()) {
            df.put("uid", uid)
        }
        return mSingleApiService.listCoupons(RxUtils.getRequestBody(df)).await().requireData()
    }

    override suspend fun getOpenServerIds(gameId : String): OpenServerIdsEntity? {
        val unionId = RxUtils.getRequestBody(mapOf("gameId" to gameId))
        return mSingleApiService.listOpenServerReservations(unionId).await().requireData()
    }

    /**
     * Only the SDK token is sent. The result is nullable, as in the other login methods.
     */
    override suspend fun loginWithSdkToken(sdkToken : String)
            : User? {
        val df = HashMap<String, Any>()
        df.put("sdkToken", sdkToken)
        return mSingleApiService.loginBySdkAuth(RxUtils.getRequestBody(df)).await().requireData()
    }

    /**
     * The package list goes in as one value under "packages", and getRequestBody turns the whole
     * map into the body.
     */
    override suspend fun getCategoriesByPackageInfo(packages: List<PackInfoEntity>): HttpListResult<GameCategoryListEntity>? {
        val df = HashMap<String, Any>()
        df.put("packages", packages)
        return mSoaApiService.getUpdatablePackageGames(RxUtils.getRequestBody(df)).await().requireData()
    }

    /**
     * Returns Unit when requireData gives null, so callers always get a non-null Any.
     */
    override suspend fun deleteAccount()
            : Any {
        return mSingleApiService.cancelAccount().await().requireData() ?: Unit
    }

    override suspend fun getReserveHomeGames(): HttpListResult<ReserveGameHomeListEntity>? {
        return mSingleApiService.listReserveGamesForLaunch().await().requireData()
    }

    /**
     * 靠谱回收游戏退款申请
     * @param gameId 上架游戏ID
     * @return ReliableGameRefundApplyEntity?
     */
    override suspend fun getReliableGameRefundApply(gameId: String): ReliableGameRefundApplyEntity? {
        // One-key map, sent to the refund-apply endpoint, with the result passed through
        // requireData.
        val df = HashMap<String, Any>()
        df.put("gameId", gameId)
        return mSingleApiService.applyReliableGameRefund(RxUtils.getRequestBody(df)).await().requireData()
    }

    override suspend fun bindPhone(phone: String, smsCode: String): Any {
        val df = HashMap<String, Any>()
        // Uses the same "+86" prefixing as loginWithSms, so the bound number matches the login
        // format.
        df.put("phone", "+86" + phone)
        df.put("smsCode", smsCode)

        return mSingleApiService.bindPhone(RxUtils.getRequestBody(df)).await().requireData() ?: Unit
    }

    /**
     * 优惠券领取状态
     * @param couponIds List<String>
     * @return HttpListResult<GiftObtainStateEntity>
     */
    override suspend fun getCouponGiftStates(couponIds: List<String>): HttpListResult<GiftObtainStateEntity>? {
        // All ids are sent together in one request under "couponIds", and the states come back as
        // one list result.
        val df = HashMap<String, Any>()
        df.put("couponIds", couponIds)
        return mSingleApiService.getCouponObtainState(RxUtils.getRequestBody(df)).await().requireData()
    }

    /**
     * 获取新游
     */
    override suspend fun getNewGameList(): HttpListResult<NewGameListEntity>? {
        return mSoaApiService.getNewGameList().await().requireData()
    }

    /**
     * With no explicit type, hashMapOf here makes a HashMap<String, String>.
     */
    override suspend fun getVipBenefitsDetails(benefitsId: String): VipBenefitsDetailsEntity? {
        return mSingleApiService
            .getVipBenefitsDetail(RxUtils.getRequestBody(hashMapOf(
                "benefitsId" to benefitsId
            )))
            .await()
            .requireData()
    }

    /**
     * Same one-key gameId body, but sent through the other service.
     */
    override suspend fun getGamePermissions(gameId: String): HttpListResult<PermissionListEntity>? {
        return mSoaApiService
            .getApkPermissions(RxUtils.getRequestBody(hashMapOf(
                "gameId" to gameId
            )))
            .await()
            .requireData()
    }

    override suspend fun getDebutGames(): HttpListResult<GameListEntity>? {
        return mSoaApiService.getDebutGameList().await().requireData()
    }

    /**
     * Adds the same "+86" prefix, here through a string template, so checking, login and binding
     * all use the same number format.
     */
    override suspend fun checkPhone(phone: String): Any {
        return mSingleApiService
            .checkPhone(RxUtils.getRequestBody(hashMapOf(
                "phone" to "+86${phone}"
            ))).await().requireData() ?: Unit
    }

    /**
     * No parameters. The nullable summary comes straight from requireData.
     */
    override suspend fun getUserSummary(): UserSummary? {
        return mSingleApiService.getAccountSummary().await().requireData()
    }

    override suspend fun getRebateHome(gameId: String): ReBateHomeEntity? {
        return mSingleApiService
            .getRebateActivities(RxUtils.getRequestBody(
                hashMapOf("gameId" to gameId)
            ))
            .await()
            .requireData()
    }

    /**
     * uid and gameId are optional in different ways. uid is nullable and skipped when null or
     * empty, while gameId is never null and is skipped only when it is the empty string.
     */
    override suspend fun receiveGift(giftId: String, uid: String?, gameId: String): BaseResultEntity? {
        return mSingleApiService
            .obtainGift(RxUtils.getRequestBody(hashMapOf<String,Any>().apply {
                put("giftId",giftId)
                if (!uid.isNullOrEmpty()) {
                    put("uid",uid)
                }
                if (gameId.isNotEmpty())
                    put("gameId",gameId)
            }))
            .await()
            .requireData()
    }

    /**
     * payType and device are fixed values on every call; only orderToken comes from the caller.
     */
    override suspend fun placePlatformCoinOrder(orderToken: String): PayResultEntity? {
        return mSingleApiService
            .placePlatformCoinOrder(
                RxUtils.getRequestBody(
                    hashMapOf(
                        "orderToken" to orderToken,
                        "payType" to 3,
                        "device" to 2,
                    )
                )
            ).await().requireData()
    }

    /**
     * versionCode is sent as a Long and type is passed through unchanged. Unit replaces a null
     * result.
     */
    override suspend fun reportGameVersion(gameId: String, versionCode: Long, type: Int): Any {
        return mSoaApiService
            .collectGameDownload(
                RxUtils.getRequestBody(
                    hashMapOf(
                        "gameId" to gameId,
                        "versionCode" to versionCode,
                        "type" to type
                    )
                )
            ).await().requireData() ?: Unit
    }

    /**
     * The return type is not nullable, so !! throws a NullPointerException if requireData gives
     * null, and that exception reaches the caller.
     */
    override suspend fun getGameCategoryListV2(): HttpListResult<GameCategoryListV2Entity> {
        return mSoaApiService.getGameCategoryListV2().await().requireData()!!
    }

    override suspend fun getOpenServerDetails(gameId: String): OpenServerDetailsEntity? {
        val map = mapOf<String, Any>("gameId" to gameId)
        return mSoaApiService.getOpenServerDetails(RxUtils.getRequestBody(map)).await().requireData()
    }

    override suspend fun getRecommendPopGames(): HttpListResult<RecommendGamePopEntity>? {
        return mSoaApiService.getRecommendPopupList().await().requireData()
    }

    override suspend fun getGameDetails(
        gameId: String,
    ): GameDetailsEntity? {
        // The map's value type is Any? here, unlike most methods, but the only value put in is the
        // non-null gameId.
        val map = hashMapOf<String, Any?>().also { it["gameId"] = gameId }
        return mSoaApiService.getGameDetail(RxUtils.getRequestBody(map)).await().requireData()
    }

    /**
     * 指定游戏下我的小号列表
     */
    override suspend fun getSmallUsers(gameId: String): HttpListResult<SmallUser>? {
        // Same gameId-only body as getGameDetails, sent to the other service.
        val map = hashMapOf<String, Any?>().also { it["gameId"] = gameId }
        return mSingleApiService.listSmallAccounts(RxUtils.getRequestBody(map)).await().requireData()
    }


    override suspend fun getPlayedGames(): HttpListResult<GameCategoryListEntity>? {
        return mSingleApiService.listPlayedGames().await().requireData()
    }


    /**
     * Not a suspend function: it returns as soon as the call is enqueued. Progress reaches the
     * listener through UploadProgressAdapter wrapped around the file body, and the final outcome
     * arrives through UploadFileCallback. The same listener, which may be null, is given to both.
     */
    override fun uploadFile(
        file: File,
        listener: FileProgressListener?,
    ) {
        val requestBody = ProgressRequestBody(file, UploadProgressAdapter(listener))
        // The part is sent under the form field "file", with the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        mSingleApiService.uploadImageMultipart(part).enqueue(UploadFileCallback(listener))
    }

    override suspend fun createSavingCardOrder(
        money: Long,
        useMonthCard: Boolean,
    ): BaseResultEntity? {
        val map = hashMapOf<String, Any>(
            "money" to money
        )
        // useMonthCard picks savingCardType: 2 when true, 1 when false. money is sent as the Long
        // that was passed in.
        if (useMonthCard) {
            map["savingCardType"] = 2
        } else {
            map["savingCardType"] = 1
        }
        return mSingleApiService.createSavingCardOrder(RxUtils.getRequestBody(map)).await().requireData()
    }

    override suspend fun createPlatformOrder(
        requestEntity: RequestPlatformCreateOrderEntity
    ): BaseResultEntity? {
        // The request entity is first turned into a map by RxUtils.toMap and then into a body,
        // instead of being built key by key.
        val map = RxUtils.toMap(requestEntity)
        return mSingleApiService.createPlatformCoinOrder(RxUtils.getRequestBody(map)).await().requireData()
    }

    override suspend fun getVipInfo(): VipHomeEntity? {
        return mSingleApiService.getVipCenter().await().requireData()
    }

    override suspend fun getBenefit648States(benefit648: List<BenefitEntity>): HttpListResult<BenefitStateEntity>? {
        // The whole benefit list is sent under "benefit648", and one list of states comes back.
        val map = hashMapOf<String, Any?>("benefit648" to benefit648)
        return mSingleApiService.getBenefit648ObtainState(RxUtils.getRequestBody(map)).await().requireData()
    }

    /**
     * 搜索联想词
     */
    override suspend fun getSearchSuggestions(content: String): HttpListResult<SearchListEntity>? {
        // The typed content is sent unchanged, with no check for empty text.
        val map = hashMapOf<String, Any?>().also { it["content"] = content }
        return mSoaApiService.getRelatedWordList(RxUtils.getRequestBody(map)).await().requireData()
    }

    /**
     * 我的礼包列表
     */
    override suspend fun getMineGiftList(
        pageNum: Int,
        pageSize: Int
    ): HttpListResult<MineGiftListEntity>? {
        // pageNum and pageSize are sent as given, with no range check.
        val map = hashMapOf<String, Any>("pageNum" to pageNum, "pageSize" to pageSize)
        return mSingleApiService.listUserGifts(RxUtils.getRequestBody(map)).await().requireData()
    }

    /**
     * Expression body: the return type is whatever requireData yields for this service call.
     */
    override suspend fun getSavingCardInfo() =
        mSingleApiService.getSavingCardInfo().await().requireData()

    override suspend fun changePhone(
        newPhone: String,
        oldPhone: String,
        smsCode: String
    ) = mSingleApiService.bindOtherPhone(
        RxUtils.getRequestBody(HashMap<String, String>().apply {
            // The new phone number is sent with the +86 country prefix
            put("newPhone", "+86$newPhone")
            put("oldPhone", oldPhone)
            put("smsCode", smsCode)
        })
    ).await().requireData() ?: Unit

    override suspend fun getVipContact() =
        mSingleApiService.getVipContact().await().requireData()

    /**
     * Same toMap-then-body route as createPlatformOrder. Unit replaces a null result.
     */
    override suspend fun updateUserInfo(request: RequestUpdateUserInfoEntity) =
        mSingleApiService.updateUserInfo(RxUtils.getRequestBody(RxUtils.toMap(request))).await().requireData() ?: Unit

    override suspend fun getCategoryGamePage(
        categoryId: String,
        pageNum: Int,
        pageSize: Int
    ) = mSoaApiService.getCategoryGameList(
        RxUtils.getRequestBody(HashMap<String, Any>().apply {
            // Paging values are passed through unchanged next to the category id.
            put("categoryId", categoryId)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        })
    ).await().requireData()

    override suspend fun searchGamePage(
        content: String,
        pageNum: Int,
        pageSize: Int
    ) = mSoaApiService.getSearchResult(
        RxUtils.getRequestBody(HashMap<String, Any>().apply {
            // Same paging keys as getCategoryGamePage, with the search text under "content".
            put("content", content)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        })
    ).await().requireData()

    override suspend fun getRuleDescription(type: String) =
        mSingleApiService.getRuleDescription(
            RxUtils.getRequestBody(HashMap<String, Any>().apply {
                // "type" here is a String from the caller, not a fixed number.
                put("type", type)
            })
        ).await().requireData()

    override suspend fun getPlatformCoinList(
        type: Int,
        pageNum: Int,
        pageSize: Int
    ) = mSingleApiService.listPlatformCoinDetails(
        RxUtils.getRequestBody(HashMap<String, Any>().apply {
            // type, pageNum and pageSize are all passed through unchanged.
            put("type", type)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        })
    ).await().requireData()

    override suspend fun resetPassword(
        phone: String,
        password: String,
        smsCode: String
    ) = mSingleApiService.resetPassword(
        RxUtils.getRequestBody(HashMap<String, Any>().apply {
            // The phone number is sent with the +86 country prefix
            put("phone", "+86$phone")
            // The password is replaced by the Utils.sha3Hash result before it enters
            // the body, so the plain value is never placed in the request map.
            put("password", Utils.sha3Hash(password))
            // smsCode is sent as typed; only the password is hashed.
            put("smsCode", smsCode)
        })
    ).await().requireData() ?: Unit

    /**
     * No body, and the type is inferred like getSavingCardInfo.
     */
    override suspend fun getSavingCardAvailableGames() =
        mSingleApiService.listSavingCardAvailableGames().await().requireData()

    // Subscribes to the request, bound to the owner's lifecycle when an owner is given.
    @SuppressLint("CheckResult")
    fun <T> enqueue(
        observable: Observable<HttpResult<T>>,
        owner: LifecycleOwner?,
        uc: UIChangeLiveData?,
        callBck: OnHttpRequestListener<T>?
    ) {
        // The dispose hook is attached before the scheduler and exception transformers, so it sits
        // upstream of them. When the subscription is disposed, it calls notifyRequestListener,
        // which calls only onStart.
        var result = observable.doOnDispose {
            notifyRequestListener(callBck)
        }.compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer<HttpResult<T>>()) as Observable<HttpResult<T>>
        // The subscribe hook is added after the transformers, so EnqueueDisposableConsumer gets uc
        // and the listener when the subscription starts.
        result = result.doOnSubscribe(EnqueueDisposableConsumer(uc, callBck))
        // With no owner, a plain subscription is made and the Disposable is dropped, which is what
        // the CheckResult suppression covers. With an owner, autoDisposable ties the stream to
        // that owner. The two branches use different observer classes, and both are handed the
        // listener cast to OnHttpRequestListener<Any?>.
        if (owner == null) {
            result.subscribe(EnqueueStatusObserver(uc, callBck as OnHttpRequestListener<Any?>?))
        } else {
            result.to(RxUtils.autoDisposable<HttpResult<T>>(owner))
                .subscribe(EnqueueCodeObserver(uc, callBck as OnHttpRequestListener<Any?>?))
        }
    }

    override suspend fun getSignGiftList(
        pageNum: Int, pageSize: Int
    ): HttpListResult<SignGiftListEntity>? {
        // A plain paging body with no optional keys.
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return mSingleApiService.listSignGiftHomepage(RxUtils.getRequestBody(params))
            .await()
            .requireData()
    }

    override suspend fun getGameListPage(
        pageNum: Int, pageSize: Int
    ): HttpListResult<GameListEntity>? {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // Same paging body as getRecommendGamePage below, but sent to a different endpoint.
        return mSoaApiService.getFeaturedGameListFiltered(RxUtils.getRequestBody(params))
            .await()
            .requireData()
    }

    override suspend fun updatePassword(
        oldPassword: String, password: String
    ): Any {
        // Each password is hashed on its own, so the body holds two separate digests.
        val params = HashMap<String, Any>()
        // Both passwords are hashed with Utils.sha3Hash before they enter the body, so
        // the request holds only the digests, never the typed text.
        params["oldPassword"] = Utils.sha3Hash(oldPassword)
        params["password"] = Utils.sha3Hash(password)
        return mSingleApiService.updatePassword(RxUtils.getRequestBody(params))
            .await()
            .requireData() ?: Unit
    }

    override suspend fun fetchUserInfo(): User? {
        val params = HashMap<String, Any>()
        // The token is read from ProjectInfoUtils each time this is called, so it uses whatever
        // user is stored at that moment.
        params["appToken"] = ProjectInfoUtils.getInstance().user.token
        return mSingleApiService.loginByAppAuth(RxUtils.getRequestBody(params))
            .await()
            .requireData()
    }

    override suspend fun getMyCouponList(
        state: Int, pageNum: Int, pageSize: Int
    ): HttpListResult<MyCouponListEntity>? {
        val params = HashMap<String, Any>()
        // state is sent next to the paging values with no check on its range.
        params["state"] = state
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return mSingleApiService.listUserCoupons(RxUtils.getRequestBody(params))
            .await()
            .requireData()
    }

    override suspend fun getPlatformConfig(): PlatformConfigEntity? {
        // No parameters. The config is nullable.
        return mSingleApiService.getPlatformCoinConfig()
            .await()
            .requireData()
    }

    override suspend fun logout(): Any {
        // Sends no body. Unit stands in for a null result.
        return mSingleApiService.logOut()
            .await()
            .requireData() ?: Unit
    }

    override suspend fun getCardBasedGames(): HttpListResult<CardBasedListEntity>? {
        return mSoaApiService.getCardBasedList()
            .await()
            .requireData()
    }

    override suspend fun sendVerifyCode(type: Int, phone: String): Any {
        val params = HashMap<String, Any>()
        params["type"] = type
        // Same "+86" prefix as the login and bind calls. type comes from the caller, unlike the
        // fixed 4 in verifyPhoneCode.
        params["phone"] = "+86$phone"
        return mSingleApiService.sendSmsCode(RxUtils.getRequestBody(params))
            .await()
            .requireData() ?: Unit
    }

    override suspend fun receiveCoupon(
        id: String, uid: String?, gameId: String, obtainFrom: Int
    ): Any {
        val params = HashMap<String, Any>()
        // id and obtainFrom are always sent. uid and gameId follow the same omit-when-empty rules
        // as in receiveGift.
        params["id"] = id
        params["obtainFrom"] = obtainFrom
        if (!uid.isNullOrEmpty()) {
            params["uid"] = uid
        }
        if (gameId.isNotEmpty()) {
            params["gameId"] = gameId
        }
        return mSingleApiService.obtainCoupon(RxUtils.getRequestBody(params))
            .await()
            .requireData() ?: Unit
    }

    override suspend fun getRecommendGamePage(
        pageNum: Int, pageSize: Int
    ): HttpListResult<GameListEntity>? {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // Same paging body as getGameListPage, sent to a different endpoint.
        return mSoaApiService.getFeaturedGameList(RxUtils.getRequestBody(params))
            .await()
            .requireData()
    }

    override suspend fun getWelfareGamePage(
        pageNum: Int,
        pageSize: Int
    ): HttpListResult<GameListEntity>? {
        val params = HashMap<String,Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // Same paging body again, sent to the welfare list endpoint.
        return mSoaApiService.getRecommendWelfareList(RxUtils.getRequestBody(params)).await().requireData()
    }

    override suspend fun welfareExchangeList(): HttpListResult<WelfareExchangeListEntity>? {
        return mSingleApiService.getWelfareExchangeConfig().await().requireData()
    }

    override suspend fun refreshUser(): User? {
        // Unlike fetchUserInfo, this sends no token in a body of its own.
        return mSingleApiService.getUserInfo().await().requireData()
    }



    /**
     * Returns the object itself, so this gives callers the same instance as referring to
     * HttpDataSourceSoaImpl directly.
     */
    fun getInstance(): HttpDataSourceSoaImpl {
        return this
    }

    override suspend fun getPopupConfig(): PopupConfigEntity? {
        return mSingleApiService.getPopupConfig().await().requireData()
    }

    override suspend fun getGiftDetails(
        giftId: String,
        uid: String?,
        signId: String?
    ): GiftDetailsEntity? {
        val params = HashMap<String,Any>()
        params["giftId"] = giftId
        // The endpoint depends on signId. If signId is null or empty, the request goes to
        // getGiftDetail with an optional uid. Otherwise signId is added and the request goes to
        // getSignGiftDetail, and uid is not sent in that case. For example, signId "s1" with uid
        // "u1" sends {giftId, signId=s1}.
        if(signId.isNullOrEmpty()){
            uid?.takeIf { it.isNotEmpty() }?.let {
                params["uid"] = it
            }
            return mSingleApiService.getGiftDetail(RxUtils.getRequestBody(params)).await().requireData()
        }
        params["signId"] = signId
        return mSingleApiService.getSignGiftDetail(RxUtils.getRequestBody(params)).await().requireData()
    }

    override suspend fun loginWithPassword(username: String, password: String): User? {
        val params = HashMap<String,Any>()
        // The username is sent as typed, with no "+86" prefix, unlike the phone-based logins.
        params["username"] = username
        // Only the value from Utils.sha3Hash goes into the body. The plain password is
        // never placed in params.
        params["password"] = Utils.sha3Hash(password)
        return mSingleApiService.loginOpen(RxUtils.getRequestBody(params)).await().requireData()
    }

    override suspend fun getRebateDetails(id: String): ReBateDetailsEntity? {
        val params = HashMap<String,Any>()
        // One-key body, keyed "id" rather than "gameId".
        params["id"] = id
        return mSingleApiService.getRebateActivityDetail(RxUtils.getRequestBody(params)).await().requireData()
    }

    override suspend fun receiveGifts(
        giftIds: List<String>,
        uid: String?,
        gameId: String
    ): HttpListResult<BaseResultEntity>? {
        val params = HashMap<String,Any>()
        // The whole id list is sent in one request, and one list of results comes back.
        params["giftIds"] = giftIds
        // uid and gameId are dropped when empty, under the same rules as receiveGift.
        uid?.takeIf { it.isNotEmpty() }?.let {
            params["uid"] = it
        }
        if (gameId.isNotEmpty()){
            params["gameId"] = gameId
        }
        return mSingleApiService.obtainGiftOneClick(RxUtils.getRequestBody(params)).await().requireData()
    }

    override suspend fun getGameRecommendList(): HttpListResult<GameListEntity>? {
        // No parameters, sent through the same service as the other game lists.
        return mSoaApiService.getDebutGameRecommendList().await().requireData()
    }

    override suspend fun getReliableGameRefundDetails(gameId: String): ReliableGameRefundDetailsEntity? {
        val params = HashMap<String,Any>()
        // The same gameId-only body as the refund-apply call, sent to the detail endpoint.
        params["gameId"] = gameId
        return mSingleApiService.getReliableGameRefundDetail(RxUtils.getRequestBody(params)).await().requireData()
    }

    override suspend fun verifyRealName(realName: String, idCard: String): User? {
        val params = HashMap<String,Any>()
        // Both values are sent as given, and the updated user comes back as a nullable User.
        params["realName"] = realName
        params["idCard"] = idCard
        return mSingleApiService.updateRealName(RxUtils.getRequestBody(params)).await().requireData()
    }
}
