/*
 * Wraps any HttpResult in an Exception and exposes it as result.
 */
package xm.xxg.http.data.source.http

import me.goldze.mvvmhabit.http.HttpResult

class CustomException(val result: HttpResult<*>) : Exception()
