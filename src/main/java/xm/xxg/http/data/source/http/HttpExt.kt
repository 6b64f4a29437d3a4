/*
 * Turns Retrofit calls and server results into values or typed failures, then routes those
 * failures to user feedback. await suspends on an enqueued Call and resumes with the body, or with
 * a ResponseThrowable whose code and message classify the failure. requireData throws
 * CustomException for any status other than "20000". handleRequest checks connectivity, runs the
 * block on the IO dispatcher, drives the LoadSir status LiveData and sorts exceptions, passing
 * CustomException to onError, which defaults to defaultErrorHandler. That handler maps business
 * statuses to toasts, logout or showReLoginDialog.
 */
package xm.xxg.http.data.source.http

import android.net.ParseException
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.base.UIChangeLiveData
import me.goldze.mvvmhabit.enums.LoadSirStatusEnum
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ResponseThrowable
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * 等待 Java Call 接口执行完毕并返回结果
 */
suspend fun <T> Call<T>.await(): T = suspendCoroutine { continuation ->
    enqueue(object : Callback<T> {

        override fun onFailure(call: Call<T>, e: Throwable) {
            // The code groups failures for handleRequest: all HTTP status errors share 1003, parse
            // errors share 1001, and timeouts and unknown hosts share 1006, which handleRequest
            // shows as a network problem with TIME_OUT state.
            val exception = when (e) {
                is HttpException -> ResponseThrowable(e, 1003)
                    .apply {
                        // For example, 404 gives code 1003 with the not-found message, while an
                        // unlisted status such as 502 falls to the generic network-error message.
                        message = when (e.code()) {
                            401 -> "操作未授权"
                            403 -> "请求被拒绝"
                            404 -> "资源不存在"
                            408 -> "服务器执行超时"
                            500 -> "服务器内部错误"
                            503 -> "服务器不可用"
                            else -> "网络错误"
                        }
                    }

                is JsonParseException, is JSONException,
                is ParseException, is MalformedJsonException -> ResponseThrowable(e, 1001)
                    .apply { message = "解析错误" }

                is ConnectException -> ResponseThrowable(e, 1002)
                    .apply { message = "连接失败" }

                is SSLException -> ResponseThrowable(e, 1005)
                    .apply { message = "证书验证失败" }

                is ConnectTimeoutException -> ResponseThrowable(e, 1006)
                    .apply { message = "连接超时" }

                is SocketTimeoutException -> ResponseThrowable(e, 1006)
                    .apply { message = "连接超时" }

                is UnknownHostException -> ResponseThrowable(e, 1006)
                    .apply { message = "主机地址未知" }

                else -> ResponseThrowable(e, 1000)
                    .apply { message = "未知错误" }
            }
            // The exception is thrown from the suspended await call in the caller's coroutine.
            continuation.resumeWithException(exception)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // Retrofit reports a null body for non-2xx responses and empty bodies; both become
            // code 1000 with no message, which handleRequest only logs.
            if (body != null) {
                continuation.resume(body)
            } else {
                continuation.resumeWithException(
                    ResponseThrowable(Exception(), 1000)
                )
            }
        }
    })
}


/**
 * 处理业务相关的错误
 */
fun defaultErrorHandler(e: CustomException) {
    // Statuses are compared as strings, and 30009 and 30010 are handled identically.
    when (e.result.status) {
        "30004" -> {
            // 账号封禁
            showReLoginDialog("当前账号已被封禁")
        }

        "30009" -> {
            ToastUtils.showShort("当前登录已失效")
            ActivityManagerJumpImp.getInstance().logout(false)
        }

        "30010" -> {
            ToastUtils.showShort("当前登录已失效")
            ActivityManagerJumpImp.getInstance().logout(false)
        }

        "30030" -> {
            // Passing a cancel label gives this dialog a cancel button; the ban case keeps the
            // default empty label.
            showReLoginDialog("账号在其他设备登录，若非本人操作，请及时修改密码", "取消")
        }

        else -> {
            /*其他状态码时，提示信息在msg*/
            e.result.msg?.let { ToastUtils.showShort(it) }
        }
    }
}


