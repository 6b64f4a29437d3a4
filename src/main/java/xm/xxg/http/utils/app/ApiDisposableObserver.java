/*
 * Base RxJava observer for API calls whose emitted values are HttpResult instances. onNext casts
 * each value and routes it by its status string to onSuccess, to a logout, or to onFailure.
 * Subclasses supply onSuccess and onFailure, and stream errors also end in onFailure with the
 * TIMEOUT code. onStart only warns and calls onComplete when there is no network; it does not
 * dispose, so the stream continues. CodeRule holds the status constants that onNext compares
 * against.
 */
package xm.xxg.http.utils.app;

import android.text.TextUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

import me.goldze.mvvmhabit.app.ActivityManagerJumpImp;
import me.goldze.mvvmhabit.http.HttpResult;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {

    @Override
    public void onStart() {
        super.onStart();
        // Without a network the subscription is not disposed, so onNext or onError may still
        // follow. onComplete is called directly, and it does nothing here unless a subclass
        // overrides it.
        if (!NetworkUtil.isNetworkConnected(Utils.getAppContext())) {
            KLog.e("无网络，读取缓存数据");
            onComplete();
            ToastUtils.showShort("当前暂无网络");
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Every stream error is reported as CodeRule.TIMEOUT with null data, whatever its real
        // cause.
        onFailure(e, CodeRule.TIMEOUT, null);
        ToastUtils.showShort("网络异常  ... " + e.getMessage());
        KLog.d("--------     异常信息 " + e.getMessage());
    }


    /**
     * 按返回的状态码分发结果
     */
    @Override
    public void onNext(T t) {
        // Throws ClassCastException if T is not an HttpResult, and a null status throws
        // NullPointerException in the string switch. Matching is by string, e.g. a status of
        // "20000" goes to onSuccess.
        HttpResult httpResult = (HttpResult) t;
        switch (httpResult.getStatus()) {
            case CodeRule.CODE_20000:
            // These two error statuses are still delivered to onSuccess, which receives them
            // alongside real successes and has to tell them apart by status.
            case CodeRule.PRODUCT_ORDER_ERROR:
            case CodeRule.MERCHANT_ERROR:
                onSuccess(t);
                break;
            // Both session-expired codes show a toast and log out. Neither onSuccess nor onFailure
            // is called for them.
            case CodeRule.CODE_30009:
                ToastUtils.showShort("登录状态失效,请重新登录... ");
                ActivityManagerJumpImp.getInstance().logout(false);
                break;
            case CodeRule.CODE_30030:
                ToastUtils.showShort("登录状态失效,请重新登录... ");
                ActivityManagerJumpImp.getInstance().logout(false);
                break;

            case CodeRule.PAY_PASSWORD_ERROR:
                // Uses the server message if there is one, otherwise a generic text, and passes
                // the data along to onFailure.
                onFailure(new Throwable(!TextUtils.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : "网络错误"), httpResult.getStatus(), httpResult.getData());
                break;


            default:
                // Unlike the case above, the fallback message appends the HttpResult's toString.
                onFailure(new Throwable(TextUtils.isEmpty(httpResult.getMsg()) ? "网络错误" + httpResult : httpResult.getMsg()), httpResult.getStatus(), httpResult.getData());
                break;
        }
    }




    /**
     * 成功
     */
    public abstract void onSuccess(T t);


    /**
     * 失败 or 错误 status
     */
    public abstract void onFailure(Throwable e, String status, Object data);


    /**
     * 请求返回的状态码
     */
    public static final class CodeRule {

        public static final String NU_NOW_USER = "nuNowUser";
        public static final String ERROR = "error";
        public static final String PAY_PASSWORD_ERROR = "payPasswordError";
        public static final String PAY_PASSWORD_FAIL = "payPasswordFail";
        public static final String WALLET_LOCK = "walletLock";
        public static final String CHECK_CODE_ERROR = "checkCodeError";
        public static final String MERCHANT_ERROR = "merchantError";
        public static final String PRODUCT_ORDER_ERROR = "productOrderError";

        /**
         * onNext never compares against these int codes, only against the String statuses.
         */
        public static final int CODE_200 = 200;
        public static final int CODE_220 = 220;
        public static final int CODE_300 = 300;
        public static final int CODE_330 = 330;

        public static final int CODE_500 = 500;
        public static final int CODE_503 = 503;
        public static final int CODE_502 = 502;
        public static final int CODE_510 = 510;
        public static final int CODE_530 = 530;
        public static final int CODE_551 = 551;

        public static final String CODE_20000 = "20000";
        public static final String CODE_23002 = "23002";
        public static final String CODE_23003 = "23003";
        public static final String CODE_23004 = "23004";
        public static final String CODE_23008 = "23008";
        public static final String CODE_30000 = "30000";


        public static final String TIMEOUT = "timeout";


        public static final String CODE_30004 = "30004";
        public static final String CODE_30009 = "30009";
        public static final String CODE_30010 = "30010";

        public static final String CODE_30030 = "30030";
        public static final String CODE_22011 = "22011";
        public static final String DELETE_ERROR = "deleteError";
        public static final String NO_DATA = "noData";

        public static final String DESTROY_ERROR = "destroyError";
        public static final String LOGIN_ERROR = "loginError";

    }


}
