/*
 * Single accessor through which an implementer hands out its SmartRefreshListener.
 */
package me.goldze.mvvmhabit.smart;

/**
 * <p>文件描述：取得Listener的方法
 */
public interface SmartRefreshCallBack {
   SmartRefreshListener getRefreshListener();
}
