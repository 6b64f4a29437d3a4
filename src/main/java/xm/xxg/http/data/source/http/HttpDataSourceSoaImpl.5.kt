package xm.xxg.http.data.source.http

import app2.dfhondoctor.common.entity.base.BaseResultEntity
import app2.dfhondoctor.common.entity.game.GameDetailsEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity
import app2.dfhondoctor.common.entity.game.openserver.OpenServerDetailsEntity
import app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity
import app2.dfhondoctor.common.entity.gift.BenefitEntity
import app2.dfhondoctor.common.entity.gift.BenefitStateEntity
import app2.dfhondoctor.common.entity.gift.MineGiftListEntity
import app2.dfhondoctor.common.entity.request.pay.RequestPlatformCreateOrderEntity
import app2.dfhondoctor.common.entity.search.SearchListEntity
import app2.dfhondoctor.common.entity.user.SmallUser
import app2.dfhondoctor.common.entity.vip.VipHomeEntity
import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import okhttp3.MultipartBody
import xm.xxg.http.config.client.service.single.SingleApiService
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa
import xm.xxg.http.file.FileProgressListener
import xm.xxg.http.file.entity.ProgressRequestBody
import java.io.File

/**
 * This is a single shared instance serving both the SOA and the single-service contracts. Each
 * method sends its request through one of the two API services.
 */
object HttpDataSourceSoaImpl : HttpDataSourceSoa, HttpDataSourceSingle {

    /**
     * The client is resolved on first use, not when this object initialises. Kotlin's default lazy
     * is synchronized, so concurrent first calls share one instance.
     */
    val mSingleApiService: SingleApiService by lazy {
        SingleRetrofitClient.singleApiService
    }

    override suspend fun getGameOpenServerList(gameId: String): OpenServerDetailsEntity {
        val map = mapOf<String, Any>("gameId" to gameId)
        return soaApiService.getOpenServerDetails(RxUtils.getRequestBody(map)).await().requireData()
    }

    override suspend fun getHomeBannerGameRecommendList(): HttpListResult<RecommendGamePopEntity> {
        return soaApiService.getRecommendPopupList().await().requireData()
    }

    override suspend fun getGameDetailsCall(
        gameId: String,
    ): GameDetailsEntity {
        val map = hashMapOf<String, Any?>().also { it["gameId"] = gameId }
        return soaApiService.getGameDetail(RxUtils.getRequestBody(map)).await().requireData()
    }

    /**
     * 指定游戏下我的小号列表
     */
    override suspend fun getMineSmallAccountList(gameId: String): HttpListResult<SmallUser> {
        val map = hashMapOf<String, Any?>().also { it["gameId"] = gameId }
        return mSingleApiService.listSmallAccounts(RxUtils.getRequestBody(map)).await().requireData()
    }


    override suspend fun getPlayGameList(): HttpListResult<GameCategoryListEntity> {
        return mSingleApiService.listPlayedGames().await().requireData()
    }


    override fun uploadFile(
        file: File,
        listener: FileProgressListener?,
    ) {
        // ProgressRequestBody wraps the file so upload progress reaches the listener while the
        // body is written. The listener may be null.
        val requestBody = ProgressRequestBody(file, UploadFileRequestBodyListener(listener))
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // enqueue() runs the upload asynchronously and returns at once. Unlike the suspend calls
        // here, the outcome reaches the caller only through UploadFileCallback.
        mSingleApiService.uploadImageMultipart(part).enqueue(UploadFileCallback(listener))
    }

    override suspend fun savingCardCreateOrder(
        money: Long,
        useMonthCard: Boolean,
    ): BaseResultEntity {
        val map = hashMapOf<String, Any>(
            "money" to money
        )
        // Month-card orders send savingCardType 2 and all others send 1. For example, money = 100
        // with useMonthCard = true posts {"money": 100, "savingCardType": 2}.
        if (useMonthCard) {
            map["savingCardType"] = 2
        } else {
            map["savingCardType"] = 1
        }
        return mSingleApiService.createSavingCardOrder(RxUtils.getRequestBody(map)).await().requireData()
    }

    override suspend fun platformCreateOrder(
        requestEntity: RequestPlatformCreateOrderEntity
    ): BaseResultEntity {
        val map = RxUtils.f(requestEntity)
        return mSingleApiService.createPlatformCoinOrder(RxUtils.getRequestBody(map)).await().requireData()
    }

    override suspend fun getVipCenter(): VipHomeEntity {
        return mSingleApiService.getVipCenter().await().requireData()
    }

    override suspend fun getBenefit648ObtainState(benefit648: List<BenefitEntity>): HttpListResult<BenefitStateEntity> {
        // The whole list is sent under one key. An empty list is still posted rather than skipped.
        val map = hashMapOf<String, Any?>("benefit648" to benefit648)
        return mSingleApiService.getBenefit648ObtainState(RxUtils.getRequestBody(map)).await().requireData()
    }

    /**
     * 游戏搜索
     */
    override suspend fun getSearchRelatedWordList(content: String): HttpListResult<SearchListEntity> {
        val map = hashMapOf<String, Any?>().also { it["content"] = content }
        return soaApiService.getRelatedWordList(RxUtils.getRequestBody(map)).await().requireData()
    }

    /**
     * 我的礼包列表
     */
    override suspend fun getMineGiftList(
        pageNum: Int,
        pageSize: Int
    ): HttpListResult<MineGiftListEntity> {
        // The paging values are forwarded unchecked. Range and page-base rules are left to the
        // server.
        val map = hashMapOf<String, Any>("pageNum" to pageNum, "pageSize" to pageSize)
        return mSingleApiService.listUserGifts(RxUtils.getRequestBody(map)).await().requireData()
    }

}
