/*
 * Holds shared constants: final int codes grouped in the 200s, 300s and 400s, plus string keys.
 * Most keys are public static and not final, and a few are public static final. Callers must read
 * the same field on both sides so that the key text matches. Since the fields that are not final
 * can be reassigned from anywhere, a change to one affects every later reader in the process.
 */
package me.goldze.mvvmhabit.utils;

/**
 * 页面请求码
 */

public class IntentConfig {
    /**
     * Each int code is a final constant with a literal initializer. Callers therefore get the
     * value copied in at compile time, and the code can be used as a switch case label.
     */
    public static final int code471 = 471;
    /**
     * Keys declared without final are not constant expressions. They can't be switch case labels,
     * they are read at runtime, and any code can reassign them.
     */
    public static String objectAddress = "object_address";
    public static String productId = "product_id";
    public static final int code472 = 472;
    public static String objectData1 = "object_data_1";
    public static String groupBuyId = "groupBuyId";
    /**
     * Codes 200 to 211 run without a break, one declared after every two string keys. Their place
     * among the keys implies no link to those keys.
     */
    public static final int code200 = 200;
    public static String objectData2 = "object_data_2";
    public static String questionId = "question_id";
    public static final int code201 = 201;
    public static String objectData3 = "object_data_3";
    public static String questionAnswerId = "question_answer_id";
    public static final int code202 = 202;
    public static String objectData4 = "object_data_4";
    public static String dayType = "day_type";
    public static final int code203 = 203;
    public static String objectData5 = "object_data_5";
    public static String titleType = "title_type";
    public static final int code204 = 204;
    public static String pageSize = "pageSize";
    public static String pos = "pos";
    public static final int code205 = 205;
    public static String objectDataItem = "object_data_item";
    public static String sort = "sort";
    public static final int code206 = 206;
    public static String toolbarRefresh = "toolbar_refresh";
    public static String elite = "elite";
    public static final int code207 = 207;
    public static String sensitive = "sensitive";
    public static String first = "first";
    public static final int code208 = 208;
    public static String hasRefresh = "has_refresh";
    public static String isCircle = "isCircle";
    public static final int code209 = 209;
    public static String activityStatus = "activityStatus";
    public static String forumRole = "forum_role";
    public static final int code210 = 210;
    public static String cityId = "cityId";
    public static String forumName = "forum_name";
    public static final int code211 = 211;
    public static String banner = "banner";
    public static String forumLabel = "forum_label";
    /**
     * A final String with a literal value is copied into callers when they compile. Changing its
     * text only takes effect in callers that are compiled again.
     */
    public static final String isLogin = "is_login";
    public static String hasRootComment = "has_root_comment";
    public static String status = "status";
    public static final String isAddHospital = "is_add_hospital";
    public static String pageType = "PAGE_TYPE";
    public static String loginType = "login_type";
    public static final String isDefault = "is_default";
    public static String anonymous = "anonymous";
    public static String loginUpdatePwd = "login_update_pwd";
    public static final String phoneNumber = "phoneNumber";
    public static String onlyLoadMore = "only_load_more";
    public static String addShuiYin = "add_shui_yin";
    public static final String userPwd = "user_pwd";
    public static String circleIndexFlag = "circle_index_flag";
    public static String isDoctor = "is_doctor";
    public static final String title = "title";
    public static String topFlag = "top_flag";
    /**
     * Key text is matched exactly and with case, so "is_Merchant" must be used with this mixed
     * case on every side.
     */
    public static String isMerchant = "is_Merchant";
    public static final String price = "price";
    public static String write = "write";
    /**
     * Some keys are upper case (IS_P2P, ORDER_ID, PAGE_ID, DIARY_GATHER_ID, PAGE_TYPE), so the
     * style of a field name does not tell a reader the style of its text.
     */
    public static String isP2p = "IS_P2P";
    public static final String leiShu = "lei_shu";
    public static String orderId = "ORDER_ID";
    public static String isSearch = "is_search";
    public static final String num = "num";
    public static String diaryGatherId = "DIARY_GATHER_ID";
    public static String singleFragment = "single_fragment";
    public static final String baseNode = "BaseNode";
    /**
     * The text differs from pageType only by the "_1" suffix, so the two name separate keys.
     */
    public static String pageType1 = "PAGE_TYPE_1";
    public static String isDraft = "is_draft";
    public static final String node = "Node";
    public static String pageId = "PAGE_ID";
    public static String isAdd = "is_add";
    public static final String redId = "red_id";
    public static String commentId = "comment_id";
    public static String isAgain = "is_again";
    /**
     * The 300 group holds 301, 302, 303, 306 and 308.
     */
    public static final int code301 = 301;
    public static final String walletSn = "wallet_sn";
    public static String nickName = "nickName";
    public static String localData = "local_data";
    public static final int code302 = 302;
    /**
     * The stored text is "waller_address", so any code that types the literal instead of using
     * this field must match that exact spelling.
     */
    public static final String walletAddress = "waller_address";
    public static String cname = "cname";
    public static String isSpace = "is_space";
    public static final int code303 = 303;
    public static final String walletSymbol = "wallet_symbol";
    public static String technical = "technical";
    public static String timeData = "time_data";
    public static final int code306 = 306;
    public static final String imgUrl = "img_url";
    public static String doctorId = "doctorId";
    public static String inputMsg = "input_msg";
    public static final int code308 = 308;
    public static final String remark = "remark";
    public static String organizationId = "organizationId";
    public static String isReturnData = "is_return_data";
    /**
     * The 400 group runs from 401 to 419 without 404, and continues further down with 450, 451 and
     * then 470 to 472. As initialized, every code in this class is distinct. A new code must be
     * checked by hand against all of them, because nothing here enforces that.
     */
    public static final int code401 = 401;
    public static final String obAssetList = "ob_asset_list";
    public static String courseTagId = "courseTagId";
    public static String isSingle = "is_single";
    public static final int code402 = 402;
    public static final String showAsset = "show_asset";
    public static String head = "head";
    public static String isFree = "is_free";
    public static final int code403 = 403;
    public static final String auth = "auth";
    public static String type = "type";
    public static String isSelft = "is_selft";
    public static final int code405 = 405;
    public static final String roomId = "room_id";
    public static String userId = "user_id";
    public static String isForum = "is_forum";
    public static final int code406 = 406;
    public static final String bundle = "bundle";
    public static String courseId = "course_id";
    public static String isAttentiton = "is_attentiton";
    public static final int code407 = 407;
    public static final String startOrderDate = "startOrderDate";
    public static String objectType = "object_type";
    public static String isBoon = "is_boon";
    public static final int code408 = 408;
    public static final String endOrderDate = "endOrderDate";
    public static String circleId = "circle_id";
    public static String crop = "crop";
    public static final int code409 = 409;
    /**
     * These four video keys and CaseChoice use PascalCase text.
     */
    public static final String videoSize = "VideoSize";
    public static String postsId = "posts_id";
    public static String keyword = "keyword";
    public static final int code410 = 410;
    public static final String videoList = "VideoList";
    /**
     * As initialized, every key text in this class is distinct. This includes short ones such as
     * "id", "uid", "type" and "show", so no two fields stand for the same key until one is
     * reassigned.
     */
    public static String id = "id";
    public static String hotFlag = "hotFlag";
    public static final int code411 = 411;
    public static final String videoPos = "VideoPos";
    public static String autoDownload = "auto_download";
    public static String showCheck = "show_check";
    public static final int code412 = 412;
    public static final String videoChoice = "VideoChoice";
    public static String uid = "uid";
    public static String imitateLive = "imitateLive";
    public static final int code413 = 413;
    public static final String caseChoice = "CaseChoice";
    public static String signId = "signId";
    public static String catalogTypeSingle = "catalogTypeSingle";
    public static final int code414 = 414;
    public static String objectUrl = "object_url";
    public static String expired = "expired";
    public static String objectCircleId = "object_circleID";
    public static final int code415 = 415;
    public static String uri = "uri";
    public static String giftId = "giftId";
    public static String objectCircleRole = "object_circleRole";
    public static final int code416 = 416;
    public static String returnAddress = "return_address";
    public static String cartId = "cart_id";
    public static String objectEliteFlag1 = "object_eliteFlag1";
    public static final int code417 = 417;
    public static String show = "show";
    public static String itemId = "item_id";
    public static String objectPostType = "object_postType";
    public static final int code418 = 418;
    public static String height = "height";
    public static String recourseId = "recourse_id";
    public static String objectPublisherId = "object_publisherId";
    /**
     * After 419 the codes jump to 450.
     */
    public static final int code419 = 419;
    public static String width = "width";
    public static String balance = "balance";
    public static String ownerFlag = "ownerFlag";
    public static final int code450 = 450;
    public static String objectRatio = "object_ratio";
    public static String isFirstBuyLive = "isFirstBuyLive";
    public static String loadData = "loadData";
    /**
     * 451 is followed by 470 here, while 471 and 472 are declared at the top of the class.
     */
    public static final int code451 = 451;
    public static String objectMoney = "object_money";
    public static String yxAccount = "yx_account";
    public static String resultLaunch = "resultLaunch";
    public static final int code470 = 470;
    public static String objectData = "object_data";
    /**
     * This is the last key that is not final. Every field declared after it is final.
     */
    public static String channelId = "channel_id";
    /** Keys of the photo viewer and the deleted-content page. */
    public static final String PHOTO_URL = "photo_url";
    /**
     * This key and the three beside it are final, so they can be switch labels and are copied into
     * callers when they compile.
     */
    public static final String PHOTO_URL_LIST = "photo_url_list";
    public static final String WATERMARK = "watermark";
    /**
     * The text is lower case, though the field name is upper case, and it must be matched exactly.
     */
    public static final String DELETE_TYPE = "delete_type";
}
