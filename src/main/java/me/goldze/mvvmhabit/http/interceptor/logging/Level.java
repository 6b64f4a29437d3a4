package me.goldze.mvvmhabit.http.interceptor.logging;

/**
 * How much of each call LoggingInterceptor writes.
 */
public enum Level {
    /**
     * Request method and URL, response code, URL and time taken.
     */
    BASIC
}
