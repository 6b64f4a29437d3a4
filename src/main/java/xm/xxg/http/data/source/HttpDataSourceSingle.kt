/*
 * Declares a suspend-based contract for account, login, gift, coupon, VIP, payment, saving-card,
 * rebate and file-upload calls. Implementations turn each call's plain arguments into a request
 * and return the decoded payload, with list payloads wrapped in HttpListResult. Calls that only
 * perform an action return a non-null Any instead of a typed entity, so an implementation must
 * return some non-null value, and callers get nothing typed to read. Several calls accept a
 * nullable uid, so a caller may pass null there.
 */
package xm.xxg.http.data.source

import app2.dfhondoctor.common.constant.EvreTroConstantsInterface
import app2.dfhondoctor.common.entity.base.BaseResultEntity
import app2.dfhondoctor.common.entity.base.RuleDescriptionEntity
import app2.dfhondoctor.common.entity.config.PopupConfigEntity
import app2.dfhondoctor.common.entity.coupon.CouponListEntity
import app2.dfhondoctor.common.entity.coupon.MyCouponListEntity
import app2.dfhondoctor.common.entity.file.FileCacheEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameDetailsEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundApplyEntity
import app2.dfhondoctor.common.entity.game.reliable.ReliableGameRefundDetailsEntity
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
import app2.dfhondoctor.common.entity.platformcoin.PlatformCoinListEntity
import app2.dfhondoctor.common.entity.platformcoin.PlatformConfigEntity
import app2.dfhondoctor.common.entity.rebate.ReBateDetailsEntity
import app2.dfhondoctor.common.entity.request.pay.RequestPlatformCreateOrderEntity
import app2.dfhondoctor.common.entity.request.user.RequestUpdateUserInfoEntity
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

import java.io.File

import me.goldze.mvvmhabit.http.HttpListResult

import xm.xxg.http.data.entity.rebate.ReBateHomeEntity
import xm.xxg.http.file.FileProgressListener

/**
 * Every method here suspends and must be called from a coroutine, except uploadFile with a
 * listener. That one returns nothing and reports through its listener, which may be null. Where a result
 * type is nullable, an implementation may return null, so callers need a null branch.
 */
interface HttpDataSourceSingle {
    suspend fun getAppVersion(): VersionEntity?

    suspend fun getCurrentUser(): User?

    suspend fun uploadFile(file: File): FileCacheEntity?

    suspend fun getGiftInfo(gameId: String, uid: String?): GiftInfoEntity?

    suspend fun getMyReservedGames(): HttpListResult<GameCategoryListEntity>?

    suspend fun getGameWelfare(gameId: String): GameWelfareEntity?

    suspend fun obtainBenefit(gameId: String, couponId: String?, giftId: String?): BenefitObtainResultEntity?

    suspend fun getReliableGameDetails(gameId: String): ReliableGameDetailsEntity?

    suspend fun verifyPhoneCode(phone: String, smsCode: String): Any

    /**
     * Takes only the coupon id. By contrast, receiveCoupon further down also needs a gameId, an
     * obtainFrom code and a uid that may be null.
     */
    suspend fun claimCoupon(couponId: String): Any

    suspend fun exchangeWelfare(id: String): Any

    /**
     * The element type is the same as getSavingCardAvailableGames. This call lists the games the
     * enum's payment cannot be used for; that one lists the games the saving card can be used for.
     */
    suspend fun getUnusedSavingCardGames(type: EvreTroConstantsInterface.UnUseGameEnum): HttpListResult<SavingCardUnUseGameListEntity>?

    suspend fun getMyVipInfo(): MineVipInfoEntity?

    suspend fun loginWithSms(phone: String, smsCode: String): User?

    suspend fun loginWithToken(accessToken: String): User?

    suspend fun getCoupons(gameId: String, uid: String?): HttpListResult<CouponListEntity>?

    suspend fun loginWithSdkToken(sdkToken: String): User?

    suspend fun logout(): Any

    /**
     * getReliableGameRefundApply, getReliableGameRefundDetails and getReliableGameDetails all key
     * on gameId alone and return a single nullable entity. Each call therefore yields at most one
     * entity per game.
     */
    suspend fun getReliableGameRefundApply(gameId: String): ReliableGameRefundApplyEntity?

    suspend fun bindPhone(phone: String, smsCode: String): Any

    /**
     * Takes the whole list of coupon ids in one call and returns a single HttpListResult. This
     * contract does not state that the result order matches the input order.
     */
    suspend fun getCouponGiftStates(couponIds: List<String>): HttpListResult<GiftObtainStateEntity>?

    suspend fun getVipBenefitsDetails(benefitsId: String): VipBenefitsDetailsEntity?

    suspend fun checkPhone(phone: String): Any

    /**
     * UserSummary is a type separate from User. By contrast, getCurrentUser, fetchUserInfo,
     * refreshUser, all four login calls and verifyRealName each return User?.
     */
    suspend fun getUserSummary(): UserSummary?

