/*
 * Gives every timer callback an empty body, so a listener overrides only the callbacks it needs.
 */
package me.goldze.mvvmhabit.utils.time;

import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ITimeListenerAdapter implements  ITimeListener{
    @Override
    public void onSubscribe(Disposable disposable, Object tag) {
    }

    @Override
    public void onTick(long timeLeft, Object tag) {

    }

    @Override
    public void onCancel() {

    }
}
