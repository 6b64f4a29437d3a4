/*
 * Gives typed handles on the download event channels so that posters and observers share both the
 * key and the payload type. The service posts finished or failed downloads as DownLoadEntity and
 * progress as an Integer percent.
 */
package com.wellatro.components_download.livebus;

import android.util.Pair;

import app2.dfhondoctor.common.entity.version.DownLoadEntity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import java.util.List;

import me.goldze.mvvmhabit.ext.packages.PackInfoEntity;

public class DownloadLiveEventBusUtils {
    public static Observable<DownLoadEntity> downloadResultObservable(){
        return LiveEventBus.get(DownloadLiveEventBusConstans.downloadResultToken,DownLoadEntity.class);
    }

    public static Observable<Integer> downloadProgressObservable(){
        return LiveEventBus.get(DownloadLiveEventBusConstans.downloadProgressToken,Integer.class);
    }

    public static Observable<String> downloadRetryObservable(){
        return LiveEventBus.get(DownloadLiveEventBusConstans.downloadRetryToken,String.class);
    }


    public static Observable<String> apkCheckErrorObservable(){
        return LiveEventBus.get(DownloadLiveEventBusConstans.apkCheckErrorToken,String.class);
    }

    public static Observable<Pair<Boolean,String>> apkInstalledStateObservable(){
        // The bus is keyed by the raw Pair class, so the generic types are unchecked; posters must
        // send a Pair of Boolean and String, or observers hit a ClassCastException when they read
        // it.
        return (Observable) LiveEventBus.get(DownloadLiveEventBusConstans.apkInstalledStateToken,Pair.class);
    }

    public static Observable<List<PackInfoEntity>> apkResolveInfoObservable(){
        // As with the Pair channel, the list's element type is unchecked and must be
        // PackInfoEntity.
        return (Observable) LiveEventBus.get(DownloadLiveEventBusConstans.apkResolveInfoToken,List.class);
    }
}
