// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir (not on Maven Central): holds the status
// pages set up at start and wraps a view in a LoadLayout that can show them.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir loadSir;
    private Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir(new Builder());
                }
            }
        }
        return loadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Puts a LoadLayout where the target was in its parent (same index and layout params; a target
     * without parent is just wrapped) and shows the default page.
     */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        // Only a View target is handled here, unlike LoadSir, whose register takes any Object and
        // also wraps an Activity's content.
        LoadLayout loadLayout = new LoadLayout(target.getContext(), onReloadListener);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addCallback(new SuccessCallback(target));
        for (Callback callback : builder.callbacks) {
            loadLayout.addCallback(callback.copy());
        }
        loadLayout.showCallback(builder.defaultCallback != null ? builder.defaultCallback : SuccessCallback.class);
        return new LoadService(loadLayout);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        /** Makes this set of pages the one getDefault() registers with. */
        public void commit() {
            getDefault().builder = this;
        }
    }
}
