/*
 * LoadSir state page shown while loading; it inflates the loading layout and returns true from
 * onReloadEvent for every tap.
 */
package me.goldze.mvvmhabit.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import me.goldze.mvvmhabit.R;

/**
 * 加载中页
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading_loadsir;
    }

    // 加载中点击不重新加载
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
