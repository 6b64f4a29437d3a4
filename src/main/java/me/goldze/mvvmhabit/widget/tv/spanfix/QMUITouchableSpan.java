/*
 * Base clickable span that records a pressed state and forwards clicks to onSpanClick, but only
 * while the view is attached to a window.
 */
package me.goldze.mvvmhabit.widget.tv.spanfix;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.ViewCompat;

public abstract class QMUITouchableSpan extends ClickableSpan implements ITouchableSpan {
    public boolean pressed;

    @Override
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public abstract void onSpanClick(View view);

    @Override
    public final void onClick(View view) {
        // onSpanClick runs only while the view is attached to a window.
        if (ViewCompat.isAttachedToWindow(view)) {
            onSpanClick(view);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Because super is not called, ClickableSpan's default link colour is not applied, and the
        // text keeps its paint colour with no underline.
        textPaint.setUnderlineText(false);
    }

    public boolean isPressed() {
        return this.pressed;
    }
}