/**
 * 处理请求的异常
 */
suspend fun <T> handleRequest(
    block: suspend () -> T,
    uc: UIChangeLiveData? = null,
    onSuccess: (T) -> Unit = {},
    onError: (CustomException) -> Unit = ::defaultErrorHandler
): T? {
    try {
        // When offline, block is never run and onSuccess is not called; the caller gets null and
        // the TIME_OUT state.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不给力,请检查网络")
            uc?.getLoadSirStatusEvent()?.value = LoadSirStatusEnum.TIME_OUT
            return null
        }
        uc?.getLoadSirStatusEvent()?.value = LoadSirStatusEnum.LOADING
        // Only block moves to IO; the status writes before and after stay on the caller's context,
        // and LiveData.value may only be set on the main thread.
        val result = withContext(Dispatchers.IO) {
            block()
        }
        uc?.getLoadSirStatusEvent()?.value = LoadSirStatusEnum.SUCCESS
        // onSuccess is inside the try, so an exception it throws is handled below and the function
        // returns null.
        onSuccess.invoke(result)
        return result
    } catch (e: Exception) {
        // The loading state is cleared first and then overwritten with TIME_OUT only for codes 500
        // and 1006.
        uc?.getLoadSirStatusEvent()?.value = LoadSirStatusEnum.SUCCESS
        when (e) {
            is ResponseThrowable -> {
                when (e.code) {
                    500, 1006 -> {
                        ToastUtils.showShort("网络异常")
                        uc?.getLoadSirStatusEvent()?.value = LoadSirStatusEnum.TIME_OUT
                    }

                    else -> {
                        KLog.d("请求出现了异常.....  ${e.code}   ${e.message}")
                    }
                }
            }

            is CustomException -> {
                // CustomException normally comes from requireData called inside block.
                onError.invoke(e)
            }

            else -> {
                KLog.d("请求出现了异常.....  ${e.message}")
            }
        }
    }
    // Every failure path returns null, so a block that legitimately returns null cannot be told
    // apart from a failure.
    return null
}


/**
 * 状态码不为 20000 时抛出 CustomException，否则返回数据
 */
fun <T> HttpResult<T>.requireData(): T? {
    // For example, "20001" throws with this result attached, while "20000" returns data, which may
    // itself be null.
    if (status != "20000") {
        throw CustomException(this)
    }
    return data
}

/**
 * 弹出重新登录对话框
 */
fun showReLoginDialog(title: String, cancel: String = "") {
    // Logout happens before the dialog and also when the current activity is not a
    // FragmentActivity, in which case no dialog appears.
    ActivityManagerJumpImp.getInstance().logout(false)
    (AppManager.getAppManager().currentActivity() as? FragmentActivity)?.let { currentActivity ->
        val builder = InfoDialog.Builder()
        builder.title(title)
        builder.cancelable(false)
        builder.cancelText(cancel)
        builder.confirmText("重新登录")
        builder.listener(object : InfoListenerAdapter() {
            override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                dialog.dismissAllowingStateLoss()
                if (isOk) {
                    // Every InfoDialog attached to the activity is dismissed before the login
                    // screen opens, so no stacked dialogs remain.
                    val list = currentActivity.supportFragmentManager.fragments
                    for (fragment in list) {
                        if (fragment is InfoDialog) {
                            fragment.dismissAllowingStateLoss()
                        }
                    }
                    ActivityManagerJumpImp.getInstance().openLoginActivity(currentActivity)
                }
                // When AppManager.getAppManager().getActivityStack() holds a single entry, the activity is
                // kept open.
                if (AppManager.getAppManager().getActivityStack().size > 1) {
                    currentActivity.finish()
                }
            }
        })
        builder.show(currentActivity.supportFragmentManager)
    }
}
