/*
 * OkHttp interceptor that logs each call's method and URL before it is sent, then the response
 * code, final URL and elapsed milliseconds, or the IOException when the call fails. The Builder's
 * loggable flag decides whether anything is logged, and it is read on every call.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes each request and its response to the log while the builder's loggable flag is set.
 */
public class LoggingInterceptor implements Interceptor {
    public static final String TAG = "LoggingI";

    private final Builder builder;

    public LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The flag is checked per call, so calling setLoggable on the same Builder affects later
        // requests without building a new interceptor.
        if (!builder.loggable) {
            return chain.proceed(request);
        }
        Log.i(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.i(TAG, "<-- HTTP FAILED: " + e);
            // The exception is rethrown after logging, so the failure still reaches the caller
            // unchanged.
            throw e;
        }
        // nanoTime is monotonic, so a wall-clock change cannot distort the figure; for example
        // 250,000,000 ns gives 250 ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        // response.request() is the request that produced this response, so after redirects its
        // URL may differ from the one logged on the way out.
        Log.i(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private boolean loggable;

        /**
         * Sets the level.
         */
        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * Turns logging on or off.
         */
        public Builder setLoggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }
    }
}
