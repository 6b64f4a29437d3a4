/*
 * Registers itself through AutoService as an AppInitializersInterface implementation so a
 * ServiceLoader lookup can find it, and does its work only in the UI-thread callback, where it
 * turns on GSY debug logging and installs a process-wide ExoSourceManager interceptor. That
 * interceptor swaps in GSYExoHttpDataSourceFactory, built from the caller's user agent, transfer
 * listener, timeouts and redirect flag, and attaches the caller's header map to it. The other
 * lifecycle callbacks do nothing.
 */
package com.elrivia.gsyplayer.help;

import android.app.Application;

import androidx.annotation.Nullable;

import app2.dfhondoctor.common.help.AppInitializersInterface;

import com.elrivia.gsyplayer.exosource.GSYExoHttpDataSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.auto.service.AutoService;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener;
import tv.danmaku.ijk.media.exo2.ExoSourceManager;

/**
 * AutoService generates the META-INF/services entry for AppInitializersInterface, so this class
 * needs no manual registration.
 */
@AutoService(value = AppInitializersInterface.class)
public class GsyAppInitializersImp implements AppInitializersInterface {
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onUiExecute(Application application) {
        // GSY
        initExoSource();
    }

    @Override
    public void onIoExecute(Application application) {

    }

    @Override
    public void onMainProcess(Application application) {

    }

    @Override
    public void onBeforeExecute(Application application) {

    }

    @Override
    public void onCreate(Application application) {

    }

    public final void initExoSource() {
        Debuger.enable();
        ExoSourceManager.setExoMediaSourceInterceptListener(new ExoMediaSourceInterceptListener() {

            //替换Factory
            @Override
            public DataSource.Factory getHttpDataSourceFactory(String userAgent, @Nullable TransferListener listener,
                                                               int connectTimeoutMillis,
                                                               int readTimeoutMillis,
                                                               Map<String, String> mapHeadData, boolean allowCrossProtocolRedirects) {

                HttpDataSource.BaseFactory baseFactory = new GSYExoHttpDataSourceFactory(userAgent, listener, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects);
                // Headers become default request properties of the factory, so every
                // HttpDataSource it creates sends them.
                baseFactory.setDefaultRequestProperties(mapHeadData);
                return baseFactory;
            }

            @Override
            public MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping, File cacheDir) {
                // No custom media source is built here; only the HTTP data source factory is
                // replaced.
                return null;
            }
        });
    }
}
