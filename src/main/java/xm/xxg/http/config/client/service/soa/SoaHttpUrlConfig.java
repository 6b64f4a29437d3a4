/*
 * Relative endpoint paths for the SOA service, which Retrofit resolves against
 * PhoneMessage.SOA_BASE_URL. Most are OPEN_PREFIX plus a suffix; a few use API_PREFIX or a full
 * literal. All are compile-time constants that can be used in annotation values.
 */
package xm.xxg.http.config.client.service.soa;

/**
 * These prefixes are separate from SingleHttpUrlConfig's even though they hold the same strings,
 * so editing one class's prefix leaves the other unchanged. GAME_DEBUT_LIST and
 * RECOMMEND_DEBUT_LIST both resolve to api/v1/open/game-recommend/debut/list, and
 * GAME_FEATURED_LIST and RECOMMEND_FEATURED_LIST both resolve to
 * api/v1/open/game-recommend/featured/list, so a path change must be made to both names of each
 * pair. GAME_DOWNLOAD_COLLECT and NEW_GAME_RESERVE_LIST are spelled out in full and do not follow
 * prefix edits.
 */
public class SoaHttpUrlConfig {

    /**
     * 接口前缀
     */
    public static final String API_PREFIX = "api/v1/";

    /**
     * 开放接口前缀
     */
    public static final String OPEN_PREFIX = "api/v1/open/";


    /**
     * 游戏详情
     */
    public static final String GAME_DETAIL = OPEN_PREFIX +"game/detail";

    /**
     * 获取下载链接
     */
    public static final String GAME_DOWNLOAD = OPEN_PREFIX +"game/download";

    /**
     * 获取APK权限
     */
    public static final String GAME_APK_PERMISSION = OPEN_PREFIX +"game/apk-permission";


    /**
     * 获取分类下的游戏
     */
    public static final String CATEGORY_GAMES = OPEN_PREFIX +"category/games";

    /**
     * 游戏推荐-首发列表
     */
    public static final String GAME_DEBUT_LIST = OPEN_PREFIX +"game-recommend/debut/list";

    /**
     * 游戏推荐-精选列表
     */
    public static final String GAME_FEATURED_LIST = OPEN_PREFIX +"game-recommend/featured/list";

    /**
     * 已安装游戏包
     */
    public static final String GAME_INSTALLED_PACKAGE = OPEN_PREFIX +"game/installed-package";

    /**
     * 获取可更新游戏信息api接口
     */
    public static final String GAME_UPDATABLE_PACKAGE = OPEN_PREFIX +"game/updatable-package";

    /**
     * 游戏推荐-福利列表
     */
    public static final String GAME_WELFARE_LIST = OPEN_PREFIX +"game-recommend/welfare/list";

    /**
     * 游戏下载统计
     */
    public static final String GAME_DOWNLOAD_COLLECT = "api/v1/game/download/collect";

    //**************************************搜索***********************************************
    /**
     * 搜索热词
     */
    public static final String SEARCH_HOT_WORD_LIST = OPEN_PREFIX +"search/hot-word-list";

    /**
     * 关联词搜索
     */
    public static final String SEARCH_RELATED_WORD_LIST = OPEN_PREFIX +"search/related-word-list";

    /**
     * 搜索结果
     */
    public static final String SEARCH_RESULT = OPEN_PREFIX +"search/result";


    /**
     * 游戏分类列表
     */
    public static final String GAME_CATEGORY_LIST = OPEN_PREFIX +"game-category/list";


    /**
     * 分类游戏列表
     */
    public static final String CATEGORY_GAME_LIST = OPEN_PREFIX +"category-game/list";


    /**
     * 新游列表
     */
    public static final String NEW_GAME_LIST = API_PREFIX +"new-game/list";

    /**
     * 游戏排行榜
     */
    public static final String GAME_RANKING = OPEN_PREFIX +"game/ranking";


    /**
     * 游戏推荐-首发列表
     */
    public static final String RECOMMEND_DEBUT_LIST = OPEN_PREFIX +"game-recommend/debut/list";

    /**
     * 游戏推荐-精选列表
     */
    public static final String RECOMMEND_FEATURED_LIST = OPEN_PREFIX +"game-recommend/featured/list";

    /**
     * 游戏推荐-卡片列表
     */
    public static final String RECOMMEND_CARD_BASED_LIST = OPEN_PREFIX +"game-recommend/card-based/list";

    /**
     * 648福利列表
     */
    public static final String WELFARE_BENEFIT_648_LIST = OPEN_PREFIX +"welfare/benefit-648/list";

    /**
     * 游戏推荐-弹窗列表
     */
    public static final String RECOMMEND_POPUP_LIST = OPEN_PREFIX +"game-recommend/popup/list";

    /**
     * 获取游戏开服信息
     */
    public static final String GAME_OPEN_SERVER = OPEN_PREFIX +"game/open-server";

    /**
     * 新游预约列表
     */
    public static final String NEW_GAME_RESERVE_LIST = "api/v1/new-game/reserve/list";

}
