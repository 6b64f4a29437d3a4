/*
 * Shared RxJava, Gson and OkHttp helpers for network code. One Gson instance both builds JSON
 * request bodies and turns entities into maps. Two transformers, applied with compose, move work
 * to an io thread with results on the main thread, and turn any error into a ResponseThrowable
 * with a numeric code. executeAsync runs an ExcuteAsyListenerAdapter's steps across these threads,
 * and can tie the run to a lifecycle through AutoDispose.
 */
package me.goldze.mvvmhabit.utils.rxjava;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;

public final class RxUtils {

    /**
     * LONG_OR_DOUBLE makes numbers parsed into Object come back as Long when integral and as
     * Double otherwise. Gson's default gives Double, so a field holding 3 would come out of toMap
     * as 3.0.
     */
    private static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    private RxUtils() {
    }

    /**
     * The map as a JSON request body; null gives "{}".
     */
    public static RequestBody getRequestBody(Map<String, ?> map) {
        String json = GSON.toJson(map == null ? new HashMap<String, Object>() : map);
        // The media type declares UTF-8 JSON; RequestBody.create(String, MediaType) encodes the
        // string with that charset.
        return RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
    }

    /**
     * The entity's JSON fields as a map (whole numbers stay whole).
     */
    public static Map<String, Object> toMap(Object entity) {
        // A round trip through JSON, so the map holds only the fields Gson serialises, and nested
        // objects become nested maps or lists. A null entity serialises to "null", which parses
        // back to null.
        return GSON.fromJson(GSON.toJson(entity), new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    /** Work on an io thread, results on the main thread. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        // subscribeOn puts the subscription, and the upstream work, on the io scheduler. observeOn
        // then delivers every item and error on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Every error becomes a ResponseThrowable with a code and a readable message.
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(throwable -> {
            // Errors that are already converted pass through unchanged, so applying this
            // transformer twice does not wrap an error twice.
            if (throwable instanceof ResponseThrowable) {
                return Observable.error(throwable);
            }
            ResponseThrowable error;
            // Exception types map to codes as follows: HttpException gives 1003,
            // JsonParseException 1001, ConnectException 1002, SocketTimeoutException or
            // UnknownHostException 1006, and anything else 1000. Each gets a fixed message, and
            // the original throwable is kept as the cause argument.
            if (throwable instanceof HttpException) {
                error = new ResponseThrowable(throwable, 1003);
                error.message = "网络错误";
            } else if (throwable instanceof JsonParseException) {
                error = new ResponseThrowable(throwable, 1001);
                error.message = "解析错误";
            } else if (throwable instanceof ConnectException) {
                error = new ResponseThrowable(throwable, 1002);
                error.message = "连接失败";
            } else if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
                error = new ResponseThrowable(throwable, 1006);
                error.message = "连接超时";
            } else {
                error = new ResponseThrowable(throwable, 1000);
                error.message = "未知错误";
            }
            return Observable.error(error);
        });
    }

    /** Disposes the subscription when the owner is destroyed. */
    public static <T> AutoDisposeConverter<T> autoDisposable(LifecycleOwner owner) {
        // AndroidLifecycleScopeProvider picks the end event from the owner's state at subscribe
        // time. For example, subscribing in ON_START disposes at ON_STOP, and subscribing in
        // ON_CREATE disposes at ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }

    public static <T> void executeAsync(ExcuteAsyListenerAdapter<T> listener) {
        executeAsync(listener, null);
    }

    /**
     * Runs the listener's steps (see ExcuteAsyListenerAdapter). With an owner the work is
     * disposed when the owner is destroyed, and onExecuteUI is not called after that.
     */
    public static <T> void executeAsync(final ExcuteAsyListenerAdapter<T> listener, LifecycleOwner owner) {
        // A one-element array is used because lambdas can only capture effectively final locals.
        // doOnSubscribe fills it on the subscribing thread: subscribeOn signals onSubscribe before
        // it schedules the callable on io, so onExecuteIo always sees onExecuteBefore's result.
        final Object[] before = new Object[1];
        // A singleton list carries the result, because RxJava does not allow null items.
        Observable<List<T>> observable = Observable
                .fromCallable(() -> Collections.singletonList(listener.onExecuteIo(before[0])))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> before[0] = listener.onExecuteBefore(disposable));
        // Unwraps the singleton list; the value passed on is null when onExecuteIo returned null.
        Consumer<List<T>> onNext = result -> listener.onExecuteUI(result.get(0));
        // Exceptions thrown by onExecuteIo reach onError on the main thread through observeOn.
        Consumer<Throwable> onError = listener::onError;
        if (owner == null) {
            // The returned Disposable is dropped, so without an owner the run always goes on to
            // completion or error.
            observable.subscribe(onNext, onError);
        } else {
            // Once AutoDispose disposes the run, neither onExecuteUI nor onError is called.
            observable.to(RxUtils.<List<T>>autoDisposable(owner)).subscribe(onNext, onError);
        }
    }
}
