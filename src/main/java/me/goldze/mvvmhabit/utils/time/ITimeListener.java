/*
 * Callbacks a timer sends: its subscription handle, each tick's value, and cancellation.
 */
package me.goldze.mvvmhabit.utils.time;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ITimeListener {
    void onSubscribe(Disposable disposable, Object tag);

    void onTick(long timeLeft, Object tag);

    void onCancel();
}
