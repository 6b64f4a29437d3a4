/*
 * Retrofit callback for a file upload that reports the returned FileCacheEntity or an error
 * message to an optional progress listener.
 */
package xm.xxg.http.data.source.http

import app2.dfhondoctor.common.entity.file.FileCacheEntity
import me.goldze.mvvmhabit.http.HttpResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import xm.xxg.http.file.FileProgressListener

class UploadFileCallback(private val listener: xm.xxg.http.file.FileProgressListener?) :
    Callback<HttpResult<FileCacheEntity>> {
    /**
     * Retrofit calls this for network errors or exceptions, and the throwable's message is
     * appended.
     */
    override fun onFailure(call: Call<HttpResult<FileCacheEntity>>, t: Throwable) {
        // 请求失败
        listener?.onMessage("上网络错误传失败: ${t.message}")
    }

    override fun onResponse(
        call: Call<HttpResult<FileCacheEntity>>,
        response: Response<HttpResult<FileCacheEntity>>
    ) {
        // Only a 2xx response with a non-null body counts as success, and a null data field is
        // still passed on.
        if (response.isSuccessful && response.body() != null) {
            val result: HttpResult<FileCacheEntity>? = response.body()
            listener?.onCacheUpdate(result?.data)
        } else {
            listener?.onMessage("上传失败: ${response.message()}")
        }
    }
}
