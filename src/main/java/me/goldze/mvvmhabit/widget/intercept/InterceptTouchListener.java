package me.goldze.mvvmhabit.widget.intercept;

import android.view.MotionEvent;

/**
 * description: 控件事件拦截
 */
public interface InterceptTouchListener {
    /*是否拦截*/
    boolean intercept(MotionEvent ev);
}
