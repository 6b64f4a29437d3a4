package xm.xxg.http.data.source.http

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import app2.dfhondoctor.common.entity.request.user.RequestUpdateUserInfoEntity
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import me.goldze.mvvmhabit.base.UIChangeLiveData
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.rxjava.RxUtils
import xm.xxg.http.config.OnHttpRequestListener
import xm.xxg.http.data.source.HttpDataSourceSingle
import xm.xxg.http.data.source.HttpDataSourceSoa

/**
 * One shared instance serves both interfaces; the category game list and search calls go through
 * getSoaApiService, the rest through getMSingleApiService.
 */
object HttpDataSourceSoaImpl : HttpDataSourceSoa, HttpDataSourceSingle {

    override suspend fun savingCardInfo() =
        getMSingleApiService().getSavingCardInfo().awaitResult().unwrap()

    override suspend fun bindOtherPhone(
        newPhone: String,
        oldPhone: String,
        smsCode: String
    ) = getMSingleApiService().bindOtherPhone(
        RxUtils.getRequestBody(HashMap<String, String>().apply {
            // The new phone number is sent with the +86 country prefix
            put("newPhone", "+86$newPhone")
            // oldPhone is sent exactly as passed, with no +86 prefix added.
            put("oldPhone", oldPhone)
            put("smsCode", smsCode)
        })
    ).awaitResult().unwrap()

    override suspend fun getVipContact() =
        getMSingleApiService().getVipContact().awaitResult().unwrap()

    override suspend fun updateUserInfo(request: RequestUpdateUserInfoEntity) =
        getMSingleApiService().updateUserInfo(RxUtils.getRequestBody(request)).awaitResult().unwrap()

    override suspend fun getGameCategoryGameList(
        categoryId: String,
        pageNum: Int,
        pageSize: Int
    ) = getSoaApiService().getCategoryGameList(
        RxUtils.getRequestBody(HashMap<String, Any>().apply {
            // Paging values go in as Int, not strings, because this map holds Any.
            put("categoryId", categoryId)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        })
    ).awaitResult().unwrap()

    override suspend fun getSearchResult(
        content: String,
        pageNum: Int,
        pageSize: Int
    ) = getSoaApiService().getSearchResult(
        RxUtils.getRequestBody(HashMap<String, Any>().apply {
            put("content", content)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        })
    ).awaitResult().unwrap()

    override suspend fun getRuleDescription(type: String) =
        getMSingleApiService().getRuleDescription(
            RxUtils.getRequestBody(HashMap<String, Any>().apply {
                put("type", type)
            })
        ).awaitResult().unwrap()

    override suspend fun getPlatformDetails(
        type: Int,
        pageNum: Int,
        pageSize: Int
    ) = getMSingleApiService().listPlatformCoinDetails(
        RxUtils.getRequestBody(HashMap<String, Any>().apply {
            put("type", type)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        })
    ).awaitResult().unwrap()

    override suspend fun resetPassword(
        phone: String,
        password: String,
        smsCode: String
    ) = getMSingleApiService().resetPassword(
        RxUtils.getRequestBody(HashMap<String, Any>().apply {
            // The phone number is sent with the +86 country prefix
            put("phone", "+86$phone")
            // The password is replaced by the Utils.sha3DigestSignature result before it enters
            // the body, so the plain value is never placed in the request map.
            put("password", Utils.sha3DigestSignature(password))
            put("smsCode", smsCode)
        })
    ).awaitResult().unwrap()

    override suspend fun getSavingCardAvailableUseGameList() =
        getMSingleApiService().listSavingCardAvailableGames().awaitResult().unwrap()

    // Subscribes to the request, bound to the owner's lifecycle when an owner is given.
    @SuppressLint("CheckResult")
    fun <T> enqueue(
        observable: Observable<HttpResult<T>>,
        owner: LifecycleOwner?,
        uc: UIChangeLiveData?,
        callBck: OnHttpRequestListener<T>?
    ) {
        // Runs when the subscription is disposed, so the listener is still notified if the request
        // is cut off before a result arrives.
        var result = observable.doOnDispose {
            notifyRequestListener(callBck)
        }.compose(RxUtils.i())
            .compose(RxUtils.b<HttpResult<T>>()) as Observable<HttpResult<T>>
        // Attached after both transformers, so this hook sits outside them and fires when the
        // final stream is subscribed.
        result = result.doOnSubscribe(enqueueOnSubscribe(uc, callBck))
        // With no owner, nothing here ties the subscription to a lifecycle.
        if (owner == null) {
            result.subscribe(enqueueSubscriber(uc, callBck))
        } else {
            result.to(RxUtils.a<HttpResult<T>>(owner))
                .subscribe(enqueueProxySubscriber(uc, callBck))
        }
    }

}
