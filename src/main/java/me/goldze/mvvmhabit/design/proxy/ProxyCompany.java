/*
 * Wraps a target in a JDK dynamic proxy so every interface call runs through invoke, where an
 * optional listener can act before and after the real call and override its result.
 */
package me.goldze.mvvmhabit.design.proxy;

import android.util.Pair;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyCompany<T> implements InvocationHandler {

    public final T target;
    public final IProxyCompanyListener listener;

    public ProxyCompany(T target) {
        this(target, null);
    }

    public ProxyCompany(T target, IProxyCompanyListener companyListener) {
        this.target = target;
        this.listener = companyListener;
    }

    /**
     * Proxies only the interfaces declared directly on the target's class; T must be one of them,
     * or using the returned value fails with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public T createProxy() {
        return (T) Proxy.newProxyInstance(target.getClass().getClassLoader(),
                target.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (listener == null) {
            return method.invoke(target, args);
        } else {
            // A non-null pair whose first is true skips the target and returns second; the
            // listener gets the proxy, not the target, as its first argument.
            Pair<Boolean, Object> beforePair = listener.beforeInvoke(proxy, method, args);
            if (beforePair != null && beforePair.first) return beforePair.second;//拦截前的操作：true,然后直接返回
            Object result = method.invoke(target, args);//原来的方法
            // The target's result is not passed to the listener; a pair whose first is true
            // replaces it.
            Pair<Boolean, Object> afterPair = listener.afterInvoke(proxy, method, args);//拦截后的操作
            if (afterPair != null && afterPair.first) return afterPair.second;//拦截后的操作：true,然后直接返回
            return result;
        }
    }

    public interface IProxyCompanyListener {

        Pair<Boolean, Object> beforeInvoke(Object target, Method method, Object[] args);

        Pair<Boolean, Object> afterInvoke(Object target, Method method, Object[] args);
    }
}
