// Stand-in for LoadSir's com.kingja.loadsir.core.LoadLayout (not on Maven Central): the frame that
// takes the place of the wrapped view and shows either it or one status page.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /** Adds a status page; one of the same class replaces the old one. */
    public void addCallback(Callback callback) {
        callbacks.put(callback.getClass(), callback);
        if (callback.getClass() == current) {
            current = null;
            showCallback(callback.getClass());
        }
    }

    Callback getCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " is not added to this LoadLayout");
        }
        return callback;
    }

    View getCallbackView(Class<? extends Callback> callbackClass) {
        return getCallback(callbackClass).getRootView(getContext(), onReloadListener);
    }

    /** Shows the page of this class (SuccessCallback = the wrapped content) in place of the current one. */
    public void showCallback(Class<? extends Callback> callbackClass) {
        // The page is switched on the calling thread in this stub, unlike LoadSir's LoadLayout,
        // which hands a call made from another thread over to the main thread first.
        View view = getCallbackView(callbackClass);
        if (callbackClass == current) {
            return;
        }
        removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = callbackClass;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current == null ? SuccessCallback.class : current;
    }
}
