/*
 * Process-wide registry that maps each ApiService interface to the initializer that builds it.
 * Initializers are found with ServiceLoader when the singleton is first created, and lookups
 * delegate to their cached getService.
 */
package xm.xxg.http.config.client;

import android.util.ArrayMap;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ServiceLoader;

import xm.xxg.http.config.client.service.ApiService;

public class HttpClient {

    public ArrayMap<Class, HttpInitializerBase> services;

    /**
     * volatile keeps double-checked locking from publishing a partly built instance.
     */
    public volatile static HttpClient instance;

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public static <T extends ApiService> T getService(Class<T> tClass) {
        return getInstance().lookupService(tClass);
    }


    public HttpClient() {
        services = new ArrayMap<>();
        // 按各实现类声明的接口类登记
        ServiceLoader<HttpInitializerBase> serviceLoader = ServiceLoader.load(HttpInitializerBase.class);
        for (HttpInitializerBase initializerBase : serviceLoader) {
            // Reads the provider's generic argument, as BaseHttpService.getService does.
            ParameterizedType parameterizedType = (ParameterizedType) initializerBase.getClass().getGenericSuperclass();
            Type typeArgument = parameterizedType.getActualTypeArguments()[0];
            Class<? extends ApiService> targetClass = (Class<? extends ApiService >) typeArgument;
            // A second initializer for the same interface replaces the earlier one.
            this.services.put(targetClass, initializerBase);
        }
    }

    public final <T extends ApiService> T lookupService(Class<T> tClass) {
        // An unregistered class yields null here, so the next line throws NullPointerException.
        HttpInitializerBase initializer = services.get(tClass);
        return (T)initializer.getService();
    }
}
