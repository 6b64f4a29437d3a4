/*
 * Forwards an HttpResult stream's outcome to an optional listener and sets the optional load
 * status event first.
 */
package xm.xxg.http.data.source.http

import me.goldze.mvvmhabit.base.UIChangeLiveData
import me.goldze.mvvmhabit.enums.LoadSirStatusEnum
import me.goldze.mvvmhabit.http.HttpResult
import xm.xxg.http.config.OnHttpRequestListener
import xm.xxg.http.utils.app.ApiDisposableObserver

class EnqueueCodeObserver(
    private val liveData: UIChangeLiveData?,
    private val listener: OnHttpRequestListener<Any?>?
) : ApiDisposableObserver<HttpResult<*>>() {

    /**
     * The result's data, dataSize, msg and status go to onNext in that order.
     */
    override fun onSuccess(result: HttpResult<*>) {
        liveData?.getLoadSirStatusEvent()?.value = LoadSirStatusEnum.SUCCESS
        listener?.onNext(result.data, result.dataSize, result.msg, result.status)
    }

    /**
     * A failure also sets the status to SUCCESS, then passes the error, status and data to
     * onError.
     */
    override fun onFailure(e: Throwable, status: String, data: Any?) {
        liveData?.getLoadSirStatusEvent()?.value = LoadSirStatusEnum.SUCCESS
        listener?.onError(e, status, data)
    }
}
