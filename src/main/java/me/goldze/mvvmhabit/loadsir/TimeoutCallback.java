/*
 * LoadSir state page for a timed-out request, inflating the timeout layout.
 */
package me.goldze.mvvmhabit.loadsir;

import com.kingja.loadsir.callback.Callback;

import me.goldze.mvvmhabit.R;

/**
 * 网络超时页，点击重新加载
 */
public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_timeout_loadsir;
    }
}