    suspend fun getRebateHome(gameId: String): ReBateHomeEntity?

    suspend fun receiveGift(
        giftId: String,
        uid: String?,
        gameId: String
    ): BaseResultEntity?

    suspend fun placePlatformCoinOrder(orderToken: String): PayResultEntity?

    suspend fun getSmallUsers(gameId: String): HttpListResult<SmallUser>?

    suspend fun getPlayedGames(): HttpListResult<GameCategoryListEntity>?

    fun uploadFile(
        file: File,
        listener: FileProgressListener?
    )

    /**
     * money is a Long, so amounts above the Int range still fit, and useMonthCard is a plain flag.
     * Like createPlatformOrder, this call returns a nullable BaseResultEntity rather than a
     * payment-specific type.
     */
    suspend fun createSavingCardOrder(money: Long, useMonthCard: Boolean): BaseResultEntity?

    suspend fun createPlatformOrder(requestEntity: RequestPlatformCreateOrderEntity): BaseResultEntity?

    suspend fun getVipInfo(): VipHomeEntity?

    suspend fun getBenefit648States(benefit648: List<BenefitEntity>): HttpListResult<BenefitStateEntity>?

    suspend fun getMineGiftList(pageNum: Int, pageSize: Int): HttpListResult<MineGiftListEntity>?

    suspend fun getSavingCardInfo(): SavingCardInfoEntity?

    suspend fun changePhone(newPhone: String, oldPhone: String, smsCode: String): Any

    /**
     * Returns BaseResultEntity rather than a dedicated contact type. receiveGift and both
     * order-creation calls return the same wrapper.
     */
    suspend fun getVipContact(): BaseResultEntity?

    suspend fun updateUserInfo(request: RequestUpdateUserInfoEntity): Any

    /**
     * Here type is a free String. By contrast, getPlatformCoinList and sendVerifyCode take an Int
     * type, and getUnusedSavingCardGames takes an enum. The contract itself checks none of these
     * values.
     */
    suspend fun getRuleDescription(type: String): RuleDescriptionEntity?

    suspend fun getPlatformCoinList(type: Int, pageNum: Int, pageSize: Int): HttpListResult<PlatformCoinListEntity>?

    suspend fun resetPassword(phone: String, password: String, smsCode: String): Any

    /**
     * Same result type as getUnusedSavingCardGames, but lists the games the saving card can be used
     * for, and takes no enum.
     */
    suspend fun getSavingCardAvailableGames(): HttpListResult<SavingCardUnUseGameListEntity>?

    suspend fun getSignGiftList(pageNum: Int, pageSize: Int): HttpListResult<SignGiftListEntity>?

    suspend fun updatePassword(oldPassword: String, password: String): Any

    /**
     * fetchUserInfo, refreshUser and getCurrentUser take no arguments and share the return type
     * User?, so their signatures alone do not tell them apart.
     */
    suspend fun fetchUserInfo(): User?

    suspend fun getMyCouponList(state: Int, pageNum: Int, pageSize: Int): HttpListResult<MyCouponListEntity>?

    suspend fun getPlatformConfig(): PlatformConfigEntity?

    suspend fun deleteAccount(): Any

    /**
     * Unlike checkPhone, which only checks the phone, this call sends an SMS code and carries an
     * Int type alongside the phone.
     */
    suspend fun sendVerifyCode(type: Int, phone: String): Any

    /**
     * uid is the only nullable argument, and obtainFrom is an Int code whose allowed values are
     * not listed here. The call returns a non-null Any, unlike receiveGift, which returns a
     * nullable BaseResultEntity.
     */
    suspend fun receiveCoupon(
        id: String,
        uid: String?,
        gameId: String,
        obtainFrom: Int
    ): Any

    /**
     * Takes no page arguments, unlike getMineGiftList, getSignGiftList, getMyCouponList and
     * getPlatformCoinList, which each take pageNum and pageSize. The caller therefore cannot ask
     * for a particular page of this list.
     */
    suspend fun welfareExchangeList(): HttpListResult<WelfareExchangeListEntity>?

    suspend fun refreshUser(): User?

    suspend fun getPopupConfig(): PopupConfigEntity?

    suspend fun getGiftDetails(
        giftId: String,
        uid: String?,
        signId: String?
    ): GiftDetailsEntity?

    suspend fun loginWithPassword(username: String, password: String): User?

    suspend fun getRebateDetails(id: String): ReBateDetailsEntity?

    suspend fun receiveGifts(
        giftIds: List<String>,
        uid: String?,
        gameId: String
    ): HttpListResult<BaseResultEntity>?

    suspend fun getReliableGameRefundDetails(gameId: String): ReliableGameRefundDetailsEntity?

    suspend fun verifyRealName(realName: String, idCard: String): User?
}
