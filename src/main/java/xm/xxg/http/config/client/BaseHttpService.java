/*
 * Shared base for each Retrofit-backed API group. The constructor sets up an OkHttpClient builder
 * with timeouts and network interceptors, and a Gson whose int and double adapters turn bad
 * numbers into zero. It then asks the subclass to build its Retrofit from them. getService later
 * turns the subclass's generic argument into a Retrofit proxy and caches it. HttpClient finds
 * concrete subclasses and calls getService through the HttpInitializer interface.
 */
package xm.xxg.http.config.client;

import app2.dfhondoctor.common.constant.PhoneMessage;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;
import me.goldze.mvvmhabit.http.interceptor.logging.LoggingInterceptor;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import xm.xxg.http.config.HttpCommonInterceptor;
import xm.xxg.http.config.client.service.ApiService;
import xm.xxg.http.config.gson.DoubleTypeAdapter;
import xm.xxg.http.config.gson.IntTypeAdapter;

public abstract class BaseHttpService<T extends ApiService> implements HttpInitializer<T> {

    public static final String TAG = "API--------";

    public OkHttpClient.Builder clientBuilder;

    public T apiService;

    public Gson gson;

    public Retrofit retrofit;

    public BaseHttpService() {
        //指定缓存路径,缓存大小100Mb
        File cacheFile = new File(Utils.getAppContext().getApplicationContext().getCacheDir(), "cache");
        new Cache(cacheFile, 1024 * 1024 * 100);


        clientBuilder = new OkHttpClient.Builder();


        // 调试模式下超时单位为分钟，否则为秒
        boolean debug = PhoneMessage.DEBUG;
        // Both branches give 7, so the two modes differ only in unit: 7 minutes in debug and 7
        // seconds otherwise.
        int timeout = debug ? 7 : 7;
        TimeUnit timeUnit = debug ? TimeUnit.MINUTES : TimeUnit.SECONDS;
        clientBuilder
                .readTimeout(timeout, timeUnit)
                .connectTimeout(timeout, timeUnit)
                .addNetworkInterceptor(new HttpCommonInterceptor.Builder().build());

        //打印日志
        clientBuilder.addNetworkInterceptor(new LoggingInterceptor(new LoggingInterceptor
                .Builder()//构建者模式
                .setLevel(Level.BASIC)//设置打印等级
                .setLoggable(debug)));
        clientBuilder.build();


        //Gson 类型转换
        gson = new GsonBuilder()
                .registerTypeAdapter(int.class, new IntTypeAdapter())
                .registerTypeAdapter(double.class, new DoubleTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .create();

        // Runs last because overrides read clientBuilder and gson. As a call from the constructor,
        // it also runs before subclass field initializers, so an override must not depend on its
        // own fields.
        retrofit = createRetrofit();
    }

    public abstract Retrofit createRetrofit();


    @Override
    public T getService() {
        // The proxy is created once and reused on later calls.
        if (apiService == null) {
            // 由子类声明的泛型参数得到接口类
            ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
            // Index 0 works only when the runtime class directly extends BaseHttpService with a
            // concrete type argument; for example, SingleHttpService yields SingleApiService.
            Type typeArgument = parameterizedType.getActualTypeArguments()[0];
            Class<T> targetClass = (Class<T>) typeArgument;
            apiService = retrofit.create(targetClass);
        }
        return apiService;
    }
}
