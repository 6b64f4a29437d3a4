package xm.xxg.http.data.source.http

import app2.dfhondoctor.common.entity.file.FileCacheEntity
import app2.dfhondoctor.common.entity.game.category.GameCategoryListEntity
import app2.dfhondoctor.common.entity.game.list.GameListEntity
import app2.dfhondoctor.common.entity.game.reserve.ReserveGameListEntity
import app2.dfhondoctor.common.entity.game.welfare.GameWelfareEntity
import app2.dfhondoctor.common.entity.gift.GiftInfoEntity
import app2.dfhondoctor.common.entity.search.SearchListEntity
import app2.dfhondoctor.common.entity.user.User
import app2.dfhondoctor.common.entity.version.VersionEntity
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.http.HttpListResult
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import xm.xxg.http.config.OnHttpRequestListener
import xm.xxg.http.config.client.RetrofitClient
import xm.xxg.http.config.client.service.single.SingleApiService
import xm.xxg.http.config.client.service.soa.SoaApiService
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa
import java.io.File

/**
 * One shared instance serves both data-source interfaces, so every caller goes through the same
 * two API service proxies.
 */
object HttpDataSourceSoaImpl : HttpDataSourceSoa, HttpDataSourceSingle {

    /**
     * Built on first use rather than when the object is initialised, so RetrofitClient is not
     * touched until a request is made.
     */
    private val mSoaApiService: SoaApiService by lazy { RetrofitClient.create(SoaApiService::class.java) }

    private val mSingleApiService: SingleApiService by lazy { RetrofitClient.create(SingleApiService::class.java) }

    @JvmStatic
    fun notifyRequestListener(listener: OnHttpRequestListener?) {
        listener?.onStart()
    }

    override suspend fun getWelfareBenefit648List(): HttpListResult<GameListEntity> =
        getSoaApiService().getBenefit648List().let { call ->
            call.await().requireData()
        }

    override suspend fun getNewGameReserveList(): HttpListResult<ReserveGameListEntity> =
        getSoaApiService().getReserveGameList().let { call ->
            call.await().requireData()
        }

    /**
     * The body carries the value from ActivityManagerJumpImp.A().u() under "versionCode", with
     * "systemType" fixed at 1.
     */
    override suspend fun checkUpdates(): VersionEntity = hashMapOf<String, Any>().let {
        it["versionCode"] = ActivityManagerJumpImp.A().u()
        it["systemType"] = 1

        getSingleApiService().checkUpdates(RxUtils.getRequestBody(it)).let { call ->
            call.await().requireData()
        }
    }

    override suspend fun tokenLogin(): User =
        getSingleApiService().loginByToken().let { call ->
            call.await().requireData()
        }

    /**
     * The file itself is not sent: the request body is built from null.
     */
    override suspend fun uploadImage(file: File): FileCacheEntity = getSingleApiService().uploadImage(
        RxUtils.getRequestBody(null)
    ).let { call ->
        call.await().requireData()
    }

    override suspend fun getGiftList(gameId: String, uid: String?): GiftInfoEntity = hashMapOf<String, Any>().also {
        it["gameId"] = gameId
        // uid is left out of the body entirely when null or empty, so the server never gets an
        // empty "uid" key.
        if (!uid.isNullOrEmpty()) {
            it["uid"] = uid
        }
    }.let {
        getSingleApiService().listGifts(RxUtils.getRequestBody(it)).let { call ->
            call.await().requireData()
        }
    }

    override suspend fun getGameManagerReservationList(): HttpListResult<GameCategoryListEntity> =
        getSingleApiService().listReserveGamesForReservation().let { call ->
            call.await().requireData()
        }

    override suspend fun getHotWordList(): HttpListResult<SearchListEntity> =
        getSoaApiService().getHotWordList().let { call ->
            call.await().requireData()
        }

    override suspend fun getWelfareInfo(gameId: String): GameWelfareEntity =
        getSingleApiService().getGameWelfareInfo(RxUtils.getRequestBody(hashMapOf<String, Any>("gameId" to gameId))).let { call ->
            call.await().requireData()
        }

    /**
     * The whole list goes under the one "packageNames" key; an empty list is still sent as a
     * request.
     */
    override suspend fun getInstalledPackageList(packageNames: List<String>): HttpListResult<GameCategoryListEntity> {
        return getSoaApiService().getInstalledPackageGames(
            RxUtils.getRequestBody(hashMapOf<String, Any>("packageNames" to packageNames))
        ).let { call ->
            call.await().requireData()
        }
    }

    /**
     * Books the game when [reserve] is true, otherwise cancels the booking.
     */
    override suspend fun reserveGame(reserve: Boolean, gameId: String): Any? {
        // Booking and cancelling send the same single-key body; only the endpoint differs.
        val requestParams = mapOf("gameId" to gameId)
        // A when over a Boolean with both branches is exhaustive, so no else branch is needed.
        return when (reserve) {
            true -> getSingleApiService().reserveGame(RxUtils.getRequestBody(requestParams)).let { call ->
                call.await().requireData()
            }

            false -> getSingleApiService().cancelGameReserve(RxUtils.getRequestBody(requestParams)).let { call ->
                call.await().requireData()
            }
        }
    }
}
