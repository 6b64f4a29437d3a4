package xm.xxg.http.data.source.http

import app2.dfhondoctor.common.entity.base.BaseResultEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListV2Entity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.game.list.NewGameListEntity
import app2.dfhondoctor.common.entity.pay.PayResultEntity
import app2.dfhondoctor.common.entity.permission.PermissionListEntity
import app2.dfhondoctor.common.entity.user.UserSummary
import app2.dfhondoctor.common.entity.vip.VipBenefitsDetailsEntity
import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import xm.xxg.http.config.client.service.single.SingleApiService
import xm.xxg.http.config.client.service.soa.SoaApiService
import xm.xxg.http.data.entity.rebate.ReBateHomeEntity
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa

// Makes the HTTP data calls for games, permissions, VIP benefits, rebates, gifts, orders and user data.
object HttpDataSourceSoaImpl: HttpDataSourceSoa,HttpDataSourceSingle {

    /**
     * 获取新游
     */
    override suspend fun getNewGameList(): HttpListResult<NewGameListEntity> {
        return getSoaApiService().getNewGameList().await().requireData()
    }

    /**
     * Only gameId or benefitsId goes in these request bodies, built from a one-entry map.
     */
    override suspend fun getVipBenefitsDetails(benefitsId: String): VipBenefitsDetailsEntity {
        return getMSingleApiService()
            .getVipBenefitsDetail(RxUtils.getRequestBody(hashMapOf(
                "benefitsId" to benefitsId
            )))
            .await()
            .requireData()
    }

    override suspend fun getGamePermissionList(gameId: String): HttpListResult<PermissionListEntity> {
        return getSoaApiService()
            .getApkPermissions(RxUtils.getRequestBody(hashMapOf(
                "gameId" to gameId
            )))
            .await()
            .requireData()
    }

    override suspend fun getGameRecommendBannerList(): HttpListResult<GameListEntity> {
        return getSoaApiService().getDebutGameList().await().requireData()
    }

    override suspend fun checkPhone(phone: String): Any? {
        // The +86 prefix is always added, so callers pass the bare number; a number that already
        // has the prefix would be sent with it twice.
        return getMSingleApiService()
            .checkPhone(RxUtils.getRequestBody(hashMapOf(
                "phone" to "+86${phone}"
            ))).await().requireData()
    }

    override suspend fun getUserSummary(): UserSummary {
        return getMSingleApiService().getAccountSummary().await().requireData()
    }

    override suspend fun getGameRebateActivitys(gameId: String): ReBateHomeEntity {
        return getMSingleApiService()
            .getRebateActivities(RxUtils.getRequestBody(
                hashMapOf("gameId" to gameId)
            ))
            .await()
            .requireData()
    }

    override suspend fun obtainGift(giftId: String, uid: String?, gameId: String): BaseResultEntity {
        return getMSingleApiService()
            .obtainGift(RxUtils.getRequestBody(hashMapOf<String,Any>().apply {
                put("giftId",giftId)
                // The uid key is added only when uid is non-null and non-empty, so the request
                // never carries a blank uid.
                if (!uid.isNullOrEmpty()) {
                    put("uid",uid)
                }
                // An empty gameId leaves the key out entirely, so only giftId is always present.
                if (gameId.isNotEmpty())
                    put("gameId",gameId)
            }))
            .await()
            .requireData()
    }

    /**
     * payType and device are fixed values, the same for every order; only orderToken comes from
     * the caller.
     */
    override suspend fun platformPlaceOrder(orderToken: String): PayResultEntity {
        return getMSingleApiService()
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
     * versionCode stays a Long and type an Int in the request map, so they are sent as numbers
     * rather than strings.
     */
    override suspend fun downloadCollect(gameId: String, versionCode: Long, type: Int): Any? {
        return getSoaApiService()
            .collectGameDownload(
                RxUtils.getRequestBody(
                    hashMapOf(
                        "gameId" to gameId,
                        "versionCode" to versionCode,
                        "type" to type
                    )
                )
            ).await().requireData()
    }

    override suspend fun getGameCategoryList(): HttpListResult<GameCategoryListV2Entity> {
        return getSoaApiService().getGameCategoryListV2().await().requireData()
    }
}
