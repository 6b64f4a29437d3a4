/*
 * Declares Retrofit endpoints in which every method is an HTTP POST to a path relative to the
 * client's base URL, and each returns a Call that does nothing until execute or enqueue is
 * invoked. Callers build each RequestBody themselves, including its media type, and Retrofit
 * passes it through unchanged, while methods without parameters send a zero-length POST body.
 * Every response is typed as HttpResult, and list endpoints nest HttpListResult inside it, so
 * callers unwrap twice. A Call object runs only once, so a retry needs clone.
 */
package xm.xxg.http.config.client.service.single

import app2.dfhondoctor.common.entity.base.BaseResultEntity
import app2.dfhondoctor.common.entity.base.RuleDescriptionEntity
import app2.dfhondoctor.common.entity.config.PopupConfigEntity
import app2.dfhondoctor.common.entity.coupon.CouponListEntity
import app2.dfhondoctor.common.entity.coupon.MyCouponListEntity
import app2.dfhondoctor.common.entity.file.FileCacheEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity
import app2.dfhondoctor.common.entity.game.openserver.OpenServerIdsEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundApplyEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity
import app2.dfhondoctor.common.entity.game.welfare.GameWelfareEntity
import app2.dfhondoctor.common.entity.gift.BenefitObtainResultEntity
import app2.dfhondoctor.common.entity.gift.BenefitStateEntity
import app2.dfhondoctor.common.entity.gift.GiftDetailsEntity
import app2.dfhondoctor.common.entity.gift.GiftInfoEntity
import app2.dfhondoctor.common.entity.gift.GiftObtainStateEntity
import app2.dfhondoctor.common.entity.gift.MineGiftListEntity
import app2.dfhondoctor.common.entity.gift.SignGiftListEntity
import app2.dfhondoctor.common.entity.pay.PayResultEntity
import app2.dfhondoctor.common.entity.platformcoin.PlatformCoinListEntity
import app2.dfhondoctor.common.entity.platformcoin.PlatformConfigEntity
import app2.dfhondoctor.common.entity.rebate.ReBateDetailsEntity
import app2.dfhondoctor.common.entity.savingcard.SavingCardInfoEntity
import app2.dfhondoctor.common.entity.savingcard.SavingCardUnUseGameListEntity
import app2.dfhondoctor.common.entity.user.SmallUser
import app2.dfhondoctor.common.entity.user.User
import app2.dfhondoctor.common.entity.user.UserSummary
import app2.dfhondoctor.common.entity.version.VersionEntity
import app2.dfhondoctor.common.entity.vip.MineVipInfoEntity
import app2.dfhondoctor.common.entity.vip.VipBenefitsDetailsEntity
import app2.dfhondoctor.common.entity.vip.VipHomeEntity
import app2.dfhondoctor.common.entity.welfare.WelfareExchangeListEntity

import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.http.HttpResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import xm.xxg.http.config.client.service.ApiService
import xm.xxg.http.data.entity.rebate.ReBateHomeEntity

/**
 * The paths have no leading slash, so Retrofit appends them to the base URL's own path. With a
 * base URL ending in /app/, log-out resolves to /app/api/v1/log-out rather than to /api/v1/log-out
 * at the host root.
 */
interface SingleApiService : ApiService {

    /**
     * The payload type is Any, so only the HttpResult wrapper's own fields are typed for the
     * caller; the same holds for every other endpoint declared with Any.
     */
    @POST("api/v1/log-out")
    fun logOut(): Call<HttpResult<Any>>

    /**
     * The request carries no parameters, so whose data comes back can only be decided from
     * something outside the body, such as headers configured on the client.
     */
    @POST("api/v1/user-info")
    fun getUserInfo(): Call<HttpResult<User>>

    @POST("api/v1/token-login")
    fun loginByToken(): Call<HttpResult<User>>

