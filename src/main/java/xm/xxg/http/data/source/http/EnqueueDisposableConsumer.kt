/*
 * Consumes a subscription: it marks the load status LOADING, then hands the Disposable to the
 * optional listener.
 */
package xm.xxg.http.data.source.http

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import me.goldze.mvvmhabit.base.UIChangeLiveData
import me.goldze.mvvmhabit.enums.LoadSirStatusEnum
import xm.xxg.http.config.OnHttpRequestListener

class EnqueueDisposableConsumer<T>(
    private val liveData: UIChangeLiveData?,
    private val listener: OnHttpRequestListener<T>?
) : Consumer<Any> {
    fun handleSubscribe(disposable: Disposable) {
        liveData?.getLoadSirStatusEvent()?.value = LoadSirStatusEnum.LOADING
        listener?.onSubscribe(disposable)
    }

    override fun accept(t: Any) {
        // The cast throws ClassCastException for any value that is not a Disposable.
        handleSubscribe(t as Disposable)
    }
}
