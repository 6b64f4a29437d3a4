/*
 * Declares a Retrofit set of POST endpoints for game search, listing, recommendation, download and
 * detail data. Each method returns an unexecuted Call, so nothing is sent until a caller runs
 * execute or enqueue on it, and each Call can run only once. Responses arrive wrapped in
 * HttpResult, and list endpoints add an HttpListResult layer inside that wrapper. Methods that
 * take a body expect a ready-made RequestBody, so the caller chooses the content type and encodes
 * the fields itself. The other methods send no body at all.
 */
package xm.xxg.http.config.client.service.soa

import app2.dfhondoctor.common.entity.game.GameDetailsEntity
import app2.dfhondoctor.common.entity.game.card.CardBasedListEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListV2Entity
import app2.dfhondoctor.common.entity.game.download.GameDownloadDetailsEntity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.game.list.NewGameListEntity
import app2.dfhondoctor.common.entity.game.openserver.OpenServerDetailsEntity
import app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameListEntity
import app2.dfhondoctor.common.entity.permission.PermissionListEntity
import app2.dfhondoctor.common.entity.search.SearchListEntity

import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.http.HttpResult

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

import xm.xxg.http.config.client.service.ApiService

/**
 * Extends ApiService, so any Retrofit instance built from this interface also carries the
 * inherited methods. Paths have no leading slash, so Retrofit resolves them relative to the path
 * of the configured base URL, not the host root.
 */
interface SoaApiService : ApiService {
    @POST("api/v1/open/search/hot-word-list")
    fun getHotWordList(): Call<HttpResult<HttpListResult<SearchListEntity>>>

    @POST("api/v1/open/search/related-word-list")
    fun getRelatedWordList(
        @Body body: RequestBody
    ): Call<HttpResult<HttpListResult<SearchListEntity>>>

    @POST("api/v1/open/search/result")
    fun getSearchResult(
        @Body body: RequestBody
    ): Call<HttpResult<HttpListResult<GameListEntity>>>

    @POST("api/v1/open/game/updatable-package")
    fun getUpdatablePackageGames(@Body body: RequestBody): Call<HttpResult<HttpListResult<GameCategoryListEntity>>>

    @POST("api/v1/open/game/installed-package")
    fun getInstalledPackageGames(
        @Body body: RequestBody
    ): Call<HttpResult<HttpListResult<GameCategoryListEntity>>>

    @POST("api/v1/open/category/games")
    fun getCategoryGames(
        @Body body: RequestBody
    ): Call<HttpResult<HttpListResult<GameCategoryListEntity>>>

    @POST("api/v1/open/game-category/list")
    fun getGameCategoryListV2(): Call<HttpResult<HttpListResult<GameCategoryListV2Entity>>>

    @POST("api/v1/open/game/ranking")
    fun getGameRanking(): Call<HttpResult<HttpListResult<GameListEntity>>>

    @POST("api/v1/open/game/apk-permission")
    fun getApkPermissions(@Body body: RequestBody): Call<HttpResult<HttpListResult<PermissionListEntity>>>

    @POST("api/v1/open/game/download")
    fun getGameDownloadDetails(@Body body: RequestBody): Call<HttpResult<GameDownloadDetailsEntity>>

    /**
     * Unlike most paths here, this one has no open segment, and neither do the two new-game paths
     * further down. The result type is HttpResult<Any>, so any payload is left untyped and callers
     * get only the wrapper to inspect.
     */
    @POST("api/v1/game/download/collect")
    fun collectGameDownload(@Body body: RequestBody): Call<HttpResult<Any>>

    @POST("api/v1/open/game-recommend/popup/list")
    fun getRecommendPopupList(): Call<HttpResult<HttpListResult<RecommendGamePopEntity>>>

    @POST("api/v1/open/game-recommend/featured/list")
    fun getFeaturedGameListFiltered(@Body body: RequestBody): Call<HttpResult<HttpListResult<GameListEntity>>>

    /**
     * Uses the same path and result type as getFeaturedGameListFiltered above, and the two differ
     * only in name. Any filtering comes from the body the caller builds.
     */
    @POST("api/v1/open/game-recommend/featured/list")
    fun getFeaturedGameList(@Body body: RequestBody): Call<HttpResult<HttpListResult<GameListEntity>>>

    @POST("api/v1/open/game-recommend/debut/list")
    fun getDebutGameRecommendList(): Call<HttpResult<HttpListResult<GameListEntity>>>

    @POST("api/v1/open/game-recommend/welfare/list")
    fun getRecommendWelfareList(@Body body: RequestBody): Call<HttpResult<HttpListResult<GameListEntity>>>

    @POST("api/v1/open/category-game/list")
    fun getCategoryGameList(@Body body: RequestBody): Call<HttpResult<HttpListResult<GameListEntity>>>

    @POST("api/v1/open/game-recommend/card-based/list")
    fun getCardBasedList(): Call<HttpResult<HttpListResult<CardBasedListEntity>>>

    @POST("api/v1/open/game/open-server")
    fun getOpenServerDetails(@Body body: RequestBody): Call<HttpResult<OpenServerDetailsEntity>>

    @POST("api/v1/new-game/list")
    fun getNewGameList(): Call<HttpResult<HttpListResult<NewGameListEntity>>>

    @POST("api/v1/new-game/reserve/list")
    fun getReserveGameList(): Call<HttpResult<HttpListResult<ReserveGameListEntity>>>

    /**
     * Uses the same path and result type as getDebutGameRecommendList. Neither sends a body, so
     * the two issue identical requests.
     */
    @POST("api/v1/open/game-recommend/debut/list")
    fun getDebutGameList(): Call<HttpResult<HttpListResult<GameListEntity>>>

    @POST("api/v1/open/game/detail")
    fun getGameDetail(@Body body: RequestBody): Call<HttpResult<GameDetailsEntity>>

    @POST("api/v1/open/welfare/benefit-648/list")
    fun getBenefit648List(): Call<HttpResult<HttpListResult<GameListEntity>>>
}
