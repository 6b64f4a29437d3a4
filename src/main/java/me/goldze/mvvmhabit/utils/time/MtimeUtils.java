/*
 * Runs a repeating timer on RxJava and delivers each tick to an ITimeListener on the Android main
 * thread. The short entry points fill in defaults (empty tag, no lifecycle owner, ON_DESTROY as
 * end event) and all lead into startTimerBoundEvent. That method builds one interval stream, turns
 * each emission into an onTick call and subscribes to it. The listener gets the Disposable in
 * onSubscribe and can dispose it to stop early. Disposal, by the caller or by the lifecycle scope,
 * triggers onCancel, while running out of maxCount completes without it.
 */
package me.goldze.mvvmhabit.utils.time;

import android.annotation.SuppressLint;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.OutsideScopeException;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import autodispose2.lifecycle.CorrespondingEventsFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.utils.KLog;

public class MtimeUtils {

    /**
     * Unbound timer with an empty tag; it stops only at maxCount or when the handle passed to
     * onSubscribe is disposed.
     */
    public static void startTimer(long initialDelay, long period, final int maxCount, final ITimeListener listener) {
        startTimerTag(initialDelay, period, maxCount, listener, "");
    }

    /**
     * Stops at the owner's ON_DESTROY at the latest.
     */
    public static void startTimerBound(long initialDelay, long period, final int maxCount, final ITimeListener listener, LifecycleOwner lifecycleOwner) {
        startTimerBoundTag(initialDelay, period, maxCount, listener, lifecycleOwner, "");
    }

    public static void startTimerBoundTag(long initialDelay, long period, final int maxCount, final ITimeListener listener, LifecycleOwner lifecycleOwner, Object tag) {
        startTimerBoundEvent(initialDelay, period, maxCount, listener, lifecycleOwner, tag, Lifecycle.Event.ON_DESTROY);
    }

    /**
     * 执行定时任务
     */
    @SuppressLint("CheckResult")
    public static void startTimerBoundEvent(long initialDelay, long period, final int maxCount, final ITimeListener listener, LifecycleOwner lifecycleOwner, Object tag, Lifecycle.Event event) {
        // Emits 0, 1, 2, ... with times in milliseconds: the first after initialDelay, then one
        // per period.
        Observable<Long> o = Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS);
        // Zero or a negative maxCount leaves the stream unbounded, so onTick then keeps counting
        // up.
        if (maxCount > 0) {
            //限制最大发射次数
            o = o.take(maxCount);
        }
        //执行任务
        Observable<Long> observable = o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(new Action() {
                    // Fires on disposal only, not when take() completes after the last tick, so a
                    // finished countdown never calls onCancel.
                    @Override
                    public void run() throws Throwable {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        if (listener == null) {
                            return null;
                        }
                        //马上回调时间
                        long time = aLong;

                        // With maxCount 5 the emissions 0..4 become 4, 3, 2, 1, 0, so the last
                        // tick reports zero left.
                        if (maxCount > 0) {
                            //计算一下剩余时间
                            time = maxCount - aLong - 1;
                        }
                        //倒计时开始
                        listener.onTick(time, tag);

                        return time;
                    }
                });

        // With an owner, AutoDispose disposes the subscription when the chosen lifecycle event
        // arrives, which also triggers onCancel through doOnDispose.
        if (lifecycleOwner != null) {
            observable.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, new CorrespondingEventsFunction<Lifecycle.Event>() {
                @Override
                public Lifecycle.Event apply(Lifecycle.Event lastEvent) throws OutsideScopeException {
                    // The end event is fixed regardless of the last event; a null event falls back
                    // to ON_DESTROY.
                    return event == null ? Lifecycle.Event.ON_DESTROY : event;
                }
            }))).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    if (listener == null) {
                        return;
                    }
                    // Hands the listener the Disposable so it can stop the timer before maxCount.
                    listener.onSubscribe(d, tag);
                }

                // Ticks are already delivered inside map, so emissions need no handling here.
                @Override
                public void onNext(Long aLong) {
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged; the listener is not told.
                    KLog.log("----   error  " + e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // Without an owner the subscription lives until maxCount is reached or the listener
            // disposes it.
            observable.subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    if (listener == null) {
                        return;
                    }
                    listener.onSubscribe(d, tag);
                }

                @Override
                public void onNext(Long aLong) {
                }

                @Override
                public void onError(Throwable e) {
                    KLog.log("----   error  " + e.getMessage());
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    /**
     * 执行定时任务
     *
     * @param initialDelay 第一次延迟
     * @param period       多少毫秒
     * @param maxCount     最大任务次数
     * @param tag          标签
     */
    public static void startTimerTag(long initialDelay, long period, final int maxCount, final ITimeListener listener, Object tag) {
        // A null event does no harm here because no owner is given, so no lifecycle scope is
        // built.
        startTimerBoundEvent(initialDelay, period, maxCount, listener, null, tag, null);
    }
}
