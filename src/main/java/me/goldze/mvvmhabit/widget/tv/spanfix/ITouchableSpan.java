/*
 * Contract for spans that react to clicks and keep a pressed state.
 */
package me.goldze.mvvmhabit.widget.tv.spanfix;

import android.view.View;

public interface ITouchableSpan {
    void onClick(View view);

    void setPressed(boolean pressed);
}
