/*
 * Callbacks for one request: its start, its Disposable, each result with size, message and status,
 * or the error.
 */
package xm.xxg.http.config;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 请求过程回调
 */
public interface OnHttpRequestListener<T> {

    void onStart();

    void onSubscribe(Disposable disposable);

    void onNext(T data, int dataSize, String msg, String status);

    void onError(Throwable e, String status, Object data);
}
