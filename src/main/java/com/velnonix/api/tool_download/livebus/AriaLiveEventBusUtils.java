/*
 * Typed LiveEventBus accessors: observeState carries DownloadTask objects on the state key, and
 * observeDelete carries Long values on the delete key.
 */
package com.velnonix.api.tool_download.livebus;

import com.arialyy.aria.core.task.DownloadTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class AriaLiveEventBusUtils {

    public static Observable<DownloadTask> observeState() {
        return LiveEventBus.get(AriaLiveEventBusConstans.stateChangeKey, DownloadTask.class);
    }

    public static Observable<Long> observeDelete() {
        // Senders must post a Long on this key to match the type given here.
        return LiveEventBus.get(AriaLiveEventBusConstans.deleteChangeKey, Long.class);
    }

}
