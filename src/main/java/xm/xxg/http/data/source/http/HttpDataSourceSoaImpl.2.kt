package xm.xxg.http.data.source.http

import app2.dfhondoctor.common.constant.EvreTroConstantsInterface.UnUseGameEnum
import app2.dfhondoctor.common.entity.game.download.GameDownloadDetailsEntity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity
import app2.dfhondoctor.common.entity.gift.BenefitObtainResultEntity
import app2.dfhondoctor.common.entity.savingcard.SavingCardUnUseGameListEntity
import app2.dfhondoctor.common.entity.vip.MineVipInfoEntity
import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import xm.xxg.http.config.client.RetrofitClient
import xm.xxg.http.config.client.service.soa.SoaApiService
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa

// HTTP data source that calls the SOA and single-service APIs.
object HttpDataSourceSoaImpl : HttpDataSourceSoa, HttpDataSourceSingle {

    /**
     * Built on first use, not when the object loads. Kotlin's default lazy is synchronized, so
     * concurrent callers share one instance.
     */
    val mSoaApiService by lazy { RetrofitClient.getInstance().create(SoaApiService::class.java) }

    override suspend fun getGameDownloadDetails(gameId: String): GameDownloadDetailsEntity? {
        return mSoaApiService.getGameDownloadDetails(
            RxUtils.getRequestBody(hashMapOf<String, Any>("gameId" to gameId))
        ).await().unwrapData()
    }

    // Reserves the open server when reserve is true, otherwise cancels the reservation.
    override suspend fun reserveOpenServer(
        reserve: Boolean,
        gameId: String,
        serverId: String
    ): Any {
        // The server takes a list of ids, so the single serverId goes in a one-element list.
        // Reserving and cancelling send the same body.
        val map = mapOf("ids" to listOf(serverId), "gameId" to gameId)
        val body = RxUtils.getRequestBody(map)
        return if (reserve) {
            mSingleApiService.reserveOpenServer(body).await().unwrapData()
        } else {
            mSingleApiService.cancelOpenServerReserve(body).await().unwrapData()
        }
    }

    override suspend fun benefit648Obtain(
        gameId: String,
        couponId: String?,
        giftId: String?
    ): BenefitObtainResultEntity? {
        // couponId and giftId are left out of the body when they are null or empty, so the server
        // never gets a blank key; gameId is always sent.
        val map = hashMapOf<String, Any>().apply {
            couponId?.takeIf { it.isNotEmpty() }?.also { put("couponId", it) }
            giftId?.takeIf { it.isNotEmpty() }?.also { put("giftId", it) }
            put("gameId", gameId)
        }
        return mSingleApiService.obtainBenefit648(RxUtils.getRequestBody(map)).await().unwrapData()
    }

    override suspend fun getReliableGameDetails(gameId: String): ReliableGameDetailsEntity? {
        val map = hashMapOf<String, Any>(
            "gameId" to gameId
        )
        return mSingleApiService.getReliableGameDetail(RxUtils.getRequestBody(map)).await().unwrapData()
    }

    override suspend fun verifyPhone(phone: String, smsCode: String): Any? {
        // The type value is fixed at 4 for every call; only phone and smsCode vary.
        val map = hashMapOf<String, Any>(
            "phone" to phone,
            "smsCode" to smsCode,
            "type" to 4
        )
        return mSingleApiService.verifyPhone(RxUtils.getRequestBody(map)).await().unwrapData()
    }

    override suspend fun savingCardObtainDayCoupon(couponId: String): Any? {
        val map = hashMapOf<String, Any>(
            "id" to couponId
        )
        return mSingleApiService.obtainSavingCardDayCoupon(RxUtils.getRequestBody(map)).await().unwrapData()
    }

    override suspend fun getRankingGameList(): HttpListResult<GameListEntity?>? {
        return mSoaApiService.getGameRanking().await().unwrapData()
    }

    override suspend fun welfareExchange(id: String): Any? {
        val map = hashMapOf<String, Any>(
            "id" to id
        )
        return mSingleApiService.exchangeWelfare(RxUtils.getRequestBody(map)).await().unwrapData()
    }

    override suspend fun getUnUseGameList(type: UnUseGameEnum): HttpListResult<SavingCardUnUseGameListEntity?>? {
        // This when is an expression over the enum, so it must cover every constant. A new
        // UnUseGameEnum value will not compile until it gets a branch here.
        return when (type) {
            UnUseGameEnum.PLATFORM -> mSingleApiService.listPlatformDisabledGames().await().unwrapData()
            UnUseGameEnum.SAVING_CARD -> mSingleApiService.listSavingCardUnavailableGames().await().unwrapData()
        }
    }

    override suspend fun getMineVipInfo(): MineVipInfoEntity? {
        return mSingleApiService.getUserVipInfo().await().unwrapData()
    }

}
