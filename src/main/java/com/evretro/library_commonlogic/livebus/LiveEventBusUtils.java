/*
 * Wraps LiveEventBus lookups so each key from LiveEventBusConstans comes back as an Observable
 * with a fixed payload type. The two UntilDestroy helpers tie a forever-observer to a
 * LifecycleOwner. Each one first drops any earlier registration of the same observer, then adds a
 * lifecycle listener that removes it on ON_DESTROY, and only then subscribes. Callers therefore
 * need not unregister by hand.
 */
package com.evretro.library_commonlogic.livebus;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app2.dfhondoctor.common.entity.config.PopupConfigEntity;
import app2.dfhondoctor.common.entity.version.VersionEntity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class LiveEventBusUtils {

    /**
     * The class argument fixes the payload type for this key, so observers receive a String.
     */
    public static Observable<String> observeJumpCategorizeId() {
        return LiveEventBus.get(LiveEventBusConstans.jumpCategorizeId, String.class);
    }

    /**
     * 监听退出登录事件
     */
    public static Observable<Object> observeLoginOut() {
        // Untyped lookup: the payload arrives as Object, so observers treat the event as a signal
        // or cast the value themselves.
        return LiveEventBus.get(LiveEventBusConstans.loginOut);
    }

    /**
     * 监听登录成功事件
     */
    public static Observable<Object> observeLoginSuccess() {
        return LiveEventBus.get(LiveEventBusConstans.loginSuccess);
    }

    public static Observable<Object> observeUpdateInfo() {
        return LiveEventBus.get(LiveEventBusConstans.updateInfo);
    }

    public static Observable<Boolean> observeApkUpdateInfo() {
        return LiveEventBus.get(LiveEventBusConstans.apkUpdateInfo, Boolean.class);
    }

    public static Observable<VersionEntity> observeVersionUpdate() {
        return LiveEventBus.get(LiveEventBusConstans.versionUpdate, VersionEntity.class);
    }



    public static Observable<PopupConfigEntity> observePopupConfig() {
        return LiveEventBus.get(LiveEventBusConstans.popupConfig, PopupConfigEntity.class);
    }

    /**
     * Returns a raw Observable, so the payload reaches observers unchecked.
     */
    public static Observable observeTokenScheme() {
        return LiveEventBus.get(LiveEventBusConstans.tokenScheme);
    }

    /**
     * 在页面销毁时移除事件订阅
     */
    public static <T> void observeForeverUntilDestroy(LifecycleOwner lifecycleOwner, @NonNull Observable<T> observable, Observer<T> observer) {
        // With no owner nothing is subscribed and the observer never fires.
        if (null == lifecycleOwner) return;
        // Clears a registration left by an earlier call, so subscribing the same observer again
        // starts fresh.
        observable.removeObserver(observer);
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                // observeForever ignores lifecycle state, so without this removal the observer
                // would keep receiving events after the page is destroyed.
                if (Lifecycle.Event.ON_DESTROY == event) {
                    observable.removeObserver(observer);
                }
            }
        });
        // Subscribes last, once the cleanup hook is in place.
        observable.observeForever(observer);
    }

    public static <T> void observeStickyUntilDestroy(LifecycleOwner lifecycleOwner, @NonNull Observable<T> observable, Observer<T> observer) {
        if (null == lifecycleOwner) return;
        observable.removeObserver(observer);
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                if (Lifecycle.Event.ON_DESTROY == event) {
                    observable.removeObserver(observer);
                }
            }
        });
        // Sticky variant: the observer also receives the last value posted before it subscribed,
        // unlike observeForever above.
        observable.observeStickyForever(observer);
    }
}
