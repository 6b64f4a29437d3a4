/*
 * Holds the LiveEventBus keys for download and install events, each key naming one channel that
 * DownloadLiveEventBusUtils opens with a fixed payload type.
 */
package com.wellatro.components_download.livebus;

/**
 * Posters and observers must use the same key string, because the bus matches channels by key
 * alone.
 */
public class DownloadLiveEventBusConstans {
    /**
     * 下载装结果返回token
     */
    public static final String downloadResultToken="token_download_result";
    /**
     * 下载进度返回token
     */
    public static final String downloadProgressToken="token_download_progress";
    /**
     * 下载失败 重新下载
     */
    public static final String downloadRetryToken="token_download_retry";
    /**
     * 安装包错误
     */
    public static final String apkCheckErrorToken="token_apk_check_error";
    /**
     * 安装包已安装
     */
    public static final String apkInstalledStateToken="token_apk_installed_state";
    /**
     * 安装包信息
     */
    public static final String apkResolveInfoToken="token_apk_resolve_info";
}
