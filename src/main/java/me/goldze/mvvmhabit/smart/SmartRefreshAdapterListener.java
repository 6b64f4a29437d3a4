/*
 * Default SmartRefreshListener that exposes two SingleLiveEvent values and returns no commands,
 * leaving subclasses to override what they need.
 */
package me.goldze.mvvmhabit.smart;

import androidx.lifecycle.LiveData;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * <p>文件描述：SmartRefreshListener的一个实用的基类
 */
public abstract class SmartRefreshAdapterListener implements SmartRefreshListener {
    public final SingleLiveEvent<Integer> refreshValue = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> loadMoreValue = new SingleLiveEvent<>();

    /**
     * getInitialValue runs from this constructor, before a subclass's own fields are set, so an
     * override should not read them; by default refreshValue starts at 0.
     */
    public SmartRefreshAdapterListener() {
        refreshValue.setValue(getInitialValue());
    }

    @Override
    public BindingCommand getRefreshCommand() {
        return null;
    }

    @Override
    public BindingCommand getLoadMoreCommand() {
        return null;
    }

    @Override
    public LiveData<Integer> getRefreshValue() {
        return refreshValue;
    }

    @Override
    public LiveData<Integer> getLoadMoreValue() {
        return loadMoreValue;
    }

    public Integer getInitialValue() {
        return 0;
    }
}
