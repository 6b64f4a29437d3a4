/*
 * Default no-op steps for RxUtils.executeAsync; a subclass overrides only the steps it needs.
 */
package me.goldze.mvvmhabit.utils.rxjava;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Steps of one RxUtils.executeAsync run: onExecuteBefore on the calling thread when the work is
 * subscribed (its result is handed to onExecuteIo; by default the Disposable of the run),
 * onExecuteIo on an io thread, then onExecuteUI with that result, or onError, on the main thread.
 * Every step is optional.
 */
public class ExcuteAsyListenerAdapter<T> {

    public Object onExecuteBefore(Disposable disposable) {
        // By default the subscription's Disposable is passed through, so it is what onExecuteIo
        // receives as exitData.
        return disposable;
    }

    public T onExecuteIo(Object exitData) {
        // The null default reaches onExecuteUI as null; it is carried inside a singleton list
        // because RxJava rejects null items.
        return null;
    }

    public void onExecuteUI(T t) {
    }

    public void onError(Throwable throwable) {
    }
}
