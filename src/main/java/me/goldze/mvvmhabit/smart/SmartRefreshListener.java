/*
 * Extends RecyclerListener with refresh and load-more commands plus two LiveData<Integer> values
 * to observe; SmartRefreshAdapterListener gives null commands and SingleLiveEvent-backed values.
 */
package me.goldze.mvvmhabit.smart;

import androidx.lifecycle.LiveData;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.recyclerview.RecyclerListener;

public interface SmartRefreshListener extends RecyclerListener {
    /**
     * 刷新的回调
     */
    public BindingCommand getRefreshCommand();

    /**
     * 加载更多的回调
     */
    public BindingCommand getLoadMoreCommand();

    /**
     * 刷新监听
     */
    public LiveData<Integer> getRefreshValue();

    /**
     * 加载更多监听
     */
    public LiveData<Integer> getLoadMoreValue();
}
