package xm.xxg.http.data.source.http

import app2.dfhondoctor.common.entity.base.BaseResultEntity
import app2.dfhondoctor.common.entity.config.PopupConfigEntity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity
import app2.dfhondoctor.common.entity.gift.GiftDetailsEntity
import app2.dfhondoctor.common.entity.rebate.ReBateDetailsEntity
import app2.dfhondoctor.common.entity.user.User
import app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity
import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import xm.xxg.http.config.client.service.single.SingleApiService
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa

/**
 * Soa 接口实现类
 */

object HttpDataSourceSoaImpl : HttpDataSourceSoa,
    HttpDataSourceSingle {

    /**
     * Built on first access, then reused. The lazy default is synchronized, so concurrent first
     * calls still share one service.
     */
    val mSingleApiService: SingleApiService by lazy {
        RetrofitClient.create(SingleApiService::class.java)
    }

    override suspend fun getWelfareList(
        pageNum: Int,
        pageSize: Int
    ): HttpListResult<GameListEntity> {
        val params = HashMap<String,Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return getSoaApiService().getRecommendWelfareList(RxUtils.getRequestBody(params)).awaitResult().requireData()
    }

    override suspend fun welfareExchangeConfig(): HttpListResult<WelfareExchangeListEntity> {
        return mSingleApiService.getWelfareExchangeConfig().awaitResult().requireData()
    }

    override suspend fun getUserInfo(): User {
        return mSingleApiService.getUserInfo().awaitResult().requireData()
    }



    /**
     * Returns the object itself, so every caller gets the same instance and the same service.
     */
    fun getInstance(): HttpDataSourceSoaImpl {
        return this
    }

    override suspend fun getPopupConfig(): PopupConfigEntity {
        return mSingleApiService.getPopupConfig().awaitResult().requireData()
    }

    override suspend fun getGiftDetails(
        giftId: String,
        uid: String?,
        signId: String?
    ): GiftDetailsEntity {
        val params = HashMap<String,Any>()
        params["giftId"] = giftId
        // A non-empty signId routes to the sign endpoint and uid is not sent. Otherwise uid goes
        // to getGiftDetail only when it is non-empty, so null and "" both leave the key out.
        if(signId.isNullOrEmpty()){
            uid?.takeIf { it.isNotEmpty() }?.let {
                params["uid"] = it
            }
            return mSingleApiService.getGiftDetail(RxUtils.getRequestBody(params)).awaitResult().requireData()
        }
        // The smart cast holds here: isNullOrEmpty returned false, so signId is non-null and
        // non-empty.
        params["signId"] = signId
        return mSingleApiService.getSignGiftDetail(RxUtils.getRequestBody(params)).awaitResult().requireData()
    }

    override suspend fun passwordLogin(username: String, password: String): User {
        val params = HashMap<String,Any>()
        params["username"] = username
        // Only the value from Utils.sha3DigestSignature goes into the body. The plain password is
        // never placed in params.
        params["password"] = Utils.sha3DigestSignature(password)
        return mSingleApiService.loginOpen(RxUtils.getRequestBody(params)).awaitResult().requireData()
    }

    override suspend fun getGameRebateActivityDetails(id: String): ReBateDetailsEntity {
        val params = HashMap<String,Any>()
        params["id"] = id
        return mSingleApiService.getRebateActivityDetail(RxUtils.getRequestBody(params)).awaitResult().requireData()
    }

    override suspend fun oneClickObtainGift(
        giftIds: List<String>,
        uid: String?,
        gameId: String
    ): HttpListResult<BaseResultEntity> {
        val params = HashMap<String,Any>()
        // giftIds is always added, even when the list is empty. The optional keys below are the
        // only ones dropped.
        params["giftIds"] = giftIds
        // A null or empty uid is left out of the body rather than sent as an empty value.
        uid?.takeIf { it.isNotEmpty() }?.let {
            params["uid"] = it
        }
        // The same rule applies to gameId: an empty string drops the key.
        if (gameId.isNotEmpty()){
            params["gameId"] = gameId
        }
        return mSingleApiService.obtainGiftOneClick(RxUtils.getRequestBody(params)).awaitResult().requireData()
    }

    override suspend fun getGameRecommendDebutList(): HttpListResult<GameListEntity> {
        return getSoaApiService().getDebutGameRecommendList().awaitResult().requireData()
    }

    override suspend fun getReliableGameRefundDetails(gameId: String): ReliableGameRefundDetailsEntity {
        val params = HashMap<String,Any>()
        params["gameId"] = gameId
        return mSingleApiService.getReliableGameRefundDetail(RxUtils.getRequestBody(params)).awaitResult().requireData()
    }

    override suspend fun updateRealName(realName: String, idCard: String): User {
        val params = HashMap<String,Any>()
        params["realName"] = realName
        params["idCard"] = idCard
        return mSingleApiService.updateRealName(RxUtils.getRequestBody(params)).awaitResult().requireData()
    }


}
