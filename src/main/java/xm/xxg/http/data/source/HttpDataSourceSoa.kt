/*
 * Declares a suspend-based contract for game search, listing, details, downloads, permissions,
 * reservations and server openings. SoaApiService takes a prebuilt RequestBody and returns an
 * unexecuted Call. These methods instead take plain arguments and suspend until a decoded payload
 * is ready. List results come wrapped in HttpListResult, and most results are nullable, so callers
 * need a null branch. The exceptions are getGameCategoryListV2, the only result declared non-null,
 * and the three action calls, which return a non-null Any.
 */
package xm.xxg.http.data.source

import app2.dfhondoctor.common.entity.game.GameDetailsEntity
import app2.dfhondoctor.common.entity.game.card.CardBasedListEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListV2Entity
import app2.dfhondoctor.common.entity.game.download.GameDownloadDetailsEntity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.game.list.NewGameListEntity
import app2.dfhondoctor.common.entity.game.openserver.OpenServerDetailsEntity
import app2.dfhondoctor.common.entity.game.openserver.OpenServerIdsEntity
import app2.dfhondoctor.common.entity.game.recommend.RecommendGamePopEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameHomeListEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameListEntity
import app2.dfhondoctor.common.entity.permission.PermissionListEntity
import app2.dfhondoctor.common.entity.search.SearchListEntity

import me.goldze.mvvmhabit.ext.packages.PackInfoEntity
import me.goldze.mvvmhabit.http.HttpListResult

interface HttpDataSourceSoa {
    /**
     * Takes no arguments, while getSearchSuggestions and searchGamePage take the typed content
     * string. Of the three search calls, only searchGamePage pages its results.
     */
    suspend fun getHotSearchWords(): HttpListResult<SearchListEntity>?

    suspend fun getSearchSuggestions(content: String): HttpListResult<SearchListEntity>?

    suspend fun searchGamePage(content: String, pageNum: Int, pageSize: Int): HttpListResult<GameListEntity>?

    suspend fun getWelfareGamePage(pageNum: Int, pageSize: Int): HttpListResult<GameListEntity>?

    suspend fun getCategoriesByPackageInfo(packages: List<PackInfoEntity>): HttpListResult<GameCategoryListEntity>?

    suspend fun getCategoriesByPackageNames(packageNames: List<String>): HttpListResult<GameCategoryListEntity>?

    suspend fun getGameDetails(gameId: String): GameDetailsEntity?

    suspend fun getRecommendGamePage(pageNum: Int, pageSize: Int): HttpListResult<GameListEntity>?

    suspend fun getGameListPage(pageNum: Int, pageSize: Int): HttpListResult<GameListEntity>?

    suspend fun getDebutGames(): HttpListResult<GameListEntity>?

    suspend fun getTopGameList(): HttpListResult<GameListEntity>?

    suspend fun getReserveHomeGames(): HttpListResult<ReserveGameHomeListEntity>?

    suspend fun getNewGameList(): HttpListResult<NewGameListEntity>?

    suspend fun getGameRecommendList(): HttpListResult<GameListEntity>?

    suspend fun getBenefit648Games(): HttpListResult<GameListEntity>?

    suspend fun getGameDownloadInfo(gameId: String): GameDownloadDetailsEntity?

    suspend fun getGamePermissions(gameId: String): HttpListResult<PermissionListEntity>?

    suspend fun setOpenServerReserve(reserve: Boolean, gameId: String, serverId: String): Any

    /**
     * A single Boolean sets either direction, as in setOpenServerReserve above. Both calls return
     * a non-null Any, so the call itself returns no new reservation state.
     */
    suspend fun setGameReserve(reserve: Boolean, gameId: String): Any

    /**
     * Returns ReserveGameListEntity items, an element type different from the
     * ReserveGameHomeListEntity returned by getReserveHomeGames.
     */
    suspend fun getReserveGames(): HttpListResult<ReserveGameListEntity>?

    suspend fun getOpenServerIds(gameId: String): OpenServerIdsEntity?

    suspend fun reportGameVersion(gameId: String, versionCode: Long, type: Int): Any

    /**
     * Takes neither an id nor paging values, like getRecommendPopGames and getNewGameList. The
     * caller cannot narrow or page this list.
     */
    suspend fun getCardBasedGames(): HttpListResult<CardBasedListEntity>?

    suspend fun getRecommendPopGames(): HttpListResult<RecommendGamePopEntity>?

    suspend fun getCategoryGamePage(categoryId: String, pageNum: Int, pageSize: Int): HttpListResult<GameListEntity>?

    suspend fun getOpenServerDetails(gameId: String): OpenServerDetailsEntity?

    suspend fun getGameCategoryListV2(): HttpListResult<GameCategoryListV2Entity>
}
