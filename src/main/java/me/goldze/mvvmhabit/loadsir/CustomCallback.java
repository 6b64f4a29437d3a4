/*
 * LoadSir state page whose view comes from the custom status layout; nothing else is overridden.
 */
package me.goldze.mvvmhabit.loadsir;

import com.kingja.loadsir.callback.Callback;

import me.goldze.mvvmhabit.R;

/**
 * 自定义状态页
 */
public class CustomCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_custom_loadsir;
    }
}
