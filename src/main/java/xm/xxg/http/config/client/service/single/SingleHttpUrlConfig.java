/*
 * Holds the relative endpoint paths for the single service, which Retrofit resolves against
 * PhoneMessage.SINGLE_BASE_URL. Paths under api/v1/open/ sit beside paths under plain api/v1/.
 * Some are written out in full and some are built from API_PREFIX or OPEN_PREFIX, and both forms
 * produce the same kind of string. Every value is a compile-time constant, so it can be used
 * inside Retrofit annotations and is inlined into the classes that use it.
 */
package xm.xxg.http.config.client.service.single;

/**
 * No path starts with a slash, so Retrofit appends each one to the base URL's path instead of
 * replacing that path; new entries should keep this form. Concatenation is resolved at compile
 * time: OPEN_PREFIX + "game/welfare-info" becomes api/v1/open/game/welfare-info, and API_PREFIX +
 * "gift/list" becomes api/v1/gift/list. Changing a prefix changes only the constants built from
 * it, not the ones spelled out in full, and classes that use these constants must be recompiled to
 * see the change.
 */
public class SingleHttpUrlConfig {

    /**
     * 校验手机号
     */
    public static final String CHECK_PHONE = "api/v1/open/check-phone";

    /**
     * 绑定手机
     */
    public static final String BIND_PHONE = "api/v1/bind-phone";

    /**
     * 认证当前绑定手机
     */
    public static final String VERIFY_PHONE = "api/v1/verify-phone";

    /**
     * 绑定新手机
     */
    public static final String BIND_OTHER_PHONE = "api/v1/bind-other-phone";

    /**
     * 修改密码
     */
    public static final String UPDATE_PASSWORD = "api/v1/update-password";

    /**
     * 忘记密码
     */
    public static final String RESET_PASSWORD = "api/v1/open/reset-password";


    /**
     * 注销账号
     */
    public static final String ACCOUNT_CANCELLATION = "api/v1/account-cancellation";

    /**
     * 退出登录
     */
    public static final String LOG_OUT = "api/v1/log-out";

    /**
     * App登录授权
     */
    public static final String APP_AUTH_LOGIN = "api/v1/open/app/auth-login";

    /**
     * sdk登录授权
     */
    public static final String SDK_AUTH_LOGIN = "api/v1/open/sdk/auth-login";


    /**
     * 检查更新
     */
    public static final String CHECK_UPDATES = "api/v1/open/check-updates";


    /**
     * 获取弹窗配置
     */
    public static final String POPUP_CONFIG = "api/v1/open/popup/config";


    // **************************************用户信息**************************************

    /**
     * 账户摘要
     */
    public static final String ACCOUNT_SUMMARY = "api/v1/user/account/summary";

    /**
     * 用户信息
     */
    public static final String USER_INFO = "api/v1/user-info";

    /**
     * VIP中心
     */
    public static final String VIP_CENTER = "api/v1/vip/center";

    /**
     * VIP特权详情
     */
    public static final String VIP_BENEFITS_DETAIL = "api/v1/open/vip/benefits-detail";

    /**
     * 获取会员信息
     */
    public static final String USER_VIP_INFO = "api/v1/user-vip-info";

    /**
     * VIP专属客服
     */
    public static final String VIP_CONTACT = "api/v1/open/vip/contact";

    /**
     * 平台币-创建订单
     */
    public static final String PLATFORM_COIN_CREATE_ORDER = "api/v1/platform-coin/create-order";

    /**
     * 平台币充值 确认订单，生成订单
     */
    public static final String PLATFORM_COIN_PLACE_ORDER = "api/v1/platform-coin/place-order";

    /**
     * 平台币-配置
     */
    public static final String PLATFORM_COIN_CONFIG = "api/v1/platform-coin/config";

    /**
     * 平台币流水
     */
    public static final String PLATFORM_COIN_DETAILS = "api/v1/user/platform-coin-details";

    /**
     * 规则说明
     */
    public static final String RULE_DESCRIPTION = "api/v1/open/rule-description";

    /**
     * 平台币-不可使用的游戏
     */
    public static final String PLATFORM_COIN_DISABLED_GAMES = "api/v1/platform-coin/disabled-games";

    /**
     * 安心玩详情
     */
    public static final String RELIABLE_GAME_DETAIL = "api/v1/reliable-game/detail";


    /**
     * 安心玩退款详情
     */
    public static final String RELIABLE_GAME_REFUND_DETAIL = "api/v1/reliable-game/refund-detail";

    /**
     * 安心玩申请退款
     */
    public static final String RELIABLE_GAME_APPLY_REFUND = "api/v1/reliable-game/apply-refund";


    /**
     * 接口前缀
     */
    public static final String API_PREFIX = "api/v1/";

    /**
     * 我的游戏
     */
    public static final String PLAYED_GAME = "api/v1/user/played-game";

    /**
     * 开放接口前缀
     */
    public static final String OPEN_PREFIX = "api/v1/open/";


    /**
     * 我的预约游戏列表
     */
    public static final String GAME_RESERVATION_LIST = API_PREFIX + "game/reservation/list";

    /**
     * 优惠卷列表
     */
    public static final String COUPON_LIST = API_PREFIX + "coupon/list";

