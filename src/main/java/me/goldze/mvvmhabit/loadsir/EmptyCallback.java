/*
 * LoadSir state page shown for empty data, inflating the default empty layout.
 */
package me.goldze.mvvmhabit.loadsir;

import com.kingja.loadsir.callback.Callback;

import me.goldze.mvvmhabit.R;

/**
 * 空数据页
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_loadsir_default;
    }
}
