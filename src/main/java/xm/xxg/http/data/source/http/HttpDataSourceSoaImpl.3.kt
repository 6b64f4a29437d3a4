package xm.xxg.http.data.source.http

import app2.dfhondoctor.common.entity.coupon.CouponListEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity
import app2.dfhondoctor.common.entity.game.openserver.OpenServerIdsEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundApplyEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity
import app2.dfhondoctor.common.entity.gift.GiftObtainStateEntity
import app2.dfhondoctor.common.entity.user.User
import me.goldze.mvvmhabit.ext.packages.PackInfoEntity
import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import xm.xxg.http.config.client.service.soa.SoaApiService
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa

/**
 * Silences the warning for the redundant "as SoaApiService" cast below.
 */
@Suppress("USELESS_CAST")
object HttpDataSourceSoaImpl : HttpDataSourceSoa,
    HttpDataSourceSingle {
    @JvmField
    val soaApiService : Lazy<SoaApiService> = lazy { soaRetrofit.create(SoaApiService::class.java) as SoaApiService }

    override suspend fun phoneLogin(phone: String, smsCode: String): User? {
        val df = HashMap<String, Any>()
        // The caller passes the number without a country code, and "+86" is prepended here, so
        // "12345" is sent as "+8612345". Passing a number that already has a prefix would double
        // it.
        df.put("phone", "+86" + phone)
        df.put("smsCode", smsCode)

        return getMSingleApiService().loginByPhone(RxUtils.getRequestBody(df)).await().taskData()
    }

    override suspend fun oneClickLogin(accessToken: String
    ): User? {
        val df = HashMap<String, Any>()
        df.put("accessToken", accessToken)

        return getMSingleApiService().loginOneClick(RxUtils.getRequestBody(df)).await().taskData()
    }

    override suspend fun getCouponList(gameId: String, uid : String?): HttpListResult<CouponListEntity> {
        val df = HashMap<String, Any>()
        df.put("gameId", gameId)
        // An empty uid is treated like null, and the "uid" key is left out of the body entirely.
        if (!uid.isNullOrEmpty()) {
            df.put("uid", uid)
        }
        return getMSingleApiService().listCoupons(RxUtils.getRequestBody(df)).await().taskData()
    }

    override suspend fun getGameOpenServerListIds(gameId : String): OpenServerIdsEntity? {
        val unionId = RxUtils.getRequestBody(mapOf("gameId" to gameId))
        return getMSingleApiService().listOpenServerReservations(unionId).await().taskData()
    }

    override suspend fun sdkAuthLogin(sdkToken : String)
            : User? {
        val df = HashMap<String, Any>()
        df.put("sdkToken", sdkToken)
        return getMSingleApiService().loginBySdkAuth(RxUtils.getRequestBody(df)).await().taskData()
    }

    override suspend fun getUpdatablePackageList(packages: List<PackInfoEntity>): HttpListResult<GameCategoryListEntity>? {
        val df = HashMap<String, Any>()
        df.put("packages", packages)
        // This request goes through the SOA service, not the single service that the other calls
        // use.
        return getSoaApiService().getUpdatablePackageGames(RxUtils.getRequestBody(df)).await().taskData()
    }

    override suspend fun accountCancellation()
            : Any? {
        return getMSingleApiService().cancelAccount().await().taskData()
    }

    override suspend fun getHomeReserveLaunchList(): HttpListResult<ReserveGameHomeListEntity> {
        return getMSingleApiService().listReserveGamesForLaunch().await().taskData()
    }

    /**
     * 靠谱回收游戏退款申请
     * @param gameId 上架游戏ID
     * @return ReliableGameRefundApplyEntity?
     */
    override suspend fun reliableGameRefundApply(gameId: String): ReliableGameRefundApplyEntity? {
        val df = HashMap<String, Any>()
        df.put("gameId", gameId)
        return getMSingleApiService().applyReliableGameRefund(RxUtils.getRequestBody(df)).await().taskData()
    }

    override suspend fun bindPhone(phone: String, smsCode: String): Any? {
        val df = HashMap<String, Any>()
        // Uses the same "+86" prefixing as phoneLogin, so the bound number matches the login
        // format.
        df.put("phone", "+86" + phone)
        df.put("smsCode", smsCode)

        return getMSingleApiService().bindPhone(RxUtils.getRequestBody(df)).await().taskData()
    }

    /**
     * 优惠券领取状态
     * @param couponIds List<String>
     * @return HttpListResult<GiftObtainStateEntity>
     */
    override suspend fun getCouponObtainState(couponIds: List<String>): HttpListResult<GiftObtainStateEntity> {
        val df = HashMap<String, Any>()
        df.put("couponIds", couponIds)
        return getMSingleApiService().getCouponObtainState(RxUtils.getRequestBody(df)).await().taskData()
    }
}
