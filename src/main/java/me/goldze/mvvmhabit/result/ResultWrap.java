/*
 * Pairs an Activity Result launcher with a callback that is swapped in for each launch; the
 * launcher is registered once, when the wrapper is built. launch stores the callback and starts
 * the contract, and the registered listener passes the result to that callback once and then
 * clears it.
 */
package me.goldze.mvvmhabit.result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * <p>文件描述：新的Activity的Result API 和 Fragment Result API的通用包装
 * <p>使用方法：
 * <pre>
 *      ResultWrap resultWrap = new ResultWrap(this, new ActivityResultContracts.StartActivityForResult())
 *      //启动另一个Activity
 *      resultWrap.launch(Intent(this, SecondActivity::class.java)) {
 *          Log.d(BaseApplication.TAG, "onActivityResult: " + it)
 *      }
 * </pre>
 */
public class ResultWrap<I, O> {
    public final ActivityResultLauncher<I> launcher;
    public ActivityResultCallback<O> callback;

    public ResultWrap(ActivityResultCaller activityResultCaller, ActivityResultContract<I, O> resultContract) {
        // Under the Activity Result API this registration must happen before the caller reaches
        // STARTED, so build the wrapper early.
        this.launcher = activityResultCaller.registerForActivityResult(resultContract,
                new ActivityResultCallback<O>() {
                    @Override
                    public void onActivityResult(O o) {
                        if (callback == null) {
                            return;
                        }
                        callback.onActivityResult(o);
                        //重置callback为null
                        callback = null;
                    }
                });
    }

    /**
     * A second launch before the first result arrives replaces the pending callback, so only the
     * later one is called.
     */
    public void launch(I input, ActivityResultCallback<O> callback) {
        this.callback = callback;
        this.launcher.launch(input);
    }
}
