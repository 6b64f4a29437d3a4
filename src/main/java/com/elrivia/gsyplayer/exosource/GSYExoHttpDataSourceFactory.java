/*
 * Builds a new DefaultHttpDataSource on every createDataSource call from settings fixed at
 * construction, so one factory instance can serve all players.
 */
package com.elrivia.gsyplayer.exosource;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * The HTTP data-source factory that GsyAppInitializersImp hands to ExoSourceManager: every source
 * it makes is an ExoPlayer DefaultHttpDataSource with the caller's user agent, timeouts, redirect
 * flag and default request properties, reporting to the caller's transfer listener.
 */
public final class GSYExoHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    private final String userAgent;
    @Nullable
    private final TransferListener listener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;

    /**
     * Timeouts are in milliseconds and are passed through unchecked.
     */
    public GSYExoHttpDataSourceFactory(String userAgent, @Nullable TransferListener listener,
                                       int connectTimeoutMillis, int readTimeoutMillis,
                                       boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    /**
     * BaseFactory.createDataSource calls this with the factory's shared default request
     * properties. So properties set on the factory after construction still reach later sources.
     */
    @Override
    protected HttpDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        DefaultHttpDataSource dataSource = new DefaultHttpDataSource(userAgent, connectTimeoutMillis,
                readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties);
        // A null listener leaves sources without one. A non-null listener is attached to every
        // source, so it sees transfers from all of them.
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }
}