    /**
     * 储蓄卡情况
     */
    public static final String SAVING_CARD_INFO = "api/v1/saving-card/info";

    /**
     * 我的优惠卷列表
     */
    public static final String USER_COUPON_LIST = API_PREFIX + "user-coupon/list";

    /**
     * 储蓄卡不可用游戏列表
     */
    public static final String SAVING_CARD_UNAVAILABLE_GAME_LIST = "api/v1/saving-card/unavailable-game-list";

    /**
     * 领取优惠券
     */
    public static final String COUPON_OBTAIN = "api/v1/coupon/obtain";

    /**
     * 储蓄卡可用游戏列表
     */
    public static final String SAVING_CARD_AVAILABLE_GAME_LIST = "api/v1/saving-card/available-game-list";

    /**
     * 礼包列表
     */
    public static final String GIFT_LIST = API_PREFIX + "gift/list";

    /**
     * 储蓄卡领取每日优惠券
     */
    public static final String SAVING_CARD_OBTAIN_DAY_COUPON = "api/v1/saving-card/obtain-day-coupon";

    /**
     * 获取礼包详情
     */
    public static final String GIFT_DETAIL = API_PREFIX + "gift/detail";

    /**
     * 购买储蓄卡 生成订单
     */
    public static final String SAVING_CARD_CREATE_ORDER = "api/v1/saving-card/create-order";

    /**
     * 获取首充礼包详情
     */
    public static final String SIGN_GIFT_DETAIL = API_PREFIX + "sign-gift/detail";

    /**
     * 游戏返利活动列表
     */
    public static final String GAME_REBATE_ACTIVITIES = "api/v1/game-rebate/activities";

    /**
     * 领取礼包
     */
    public static final String GIFT_OBTAIN = "api/v1/gift/obtain";

    /**
     * 游戏返利活动详情
     */
    public static final String GAME_REBATE_ACTIVITY_DETAIL = "api/v1/game-rebate/activity-detail";

    /**
     * 一键领取礼包
     */
    public static final String GIFT_ONE_CLICK_OBTAIN = "api/v1/gift/one-click-obtain";

    /**
     * 福利兑换配置
     */
    public static final String WELFARE_EXCHANGE_CONFIG = "api/v1/welfare/exchange/config";

    /**
     * 领取648福利
     */
    public static final String WELFARE_BENEFIT_648_OBTAIN = "api/v1/welfare/benefit-648/obtain";

    /**
     * 福利兑换
     */
    public static final String WELFARE_EXCHANGE = "api/v1/welfare/exchange";

    /**
     * 648福利领取状态
     */
    public static final String WELFARE_BENEFIT_648_OBTAIN_STATE = "api/v1/welfare/benefit-648/obtain-state";

    /**
     * 开服预约列表
     */
    public static final String OPEN_SERVER_RESERVATION_LIST = API_PREFIX + "game/open-server/reservation/list";

    /**
     * 我的礼包列表
     */
    public static final String USER_GIFT_LIST = API_PREFIX + "user-gift/list";

    /**
     * 开服预约
     */
    public static final String OPEN_SERVER_RESERVE = "api/v1/game/open-server/reserve";

    /**
     * 游戏福利
     */
    public static final String GAME_WELFARE_INFO = OPEN_PREFIX +"game/welfare-info";

    /**
     * 开服预约-取消预约
     */
    public static final String OPEN_SERVER_RESERVE_CANCEL = "api/v1/game/open-server/reserve/cancel";

    /**
     * 首页首充礼包列表
     */
    public static final String SIGN_GIFT_HOMEPAGE_LIST = "api/v1/sign-gift/homepage/list";

    /**
     * 预约游戏上线
     */
    public static final String GAME_RESERVE_LAUNCH = "api/v1/game/reserve/launch";

    /**
     * 优惠券领取状态
     */
    public static final String COUPON_OBTAIN_STATE = "api/v1/coupon/obtain-state";

    /**
     * 预约游戏
     */
    public static final String GAME_RESERVE = "api/v1/game/reserve";

    /**
     * 小号列表
     */
    public static final String SMALL_ACCOUNT_LIST = "api/v1/app/user/small-account-list";

    /**
     * 取消预约游戏
     */
    public static final String GAME_RESERVE_CANCEL = "api/v1/game/reserve/cancel";

    //**************************************登录和注册***********************************************


    /**
     * 短信验证码
     */
    public static final String SMS_CODE = OPEN_PREFIX +"sms-code";

    /**
     * 手机验证登录
     */
    public static final String PHONE_LOGIN = OPEN_PREFIX +"phone-login";

    /**
     * 一键登录
     */
    public static final String ONE_CLICK_LOGIN = OPEN_PREFIX +"one-click-login";

    /**
     * 账号密码登陆
     */
    public static final String LOGIN = OPEN_PREFIX +"login";

    /**
     * token登录
     */
    public static final String TOKEN_LOGIN = API_PREFIX +"token-login";

    /**
     * 更新用户信息
     */
    public static final String UPDATE_USER_INFO = API_PREFIX +"update-user-info";

    /**
     * 上传图片
     */
    public static final String UPLOAD_IMAGE = API_PREFIX +"upload-image";

    /**
     * 实名认证接口
     */
    public static final String UPDATE_REAL_NAME = API_PREFIX +"app/update-real-name";

}