    /**
     * It returns a User entity, unlike updateUserInfo below, which returns Any.
     */
    @POST("api/v1/app/update-real-name")
    fun updateRealName(@Body body: RequestBody): Call<HttpResult<User>>

    @POST("api/v1/user-vip-info")
    fun getUserVipInfo(): Call<HttpResult<MineVipInfoEntity>>

    @POST("api/v1/update-user-info")
    fun updateUserInfo(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/update-password")
    fun updatePassword(@Body body: RequestBody): Call<HttpResult<Any>>

    /**
     * The login endpoints loginByPhone, loginOneClick, loginBySdkAuth, loginByAppAuth and
     * loginOpen all take a caller-built body and yield HttpResult<User>. They differ only in path
     * and in what the body must contain, and loginByToken shares the same result type.
     */
    @POST("api/v1/open/phone-login")
    fun loginByPhone(@Body body: RequestBody): Call<HttpResult<User>>

    @POST("api/v1/open/one-click-login")
    fun loginOneClick(@Body body: RequestBody): Call<HttpResult<User>>

    @POST("api/v1/open/sdk/auth-login")
    fun loginBySdkAuth(@Body body: RequestBody): Call<HttpResult<User>>

    @POST("api/v1/open/app/auth-login")
    fun loginByAppAuth(@Body body: RequestBody): Call<HttpResult<User>>

    /**
     * The three phone endpoints here each take a body and return Any, so success or failure can be
     * read only from the wrapper.
     */
    @POST("api/v1/verify-phone")
    fun verifyPhone(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/bind-phone")
    fun bindPhone(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/bind-other-phone")
    fun bindOtherPhone(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/open/login")
    fun loginOpen(@Body body: RequestBody): Call<HttpResult<User>>

    @POST("api/v1/user/account/summary")
    fun getAccountSummary(): Call<HttpResult<UserSummary>>

    /**
     * The configuration list is nested, HttpResult holding HttpListResult of
     * WelfareExchangeListEntity, and the caller needs no body to fetch it.
     */
    @POST("api/v1/welfare/exchange/config")
    fun getWelfareExchangeConfig(): Call<HttpResult<HttpListResult<WelfareExchangeListEntity>>>

    @POST("api/v1/welfare/exchange")
    fun exchangeWelfare(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/user-gift/list")
    fun listUserGifts(@Body body: RequestBody): Call<HttpResult<HttpListResult<MineGiftListEntity>>>

    /**
     * Unlike listUserGifts, this returns a single GiftInfoEntity rather than an HttpListResult,
     * even though its path ends in list.
     */
    @POST("api/v1/gift/list")
    fun listGifts(@Body body: RequestBody): Call<HttpResult<GiftInfoEntity>>

    @POST("api/v1/gift/obtain")
    fun obtainGift(@Body body: RequestBody): Call<HttpResult<BaseResultEntity>>

    /**
     * The one-click variant returns an HttpListResult of BaseResultEntity, where obtainGift
     * returns a single BaseResultEntity.
     */
    @POST("api/v1/gift/one-click-obtain")
    fun obtainGiftOneClick(@Body body: RequestBody): Call<HttpResult<HttpListResult<BaseResultEntity>>>

    @POST("api/v1/gift/detail")
    fun getGiftDetail(@Body body: RequestBody): Call<HttpResult<GiftDetailsEntity>>

    @POST("api/v1/coupon/list")
    fun listCoupons(@Body body: RequestBody): Call<HttpResult<HttpListResult<CouponListEntity>>>

    @POST("api/v1/coupon/obtain")
    fun obtainCoupon(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/user-coupon/list")
    fun listUserCoupons(@Body body: RequestBody): Call<HttpResult<HttpListResult<MyCouponListEntity>>>

    @POST("api/v1/welfare/benefit-648/obtain")
    fun obtainBenefit648(@Body body: RequestBody): Call<HttpResult<BenefitObtainResultEntity>>

    /**
     * Both obtain-state queries return lists, but their element types differ: BenefitStateEntity
     * here and GiftObtainStateEntity for coupons.
     */
    @POST("api/v1/welfare/benefit-648/obtain-state")
    fun getBenefit648ObtainState(@Body body: RequestBody): Call<HttpResult<HttpListResult<BenefitStateEntity>>>

    @POST("api/v1/coupon/obtain-state")
    fun getCouponObtainState(@Body body: RequestBody): Call<HttpResult<HttpListResult<GiftObtainStateEntity>>>

    @POST("api/v1/sign-gift/homepage/list")
    fun listSignGiftHomepage(@Body body: RequestBody): Call<HttpResult<HttpListResult<SignGiftListEntity>>>

    /**
     * It shares GiftDetailsEntity with getGiftDetail, so both detail screens can parse the same
     * type.
     */
    @POST("api/v1/sign-gift/detail")
    fun getSignGiftDetail(@Body body: RequestBody): Call<HttpResult<GiftDetailsEntity>>

    @POST("api/v1/open/check-updates")
    fun checkUpdates(@Body body: RequestBody): Call<HttpResult<VersionEntity>>

    /**
     * The path is the same as uploadImageMultipart. Here the caller supplies the whole body and
     * its content type, while the multipart form sends a multipart/form-data request built from
     * one part.
     */
    @POST("api/v1/upload-image")
    fun uploadImage(@Body body: RequestBody): Call<HttpResult<FileCacheEntity>>

    @POST("api/v1/open/sms-code")
    fun sendSmsCode(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/open/check-phone")
    fun checkPhone(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/open/reset-password")
    fun resetPassword(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/game/reserve")
    fun reserveGame(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/game/reserve/cancel")
    fun cancelGameReserve(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/game/open-server/reserve")
    fun reserveOpenServer(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/game/open-server/reserve/cancel")
    fun cancelOpenServerReserve(@Body body: RequestBody): Call<HttpResult<Any>>

    /**
     * Despite its list path, this returns a single OpenServerIdsEntity rather than an
     * HttpListResult.
     */
    @POST("api/v1/game/open-server/reservation/list")
    fun listOpenServerReservations(@Body body: RequestBody): Call<HttpResult<OpenServerIdsEntity>>

    /**
     * The two reserve listings take no body and decode to different element types:
     * GameCategoryListEntity here and ReserveGameHomeListEntity for launch.
     */
    @POST("api/v1/game/reservation/list")
    fun listReserveGamesForReservation(): Call<HttpResult<HttpListResult<GameCategoryListEntity>>>

    @POST("api/v1/game/reserve/launch")
    fun listReserveGamesForLaunch(): Call<HttpResult<HttpListResult<ReserveGameHomeListEntity>>>

    /**
     * ReBateHomeEntity is imported from this module's own data package, not the shared common
     * entity package used by the other types.
     */
    @POST("api/v1/game-rebate/activities")
    fun getRebateActivities(@Body body: RequestBody): Call<HttpResult<ReBateHomeEntity>>

    @POST("api/v1/game-rebate/activity-detail")
    fun getRebateActivityDetail(@Body body: RequestBody): Call<HttpResult<ReBateDetailsEntity>>

    @POST("api/v1/open/game/welfare-info")
    fun getGameWelfareInfo(@Body body: RequestBody): Call<HttpResult<GameWelfareEntity>>

    /**
     * It reuses GameCategoryListEntity, the same element type as listReserveGamesForReservation.
     */
    @POST("api/v1/user/played-game")
    fun listPlayedGames(): Call<HttpResult<HttpListResult<GameCategoryListEntity>>>

    @POST("api/v1/open/vip/benefits-detail")
    fun getVipBenefitsDetail(@Body body: RequestBody): Call<HttpResult<VipBenefitsDetailsEntity>>

    @POST("api/v1/open/vip/contact")
    fun getVipContact(): Call<HttpResult<BaseResultEntity>>

    @POST("api/v1/vip/center")
    fun getVipCenter(): Call<HttpResult<VipHomeEntity>>

    @POST("api/v1/reliable-game/detail")
    fun getReliableGameDetail(@Body body: RequestBody): Call<HttpResult<ReliableGameDetailsEntity>>

    @POST("api/v1/reliable-game/apply-refund")
    fun applyReliableGameRefund(@Body body: RequestBody): Call<HttpResult<ReliableGameRefundApplyEntity>>

    @POST("api/v1/reliable-game/refund-detail")
    fun getReliableGameRefundDetail(@Body body: RequestBody): Call<HttpResult<ReliableGameRefundDetailsEntity>>

    @POST("api/v1/saving-card/info")
    fun getSavingCardInfo(): Call<HttpResult<SavingCardInfoEntity>>

    /**
     * The saving-card order call returns only a BaseResultEntity, which differs from
     * placePlatformCoinOrder, which returns PayResultEntity.
     */
    @POST("api/v1/saving-card/create-order")
    fun createSavingCardOrder(@Body body: RequestBody): Call<HttpResult<BaseResultEntity>>

    @POST("api/v1/saving-card/obtain-day-coupon")
    fun obtainSavingCardDayCoupon(@Body body: RequestBody): Call<HttpResult<Any>>

    /**
     * The available and unavailable saving-card lists and listPlatformDisabledGames all decode
     * into SavingCardUnUseGameListEntity.
     */
    @POST("api/v1/saving-card/available-game-list")
    fun listSavingCardAvailableGames(): Call<HttpResult<HttpListResult<SavingCardUnUseGameListEntity>>>

    @POST("api/v1/saving-card/unavailable-game-list")
    fun listSavingCardUnavailableGames(): Call<HttpResult<HttpListResult<SavingCardUnUseGameListEntity>>>

    @POST("api/v1/platform-coin/config")
    fun getPlatformCoinConfig(): Call<HttpResult<PlatformConfigEntity>>

    @POST("api/v1/platform-coin/disabled-games")
    fun listPlatformDisabledGames(): Call<HttpResult<HttpListResult<SavingCardUnUseGameListEntity>>>

    @POST("api/v1/user/platform-coin-details")
    fun listPlatformCoinDetails(@Body body: RequestBody): Call<HttpResult<HttpListResult<PlatformCoinListEntity>>>

    /**
     * place-order yields PayResultEntity, while create-order below yields BaseResultEntity, so the
     * two results cannot be parsed as one type.
     */
    @POST("api/v1/platform-coin/place-order")
    fun placePlatformCoinOrder(@Body body: RequestBody): Call<HttpResult<PayResultEntity>>

    @POST("api/v1/platform-coin/create-order")
    fun createPlatformCoinOrder(@Body body: RequestBody): Call<HttpResult<BaseResultEntity>>

    @POST("api/v1/open/popup/config")
    fun getPopupConfig(): Call<HttpResult<PopupConfigEntity>>

    @POST("api/v1/open/rule-description")
    fun getRuleDescription(@Body body: RequestBody): Call<HttpResult<RuleDescriptionEntity>>

    /**
     * The small-account list needs a body and returns SmallUser elements inside HttpListResult.
     */
    @POST("api/v1/app/user/small-account-list")
    fun listSmallAccounts(@Body body: RequestBody): Call<HttpResult<HttpListResult<SmallUser>>>

    /**
     * This is sent with no parameters and returns Any, so the caller learns the outcome only from
     * the wrapper.
     */
    @POST("api/v1/account-cancellation")
    fun cancelAccount(): Call<HttpResult<Any>>

    @Multipart
    @POST("api/v1/upload-image")
    fun uploadImageMultipart(@Part file: MultipartBody.Part): Call<HttpResult<FileCacheEntity>>
}
