/*
 * Callback contract for file work that reports numeric progress, text messages and a cache entry
 * that may be null.
 */
package xm.xxg.http.file

import app2.dfhondoctor.common.entity.file.FileCacheEntity

/**
 * 文件进度回调
 */
interface FileProgressListener {
    /**
     * 进度回调
     */
    fun onProgress(progress: Double)

    fun onMessage(msg : String)

    /**
     * 文件缓存信息回调
     */
    fun onCacheUpdate(fileCacheEntity: FileCacheEntity?)
}
