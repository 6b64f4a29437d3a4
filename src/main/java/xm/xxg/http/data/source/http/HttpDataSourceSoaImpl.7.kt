package xm.xxg.http.data.source.http

import app2.dfhondoctor.common.entity.coupon.MyCouponListEntity
import app2.dfhondoctor.common.entity.game.card.CardBasedListEntity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.gift.SignGiftListEntity
import app2.dfhondoctor.common.entity.platformcoin.PlatformConfigEntity
import app2.dfhondoctor.common.entity.user.User
import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import xm.xxg.http.ProjectInfoUtils
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa

// Request methods for sign gifts, game lists, coupons, passwords, login and platform settings.
// Members used here but declared elsewhere in the class:
//   val soaApiService: SoaApiService
//   val mSingleApiService: SingleApiService
object HttpDataSourceSoaImpl : HttpDataSourceSoa, HttpDataSourceSingle {

    override suspend fun getSignGiftHomeList(
        pageNum: Int, pageSize: Int
    ): HttpListResult<SignGiftListEntity> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        // pageNum and pageSize pass through unchecked, so the server decides the page base and any
        // size limit.
        return mSingleApiService.getSignGiftHomeList(RxUtils.getRequestBody(params))
            .awaitResult()
            .unwrapData()
    }

    override suspend fun getGameRecommendList(
        pageNum: Int, pageSize: Int
    ): HttpListResult<GameListEntity> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return soaApiService.getGameRecommendList(RxUtils.getRequestBody(params))
            .awaitResult()
            .unwrapData()
    }

    override suspend fun updatePassword(
        oldPassword: String, password: String
    ): Any {
        val params = HashMap<String, Any>()
        // Both passwords are hashed with Utils.sha3DigestSignature before they enter the body, so
        // the request holds only the digests, never the typed text.
        params["oldPassword"] = Utils.sha3DigestSignature(oldPassword)
        params["password"] = Utils.sha3DigestSignature(password)
        return mSingleApiService.updatePassword(RxUtils.getRequestBody(params))
            .awaitResult()
            .unwrapData()
    }

    override suspend fun appAuthLogin(): User {
        val params = HashMap<String, Any>()
        // The token is read from the stored user at call time, so this needs a user with a token
        // already saved in ProjectInfoUtils.
        params["appToken"] = ProjectInfoUtils.getInstance().user.token
        return mSingleApiService.appAuthLogin(RxUtils.getRequestBody(params))
            .awaitResult()
            .unwrapData()
    }

    override suspend fun getMineCouponList(
        state: Int, pageNum: Int, pageSize: Int
    ): HttpListResult<MyCouponListEntity> {
        val params = HashMap<String, Any>()
        params["state"] = state
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return mSingleApiService.getMineCouponList(RxUtils.getRequestBody(params))
            .awaitResult()
            .unwrapData()
    }

    override suspend fun getPlatformConfig(): PlatformConfigEntity {
        return mSingleApiService.getPlatformConfig()
            .awaitResult()
            .unwrapData()
    }

    override suspend fun logOut(): Any {
        return mSingleApiService.logOut()
            .awaitResult()
            .unwrapData()
    }

    override suspend fun getGameRecommendCardBasedList(): HttpListResult<CardBasedListEntity> {
        // Unlike the other recommendation lists, this call sends no paging parameters.
        return soaApiService.getCardBasedList()
            .awaitResult()
            .unwrapData()
    }

    override suspend fun getSmsCode(type: Int, phone: String): Any {
        val params = HashMap<String, Any>()
        params["type"] = type
        // The country code +86 is always prepended, so callers pass the bare local number: "123"
        // is sent as "+86123", and a number that already starts with "+86" gets it twice.
        params["phone"] = "+86$phone"
        return mSingleApiService.getSmsCode(RxUtils.getRequestBody(params))
            .awaitResult()
            .unwrapData()
    }

    override suspend fun obtainCoupon(
        id: String, uid: String?, gameId: String, obtainFrom: Int
    ): Any {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["obtainFrom"] = obtainFrom
        // uid is left out of the body when null or empty, rather than sent as an empty string.
        if (!uid.isNullOrEmpty()) {
            params["uid"] = uid
        }
        // gameId is likewise left out when empty, so the key is present only with a real value.
        if (gameId.isNotEmpty()) {
            params["gameId"] = gameId
        }
        return mSingleApiService.obtainCoupon(RxUtils.getRequestBody(params))
            .awaitResult()
            .unwrapData()
    }

    override suspend fun getGameRecommendFeaturedList(
        pageNum: Int, pageSize: Int
    ): HttpListResult<GameListEntity> {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize
        return soaApiService.getGameRecommendFeaturedList(RxUtils.getRequestBody(params))
            .awaitResult()
            .unwrapData()
    }

}
